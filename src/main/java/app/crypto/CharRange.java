/*
 * Picks one of three shared range codecs for a character value and defines the unwrap, shift and
 * wrap steps that every decoder applies to each character.
 */
package app.crypto;

public abstract class CharRange {

    public static final CharRange LOW_RANGE = new AsciiCodec();
    public static final CharRange MID_RANGE = new CompactCodePointCodec();
    public static final CharRange HIGH_RANGE = new HighCharRange();

    /**
     * For a char value, 0 maps to MID_RANGE, any value with a bit of 0xF800 set (0x800 and up) to
     * HIGH_RANGE, any with a bit of 0x780 set (0x80 to 0x7FF) to MID_RANGE, and the rest to
     * LOW_RANGE; for example 0x41 is low, 0x100 is mid and 0x3000 is high.
     */
    public static CharRange forCodePoint(int codePoint) {
        if (codePoint == 0) {
            return MID_RANGE;
        }
        if ((codePoint & 0xF800) != 0) {
            return HIGH_RANGE;
        }
        if ((codePoint & 0x780) != 0) {
            return MID_RANGE;
        }
        return LOW_RANGE;
    }

    public abstract boolean inRange(int codePoint);

    public abstract int period();

    public abstract int unwrap(int codePoint);

    public abstract int wrap(int codePoint);
}
