package app.crypto;

public final class ProviderConstants {
    public static final boolean disabledFlag = false;
    public static final String emptyText = "";
    public static final int defaultLevel = 1;
    public static String encodedNameA = "GTS\u0015QMOXUN\u001cR_^_bb#bf_`cic+jngdcw";
    public static String encodedNameC = "[WXU[";
    public static String encodedNameB = "9-5/,?2";

    static {
        encodedNameA = StringTable.decode(encodedNameA, '!', '\u0002');
        encodedNameB = StringTable.decode(encodedNameB, '¢', '\u0000');
        encodedNameC = StringTable.decode(encodedNameC, 'U', '\u0003');
    }
}
