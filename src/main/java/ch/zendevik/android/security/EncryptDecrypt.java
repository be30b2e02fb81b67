package ch.zendevik.android.security;

import ch.zendevik.android.App;
import ch.zendevik.android.core.util.Charsets2;
import ch.zendevik.core.encoding.BytesEncoder;
import ch.zendevik.core.logging.Logger;
import com.albedor.android.girders.core.crypto.PasswordCipherConfig;
import com.albedor.android.girders.core.crypto.CryptoException;
import com.albedor.android.girders.core.crypto.EncryptedData;
import com.albedor.android.girders.core.crypto.SaltAndIv;
import com.albedor.android.girders.core.crypto.PasswordCipher;

/**
 * Handles password based encryption and decryption of data.
 */
public final class EncryptDecrypt {

	static {
		// The native methods below are bound from this library, so it must load before any of them
		// runs.
		System.loadLibrary("mfjava");
	}

	/**
	 * @param encrypt <code>true</code> if encrypting, <code>false</code> if decrypting
	 * @param identifier - the identifier of the stored data
	 * @return the number of iterations for AES encryption/decryption
	 */
	private static native int a(boolean encrypt, String identifier);

	/**
	 * @param identifier - the identifier of the stored data
	 * @return the storage key under which the mixed bytes are kept
	 */
	private static native String a(String identifier);

	private static native byte[] a(byte[] bytes, byte length, int offset);

	private static native byte[] a(byte[] bytes, int ivLength);

	/**
	 * Encrypts given data
	 *
	 * @param data
	 *            to encrypt
	 * @return the encrypted bytes
	 */
	public static byte[] encrypt(final byte[] data, final String identifier,
								 final String password) {
		try {
			// Both directions take the count from native code for the same identifier. Decrypt
			// must get the count encrypt used, or the derived key will not match.
			final int iterations = a(true, identifier);

			// This configuration must match the one in decrypt in every field. Only the iteration
			// count varies per identifier.
			final PasswordCipherConfig config = new PasswordCipherConfig("AES", "AES/CBC/PKCS5Padding",
					"PBEWITHSHAAND256BITAES-CBC-BC", 256, iterations, 8);

			final PasswordCipher pc = new PasswordCipher(config);
			final EncryptedData encryptedData = pc.encryptWithRandomSalt(data,
					password.getBytes(Charsets2.charset));

			final byte[] nonceBytes = encryptedData.getParams().getIv();
			final byte[] saltBytes = encryptedData.getParams().getSalt();
			final byte[] bytes = encryptedData.getData();

			// Salt and nonce are kept in preferences, not in the returned bytes. A later encrypt
			// with the same identifier overwrites them.
			final String mixedString = BytesEncoder.encode(a(saltBytes, nonceBytes));

			App.getInstance().getGirdersComponent()
			.putString(a(identifier), mixedString);

			return bytes;
		} catch (final CryptoException e) {
			Logger.error("EncryptDecrypt",
					"Error encrypting data", e);
		}
		// Null means the cipher library threw CryptoException.
		return null;
	}

	private static native byte[] a(final byte[] saltBytes, final byte[] nonceBytes);

	/**
	 * Decrypts the given data
	 *
	 * @param encryptedData
	 *            to decrypt
	 * @return result of the call
	 */
	public static byte[] decrypt(final byte[] encryptedData,
								 final String identifier, final String password) {
		byte[] decryptedByteList = null;
		try {
			final int iterations = a(false, identifier);

			final byte[] mixedArray = BytesEncoder.decode(App.getInstance()
					.getGirdersComponent().getString(a(identifier), null));

			// Byte 4 of the stored array is the nonce length, and twice that value is the split
			// offset. For example, a value of 16 reads the nonce with length 16 at offset 32. The
			// array needs at least five bytes, since an index error is not caught here.
			final byte[] nonceBytes = a(mixedArray, mixedArray[4], mixedArray[4] * 2);
			final byte[] saltBytes = a(mixedArray, mixedArray[4] * 2);

			final PasswordCipherConfig config = new PasswordCipherConfig("AES",
					"AES/CBC/PKCS5Padding", "PBEWITHSHAAND256BITAES-CBC-BC", 256,
					iterations, 8);

			final PasswordCipher pc = new PasswordCipher(config);

			// A wrong password surfaces as CryptoException and gives null.
			decryptedByteList = pc.decryptWithParams(encryptedData, new SaltAndIv(saltBytes, nonceBytes),
					password.getBytes(Charsets2.charset));

		} catch (final CryptoException e) {
			Logger.error("EncryptDecrypt",
					"Error decrypting data (incorrect password?)", e);
		}
		return decryptedByteList;
	}
}
