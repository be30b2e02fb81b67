/*
 * Handles key pairs and private keys through native methods, backed by one KeyStoreHelper for the
 * PKCS12 store type.
 */
package ch.zendevik.android.security;

import com.albedor.android.girders.core.crypto.keys.KeyStoreHelper;

import java.security.KeyException;
import java.security.KeyPair;
import java.security.PrivateKey;

public final class KeyStoreManager {

	static {
		System.loadLibrary("mfjava");
	}

	/**
	 * Created once when the class loads and shared by every static member; no Java code here
	 * reassigns it.
	 */
	private static KeyStoreHelper keyStore = new KeyStoreHelper("PKCS12");

	public static native KeyPair a();

	public static native PrivateKey a(final String alias) throws KeyException;

	/**
	 * @param privateKey
	 *            private key of key pair
	 * @param alias
	 * 			  alias to store it under
	 */
	public static native void a(final PrivateKey privateKey,
									 final String alias) throws KeyException;

	public static native void b();

	private static native void b(final String deviceIdAlias);

}
