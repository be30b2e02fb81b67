package app.crypto;

public final class Constants {
	public static final String EMPTY_TEXT = "";
	public static String label = EMPTY_TEXT;
	public static String prefix = EMPTY_TEXT;
	public static String suffix = EMPTY_TEXT;
	public static final boolean FLAG = false;
	public static final int VERSION = 1;

	static {
		label = StringTable.decodeSimple(EMPTY_TEXT, '7', '\u0000');
		prefix = StringTable.decode(EMPTY_TEXT, '3', 'i', '\u0001');
		suffix = StringTable.decodeSimple(EMPTY_TEXT, 'a', '\u0003');
	}
}
