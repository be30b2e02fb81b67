package app.crypto;

/**
 * Notable sdk app constants
 *
 */
public final class AppConstants {
	public static String configKey = "";
	public static String labelText = "";
	public static String hostName = "";
	public static final boolean DEBUG_FLAG=false;
	public static final String EMPTY_TEXT = "";
	public static final int DEFAULT_LEVEL=1;
    static {
        configKey = StringTable.decodeSingleKey(configKey, 'p', '\u0005');
        labelText = StringTable.decode(labelText, 'b', 'R', '\u0003');
        hostName = StringTable.decode(hostName, (char) 0x00D, 'ð', '\u0001');
    }
    public static final boolean DEBUG_ENABLED = false;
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
