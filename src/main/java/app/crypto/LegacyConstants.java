/*
 * Holds three public strings that StringTable fills when the class initializes, next to fixed flag
 * and version constants. These strings are not final, so any code can reassign them after the
 * class loads.
 */
package app.crypto;

public final class LegacyConstants {

    public static final String EMPTY = "";
    public static final boolean DEBUG_ENABLED = false;
    public static final int VERSION = 1;

    public static String apiKey;
    public static String clientSecret;
    public static String issuerLabel;

    // the values are decoded when the class is loaded
    static {
        apiKey = "";
        issuerLabel = "";
        clientSecret = "";
        apiKey = StringTable.decode(apiKey, '2', '\u0085', (char) 0);
        clientSecret = StringTable.decodePair(clientSecret, '\u00db', (char) 2);
        issuerLabel = StringTable.decode(issuerLabel, '[', 'O', (char) 2);
    }
}
