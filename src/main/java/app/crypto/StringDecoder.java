package app.crypto;

/**
 * Stand-in for the hidden-string table: the called members hand back the text they are given, undecoded.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text, char key, char index) {
        return text;
    }

    public static String decode(String text, char key1, char key2, char index) {
        return text;
    }

    public static String decodeExtended(String text, char key1, char key2, char index) {
        return text;
    }

    public static String decodeKeyed(String text, char key1, char key2, char index) {
        return text;
    }

    public static String decodeWithKey(String text, char key1, char key2, char index) {
        return text;
    }

    public static String decodeWithOffset(String text, char key1, char key2, char index) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, char key, char index) {
        return text;
    }
}
