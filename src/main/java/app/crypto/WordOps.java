package app.crypto;

/**
 * Word-array arithmetic under the names BlockCipher3 calls; the sums themselves are WordArithmetic's.
 */
public class WordOps extends WordArithmetic {

    /** z[zOff..] += x[xOff..] over len words; returns the carry. */
    public static int addTo(int len, int[] x, int xOff, int[] z, int zOff) {
        return multiplyAddArrays(len, x, xOff, z, zOff);
    }

    /** z[zOff..] -= x[xOff..] over len words; returns -1 on a borrow, else 0. */
    public static int subFrom(int len, int[] x, int xOff, int[] z, int zOff) {
        return subtractArrayWords(len, x, xOff, z, zOff);
    }

    /** Adds x at word zPos of z and carries on up to word len - 1; returns the carry. */
    public static int addWordAt(int len, int x, int[] z, int zPos) {
        return addWordWithCarry(len, x, z, zPos);
    }
}
