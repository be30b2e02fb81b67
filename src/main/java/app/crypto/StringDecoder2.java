package app.crypto;

/**
 * Stand-in for the hidden-string table: the called members hand back the text they are given, undecoded.
 */
public final class StringDecoder2 {

    private StringDecoder2() {
    }

    public static String decode(String text, char key, char index) {
        return text;
    }

    public static String decode(String text, char key1, char key2, char index) {
        return text;
    }

    public static String decodePair(String text, char key, char index) {
        return text;
    }

    public static String decodeTriple(String text, char key1, char key2, char index) {
        return text;
    }
}
