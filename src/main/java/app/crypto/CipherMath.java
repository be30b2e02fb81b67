package app.crypto;

/**
 * Unsigned 256-bit values in eight 32-bit words, lowest word first; products take sixteen.
 */
public class CipherMath {

    private static final long M = 0xFFFFFFFFL;

    public static int[] newWork() {
        return new int[8];
    }

    public static int[] newBuffer() {
        return new int[16];
    }

    /** zz = x * y (sixteen words). */
    public static void multiplyWords(int[] x, int[] y, int[] zz) {
        multiplyKeyed(x, 0, y, 0, zz, 0);
    }

    /** zz[zzOff..] = x[xOff..] * y[yOff..] (sixteen words). */
    public static void multiplyKeyed(int[] x, int xOff, int[] y, int yOff, int[] zz, int zzOff) {
        java.util.Arrays.fill(zz, zzOff, zzOff + 16, 0);
        for (int i = 0; i < 8; ++i) {
            long c = 0, xi = x[xOff + i] & M;
            for (int j = 0; j < 8; ++j) {
                c += xi * (y[yOff + j] & M) + (zz[zzOff + i + j] & M);
                zz[zzOff + i + j] = (int) c;
                c >>>= 32;
            }
            zz[zzOff + i + 8] = (int) c;
        }
    }

    public static void squareWords(int[] x, int[] zz) {
        multiplyKeyed(x, 0, x, 0, zz, 0);
    }

    public static void mixWords(int[] x, int xOff, int[] zz, int zzOff) {
        multiplyKeyed(x, xOff, x, xOff, zz, zzOff);
    }

    /** u[uOff..] and v[vOff..] both become u + v; returns the carry. */
    public static int sumWords(int[] u, int uOff, int[] v, int vOff) {
        long c = 0;
        for (int i = 0; i < 8; ++i) {
            c += (u[uOff + i] & M) + (v[vOff + i] & M);
            u[uOff + i] = (int) c;
            v[vOff + i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** z[zOff..] += x[xOff..] + cIn; returns the carry. */
    public static int addWithCarry(int[] x, int xOff, int[] z, int zOff, int cIn) {
        long c = cIn & M;
        for (int i = 0; i < 8; ++i) {
            c += (x[xOff + i] & M) + (z[zOff + i] & M);
            z[zOff + i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /** z[zOff..] = |x - y|; returns 1 when x >= y, else 0. */
    public static int subtractWords(int[] x, int xOff, int[] y, int yOff, int[] z, int zOff) {
        int pos = 1;
        for (int i = 7; i >= 0; --i) {
            int xi = x[xOff + i] ^ Integer.MIN_VALUE, yi = y[yOff + i] ^ Integer.MIN_VALUE;
            if (xi != yi) {
                pos = xi > yi ? 1 : 0;
                break;
            }
        }
        int[] a = pos == 1 ? x : y, b = pos == 1 ? y : x;
        int aOff = pos == 1 ? xOff : yOff, bOff = pos == 1 ? yOff : xOff;
        long c = 0;
        for (int i = 0; i < 8; ++i) {
            c += (a[aOff + i] & M) - (b[bOff + i] & M);
            z[zOff + i] = (int) c;
            c >>= 32;
        }
        return pos;
    }

    public static int[] newBlock() {
        return new int[16];
    }

    public static int[] toWords(java.math.BigInteger x) {
        if (x.signum() < 0 || x.bitLength() > 256) {
            throw new IllegalArgumentException();
        }
        int[] z = new int[8];
        for (int i = 0; i < 8; ++i) {
            z[i] = x.intValue();
            x = x.shiftRight(32);
        }
        return z;
    }

    public static boolean isZeroBlock(int[] x) {
        for (int i = 0; i < 8; ++i) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static void finishBlock(int[] z) {
        java.util.Arrays.fill(z, 0, 8, 0);
    }

    /** True when x >= y, unsigned. */
    public static boolean tagMatches(int[] x, int[] y) {
        return Limbs.greaterOrEqual(8, x, y);
    }

    /** z = x + y; returns the carry. */
    public static int cipherRound(int[] x, int[] y, int[] z) {
        return Limbs.add(8, x, y, z);
    }

    /** z = x - y; returns -1 on a borrow, else 0. */
    public static int mixRound(int[] x, int[] y, int[] z) {
        return Limbs.subtract(8, x, y, z);
    }

    /** z -= x; returns -1 on a borrow, else 0. */
    public static int copyKey(int[] x, int[] z) {
        return mixRound(z, x, z);
    }

    public static void multiply(int[] x, int[] y, int[] zz) {
        multiplyWords(x, y, zz);
    }

    public static void loadInput(int[] x, int[] zz) {
        squareWords(x, zz);
    }

    /** zz += x * y (sixteen words); returns the carry out of the top word. */
    public static int cipherTag(int[] x, int[] y, int[] zz) {
        long zc = 0;
        for (int i = 0; i < 8; ++i) {
            long c = 0, xi = x[i] & M;
            for (int j = 0; j < 8; ++j) {
                c += xi * (y[j] & M) + (zz[i + j] & M);
                zz[i + j] = (int) c;
                c >>>= 32;
            }
            zc += c + (zz[i + 8] & M);
            zz[i + 8] = (int) zc;
            zc >>>= 32;
        }
        return (int) zc;
    }

    /** z[zOff..] = y[yOff..] + x[xOff..] * (w + 2^32) over eight words; returns the part above them. */
    public static long reduceBlock(int w, int[] x, int xOff, int[] y, int yOff, int[] z, int zOff) {
        long c = 0, wVal = w & M, prev = 0;
        for (int i = 0; i < 8; ++i) {
            long xi = x[xOff + i] & M;
            c += wVal * xi + prev + (y[yOff + i] & M);
            z[zOff + i] = (int) c;
            c >>>= 32;
            prev = xi;
        }
        return c + prev;
    }

    /** z[zOff..] += y * (x + 2^32), y below 2^64; returns the carry out of eight words. */
    public static int compareBlocks(int x, long y, int[] z, int zOff) {
        long c = 0, xVal = x & M, y0 = y & M, y1 = y >>> 32;
        c += xVal * y0 + (z[zOff] & M);
        z[zOff] = (int) c;
        c >>>= 32;
        c += xVal * y1 + y0 + (z[zOff + 1] & M);
        z[zOff + 1] = (int) c;
        c >>>= 32;
        c += y1 + (z[zOff + 2] & M);
        z[zOff + 2] = (int) c;
        c >>>= 32;
        c += z[zOff + 3] & M;
        z[zOff + 3] = (int) c;
        c >>>= 32;
        return c == 0 ? 0 : WordArithmetic.incrementAt(8, z, zOff, 4);
    }

    /** z[zOff..] += y * (x + 2^32); returns the carry out of eight words. */
    public static int reduceWord(int x, int y, int[] z, int zOff) {
        long c = 0, xVal = x & M, yVal = y & M;
        c += yVal * xVal + (z[zOff] & M);
        z[zOff] = (int) c;
        c >>>= 32;
        c += yVal + (z[zOff + 1] & M);
        z[zOff + 1] = (int) c;
        c >>>= 32;
        c += z[zOff + 2] & M;
        z[zOff + 2] = (int) c;
        c >>>= 32;
        return c == 0 ? 0 : WordArithmetic.incrementAt(8, z, zOff, 3);
    }

    public static java.math.BigInteger toBigInteger(int[] x) {
        return LimbOps.toBigInteger(java.util.Arrays.copyOf(x, 8));
    }
}
