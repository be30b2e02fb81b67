/*
 * Static native operations keyed by a string id. One stores a byte array, one returns a boolean,
 * one returns bytes, one returns nothing, and one returns a java.security.PrivateKey. The static
 * block loads mfjava when the class is initialized, so these methods can link on first call.
 */
package ch.zendevik.android.fidolib.asm;

import java.security.PrivateKey;

public class FidoKeyStorage {

	private static final String TAG = "g";

	static {
		System.loadLibrary("mfjava");
	}

	public static native void a(String keyId, byte[] contents);

	public static native boolean a(String keyId);

	public static native byte[] c(String keyId);

	public static native void b(String keyId);

	public static native PrivateKey d(String keyId);

}
