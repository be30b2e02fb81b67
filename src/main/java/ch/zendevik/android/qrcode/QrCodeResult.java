/*
 * Holder for a code result with four String fields: title, content, format and raw value. Each
 * field has a matching no-argument method returning String and a one-argument method taking
 * String.
 */
package ch.zendevik.android.qrcode;

public class QrCodeResult {
	private String title;
	private String content;
	private String format;
	private String rawValue;

	static {
		System.loadLibrary("mfjava");
	}

	public native String a();

	public native void a(String title);

	public native String b();

	public native void b(String content);

	public native String c();

	public native void c(String format);

	public native String d();

	public native void d(String rawValue);
}
