/*
 * Static-only class whose one method takes a code string and returns a QrCodeResult.
 */
package ch.zendevik.android.qrcode;

public final class QrCodeParser {
	static {
		System.loadLibrary("mfjava");
	}

	public static native QrCodeResult a(final String code);
}
