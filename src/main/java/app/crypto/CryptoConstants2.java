/*
 * Holds three text fields that are replaced once, when the class loads, by passing each one
 * through StringTable.decode with its own arguments, next to three fixed constants.
 */
package app.crypto;

public final class CryptoConstants2 {
	public static String firstText = "";
	public static String secondText = "";
	public static String thirdText = "";
	public static final int VERSION = 1;
	public static final boolean DEBUG = false;
	public static final String DEFAULT_LABEL = "";

	static {
		firstText = StringTable
				.decode(firstText, '\u008b', '\7', '\2');
		secondText = StringTable
				.decode(secondText, 'q', '+', '\3');
		thirdText = StringTable
				.decode(thirdText, '8', 't', '\2');
	}
}
