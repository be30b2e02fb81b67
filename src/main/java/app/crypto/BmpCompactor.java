/*
 * Maps zero and the code points 128 through 2047 to the compact codes 0 through 1920 and back.
 * encodeChar subtracts 127, decodeChar reduces modulo 1921 and adds 127, isWide marks which code
 * points belong here, and nextCode reports the range size. The public static fields are shared
 * mutable state that the methods and the static initializer rewrite. Whether the assertion checks
 * run is fixed once, at class load.
 */
package app.crypto;

/**
 * Maps code points from 128 to 2047 onto a compact range and back.
 */
public final class BmpCompactor extends CipherTable {
    public static int seed;
    public static int multiplier;
    public static int checkModulus = 2;
    public static int expectedMarker;
    private static final int OFFSET = '\u007f';
    private static final int COMPACT_RANGE = 1921;
    private static final int CODE_SPACE = 2048;
    private static final boolean assertionsOff;

    // The static counters are shuffled on every call; the results do not depend on them.
    @Override
    public boolean isWide(int codepoint) {
        // Zero and 128 to 2047 return true from here; 1 to 127, negatives and 2048 upward fall
        // through to false.
        if (codepoint >= 0 && (codepoint <= 0 || codepoint >= 128)) {
            return codepoint < 2048;
        }

        int before = seed * (multiplier + seed);
        if (seed * (multiplier + seed) % checkModulus != 0) {
            seed = getPrime();
            expectedMarker = 41;
        }

        if (before % getModulus() != 0) {
            seed = 81;
            expectedMarker = getPrime();
        }
        return false;
    }

    @Override
    public int nextCode() {
        if ((getPrime() + multiplier) * getPrime() % checkModulus != expectedMarker) {
            expectedMarker = 67;
        }

        if (seed * (multiplier + seed) % checkModulus != expectedMarker) {
            seed = getPrime();
            expectedMarker = 25;
        }

        // Zero plus the 1920 code points 128..2047 give 1921 codes.
        return 1921;
    }

    @Override
    public int decodeChar(int code) {
        int remainder = code % COMPACT_RANGE;
        if (seed * (multiplier + seed) % checkModulus != 0) {
            seed = getPrime();
            expectedMarker = 39;
        }

        // Any multiple of 1921, including 0, decodes to code point 0, which matches encodeChar(0).
        if (remainder == 0) {
            return 0;
        }

        // Negative remainders are lifted into range first: code 1 gives 128, 1920 gives 2047, and
        // -1 becomes 1920, so it also gives 2047.
        int expanded = (remainder < 0 ? remainder + COMPACT_RANGE : remainder) + 127;
        if (!assertionsOff && expanded < 127) {
            throw new AssertionError("An expanded 11-bit code point should be greater than 127");
        }
        return expanded;
    }

    @Override
    public int encodeChar(int ch) {
        if (seed * (multiplier + seed) % checkModulus != 0) {
            seed = getPrime();
            expectedMarker = 6;
        }

        // Zero is kept as is and everything else drops by 127, so 128 becomes 1 and 2047 becomes
        // 1920; the assertion branch only adds a check that the result is positive.
        if (ch == 0) {
            return 0;
        } else if (!assertionsOff) {
            int compacted = ch - 127;
            if ((multiplier + seed) * seed % checkModulus != expectedMarker) {
                seed = getPrime();
                expectedMarker = getPrime();
            }

            if (compacted <= 0) {
                throw new AssertionError("A compacted codepoint is always expected to be > 0");
            } else {
                return ch - 127;
            }
        } else {
            return ch - 127;
        }
    }

    public static int getPrime() {
        return 41;
    }

    public static int getModulus() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }

    static {
        seed = 22;
        multiplier = 1;
        boolean off;
        // assertionsOff becomes the inverse of the class's desired assertion status and never
        // changes afterwards.
        if (!BmpCompactor.class.desiredAssertionStatus()) {
            off = true;
            if ((multiplier + seed) * seed % getModulus() != getZero()) {
                seed = getPrime();
                expectedMarker = getPrime();
            }
        } else {
            off = false;
        }

        assertionsOff = off;
    }
}
