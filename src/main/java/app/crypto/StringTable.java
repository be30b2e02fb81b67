package app.crypto;

/**
 * Stand-in for the hidden-string table: the called members hand back the text they are given, undecoded.
 */
public final class StringTable {

    private StringTable() {
    }

    public static String add(String text, char key, char index) {
        return text;
    }

    public static String decode(String text, char key, char index) {
        return text;
    }

    public static String decode(String text, char key1, char key2, char index) {
        return text;
    }

    public static String decode0(String text, char key, char index) {
        return text;
    }

    public static String decodeAlt(String text, char key, char index) {
        return text;
    }

    public static String decodeAlt(String text, char key1, char key2, char index) {
        return text;
    }

    public static String decodeChars(String text, char key, char index) {
        return text;
    }

    public static String decodeChars(String text, char key1, char key2, char index) {
        return text;
    }

    public static String decodeCompact(String text, char key, char index) {
        return text;
    }

    public static String decodeExtended(String text, char key1, char key2, char index) {
        return text;
    }

    public static String decodeInterned(String text, char key, char index) {
        return text;
    }

    public static String decodeKeyed(String text, char key1, char key2, char index) {
        return text;
    }

    public static String decodeOther(String text, char key, char index) {
        return text;
    }

    public static String decodePair(String text, char key, char index) {
        return text;
    }

    public static String decodeShort(String text, char key, char index) {
        return text;
    }

    public static String decodeSimple(String text, char key, char index) {
        return text;
    }

    public static String decodeSingleKey(String text, char key, char index) {
        return text;
    }

    public static String decodeString(String text, char key, char index) {
        return text;
    }

    public static String decodeTable(String text, char key, char index) {
        return text;
    }

    public static String decodeText(String text, char key, char index) {
        return text;
    }

    public static String decodeTriple(String text, char key1, char key2, char index) {
        return text;
    }

    public static String decodeTwo(String text, char key, char index) {
        return text;
    }

    public static String decodeWithChars(String text, char key1, char key2, char index) {
        return text;
    }

    public static String decodeWithKey(String text, char key, char index) {
        return text;
    }

    public static String decodeWithKey(String text, char key1, char key2, char index) {
        return text;
    }

    public static String decodeWithOffset(String text, char key1, char key2, char index) {
        return text;
    }

    public static String decodeWithTable(String text, char key, char index) {
        return text;
    }

    public static String decodeWithThreeKeys(String text, char key1, char key2, char index) {
        return text;
    }

    public static String get(String text, char key, char index) {
        return text;
    }

    public static String getText(String text, char key, char index) {
        return text;
    }

    public static String lookup(String text, char key, char index) {
        return text;
    }

    public static String pick(String text, char key, char index) {
        return text;
    }

    public static String text(String text, char key, char index) {
        return text;
    }

    public static String unscramble(String text, char key, char index) {
        return text;
    }

    public static String unscrambleWithSeed(String text, char key1, char key2, char index) {
        return text;
    }
}
