/*
 * Runs one password-based AES-256 CBC encryption of the given data with a caller-chosen iteration
 * count and discards the output. All other members are native and are bound through the library
 * loaded in the static block.
 */
package ch.zendevik.android.security;

import ch.zendevik.android.core.util.Charsets2;
import ch.zendevik.core.logging.Logger;
import com.albedor.android.girders.core.crypto.HashUtil;
import com.albedor.android.girders.core.crypto.PasswordCipherConfig;
import com.albedor.android.girders.core.crypto.CryptoException;
import com.albedor.android.girders.core.crypto.PasswordCipher;

public final class IterationCountCalibrator {

	static {
		// The library must be loaded before any native member runs, and class initialization does
		// that once.
		System.loadLibrary("mfjava");
	}

	public static native void a();

	/**
	 * Runs one encryption of the given data with the given iteration count.
	 */
	private static void encryptWithIterations(final byte[] data,
											  final int iterations) {
		try {
			final PasswordCipherConfig params = new PasswordCipherConfig(
					"AES", "AES/CBC/PKCS5Padding",
					"PBEWITHSHAAND256BITAES-CBC-BC", 256, iterations, 8);

			final PasswordCipher pc = new PasswordCipher(params);

			// The ciphertext is dropped. A fixed password is hashed with HashUtil first, and each
			// call draws a new random salt.
			pc.encryptWithRandomSalt(
					data,
					HashUtil
					.hash(
							"somePassword".getBytes(Charsets2.charset)));
		} catch (final CryptoException e) {
			// A CryptoException is logged and swallowed, so callers get no sign that the run
			// failed.
			Logger.error("IterationCountCal",
					"Error encrypting data", e);
		}
	}

	private static native long c();

	private static native void d();

}
