/*
 * Holds a flat set of 64-bit words as package-private fields and has no behaviour of its own. The
 * circuits constructed on an instance read and overwrite these fields in place, so circuits
 * sharing one instance see each other's writes, and the order in which they run changes the
 * result. The tests fill and compare the words by reflecting over the declared fields, and they
 * check that a chosen bit position is computed apart from the others.
 */
package unnamed;

/**
 * The words shared by BitsliceRound, BitslicedPermutation and StateRound. Bit i of every word
 * belongs to lane i.
 */
final class CipherState {
    /**
     * Letter-named words; only the circuits that use them give them a meaning.
     */
    long A, B, C, D, E, F, G, H, I, J, K, L, M, N;
    long O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA;
    long aB, aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO;
    long aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab, ac;
    long ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq;
    long ar, as, at, au, av, aw, ax, ay, az, b, bA, bB, bC, bD;
    long bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR;
    long bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf;
    long bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt;
    long bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, cG;
    long cH, cI, cJ, cK, cL, cM, ca, cb, cc, cd, ce, cf, cg, ch;
    long ci, cj, ck, cm, cn, co, cp, cq, cr, ct, cu, cv, cx, cy;
    long cz, d, e, f, g, h, i, j, k, l, m, n, o, p;
    long q, r, s, t, u, v, w, x, y, z;

    /**
     * The numbered words skip w5, w20, w28, w49, w84, w123 and w135; those names are not fields,
     * so reflection sees only the declared ones.
     */
    long w0, w1, w2, w3, w4, w6, w7, w8, w9, w10, w11, w12, w13, w14;
    long w15, w16, w17, w18, w19, w21, w22, w23, w24, w25, w26, w27, w29, w30;
    long w31, w32, w33, w34, w35, w36, w37, w38, w39, w40, w41, w42, w43, w44;
    long w45, w46, w47, w48, w50, w51, w52, w53, w54, w55, w56, w57, w58, w59;
    long w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73;
    long w74, w75, w76, w77, w78, w79, w80, w81, w82, w83, w85, w86, w87, w88;
    long w89, w90, w91, w92, w93, w94, w95, w96, w97, w98, w99, w100, w101, w102;
    long w103, w104, w105, w106, w107, w108, w109, w110, w111, w112, w113, w114, w115, w116;
    long w117, w118, w119, w120, w121, w122, w124, w125, w126, w127, w128, w129, w130, w131;
    long w132, w133, w134, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145, w146;
    long w147, w148, w149, w150, w151, w152, w153, w154, w155, w156, w157, w158, w159, w160;
    long w161, w162, w163, w164, w165, w166, w167, w168, w169, w170, w171, w172, w173, w174;
    long w175, w176, w177, w178, w179, w180, w181, w182, w183, w184, w185, w186, w187, w188;
}
