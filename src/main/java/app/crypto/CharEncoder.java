/*
 * Abstract operation that returns a string from an input string and one target char.
 */
package app.crypto;

public abstract class CharEncoder {
    public abstract String encodeChar(String input, char target);
}
