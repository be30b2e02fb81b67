/*
 * Holds three text fields that are replaced once, when the class loads, by passing each one
 * through StringTable.decode with its own arguments, next to three fixed constants.
 */
package app.crypto;

public final class CardConstants {
	public static String firstText = "";
	public static String secondText = "";
	public static String thirdText = "";
	public static final int FLAG_COUNT = 1;
	public static final boolean ENABLED = false;
	public static final String DEFAULT_NAME = "";

	static {
		firstText = StringTable
				.decode(firstText, 's', '\1');
		secondText = StringTable
				.decode(secondText, '»', 'õ', '\2');
		thirdText = StringTable
				.decode(thirdText, 'Y', '\0');
	}
}
