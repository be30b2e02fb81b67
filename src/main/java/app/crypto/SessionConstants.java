package app.crypto;

public final class SessionConstants {

    public static final String emptyValue = "";
    public static final int protocolVersion = 1;
    public static final boolean debugEnabled = false;

    public static String internedText = "";
    public static String primaryText = "";
    public static String secondaryText = "";


    static {
        primaryText = StringTable.decode(primaryText, 'n', '\u0012', '\u0003');
        secondaryText = StringTable.decode(secondaryText, 'ã', '¡', '\u0000');
        internedText = StringTable.decodeInterned(internedText, 'Æ', '\u0001');
    }

}
