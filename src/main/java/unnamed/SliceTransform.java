package unnamed;

/**
 * A fixed circuit over a SliceState.
 */
interface SliceTransform {
    void transform(byte[] input, byte[] output);
}
