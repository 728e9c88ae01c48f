/*
 * Mutates the word fields of one CipherState through a single straight run of assignments with no
 * branches, loops or method calls, so the outcome depends only on the word values present when
 * transform starts. The constructor stores the state, and transform then reads and overwrites its
 * fields while ignoring both byte arrays, so data enters and leaves only through that shared
 * object. Many fields are reused to hold unrelated intermediate values, so swapping two statements
 * that touch a common field changes the result. Work moves in stages: a group of words is combined
 * and folded by XOR into one word, and that word then steers the next group.
 */
package unnamed;

/**
 * Runs one fixed sequence of bitwise AND, OR, XOR and NOT steps over the words of a shared
 * CipherState. There are no shifts and no arithmetic, so each bit position is computed on its own
 * and no carry or overflow can occur. Calling transform twice does not give the same result as calling
 * it once, because many words are XORed into their own previous value.
 */
final class BitsliceRound implements BlockTransform {

	/**
	 * Only the constructor assigns this field. transform dereferences it on every statement, so
	 * one CipherState is read and written in place.
	 */
	private CipherState state;

	/**
	 * Keeps the given state by reference, so every holder of the same CipherState sees the changes
	 * made by transform. A null state fails only on the first transform, with a NullPointerException.
	 */
	BitsliceRound(CipherState s) {
		this.state = s;
	}

	// Updates the state words in place as a fixed boolean circuit; the byte arrays are not read.
	@Override
	public final void transform(byte[] in, byte[] out) {
		// This step and the two below leave w140 ^ (w164 & ~(w81 ^ w83)) in w83, which is then
		// XORed into w31. Every later read of w31 depends on that result, so this chain has to run
		// first.
		state.w83 = state.w81 ^ state.w83;
		state.w83 = state.w164 & ~state.w83;
		state.w83 = state.w140 ^ state.w83;
		state.w31 = state.w83 ^ state.w31;
		// w83 is reused here to hold w15 | w31. It is not assigned again until it is XORed with
		// w178 in the w23 stage, so this value must survive the whole middle of the method.
		state.w83 = state.w15 | state.w31;
		state.w140 = state.w63 | state.w31;

		// From here down to the w145 step, results depend only on w31, w63, w39 and w15 plus the
		// prior w147 and w85. This forms a small table over those inputs, and many of its entries
		// are read in the w55 stage.
		state.w81 = state.w31 & state.w63;
		state.w18 = state.w39 & state.w81;
		state.w155 = state.w63 ^ state.w31;

		state.w153 = state.w39 & ~state.w155;
		state.w153 = state.w140 ^ state.w153;
		state.w48 = state.w39 & state.w155;

		// Per bit this equals w155 & ~w39. With w155 = 1 and w39 = 1 the AND gives 1 and the XOR
		// clears it to 0, while w39 = 0 leaves w155 unchanged.
		state.w48 = state.w155 ^ state.w48;
		state.w160 = state.w39 & ~state.w155;
		state.w95 = state.w155 ^ state.w39;

		state.w58 = state.w39 & ~state.w31;
		state.w178 = state.w39 & state.w31;
		state.w178 = state.w140 ^ state.w178;

		// w140 is overwritten only after its earlier value, w63 | w31, has been read by the w153
		// and w178 steps above. Moving this assignment up would change both of them.
		state.w140 = state.w39 & state.w31;
		state.w140 = state.w81 ^ state.w140;
		// w81 switches from w31 & w63 to w31 & w15 only after its reads in the w18 and w140 steps.
		// The new value is read once w7 has been computed.
		state.w81 = state.w31 & state.w15;
		state.w179 = state.w63 & ~state.w31;
		state.w180 = state.w39 & ~state.w179;

		// Because w179 is w63 & ~w31, w179 | w31 equals w63 | w31. For example, w63 = 1 and w31 =
		// 0 give w179 = 1 and w181 = 1, and w31 = 1 gives w181 = 1 whatever w63 is.
		state.w181 = state.w179 | state.w31;
		state.w182 = state.w39 & state.w181;
		state.w182 = state.w179 ^ state.w182;
		// w147 is updated from its own prior value, so it carries incoming state into the w55
		// stage, where it is read again before being reassigned in the w61 stage.
		state.w147 = state.w181 ^ state.w147;
		state.w181 = state.w39 & state.w181;

		state.w181 = state.w155 ^ state.w181;
		state.w179 = state.w39 & ~state.w179;
		// w155 is recomputed as w63 ^ (w39 & w31) only after its earlier value, w63 ^ w31, was
		// last read by the w181 step just above.
		state.w155 = state.w39 & state.w31;
		state.w155 = state.w63 ^ state.w155;
		state.w183 = state.w39 & ~state.w31;

		// w185 = w31 & ~(w31 & ~w63) reduces to w31 & w63. With w31 = 1 and w63 = 0, w184 is 1 and
		// w185 is 0; with both set to 1, w184 is 0 and w185 is 1.
		state.w184 = state.w31 & ~state.w63;
		state.w185 = state.w31 & ~state.w184;
		state.w180 = state.w185 ^ state.w180;
		// w85 absorbs w31 & w63 by XOR. Its next update masks it against w47 and later XORs in
		// w179, so the prior content of w85 still reaches the result.
		state.w85 = state.w185 ^ state.w85;
		state.w185 = state.w39 & ~state.w184;

		state.w185 = state.w184 ^ state.w185;
		state.w183 = state.w184 ^ state.w183;
		state.w186 = state.w39 & ~state.w184;
		state.w186 = state.w31 ^ state.w186;
		state.w187 = state.w184 ^ state.w39;

		// A separate chain starts here: w145 is folded with w24 and drives w188 and w120, whose
		// results end up XORed into w107, w37, w103 and w89. w24 is read with its incoming value,
		// because its own update comes far below.
		state.w145 = state.w24 ^ state.w145;
		state.w188 = state.w145 & state.w149;
		state.w188 = state.w62 ^ state.w188;
		state.w188 = state.w40 & ~state.w188;
		state.w188 = state.w170 ^ state.w188;

		state.w107 = state.w188 ^ state.w107;
		// w37 takes the just-updated w107, so it depends on both the old w107 and the new w188.
		// w37 is not assigned again, and later steps pair it with w7 as a selector.
		state.w37 = state.w107 ^ state.w37;
		state.w120 = state.w145 ^ state.w120;
		state.w120 = state.w40 & ~state.w120;
		state.w120 = state.w77 ^ state.w120;

		// Bits set in w32 clear w120 before the fold into w89. w32 is updated only much later, so
		// its incoming value is the mask here.
		state.w120 = state.w120 & ~state.w32;
		state.w25 = state.w145 ^ state.w25;
		state.w103 = state.w25 ^ state.w103;
		state.w120 = state.w103 ^ state.w120;
		state.w89 = state.w120 ^ state.w89;

		// w0 is narrowed to w0 & ~w129 using the incoming w129. The w19 chain and the w71 step
		// later read this narrowed value, and w0 is overwritten only in the w44 block, after both
		// of those reads.
		state.w0 = state.w0 & ~state.w129;
		state.w169 = state.w0 ^ state.w169;
		state.w109 = state.w169 ^ state.w109;
		state.w109 = state.w75 & ~state.w109;
		state.w109 = state.w16 ^ state.w109;

		// w42 takes its new value here and then selects, bit by bit, among stored words in the
		// steps that follow. w109 is reused right away to hold w152 ^ w42 for the w166 step.
		state.w42 = state.w109 ^ state.w42;
		state.w109 = state.w152 ^ state.w42;
		state.w80 = state.w42 & ~state.w80;
		state.w141 = state.w42 & state.w141;
		state.w141 = state.w151 ^ state.w141;

		state.w141 = state.w26 & ~state.w141;
		state.w151 = state.w42 & ~state.w34;
		state.w151 = state.w13 ^ state.w151;
		state.w151 = state.w26 & state.w151;
		state.w13 = state.w42 & state.w50;

		state.w13 = state.w59 ^ state.w13;
		state.w144 = state.w42 & state.w144;
		state.w144 = state.w26 & state.w144;
		state.w144 = state.w80 ^ state.w144;
		// ORing with w124 forces those bits to 1 before the XOR folds into w21. w124 is read here
		// with its incoming value, since its own update comes only after the w55 stage.
		state.w144 = state.w124 | state.w144;

		// Many steps here have the form a = w42 & a, then a = b ^ a. Where a bit of w42 is 0 the
		// result is just b, and where it is 1 the result is b ^ a; for example, with w42 = 0, w78
		// becomes w138.
		state.w78 = state.w42 & state.w78;
		state.w78 = state.w138 ^ state.w78;
		state.w27 = state.w42 & state.w27;
		state.w27 = state.w26 & ~state.w27;
		state.w165 = state.w42 & ~state.w165;

		state.w165 = state.w152 ^ state.w165;
		state.w165 = state.w26 & ~state.w165;
		state.w165 = state.w78 ^ state.w165;
		state.w165 = state.w124 | state.w165;
		state.w52 = state.w42 & ~state.w52;

		state.w52 = state.w137 ^ state.w52;
		// These XORs gather the w52, w141 and w165 branch results into w165, which is then folded
		// into w7. w7 is not assigned again, so every later read of w7 sees this value.
		state.w141 = state.w52 ^ state.w141;
		state.w165 = state.w141 ^ state.w165;
		state.w7 = state.w165 ^ state.w7;
		state.w81 = state.w7 & ~state.w81;

		// This is a truth table over w7 and w37. For w7 = 1 and w37 = 0 it gives w165 = 1, w141 =
		// 1, w52 = 1, w137 = 0 and w78 = 0. w52 equals w165, because (w37 | w7) & ~w37 is w7 &
		// ~w37. These words are read by the w61 and w29 stages.
		state.w165 = state.w7 & ~state.w37;
		state.w141 = state.w37 | state.w7;
		state.w52 = state.w141 & ~state.w37;
		state.w137 = state.w7 & state.w37;
		state.w78 = state.w37 & ~state.w7;

		state.w79 = state.w42 & state.w79;
		state.w79 = state.w106 ^ state.w79;
		state.w151 = state.w79 ^ state.w151;
		state.w151 = state.w124 | state.w151;
		state.w110 = state.w42 & ~state.w110;

		state.w110 = state.w116 ^ state.w110;
		state.w110 = state.w26 & state.w110;
		state.w110 = state.w13 ^ state.w110;
		state.w151 = state.w110 ^ state.w151;
		// w47 is assigned once, here. It is then read as a mask by the next step and throughout
		// the w55 stage.
		state.w47 = state.w151 ^ state.w47;

		state.w85 = state.w47 & ~state.w85;
		state.w166 = state.w42 & state.w166;
		state.w166 = state.w35 ^ state.w166;
		state.w166 = state.w26 & state.w166;
		state.w166 = state.w109 ^ state.w166;

		state.w142 = state.w42 & ~state.w142;
		state.w142 = state.w118 ^ state.w142;
		state.w73 = state.w42 & ~state.w73;
		state.w73 = state.w69 ^ state.w73;
		state.w73 = state.w26 & ~state.w73;

		state.w73 = state.w142 ^ state.w73;
		// w73 drops the bits set in w124 before the XOR with w166. The result is folded into w161,
		// and w73 is reused at once to hold w161 | w134.
		state.w73 = state.w73 & ~state.w124;
		state.w73 = state.w166 ^ state.w73;
		state.w161 = state.w73 ^ state.w161;
		state.w73 = state.w161 | state.w134;

		state.w3 = state.w3 & ~state.w42;
		state.w3 = state.w138 ^ state.w3;
		state.w27 = state.w3 ^ state.w27;
		state.w144 = state.w27 ^ state.w144;
		state.w21 = state.w144 ^ state.w21;

		// w19 becomes w131 ^ (w117 & ~(w19 & ~w0)) and is folded through w128 into w38. Both w117
		// and w131 are read here with their incoming values, since each is reassigned later.
		state.w19 = state.w19 & ~state.w0;
		state.w19 = state.w117 & ~state.w19;
		state.w19 = state.w131 ^ state.w19;
		state.w128 = state.w19 ^ state.w128;
		// w38 is set here and then serves as the main selector for the long block that follows. It
		// is updated again only near the end, from the w173 chain.
		state.w38 = state.w128 ^ state.w38;

		state.w128 = state.w38 & ~state.w66;
		state.w128 = state.w43 ^ state.w128;
		state.w19 = state.w128 & ~state.w54;
		state.w128 = state.w54 | state.w128;
		state.w131 = state.w157 ^ state.w38;

		state.w144 = state.w131 & ~state.w54;
		state.w111 = state.w131 ^ state.w111;
		state.w27 = state.w125 ^ state.w38;
		state.w27 = state.w27 & ~state.w54;
		state.w3 = state.w38 & state.w164;

		state.w3 = state.w43 ^ state.w3;
		// With w38 = 1, the OR makes that bit of w88 a 1 and the XOR yields ~w17; with w38 = 0,
		// the result is w17 ^ w88. w17 is read here before it is overwritten with w68 | w38 a few
		// steps below.
		state.w88 = state.w88 | state.w38;
		state.w88 = state.w17 ^ state.w88;
		state.w143 = state.w38 | state.w143;
		state.w143 = state.w104 ^ state.w143;

		state.w143 = state.w132 | state.w143;
		state.w104 = state.w57 ^ state.w38;
		state.w100 = state.w104 ^ state.w100;
		state.w104 = state.w38 & ~state.w164;
		state.w104 = state.w157 ^ state.w104;

		state.w90 = state.w90 | state.w38;
		state.w90 = state.w96 ^ state.w90;
		state.w17 = state.w68 | state.w38;
		state.w17 = state.w132 | state.w17;
		state.w138 = state.w38 & state.w43;

		state.w166 = state.w138 & ~state.w54;
		state.w142 = state.w38 & state.w30;
		state.w142 = state.w30 ^ state.w142;
		state.w144 = state.w142 ^ state.w144;
		state.w142 = state.w38 & ~state.w91;

		state.w142 = state.w43 ^ state.w142;
		state.w19 = state.w142 ^ state.w19;
		state.w19 = state.w76 | state.w19;
		state.w146 = state.w38 & state.w146;
		state.w146 = state.w126 ^ state.w146;

		// w133 is read here with its incoming value. It is updated from its own prior value only
		// in the later w146 step, so the two reads see different words.
		state.w142 = state.w133 & ~state.w38;
		state.w142 = state.w92 ^ state.w142;
		state.w142 = state.w142 & ~state.w132;
		state.w142 = state.w113 ^ state.w142;
		state.w142 = state.w56 & ~state.w142;

		state.w142 = state.w100 ^ state.w142;
		state.w112 = state.w142 ^ state.w112;
		state.w142 = state.w38 & state.w30;
		state.w142 = state.w142 & ~state.w54;
		state.w100 = state.w38 & ~state.w30;

		state.w100 = state.w43 ^ state.w100;
		state.w100 = state.w100 & ~state.w54;
		state.w100 = state.w104 ^ state.w100;
		state.w100 = state.w100 & ~state.w76;
		state.w100 = state.w3 ^ state.w100;

		// ORing with w46 forces bits before this partial result joins the w19 chain that feeds w9.
		// w46 is only read in this method.
		state.w100 = state.w46 | state.w100;
		state.w3 = state.w38 & state.w126;
		state.w17 = state.w3 ^ state.w17;
		state.w17 = state.w56 & state.w17;
		state.w3 = state.w38 & ~state.w164;

		state.w3 = state.w139 ^ state.w3;
		state.w104 = state.w54 | state.w3;
		state.w142 = state.w3 ^ state.w142;
		state.w150 = state.w150 | state.w38;
		state.w150 = state.w87 ^ state.w150;

		state.w150 = state.w150 & ~state.w132;
		state.w150 = state.w88 ^ state.w150;
		state.w88 = state.w38 & state.w164;
		state.w88 = state.w139 ^ state.w88;
		state.w27 = state.w88 ^ state.w27;

		state.w27 = state.w76 | state.w27;
		state.w27 = state.w144 ^ state.w27;
		state.w27 = state.w27 | state.w46;
		state.w144 = state.w38 & state.w157;
		state.w144 = state.w139 ^ state.w144;

		state.w65 = state.w38 & state.w65;
		state.w65 = state.w70 ^ state.w65;
		state.w143 = state.w65 ^ state.w143;
		state.w65 = state.w38 & ~state.w139;
		state.w65 = state.w157 ^ state.w65;

		state.w148 = state.w65 ^ state.w148;
		state.w166 = state.w65 ^ state.w166;
		state.w166 = state.w166 & ~state.w76;
		// w57 is reused several times in this stage: first for the chain folded into w51, then for
		// w91 ^ (w38 & w30), and then for the chain later folded into w129.
		state.w57 = state.w57 | state.w38;
		state.w57 = state.w70 ^ state.w57;

		state.w57 = state.w132 | state.w57;
		state.w57 = state.w90 ^ state.w57;
		state.w57 = state.w56 & state.w57;
		state.w57 = state.w143 ^ state.w57;
		state.w51 = state.w57 ^ state.w51;

		state.w57 = state.w38 & state.w30;
		state.w57 = state.w91 ^ state.w57;
		state.w91 = state.w54 & ~state.w57;
		state.w91 = state.w65 ^ state.w91;
		state.w91 = state.w91 & ~state.w76;

		state.w91 = state.w142 ^ state.w91;
		state.w91 = state.w46 | state.w91;
		state.w57 = state.w54 | state.w57;
		state.w57 = state.w138 ^ state.w57;
		state.w57 = state.w76 | state.w57;

		state.w57 = state.w148 ^ state.w57;
		state.w57 = state.w57 & ~state.w46;
		state.w148 = state.w38 & ~state.w66;
		state.w148 = state.w54 | state.w148;
		state.w148 = state.w144 ^ state.w148;

		// These three XORs merge the w148 and w19 chains into w100 and fold it into w9. w100 is
		// then reused as w9 ^ w134 for the step below.
		state.w19 = state.w148 ^ state.w19;
		state.w100 = state.w19 ^ state.w100;
		state.w9 = state.w100 ^ state.w9;
		state.w100 = state.w9 ^ state.w134;
		state.w19 = state.w100 & ~state.w63;

		// w148 and w138 both get w134 & ~w9, and w142 becomes w9 & ~w134. For w9 = 1 and w134 = 0,
		// this gives w148 = w138 = 0 and w142 = 1.
		state.w148 = state.w134 & ~state.w9;
		state.w144 = state.w148 & state.w63;
		state.w138 = state.w134 & ~state.w9;
		state.w142 = state.w134 & state.w9;
		state.w142 = state.w9 ^ state.w142;

		state.w19 = state.w142 ^ state.w19;
		// w19 is masked by w89, which the w145 chain updated. It is kept untouched until it is
		// combined with w102 in the w115 stage.
		state.w19 = state.w89 & ~state.w19;
		state.w133 = state.w38 & ~state.w133;
		state.w133 = state.w126 ^ state.w133;
		state.w133 = state.w132 | state.w133;

		state.w133 = state.w146 ^ state.w133;
		state.w133 = state.w56 & ~state.w133;
		state.w133 = state.w150 ^ state.w133;
		// w55 is assigned once, here. Together with w47 and w89, it selects among the table words
		// built from w31, w63 and w39 at the top of the method.
		state.w55 = state.w133 ^ state.w55;
		state.w140 = state.w140 & state.w55;

		state.w140 = state.w153 ^ state.w140;
		state.w140 = state.w47 & ~state.w140;
		// w179 still holds w39 & ~(w63 & ~w31) from the first block. ORing with w55 and then
		// XORing with w153 gives a new value, which is folded into w85.
		state.w179 = state.w55 | state.w179;
		state.w179 = state.w153 ^ state.w179;
		state.w85 = state.w179 ^ state.w85;

		state.w58 = state.w58 & ~state.w55;
		state.w58 = state.w147 ^ state.w58;
		state.w58 = state.w47 & state.w58;
		state.w179 = state.w180 & state.w55;
		state.w179 = state.w160 ^ state.w179;

		state.w140 = state.w179 ^ state.w140;
		state.w140 = state.w89 & ~state.w140;
		state.w140 = state.w85 ^ state.w140;
		// w86 receives this result and is read later as a mask in the w24 stage. w140 is reused
		// immediately for w63 ^ (w55 & w147).
		state.w86 = state.w140 ^ state.w86;
		state.w140 = state.w55 & state.w147;

		state.w140 = state.w63 ^ state.w140;
		state.w187 = state.w55 & ~state.w187;
		state.w187 = state.w8 ^ state.w187;
		state.w187 = state.w47 & ~state.w187;
		state.w184 = state.w184 & state.w55;

		state.w184 = state.w182 ^ state.w184;
		state.w184 = state.w47 & ~state.w184;
		state.w184 = state.w140 ^ state.w184;
		state.w140 = state.w183 & state.w55;
		state.w140 = state.w185 ^ state.w140;

		state.w140 = state.w47 & state.w140;
		state.w185 = state.w55 | state.w63;
		state.w185 = state.w95 ^ state.w185;
		state.w182 = state.w55 & ~state.w95;
		state.w182 = state.w155 ^ state.w182;

		state.w182 = state.w47 & state.w182;
		state.w182 = state.w185 ^ state.w182;
		state.w186 = state.w186 & ~state.w55;
		state.w186 = state.w147 ^ state.w186;
		state.w180 = state.w55 & ~state.w180;

		state.w180 = state.w63 ^ state.w180;
		state.w187 = state.w180 ^ state.w187;
		state.w187 = state.w89 & ~state.w187;
		state.w187 = state.w182 ^ state.w187;
		// w187 is not assigned again after this XOR with w56. Its value is read in the w22 and w14
		// truth tables.
		state.w187 = state.w187 ^ state.w56;

		state.w178 = state.w55 & ~state.w178;
		state.w178 = state.w95 ^ state.w178;
		state.w58 = state.w178 ^ state.w58;
		state.w18 = state.w18 & state.w55;
		state.w18 = state.w48 ^ state.w18;

		state.w140 = state.w18 ^ state.w140;
		state.w140 = state.w89 & ~state.w140;
		state.w140 = state.w184 ^ state.w140;
		// w10 receives this result and is not read elsewhere in this method.
		state.w10 = state.w140 ^ state.w10;
		state.w183 = state.w183 & state.w55;

		state.w183 = state.w181 ^ state.w183;
		state.w183 = state.w47 & ~state.w183;
		state.w183 = state.w186 ^ state.w183;
		state.w183 = state.w89 & state.w183;
		state.w183 = state.w58 ^ state.w183;

		// w124 is updated only here. Its reads above used the incoming value, and its reads in the
		// w42 and w26 stages below use this one, so moving this step changes both groups.
		state.w124 = state.w183 ^ state.w124;
		state.w96 = state.w38 & ~state.w96;
		state.w96 = state.w68 ^ state.w96;
		state.w96 = state.w96 & ~state.w132;
		state.w68 = state.w38 & ~state.w30;

		state.w68 = state.w139 ^ state.w68;
		state.w68 = state.w68 & state.w54;
		state.w68 = state.w131 ^ state.w68;
		state.w131 = state.w38 & ~state.w164;
		state.w131 = state.w125 ^ state.w131;

		state.w104 = state.w131 ^ state.w104;
		state.w166 = state.w104 ^ state.w166;
		state.w57 = state.w166 ^ state.w57;
		// w129 is updated once, here. The w0 step near the top read its incoming value, while the
		// w117-driven steps below read this new one.
		state.w129 = state.w57 ^ state.w129;
		state.w125 = state.w38 & state.w125;

		state.w125 = state.w30 ^ state.w125;
		state.w125 = state.w54 | state.w125;
		state.w125 = state.w3 ^ state.w125;
		state.w125 = state.w125 & ~state.w76;
		state.w125 = state.w68 ^ state.w125;

		state.w91 = state.w125 ^ state.w91;
		// w121 is updated here, and w91 and w125 are then recomputed from it.
		state.w121 = state.w91 ^ state.w121;
		state.w91 = state.w121 | state.w33;
		state.w125 = state.w154 & ~state.w121;
		state.w66 = state.w38 & ~state.w66;

		state.w66 = state.w127 ^ state.w66;
		state.w128 = state.w66 ^ state.w128;
		state.w128 = state.w76 | state.w128;
		state.w128 = state.w111 ^ state.w128;
		state.w27 = state.w128 ^ state.w27;

		// w61 is assigned only here. It then pairs with w7, w37, w31 and w15 to form the selector
		// words read by the w29 and w23 stages.
		state.w61 = state.w27 ^ state.w61;
		state.w27 = state.w61 & ~state.w7;
		state.w128 = state.w61 & state.w7;
		state.w128 = state.w37 ^ state.w128;
		state.w111 = state.w61 & state.w137;

		state.w66 = state.w61 & state.w7;
		state.w66 = state.w141 ^ state.w66;
		state.w127 = state.w31 & ~state.w61;
		state.w68 = state.w61 & ~state.w15;
		state.w3 = state.w61 & state.w78;

		state.w3 = state.w137 ^ state.w3;
		state.w57 = state.w61 & ~state.w7;
		state.w57 = state.w137 ^ state.w57;
		state.w166 = state.w61 & ~state.w37;
		state.w166 = state.w141 ^ state.w166;

		state.w104 = state.w52 ^ state.w61;
		state.w131 = state.w61 | state.w31;
		state.w139 = state.w131 & ~state.w31;
		state.w183 = state.w15 | state.w131;
		state.w58 = state.w131 & ~state.w15;

		// w186 = w61 & w31, and w181 = w31 & ~w186 equals w31 & ~w61. For example, w61 = 0 and w31
		// = 1 give w186 = 0 and w181 = 1.
		state.w186 = state.w61 & state.w31;
		state.w181 = state.w31 & ~state.w186;
		state.w140 = state.w181 & ~state.w15;
		state.w184 = state.w15 | state.w181;
		state.w18 = state.w141 ^ state.w61;

		state.w48 = state.w61 & state.w7;
		state.w178 = state.w61 ^ state.w31;
		state.w95 = state.w61 & ~state.w137;
		state.w95 = state.w7 ^ state.w95;
		state.w52 = state.w61 & ~state.w52;

		state.w52 = state.w37 ^ state.w52;
		state.w182 = state.w61 & state.w78;
		state.w182 = state.w7 ^ state.w182;
		state.w180 = state.w61 & ~state.w31;
		state.w180 = state.w180 & ~state.w15;

		state.w147 = state.w61 & state.w165;
		state.w147 = state.w137 ^ state.w147;
		state.w185 = state.w61 & state.w7;
		state.w185 = state.w137 ^ state.w185;
		// w137 is overwritten here only after its value w7 & w37 was last read by the w147 and
		// w185 steps just above.
		state.w137 = state.w38 & ~state.w30;

		state.w137 = state.w113 ^ state.w137;
		state.w96 = state.w137 ^ state.w96;
		state.w17 = state.w96 ^ state.w17;
		// w29 takes its only update here. It acts as the selector for the following block together
		// with w53 and w45, which are only read.
		state.w29 = state.w17 ^ state.w29;
		state.w17 = state.w29 & ~state.w7;

		state.w17 = state.w128 ^ state.w17;
		state.w182 = state.w182 & ~state.w29;
		state.w182 = state.w18 ^ state.w182;
		state.w18 = state.w111 & ~state.w29;
		state.w18 = state.w37 ^ state.w18;

		state.w18 = state.w18 & ~state.w53;
		state.w147 = state.w147 & ~state.w29;
		state.w147 = state.w48 ^ state.w147;
		state.w141 = state.w141 | state.w29;
		state.w141 = state.w66 ^ state.w141;

		state.w141 = state.w141 & ~state.w53;
		state.w66 = state.w185 & ~state.w29;
		state.w66 = state.w78 ^ state.w66;
		state.w66 = state.w66 & ~state.w53;
		state.w78 = state.w165 & ~state.w29;

		state.w78 = state.w185 ^ state.w78;
		state.w78 = state.w78 & ~state.w53;
		state.w78 = state.w147 ^ state.w78;
		state.w78 = state.w45 & ~state.w78;
		state.w147 = state.w29 & ~state.w7;

		state.w147 = state.w165 ^ state.w147;
		state.w165 = state.w3 & ~state.w29;
		state.w165 = state.w52 ^ state.w165;
		state.w66 = state.w165 ^ state.w66;
		state.w66 = state.w45 & ~state.w66;

		state.w165 = state.w21 & ~state.w29;
		state.w52 = state.w29 | state.w104;
		state.w52 = state.w52 & ~state.w53;
		state.w166 = state.w166 | state.w29;
		state.w166 = state.w57 ^ state.w166;

		state.w166 = state.w53 | state.w166;
		state.w166 = state.w17 ^ state.w166;
		state.w78 = state.w166 ^ state.w78;
		// w2 absorbs this stage's first result. w78 is then reused for a second result that ends
		// in w22.
		state.w2 = state.w78 ^ state.w2;
		state.w78 = state.w29 & state.w27;

		state.w78 = state.w78 & ~state.w53;
		state.w78 = state.w147 ^ state.w78;
		state.w78 = state.w45 & ~state.w78;
		state.w147 = state.w95 & ~state.w29;
		state.w147 = state.w128 ^ state.w147;

		state.w52 = state.w147 ^ state.w52;
		state.w66 = state.w52 ^ state.w66;
		// w159 is folded in here. Later, together with w32 and w76, it serves as a selector in the
		// w24 stage.
		state.w159 = state.w66 ^ state.w159;
		state.w111 = state.w29 & ~state.w111;
		state.w111 = state.w95 ^ state.w111;

		state.w18 = state.w111 ^ state.w18;
		state.w104 = state.w29 & ~state.w104;
		state.w104 = state.w128 ^ state.w104;
		state.w141 = state.w104 ^ state.w141;
		state.w141 = state.w45 & ~state.w141;

		state.w141 = state.w18 ^ state.w141;
		// w4 is not assigned again. It is next read alongside w50 and w26.
		state.w4 = state.w141 ^ state.w4;
		state.w27 = state.w29 & state.w27;
		state.w27 = state.w3 ^ state.w27;
		state.w27 = state.w53 | state.w27;

		state.w27 = state.w182 ^ state.w27;
		state.w78 = state.w27 ^ state.w78;
		state.w22 = state.w78 ^ state.w22;
		// This is a truth table of w187 and w22. For w187 = 1 and w22 = 0 it yields w78 = 1, w27 =
		// 1, w182 = 1, w3 = 1, w141 = 0, w18 = 0 and w104 = 0. w3 equals w78, because (w187 &
		// ~w22) | w22 is w187 | w22, and w18 equals w104, because w22 & ~(w22 & ~w187) is w22 &
		// w187.
		state.w78 = state.w187 | state.w22;
		state.w27 = state.w187 ^ state.w22;

		state.w182 = state.w187 & ~state.w22;
		state.w3 = state.w182 | state.w22;
		state.w141 = state.w22 & ~state.w187;
		state.w18 = state.w22 & ~state.w141;
		state.w104 = state.w22 & state.w187;

		// w71 is folded with the narrowed w0 from the top of the method. This is w0's last read
		// before it is reassigned in this block.
		state.w71 = state.w0 ^ state.w71;
		state.w114 = state.w71 ^ state.w114;
		state.w114 = state.w117 & ~state.w114;
		state.w114 = state.w94 ^ state.w114;
		state.w102 = state.w114 ^ state.w102;

		// w44 is set here from w102. This value is read through the w132 and w122 block and once
		// more in the w93 step, before w44 is reused as a temporary in the w115 stage.
		state.w44 = state.w102 ^ state.w44;
		state.w102 = state.w44 & ~state.w132;
		// w114 and w102 both become w44 & ~w132 & ~w122 here.
		state.w114 = state.w102 & ~state.w122;
		state.w102 = state.w102 & ~state.w122;
		state.w94 = state.w132 | state.w44;

		// w71 = (w122 | w94) ^ w94 reduces to w122 & ~w94. For example, w122 = 1 and w94 = 0 give
		// 1, and w94 = 1 gives 0.
		state.w71 = state.w122 | state.w94;
		state.w71 = state.w94 ^ state.w71;
		state.w82 = state.w71 ^ state.w82;
		state.w82 = state.w36 | state.w82;
		state.w71 = state.w94 & ~state.w132;

		state.w71 = state.w122 | state.w71;
		state.w102 = state.w94 ^ state.w102;
		state.w102 = state.w56 & ~state.w102;
		state.w102 = state.w132 ^ state.w102;
		state.w162 = state.w102 ^ state.w162;

		state.w162 = state.w108 | state.w162;
		state.w102 = state.w132 & ~state.w44;
		state.w99 = state.w102 ^ state.w99;
		state.w99 = state.w56 & state.w99;
		state.w82 = state.w99 ^ state.w82;

		state.w82 = state.w82 & ~state.w108;
		state.w99 = state.w102 & ~state.w122;
		state.w99 = state.w99 & ~state.w56;
		state.w99 = state.w36 | state.w99;
		state.w102 = state.w102 & ~state.w122;

		state.w102 = state.w94 ^ state.w102;
		state.w101 = state.w102 ^ state.w101;
		state.w101 = state.w36 | state.w101;
		state.w102 = state.w44 ^ state.w132;
		state.w0 = state.w122 | state.w102;

		state.w0 = state.w94 ^ state.w0;
		state.w128 = state.w56 & ~state.w0;
		state.w114 = state.w102 ^ state.w114;
		state.w114 = state.w56 | state.w114;
		state.w111 = state.w44 & state.w132;

		state.w72 = state.w111 ^ state.w72;
		state.w72 = state.w36 | state.w72;
		state.w95 = state.w111 & ~state.w122;
		state.w95 = state.w94 ^ state.w95;
		state.w95 = state.w36 | state.w95;

		state.w66 = state.w122 | state.w111;
		state.w66 = state.w111 ^ state.w66;
		state.w163 = state.w66 ^ state.w163;
		state.w163 = state.w36 | state.w163;
		state.w66 = state.w111 & state.w56;

		state.w52 = state.w122 | state.w111;
		state.w52 = state.w102 ^ state.w52;
		state.w66 = state.w52 ^ state.w66;
		state.w99 = state.w66 ^ state.w99;
		state.w66 = state.w132 & ~state.w111;

		state.w52 = state.w122 | state.w66;
		state.w52 = state.w56 & ~state.w52;
		state.w147 = state.w122 | state.w66;
		state.w147 = state.w94 ^ state.w147;
		state.w52 = state.w147 ^ state.w52;

		state.w95 = state.w52 ^ state.w95;
		state.w95 = state.w95 & ~state.w108;
		state.w71 = state.w66 ^ state.w71;
		state.w156 = state.w71 ^ state.w156;
		state.w72 = state.w156 ^ state.w72;

		state.w162 = state.w72 ^ state.w162;
		// w23 is assigned once, here. w162 is reused as w139 ^ w23, and the following steps select
		// on w23 together with w61, w15, w7 and w39.
		state.w23 = state.w162 ^ state.w23;
		state.w162 = state.w139 ^ state.w23;
		state.w72 = state.w15 | state.w162;
		state.w156 = state.w162 & state.w15;

		state.w156 = state.w162 ^ state.w156;
		state.w156 = state.w7 & ~state.w156;
		state.w162 = state.w23 & ~state.w186;
		state.w162 = state.w131 ^ state.w162;
		state.w68 = state.w162 ^ state.w68;

		state.w68 = state.w7 & ~state.w68;
		state.w66 = state.w23 & state.w178;
		state.w66 = state.w131 ^ state.w66;
		state.w66 = state.w15 | state.w66;
		state.w52 = state.w23 & ~state.w131;

		state.w52 = state.w127 ^ state.w52;
		state.w72 = state.w52 ^ state.w72;
		state.w72 = state.w7 & ~state.w72;
		state.w52 = state.w23 & state.w61;
		state.w66 = state.w52 ^ state.w66;

		state.w72 = state.w66 ^ state.w72;
		state.w72 = state.w39 & state.w72;
		state.w66 = state.w23 & ~state.w186;
		state.w66 = state.w127 ^ state.w66;
		state.w180 = state.w66 ^ state.w180;

		state.w68 = state.w180 ^ state.w68;
		state.w68 = state.w39 & state.w68;
		state.w180 = state.w23 & state.w61;
		state.w180 = state.w31 ^ state.w180;
		state.w140 = state.w180 ^ state.w140;

		state.w140 = state.w7 & state.w140;
		state.w180 = state.w23 & ~state.w131;
		state.w180 = state.w139 ^ state.w180;
		state.w140 = state.w180 ^ state.w140;
		state.w140 = state.w39 & ~state.w140;

		state.w178 = state.w23 & ~state.w178;
		state.w178 = state.w186 ^ state.w178;
		state.w58 = state.w178 ^ state.w58;
		state.w178 = state.w23 & state.w131;
		state.w178 = state.w181 ^ state.w178;

		state.w184 = state.w178 ^ state.w184;
		state.w184 = state.w7 & state.w184;
		// w83 still holds w15 | w31 from the start. XORing it with w178 and then with w81 combines
		// it into the term written to w140.
		state.w83 = state.w178 ^ state.w83;
		state.w81 = state.w83 ^ state.w81;
		state.w140 = state.w81 ^ state.w140;

		// w140 gets its final value here and is not read again in this method.
		state.w140 = state.w140 ^ state.w122;
		state.w81 = state.w23 & state.w61;
		state.w81 = state.w61 ^ state.w81;
		state.w81 = state.w81 & state.w15;
		state.w81 = state.w7 & ~state.w81;

		state.w81 = state.w58 ^ state.w81;
		state.w58 = state.w23 & ~state.w131;
		state.w58 = state.w131 ^ state.w58;
		state.w183 = state.w58 ^ state.w183;
		state.w183 = state.w7 & state.w183;

		state.w183 = state.w39 & ~state.w183;
		state.w183 = state.w81 ^ state.w183;
		// w32 receives its only update here. The next three words all equal w32 & ~w159, w131
		// becomes w159 & ~w32, and w83 is reused for w159 | w32.
		state.w32 = state.w183 ^ state.w32;
		state.w183 = state.w32 & ~state.w159;
		state.w81 = state.w32 & ~state.w159;

		state.w58 = state.w32 & ~state.w159;
		state.w131 = state.w159 | state.w32;
		state.w131 = state.w32 ^ state.w131;
		state.w83 = state.w159 | state.w32;
		state.w178 = state.w23 & ~state.w61;
		state.w178 = state.w139 ^ state.w178;

		state.w139 = state.w178 ^ state.w15;
		state.w184 = state.w139 ^ state.w184;
		state.w68 = state.w184 ^ state.w68;
		state.w50 = state.w68 ^ state.w50;
		// This is a truth table of w50 and w4 after w50's update. w186 = w4 & ~(w4 & ~w50) equals
		// w4 & w50, and w66 = w4 | (w50 & ~w4) equals w4 | w50. For example, w4 = 1 and w50 = 0
		// give w181 = 1, w186 = 0 and w180 = 0.
		state.w68 = state.w4 | state.w50;
		state.w184 = state.w50 & state.w4;

		state.w139 = state.w50 ^ state.w4;
		state.w181 = state.w4 & ~state.w50;
		state.w186 = state.w4 & ~state.w181;
		state.w180 = state.w50 & ~state.w4;
		state.w66 = state.w4 | state.w180;

		state.w178 = state.w15 | state.w178;
		state.w178 = state.w162 ^ state.w178;
		state.w156 = state.w178 ^ state.w156;
		state.w72 = state.w156 ^ state.w72;
		// w54 is not read again after this update; its earlier reads in the w38 stage used its
		// incoming value.
		state.w54 = state.w72 ^ state.w54;

		state.w71 = state.w56 | state.w71;
		state.w71 = state.w0 ^ state.w71;
		state.w71 = state.w71 & ~state.w36;
		state.w111 = state.w56 | state.w111;
		state.w163 = state.w111 ^ state.w163;

		state.w163 = state.w108 | state.w163;
		state.w163 = state.w99 ^ state.w163;
		// w117 takes its only update in this method here. w163, w158 and many of the following
		// words select on it together with w134, w11 and w161.
		state.w117 = state.w163 ^ state.w117;
		state.w163 = state.w117 & ~state.w134;
		state.w99 = state.w163 & ~state.w11;

		state.w99 = state.w117 ^ state.w99;
		state.w111 = state.w161 | state.w99;
		state.w111 = state.w117 ^ state.w111;
		state.w111 = state.w41 | state.w111;
		state.w56 = state.w163 & ~state.w161;

		state.w0 = state.w163 & ~state.w161;
		state.w158 = state.w117 & ~state.w158;
		state.w158 = state.w1 ^ state.w158;
		state.w1 = state.w129 & state.w158;
		state.w72 = state.w117 | state.w67;

		state.w72 = state.w72 & ~state.w129;
		state.w72 = state.w158 ^ state.w72;
		state.w158 = state.w134 & ~state.w117;
		state.w156 = state.w158 & ~state.w11;
		state.w178 = state.w156 & ~state.w161;

		state.w156 = state.w161 | state.w156;
		state.w130 = state.w117 | state.w130;
		state.w130 = state.w64 ^ state.w130;
		state.w1 = state.w130 ^ state.w1;
		state.w130 = state.w134 | state.w117;

		state.w162 = state.w11 | state.w130;
		state.w127 = state.w161 | state.w130;
		state.w127 = state.w130 ^ state.w127;
		state.w52 = state.w130 & ~state.w11;
		state.w52 = state.w134 ^ state.w52;

		state.w0 = state.w52 ^ state.w0;
		state.w0 = state.w41 | state.w0;
		state.w52 = state.w130 & ~state.w11;
		state.w147 = state.w130 & ~state.w11;
		state.w94 = state.w130 & ~state.w117;

		state.w166 = state.w11 | state.w94;
		state.w166 = state.w163 ^ state.w166;
		state.w17 = state.w130 & ~state.w11;
		state.w17 = state.w161 | state.w17;
		state.w168 = state.w117 & state.w168;

		state.w168 = state.w129 & ~state.w168;
		state.w57 = state.w134 & state.w117;
		state.w185 = state.w57 & ~state.w11;
		state.w185 = state.w117 ^ state.w185;
		state.w48 = state.w161 | state.w185;

		state.w185 = state.w185 & state.w161;
		state.w185 = state.w117 ^ state.w185;
		state.w185 = state.w41 | state.w185;
		state.w96 = state.w117 & ~state.w57;
		state.w137 = state.w11 | state.w96;

		state.w137 = state.w130 ^ state.w137;
		state.w156 = state.w137 ^ state.w156;
		state.w111 = state.w156 ^ state.w111;
		state.w147 = state.w96 ^ state.w147;
		state.w73 = state.w147 ^ state.w73;

		state.w73 = state.w73 & ~state.w41;
		state.w73 = state.w127 ^ state.w73;
		state.w73 = state.w112 & ~state.w73;
		state.w178 = state.w57 ^ state.w178;
		state.w127 = state.w57 & ~state.w11;

		state.w127 = state.w158 ^ state.w127;
		state.w158 = state.w11 | state.w117;
		state.w158 = state.w130 ^ state.w158;
		state.w158 = state.w161 & ~state.w158;
		state.w158 = state.w117 ^ state.w158;

		state.w158 = state.w158 & ~state.w41;
		state.w6 = state.w6 & ~state.w117;
		state.w74 = state.w117 & state.w74;
		state.w74 = state.w98 ^ state.w74;
		state.w74 = state.w129 & state.w74;

		state.w74 = state.w176 ^ state.w74;
		state.w74 = state.w161 | state.w74;
		state.w74 = state.w1 ^ state.w74;
		// w42 is updated a second time here. The reads below and in the w26 stage see this value,
		// while the selector steps near the top saw the earlier one.
		state.w42 = state.w74 ^ state.w42;
		state.w74 = state.w42 & ~state.w186;

		state.w74 = state.w50 ^ state.w74;
		state.w74 = state.w124 | state.w74;
		state.w1 = state.w42 & ~state.w180;
		state.w176 = state.w134 ^ state.w117;
		state.w98 = state.w176 & ~state.w11;

		state.w98 = state.w57 ^ state.w98;
		state.w48 = state.w98 ^ state.w48;
		state.w185 = state.w48 ^ state.w185;
		state.w162 = state.w176 ^ state.w162;
		state.w17 = state.w162 ^ state.w17;

		state.w0 = state.w17 ^ state.w0;
		state.w73 = state.w0 ^ state.w73;
		// w14 is assigned once, here. It drives a table against w187, w22, w141, w182, w27 and
		// w78, which come from the w22 truth table.
		state.w14 = state.w73 ^ state.w14;
		state.w73 = state.w14 & state.w187;
		state.w73 = state.w187 ^ state.w73;

		state.w0 = state.w78 ^ state.w14;
		state.w17 = state.w14 & state.w187;
		state.w17 = state.w22 ^ state.w17;
		state.w162 = state.w14 & state.w141;
		state.w48 = state.w14 & ~state.w187;

		state.w48 = state.w187 ^ state.w48;
		state.w98 = state.w14 & state.w22;
		state.w98 = state.w141 ^ state.w98;
		state.w57 = state.w14 & state.w182;
		state.w57 = state.w3 ^ state.w57;

		state.w3 = state.w14 & state.w3;
		state.w3 = state.w104 ^ state.w3;
		state.w130 = state.w14 & ~state.w27;
		state.w130 = state.w141 ^ state.w130;
		state.w147 = state.w14 & ~state.w187;

		state.w147 = state.w22 ^ state.w147;
		state.w96 = state.w14 & ~state.w187;
		state.w96 = state.w182 ^ state.w96;
		state.w156 = state.w14 & state.w27;
		state.w156 = state.w27 ^ state.w156;

		state.w137 = state.w14 & ~state.w78;
		state.w137 = state.w104 ^ state.w137;
		state.w104 = state.w14 & state.w187;
		state.w104 = state.w182 ^ state.w104;
		state.w182 = state.w176 & ~state.w11;

		state.w182 = state.w163 ^ state.w182;
		state.w56 = state.w182 ^ state.w56;
		state.w56 = state.w56 & ~state.w41;
		state.w56 = state.w112 & ~state.w56;
		state.w182 = state.w161 | state.w176;

		state.w182 = state.w99 ^ state.w182;
		state.w182 = state.w182 & ~state.w41;
		state.w182 = state.w178 ^ state.w182;
		state.w182 = state.w112 & state.w182;
		state.w182 = state.w111 ^ state.w182;

		// w105 absorbs this result and is not read elsewhere in this method.
		state.w105 = state.w182 ^ state.w105;
		state.w52 = state.w176 ^ state.w52;
		state.w52 = state.w161 | state.w52;
		state.w52 = state.w166 ^ state.w52;
		state.w158 = state.w52 ^ state.w158;

		state.w56 = state.w158 ^ state.w56;
		// w36's earlier reads in the w44 block used its incoming value, and it is not read after
		// this update.
		state.w36 = state.w56 ^ state.w36;
		state.w172 = state.w172 & ~state.w117;
		state.w93 = state.w117 & state.w93;
		state.w93 = state.w129 & state.w93;

		state.w119 = state.w117 & ~state.w119;
		state.w119 = state.w177 ^ state.w119;
		state.w119 = state.w129 & state.w119;
		state.w119 = state.w6 ^ state.w119;
		state.w119 = state.w161 | state.w119;

		state.w173 = state.w117 & state.w173;
		state.w173 = state.w97 ^ state.w173;
		state.w173 = state.w129 & state.w173;
		state.w173 = state.w172 ^ state.w173;
		state.w173 = state.w161 | state.w173;

		state.w173 = state.w72 ^ state.w173;
		// w38 takes its second and last update here, and none of the steps below read it.
		state.w38 = state.w173 ^ state.w38;
		state.w173 = state.w161 | state.w117;
		state.w173 = state.w127 ^ state.w173;
		state.w173 = state.w41 | state.w173;

		state.w174 = state.w117 & ~state.w174;
		state.w174 = state.w60 ^ state.w174;
		state.w60 = state.w11 | state.w117;
		state.w60 = state.w161 | state.w60;
		state.w60 = state.w94 ^ state.w60;

		state.w173 = state.w60 ^ state.w173;
		state.w173 = state.w112 & ~state.w173;
		state.w173 = state.w185 ^ state.w173;
		// w76 is updated here, and the block below derives a set of words from w76, w32 and w159.
		// For example, w177 = w76 & ~w32 and w172 = w32 & ~w76.
		state.w76 = state.w173 ^ state.w76;
		state.w173 = state.w32 | state.w76;

		state.w185 = state.w159 | state.w173;
		state.w173 = state.w159 | state.w173;
		state.w173 = state.w76 ^ state.w173;
		state.w60 = state.w76 ^ state.w32;
		state.w94 = state.w159 | state.w60;

		state.w127 = state.w60 & ~state.w159;
		state.w72 = state.w60 ^ state.w159;
		state.w172 = state.w32 & ~state.w76;
		state.w97 = state.w32 & ~state.w172;
		state.w97 = state.w159 | state.w97;

		state.w97 = state.w172 ^ state.w97;
		state.w183 = state.w172 ^ state.w183;
		state.w127 = state.w172 ^ state.w127;
		state.w6 = state.w76 & state.w32;
		state.w6 = state.w6 ^ state.w159;

		state.w177 = state.w76 & ~state.w32;
		state.w56 = state.w32 | state.w177;
		state.w94 = state.w56 ^ state.w94;
		state.w56 = state.w56 & ~state.w159;
		state.w56 = state.w76 ^ state.w56;

		state.w158 = state.w159 | state.w177;
		state.w158 = state.w60 ^ state.w158;
		state.w60 = state.w177 & ~state.w159;
		state.w58 = state.w177 ^ state.w58;
		state.w171 = state.w117 & ~state.w171;

		state.w171 = state.w154 ^ state.w171;
		state.w171 = state.w129 & ~state.w171;
		state.w171 = state.w174 ^ state.w171;
		state.w119 = state.w171 ^ state.w119;
		// w24 is updated here. The w145 step at the top read its incoming value, and the
		// selections below read this one, often masked by w86.
		state.w24 = state.w119 ^ state.w24;

		state.w173 = state.w173 & ~state.w24;
		state.w173 = state.w72 ^ state.w173;
		state.w119 = state.w131 & state.w24;
		state.w119 = state.w83 ^ state.w119;
		state.w119 = state.w86 & ~state.w119;

		state.w56 = state.w24 | state.w56;
		state.w81 = state.w24 & ~state.w81;
		state.w81 = state.w94 ^ state.w81;
		state.w131 = state.w131 & state.w24;
		state.w131 = state.w185 ^ state.w131;

		state.w119 = state.w131 ^ state.w119;
		state.w131 = state.w172 & ~state.w24;
		state.w131 = state.w172 ^ state.w131;
		state.w131 = state.w86 & ~state.w131;
		state.w131 = state.w81 ^ state.w131;

		state.w158 = state.w24 & ~state.w158;
		state.w158 = state.w72 ^ state.w158;
		state.w83 = state.w24 & ~state.w83;
		state.w83 = state.w127 ^ state.w83;
		state.w83 = state.w86 & ~state.w83;

		state.w83 = state.w56 ^ state.w83;
		state.w172 = state.w24 & ~state.w172;
		state.w172 = state.w76 ^ state.w172;
		state.w172 = state.w86 & ~state.w172;
		state.w172 = state.w173 ^ state.w172;

		state.w97 = state.w97 ^ state.w24;
		state.w173 = state.w24 & ~state.w6;
		state.w173 = state.w76 ^ state.w173;
		state.w173 = state.w173 & state.w86;
		state.w173 = state.w97 ^ state.w173;

		state.w6 = state.w24 | state.w6;
		state.w6 = state.w72 ^ state.w6;
		state.w6 = state.w86 & ~state.w6;
		state.w72 = state.w32 | state.w24;
		state.w58 = state.w58 & state.w24;

		state.w58 = state.w183 ^ state.w58;
		state.w58 = state.w86 & ~state.w58;
		state.w58 = state.w158 ^ state.w58;
		state.w158 = state.w24 & ~state.w32;
		state.w60 = state.w60 & state.w24;

		state.w60 = state.w32 ^ state.w60;
		state.w6 = state.w60 ^ state.w6;
		state.w60 = state.w24 & ~state.w32;
		state.w175 = state.w117 & state.w175;
		state.w175 = state.w136 ^ state.w175;

		state.w93 = state.w175 ^ state.w93;
		state.w93 = state.w93 & ~state.w161;
		state.w64 = state.w117 & ~state.w64;
		state.w64 = state.w167 ^ state.w64;
		state.w168 = state.w64 ^ state.w168;

		state.w93 = state.w168 ^ state.w93;
		// This XOR is w93's last assignment. w44 still holds its w102-based value and is read once
		// more below before being reused in the w115 stage.
		state.w93 = state.w93 ^ state.w44;
		state.w122 = state.w44 & ~state.w122;
		state.w122 = state.w102 ^ state.w122;
		state.w114 = state.w122 ^ state.w114;

		state.w71 = state.w114 ^ state.w71;
		state.w95 = state.w71 ^ state.w95;
		// w115 is assigned once, here. Together with w9, w134 and w63, it selects the terms
		// gathered into w19, w30, w40, w12 and w26 further on.
		state.w115 = state.w95 ^ state.w115;
		state.w95 = state.w9 & ~state.w115;
		state.w71 = state.w134 & state.w95;

		state.w114 = state.w115 & state.w9;
		state.w102 = state.w134 & state.w114;
		state.w102 = state.w95 ^ state.w102;
		state.w102 = state.w63 | state.w102;
		state.w95 = state.w9 | state.w115;

		state.w95 = state.w134 & ~state.w95;
		state.w95 = state.w95 & state.w63;
		state.w95 = state.w100 ^ state.w95;
		state.w100 = state.w115 & ~state.w9;
		state.w44 = state.w134 & state.w100;

		state.w44 = state.w100 ^ state.w44;
		state.w44 = state.w44 & state.w63;
		state.w71 = state.w100 ^ state.w71;
		state.w168 = state.w63 | state.w71;
		state.w71 = state.w71 & state.w63;

		state.w100 = state.w9 | state.w100;
		state.w64 = state.w134 & state.w100;
		state.w64 = state.w114 ^ state.w64;
		state.w71 = state.w64 ^ state.w71;
		state.w100 = state.w100 ^ state.w134;

		state.w100 = state.w63 & state.w100;
		state.w100 = state.w142 ^ state.w100;
		state.w100 = state.w89 & ~state.w100;
		state.w142 = state.w115 & ~state.w63;
		state.w142 = state.w148 ^ state.w142;

		state.w142 = state.w89 & ~state.w142;
		state.w142 = state.w71 ^ state.w142;
		state.w142 = state.w142 & ~state.w112;
		state.w71 = state.w115 ^ state.w9;
		state.w144 = state.w71 ^ state.w144;

		state.w144 = state.w89 & state.w144;
		state.w144 = state.w95 ^ state.w144;
		state.w95 = state.w134 & ~state.w71;
		state.w95 = state.w9 ^ state.w95;
		state.w148 = state.w63 | state.w95;

		state.w95 = state.w63 | state.w95;
		state.w64 = state.w134 & ~state.w71;
		state.w64 = state.w115 ^ state.w64;
		state.w95 = state.w64 ^ state.w95;
		state.w95 = state.w89 & ~state.w95;

		state.w95 = state.w168 ^ state.w95;
		state.w95 = state.w95 & ~state.w112;
		state.w168 = state.w134 & ~state.w71;
		state.w168 = state.w63 | state.w168;
		state.w114 = state.w134 & ~state.w115;

		state.w114 = state.w71 ^ state.w114;
		state.w114 = state.w114 ^ state.w63;
		state.w138 = state.w115 ^ state.w138;
		state.w102 = state.w138 ^ state.w102;
		state.w19 = state.w102 ^ state.w19;

		state.w95 = state.w19 ^ state.w95;
		state.w30 = state.w95 ^ state.w30;
		state.w17 = state.w17 & ~state.w30;
		state.w95 = state.w89 & state.w138;
		state.w95 = state.w114 ^ state.w95;

		state.w142 = state.w95 ^ state.w142;
		// w40 is updated here. w142 is then reused as w40 ^ w24, and the next steps build
		// combinations of w40, w24 and w32.
		state.w40 = state.w142 ^ state.w40;
		state.w142 = state.w40 ^ state.w24;
		state.w95 = state.w32 | state.w40;
		state.w95 = state.w142 ^ state.w95;

		state.w114 = state.w40 & ~state.w24;
		state.w19 = state.w114 & ~state.w32;
		state.w102 = state.w114 & ~state.w32;
		state.w167 = state.w24 | state.w114;
		state.w175 = state.w167 & ~state.w32;

		state.w136 = state.w167 & ~state.w32;
		state.w136 = state.w24 ^ state.w136;
		state.w60 = state.w114 ^ state.w60;
		state.w183 = state.w114 & ~state.w32;
		state.w183 = state.w24 ^ state.w183;

		state.w97 = state.w40 | state.w24;
		state.w72 = state.w97 ^ state.w72;
		state.w97 = state.w40 & ~state.w32;
		state.w56 = state.w24 & ~state.w40;
		state.w102 = state.w56 ^ state.w102;

		state.w127 = state.w24 & ~state.w56;
		state.w175 = state.w127 ^ state.w175;
		state.w81 = state.w32 | state.w127;
		state.w81 = state.w56 ^ state.w81;
		state.w185 = state.w56 & ~state.w32;

		state.w185 = state.w167 ^ state.w185;
		state.w167 = state.w56 ^ state.w32;
		state.w94 = state.w40 & ~state.w32;
		state.w94 = state.w40 ^ state.w94;
		state.w171 = state.w40 & state.w24;

		state.w171 = state.w171 & ~state.w32;
		state.w171 = state.w127 ^ state.w171;
		state.w148 = state.w138 ^ state.w148;
		state.w148 = state.w89 & state.w148;
		state.w168 = state.w138 ^ state.w168;

		state.w148 = state.w168 ^ state.w148;
		state.w148 = state.w148 | state.w112;
		state.w148 = state.w144 ^ state.w148;
		// w12 absorbs this result and is not read again in this method.
		state.w12 = state.w148 ^ state.w12;
		state.w148 = state.w134 & state.w115;

		state.w148 = state.w71 ^ state.w148;
		state.w71 = state.w63 & state.w148;
		state.w71 = state.w138 ^ state.w71;
		state.w100 = state.w71 ^ state.w100;
		state.w148 = state.w63 & ~state.w148;

		state.w148 = state.w64 ^ state.w148;
		state.w148 = state.w89 & state.w148;
		state.w148 = state.w44 ^ state.w148;
		state.w148 = state.w112 | state.w148;
		state.w148 = state.w100 ^ state.w148;

		// w26 is updated here. Its reads in the w42 selector steps above used the incoming value,
		// and the steps below combine the new w26 with w4, w42 and w50.
		state.w26 = state.w148 ^ state.w26;
		state.w148 = state.w26 & state.w4;
		state.w148 = state.w4 ^ state.w148;
		state.w148 = state.w42 & ~state.w148;
		state.w100 = state.w26 & state.w180;

		state.w100 = state.w4 ^ state.w100;
		state.w44 = state.w42 & ~state.w100;
		state.w100 = state.w42 & ~state.w100;
		// w64 becomes w42 & ~(w4 ^ w26), so only bits where w42 is 1 and w4 equals w26 survive.
		// For example, w42 = 1 and w4 = w26 = 0 give 1.
		state.w64 = state.w4 ^ state.w26;
		state.w64 = state.w42 & ~state.w64;

		state.w71 = state.w26 & state.w139;
		state.w71 = state.w139 ^ state.w71;
		state.w138 = state.w42 & ~state.w26;
		state.w144 = state.w26 & state.w4;
		state.w144 = state.w186 ^ state.w144;

		state.w144 = state.w42 & ~state.w144;
		state.w168 = state.w26 & ~state.w180;
		state.w168 = state.w181 ^ state.w168;
		state.w138 = state.w168 ^ state.w138;
		state.w148 = state.w168 ^ state.w148;

		state.w148 = state.w148 & ~state.w124;
		state.w168 = state.w26 & ~state.w4;
		state.w168 = state.w181 ^ state.w168;
		state.w168 = state.w42 & state.w168;
		state.w127 = state.w26 & state.w181;

		state.w127 = state.w181 ^ state.w127;
		state.w174 = state.w26 & ~state.w181;
		state.w174 = state.w50 ^ state.w174;
		state.w64 = state.w174 ^ state.w64;
		state.w64 = state.w64 & ~state.w124;

		// w68 still holds w4 | w50 from the w50 table. These steps keep only the bits where w26 is
		// 1, w42 is 0 and w4 | w50 is 0, then OR in w124 before the XOR with w138.
		state.w68 = state.w26 & ~state.w68;
		state.w68 = state.w68 & ~state.w42;
		state.w68 = state.w124 | state.w68;
		state.w68 = state.w138 ^ state.w68;
		state.w138 = state.w26 & state.w50;

		state.w138 = state.w186 ^ state.w138;
		state.w138 = state.w42 & ~state.w138;
		state.w174 = state.w26 & state.w4;
		state.w174 = state.w42 & ~state.w174;
		state.w174 = state.w71 ^ state.w174;

		state.w174 = state.w174 & ~state.w124;
		state.w177 = state.w26 & ~state.w181;
		state.w177 = state.w4 ^ state.w177;
		// The last two steps fold w177 into w1 and then w1 into w74. w74 still holds w124 | (w50 ^
		// (w42 & ~w186)) from just after w42's second update, so its earlier value reaches the
		// result.
		state.w1 = state.w177 ^ state.w1;
		state.w74 = state.w1 ^ state.w74;
	}

}
