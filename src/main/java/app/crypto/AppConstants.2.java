package app.crypto;

public final class AppConstants {
    public static final boolean DEBUG_ENABLED = false;
    public static final String EMPTY_TEXT = "";
    public static String primaryLabel = "";
    public static String secondaryLabel = "8*0(#4%";
    public static String tertiaryLabel = "KILKS";
    public static final int VERSION = 1;

    static {
        primaryLabel = StringTable.decode(primaryLabel, 'O', '@', '\u0001');
        secondaryLabel = StringTable.decode(secondaryLabel, '\u00e7', '\u0005');
        tertiaryLabel = StringTable.decode(tertiaryLabel, '\u00b2', '\u0002');
    }
}
