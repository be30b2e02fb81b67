/*
 * Two native methods that return strings, loaded from the mfjava library.
 */
package ch.zendevik.android.security;

public final class NativeStrings {

	static {
		System.loadLibrary("mfjava");
	}

	public static native String a();

	private static native String b();
}
