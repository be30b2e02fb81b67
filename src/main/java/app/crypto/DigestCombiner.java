package app.crypto;

/**
 * An operation over up to five byte inputs (data, keys, IVs) giving one byte result.
 */
public interface DigestCombiner {

    byte[] combine(byte[] input1, byte[] input2, byte[] input3, byte[] input4, byte[] input5);
}
