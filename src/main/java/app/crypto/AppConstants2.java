package app.crypto;

/**
 * Constants and text values decoded when the class is loaded.
 */
public final class AppConstants2 {
    public static final int protocolVersion = 1;
    public static final boolean debugEnabled = false;
    public static final String EMPTY_TEXT = "";
    public static String primaryText = "";
    public static String secondaryText = "";
    public static String extraText = "";

    static {
        primaryText = StringTable.decode(primaryText, '\u00bd', '\u002d', (char)3);
        secondaryText = StringTable.decode(secondaryText, '\u00a0', (char)4);
        extraText = StringTable.decode(extraText, 'Q', '\u0001');
    }
}
