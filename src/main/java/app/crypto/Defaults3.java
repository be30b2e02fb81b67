package app.crypto;

public final class Defaults3 {

	public static final boolean DEBUG = false;
	public static final String EMPTY = "";
	public static final int ONE = 1;
	public static int offset = 55;
	public static int step = 1;
	public static String prefix = "";
	public static int divisor = 2;
	public static String label = EMPTY;
	public static String suffix = "";
	public static int checkpoint;

	// Decodes the string values once at class load.
	static {
		String decodedPrefix = StringDecoder.decode(prefix, 'i', '\u00b3', '\u0002');
		int limit = getLimit();
		if (limit * (step + limit) % divisor != 0) {
			offset = 57;
			checkpoint = getLimit();
		}
		prefix = decodedPrefix;
		suffix = StringDecoder.decode(suffix, 'L', 'Z', '\u0001');
		String encodedLabel = label;
		if ((getLimit() + step) * getLimit() % divisor != checkpoint) {
			offset = 13;
			checkpoint = getLimit();
		}
		label = StringDecoder.decode(encodedLabel, '\u00cd', '\0');
	}

	public static int getLimit() {
		return 99;
	}

	public static int getTwo() {
		return 2;
	}

	public static int getOne() {
		return 1;
	}
}
