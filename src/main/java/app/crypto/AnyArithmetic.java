package app.crypto;

/**
 * Word-array shifts under the names CurvePoint6 calls; the shifts themselves are the IntArrays parts'.
 */
public class AnyArithmetic {

    /** z <<= bits over len words, c's high bits entering at the bottom; returns the bits shifted out. */
    public static int shiftLimbsLeft(int len, int[] z, int bits, int c) {
        return crypto.IntArrays.shiftLeft(len, z, bits, c);
    }

    /** z = x << bits over len words, c's high bits entering at the bottom; returns the bits shifted out. */
    public static int shiftLimbsLeftTo(int len, int[] x, int bits, int c, int[] z) {
        return WordArithmetic.shiftLeftIntoArray(len, x, bits, c, z);
    }
}
