package app.crypto;

/**
 * Unsigned 224-bit values in seven 32-bit words, lowest word first; products take fourteen.
 */
public class LimbConverter {

    private static final long M = 0xFFFFFFFFL;

    public static int[] newLimbs() {
        return new int[7];
    }

    public static int[] newZeroLimbs() {
        return new int[14];
    }

    public static boolean isZeroLimbs(int[] x) {
        for (int i = 0; i < 7; ++i) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    /** z += x + y; returns the carry (0, 1 or 2). */
    public static int multiplyLimbs(int[] x, int[] y, int[] z) {
        return WordArithmetic.addArrays2(7, x, y, z);
    }

    /** zz = x * y (fourteen words). */
    public static void combineLimbs(int[] x, int[] y, int[] zz) {
        java.util.Arrays.fill(zz, 0, 14, 0);
        for (int i = 0; i < 7; ++i) {
            long c = 0, xi = x[i] & M;
            for (int j = 0; j < 7; ++j) {
                c += xi * (y[j] & M) + (zz[i + j] & M);
                zz[i + j] = (int) c;
                c >>>= 32;
            }
            zz[i + 7] = (int) c;
        }
    }
}
