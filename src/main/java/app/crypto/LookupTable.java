package app.crypto;

public class LookupTable {
    public static String data;

    static {
        data = "\u0005\u0005\u0005";
        data = StringTable.decode(data, '\u00f2', '\u00ca', '\0');
    }
}
