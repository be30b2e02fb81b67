package app.crypto;

import java.math.BigInteger;

/**
 * Unsigned 160-bit values in five 32-bit words, lowest word first.
 */
public class IntArrayMath {

    public static int[] create() {
        return new int[5];
    }

    public static boolean eq(int[] x, int[] y) {
        for (int i = 4; i >= 0; --i) {
            if (x[i] != y[i]) {
                return false;
            }
        }
        return true;
    }

    public static int getBit(int[] x, int bit) {
        return (x[bit >>> 5] >>> (bit & 31)) & 1;
    }

    public static boolean isOne(int[] x) {
        return x[0] == 1 && (x[1] | x[2] | x[3] | x[4]) == 0;
    }

    public static boolean isZero(int[] x) {
        return (x[0] | x[1] | x[2] | x[3] | x[4]) == 0;
    }

    public static BigInteger toBigInteger(int[] x) {
        return LimbOps.toBigInteger(x);
    }
}
