package app.crypto;

public final class StringConstants2 {
    public static final String EMPTY = "";
    public static final boolean DEBUG = false;
    public static final int VERSION = 1;
    public static String prefix = "";
    public static String separator = "";
    public static String suffix = "";

    static {
        prefix = StringTable.decodePair(prefix, 'p', '\u0001');
        suffix = StringTable.decode(suffix, '%', '\u0094', '\u0001');
        separator = StringTable.decodePair(separator, '\u0003', '\u0003');
    }
}
