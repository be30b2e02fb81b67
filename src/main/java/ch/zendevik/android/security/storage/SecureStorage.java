/*
 * Keyed storage read, write, delete and check operations with optional passwords, all native. The
 * two overloads that use Object values are marked @Deprecated, and the String versions are left as
 * they are.
 */
package ch.zendevik.android.security.storage;

public final class SecureStorage {

	static {
		System.loadLibrary("mfjava");
	}

	@Deprecated
	public static native Object a(String key, String password);

	public static native void a(final String key);

	@Deprecated
	public native static void a(String key, String password,
											 Object value);

	public native static void a(final String value, final String key,
									   final String password);

	public native static String b(final String key,
										 final String password);

	public static native boolean b(final String key);
}
