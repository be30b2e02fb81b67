/*
 * Maps the supplementary code points 65536 through 1114111 to the compact codes 0 through 1048575
 * and back. encodeChar subtracts 65536, decodeChar reduces modulo 1048576 and adds 65536, isWide
 * marks that range and nextCode reports its size. Unlike BmpCompactor, no code is kept for zero,
 * so code 0 decodes to 65536. The public static counters are shared mutable state that the methods
 * and the static initializer rewrite. Whether the assertion checks run is fixed at class load.
 */
package app.crypto;

/**
 * Maps supplementary code points onto a compact range and back.
 */
public final class SupplementaryCompactor extends CipherTable {
    public static int counter;
    public static int seedOne;
    public static int modulus;
    public static int marker;
    /**
     * 1114112 is one past the last Unicode code point and 65536 is the first supplementary one;
     * their difference, 1048576, is the number of compact codes.
     */
    private static final int CODE_POINT_LIMIT = 1114112;
    private static final int BMP_LIMIT = 65536;
    private static final int SUPPLEMENT_SIZE = 1048576;
    private static final boolean assertionsOff;

    // The static counters are shuffled on every call; the results do not depend on them.
    @Override
    public boolean isWide(int codepoint) {
        // Anything below 65536 is not wide; from 65536 on, the answer is true only up to 1114111.
        if (codepoint < 65536) {
            return false;
        }

        if (counter * (seedOne + counter) % modulus != 0) {
            counter = getSeed();
            marker = 13;
            int seedValue = getSeed();
            if (seedValue * (seedOne + seedValue) % modulus != 0) {
                counter = 6;
                marker = getSeed();
            }
        }
        return codepoint < 1114112;
    }

    @Override
    public int nextCode() {
        if ((counter + seedOne) * counter % modulus != marker) {
            counter = 51;
            marker = 61;
        }

        return 1048576;
    }

    @Override
    public int decodeChar(int code) {
        int remainder = code % 1048576;
        // Code 0 gives 65536 and 1048575 gives 1114111; -1 wraps to 1048575, so it also gives
        // 1114111.
        int expanded = (remainder < 0 ? remainder + 1048576 : remainder) + 65536;
        if (counter * (getOne() + counter) % modulus != 0) {
            counter = getSeed();
            marker = 25;

            if ((counter + seedOne) * counter % modulus != marker) {
                counter = getSeed();
                marker = getSeed();
            }
        }

        return expanded;
    }

    @Override
    public int encodeChar(int ch) {
        // Only inputs below 65536 trip this check, so 65536 passes and encodes to 0; 1114112 would
        // encode to 1048576, which decodeChar wraps back to 65536.
        if (!assertionsOff && ch < 65536) {
            AssertionError error = new AssertionError("A pre-compacted codepoint should be greater than 65536");
            if (counter * (seedOne + counter) % modulus != 0) {
                counter = getSeed();
                marker = getSeed();
            }

            throw error;
        }

        // 65536 becomes 0 and 1114111 becomes 1048575, which undoes decodeChar on that range.
        return ch - 65536;
    }

    public static int getOne() {
        return 1;
    }

    public static int getSeed() {
        return 51;
    }

    public static int getZeroValue() {
        return 0;
    }

    static {
        counter = 99;
        seedOne = 1;
        modulus = 2;
        boolean off;
        // assertionsOff is set to the inverse of the desired assertion status; the counter
        // arithmetic in this branch does not change it.
        if (SupplementaryCompactor.class.desiredAssertionStatus()) {
            off = false;
            int product = (seedOne + counter) * counter;
            int seedValue = getSeed();
            if (seedValue * (seedOne + seedValue) % modulus != 0) {
                counter = getSeed();
                marker = getSeed();
            }

            if (product % modulus != getZeroValue()) {
                counter = getSeed();
                marker = getSeed();
            }
        } else {
            off = true;
        }

        assertionsOff = off;
    }
}
