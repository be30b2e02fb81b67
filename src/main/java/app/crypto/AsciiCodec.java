/*
 * Maps 7-bit characters 1 to 127 onto offsets 0 to 126 and back, so a shifted offset can be folded
 * into the same 127-value cycle. inRange accepts exactly the codepoints that wrap can produce.
 */
package app.crypto;

public final class AsciiCodec extends CharRange {
    private static final int MIN_CODEPOINT = 1;
    private static final int MAX_CODEPOINT = 0x7F;
    private static final int LIMIT = MAX_CODEPOINT + 1;

    @Override
    public int period() {
        return MAX_CODEPOINT;
    }

    @Override
    public int wrap(int value) {
        // Java's % keeps the sign of the dividend, so a negative remainder is lifted into 0..126
        // before one is added. For example, wrap(-1) goes -1, then 126, then 127, and wrap(127)
        // gives 1.
        int wrapped = value % MAX_CODEPOINT;

        if (wrapped < 0) {
            wrapped += MAX_CODEPOINT;
        }

        wrapped += 1;

        assert wrapped > 0 : "An expanded codepoint is always expected to be > 0";

        return wrapped;
    }

    @Override
    public boolean inRange(int value) {
        if (value < MIN_CODEPOINT) {
            return false;
        }

        if (value >= LIMIT) {
            return false;
        }

        return true;
    }

    @Override
    public int unwrap(int value) {
        // Inverse of the final +1 in wrap: codepoint 1 becomes 0 and 127 becomes 126.
        return value - 1;
    }
}
