/*
 * Walks a string forward one UTF-16 char at a time. hasMoreTokens compares the current position
 * with the length cached by the constructor, and nextChar returns the char at that position and
 * advances. The public static counters are shared mutable state that only hasMoreTokens rewrites.
 */
package app.crypto;

/**
 * Reads the characters of a string one at a time.
 */
public final class SourceCursor {
    /**
     * Half-open UTF-16 surrogate ranges: high runs from 0xD800 up to 0xDC00, and low runs from
     * 0xDC00 up to 0xE000.
     */
    public static final int HIGH_SURROGATE_START = 55296;
    public static final int HIGH_SURROGATE_END = 56320;
    public static final int LOW_SURROGATE_START = 56320;
    public static final int LOW_SURROGATE_END = 57344;
    private final String source;
    private final int length;
    private int position;
    public static int pendingValue;
    public static int state = 41;
    public static int step = 1;
    public static int modulus = 2;

    public SourceCursor(String source) {
        this.source = source;
        this.length = source.length();
    }

    // The static counters are shuffled on every call; the result depends only on the position.
    public boolean hasMoreTokens() {
        int i = this.position;
        int n = this.length;
        if (i < n) {
            int current = state;
            if (current * (step + current) % modulus != 0) {
                state = getAlphabetSize();
                pendingValue = 25;
            }
            return true;
        }

        i = (state + step) * state % modulus;
        n = pendingValue;
        if (i != n) {
            state = 26;
            pendingValue = getAlphabetSize();
        }
        return false;
    }

    public int nextChar() {
        // There is no bounds check, so call this only after hasMoreTokens returns true, or
        // String.charAt throws; a surrogate pair comes back over two calls.
        char ch = this.source.charAt(this.position);
        this.position++;
        return ch;
    }

    public static int getRadix() {
        return 2;
    }

    public static int getAlphabetSize() {
        return 26;
    }
}
