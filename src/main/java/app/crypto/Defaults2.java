package app.crypto;

public final class Defaults2 {
    public static final boolean ENABLED = false;
    public static final String EMPTY = "";
    public static String sFirstValue = EMPTY;
    public static String sSecondValue = EMPTY;
    public static String sThirdValue = EMPTY;
    public static final int VERSION = 1;

    static {
        sFirstValue = StringTable.decode(sFirstValue, 't', '\u0001');
        sSecondValue = StringTable.decode(sSecondValue, 'n', '\f', '\u0002');
        sThirdValue = StringTable.decode(sThirdValue, 'á', '\u0001');
    }
}
