package app.crypto;

/**
 * Converts between strings and byte arrays one byte a character (the low 8 bits of each char).
 */
public final class Base64Codec2 {

    private Base64Codec2() {
    }

    public static byte[] decode(String string) {
        byte[] bytes = new byte[string.length()];
        for (int i = 0; i != bytes.length; i++) {
            bytes[i] = (byte) string.charAt(i);
        }
        return bytes;
    }

    /** The name with its ASCII letters in lower case, as the curve tables key their names. */
    public static String decodeKey(String string) {
        StringBuilder lower = new StringBuilder(string.length());
        for (int i = 0; i != string.length(); i++) {
            char ch = string.charAt(i);
            lower.append('A' <= ch && ch <= 'Z' ? (char) (ch - 'A' + 'a') : ch);
        }
        return lower.toString();
    }

    public static String encode(byte[] bytes) {
        char[] chars = new char[bytes.length];
        for (int i = 0; i != chars.length; i++) {
            chars[i] = (char) (bytes[i] & 0xff);
        }
        return new String(chars);
    }
}
