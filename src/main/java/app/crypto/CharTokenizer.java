package app.crypto;

/**
 * Reads a text one character at a time.
 */
public class CharTokenizer {
    private final String text;
    private int position;

    public CharTokenizer(String text) {
        this.text = text;
    }

    public boolean hasMoreTokens() {
        return position < text.length();
    }

    public int nextChar() {
        return text.charAt(position++);
    }
}
