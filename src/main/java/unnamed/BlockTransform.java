package unnamed;

/**
 * A fixed circuit over a CipherState.
 */
interface BlockTransform {
    void transform(byte[] in, byte[] out);
}
