package app.crypto;

public final class CryptoConstants {

    public static final String EMPTY = "";
    public static final int VERSION = 1;
    public static final boolean DEBUG_ENABLED = false;

    public static String sharedSecret;
    public static String saltValue;
    public static String infoLabel;

    // the values are decoded when the class is loaded
    static {
        infoLabel = "";
        sharedSecret = "";
        saltValue = "";
        sharedSecret = StringTable.decode(sharedSecret, '\u009b', '\u00df', (char) 0);
        saltValue = StringTable.decode(saltValue, '\u008b', '\u0016', (char) 3);
        infoLabel = StringTable.decodePair(infoLabel, '\u0088', (char) 4);
    }
}
