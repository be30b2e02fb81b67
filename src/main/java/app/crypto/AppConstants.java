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

}
