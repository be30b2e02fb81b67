/*
 * Walks a string one UTF-16 char at a time, returning each char as an int, and the position only
 * moves forward.
 */
package app.crypto;

public final class CodePointReader {

    public static final int PRIVATE_USE_START = 0xE000;
    public static final int LOW_SURROGATE_START = 0xDC00;
    public static final int LOW_SURROGATE_MIN = 0xDC00;
    public static final int HIGH_SURROGATE_START = 0xD800;
    private int index;
    private final String text;
    private final int length;


    public CodePointReader(String value) {
        this.text = value;
        this.length = value.length();
    }

    /**
     * Call only after hasNext returns true; past the end, charAt throws
     * StringIndexOutOfBoundsException.
     */
    public int nextUnit() {
        final char value = this.text.charAt(this.index);
        this.index++;
        return value & 0xFFFF;
    }

    public boolean hasNext() {
        return this.index < this.length;
    }
}
