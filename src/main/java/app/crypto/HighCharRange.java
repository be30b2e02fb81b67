package app.crypto;

/**
 * Handles char values from 0x800 to 0xFFFF: unwrap turns a value into its offset from 0x800, and
 * wrap folds any offset back into that span using modulus 0xF800.
 */
public final class HighCharRange extends CharRange {

    private final static int BASE = 0x800; // 2048
    private final static int MODULUS = 0xF800; // 63488
    private final static int LIMIT = 0x10000; // 65536

    // Remainder that is never negative.
    private static int floorMod(int value, int modulus) {
        // For example, -3 % 63488 is -3, so adding the modulus gives 63485; this keeps wrap from
        // ever returning a value below BASE.
        int r = value % modulus;
        return (r < 0) ? r + modulus : r;
    }

    @Override
    public int period() {
        return MODULUS;
    }

    @Override
    public int wrap(int codePoint) {
        return BASE + floorMod(codePoint, MODULUS);
    }

    @Override
    public boolean inRange(int codePoint) {
        return codePoint >= BASE && codePoint < LIMIT;
    }

    @Override
    public int unwrap(int codePoint) {
        return codePoint - BASE;
    }
}
