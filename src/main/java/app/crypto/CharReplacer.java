/*
 * Abstract operation that returns a string from text, a char to find and a replacement char.
 */
package app.crypto;

public abstract class CharReplacer {
   public abstract String replaceChars(String text, char find, char replacement);
}
