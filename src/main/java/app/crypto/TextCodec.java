package app.crypto;

/**
 * Stand-in for the hidden-string table: the called members hand back the text they are given, undecoded.
 */
public final class TextCodec {

    private TextCodec() {
    }

    public static String decodeShortText(String text, char key, char index) {
        return text;
    }

    public static String decodeText(String text, char key1, char key2, char index) {
        return text;
    }
}
