package app.crypto;

public final class TextConstants {
    public static final String EMPTY_TEXT = "";
    public static String decodedPrefix = EMPTY_TEXT;
    public static String decodedSuffix = EMPTY_TEXT;
    public static String decodedLabel = EMPTY_TEXT;

    public static final boolean flag = false;
    public static final int version = 1;

    static {
        decodedPrefix = StringTable.decode(decodedPrefix,
                '*', '\u00cc', '\u0002');
        decodedSuffix = StringTable.decode(decodedSuffix,
                '\u00de', '\u0004');
        decodedLabel = StringTable.decode(decodedLabel,
                '\u0019', '\0');
    }

}
