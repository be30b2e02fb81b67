package app.crypto;

public final class Defaults {

    public static final String label = "";

    public static final boolean enabled = false;

    public static final int version = 1;

    public static String primaryTag = "";

    public static String secondaryTag = "";

    public static String fallbackTag = "";

    static {
	primaryTag = ConfigCipher.decode(primaryTag, 'M', '\u0003');
	secondaryTag = ConfigCipher.decode(secondaryTag, '\u0080', '\u0005');
	fallbackTag = ConfigCipher.decodeExtended(fallbackTag, '<', '\u00db', '\u0001');
    }

}
