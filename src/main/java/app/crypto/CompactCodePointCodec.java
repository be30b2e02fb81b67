/*
 * Maps any int to 0 or to 128–2047 and back. wrap reduces the value modulo period() and shifts it
 * up by 127, unwrap removes that shift, and inRange accepts exactly those outputs.
 */
package app.crypto;

public final class CompactCodePointCodec extends CharRange {
    private static final int COMPACT_OFFSET = 127;
    private static final int MAX_CODE_POINT = 2048;
    private static final int MODULUS = MAX_CODE_POINT - COMPACT_OFFSET;


    @Override
    public int period() {
        return MODULUS;
    }

    @Override
    public int wrap(int value) {
        int codePoint = value % MODULUS;
        if (codePoint == 0) return 0;
        // Negative remainders are moved up by 1921 first, so wrap(-1) gives 1920 + 127 = 2047, and
        // any multiple of 1921 gives 0.
        int compact = (codePoint >= 0 ? codePoint : (MODULUS + codePoint)) + COMPACT_OFFSET;
        assert compact >=COMPACT_OFFSET :"An expanded 11-bit code point should be greater than " + COMPACT_OFFSET;
        return compact;
    }

    @Override
    public boolean inRange(int i) {
        return (i >= 0) && ((i <= 0) || (i >= (0b10000000))) && (i < 0x800);
    }

    @Override
    public int unwrap(int i) {
        if (i == 0) return 0;
        assert (i - COMPACT_OFFSET) > 0 : "A compacted codepoint is always expected to be > 0";
        return (i - COMPACT_OFFSET);
    }
}
