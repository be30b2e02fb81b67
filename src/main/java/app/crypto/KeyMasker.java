package app.crypto;

import com.dramevik.common.function.Supplier;

import java.security.Key;

public class KeyMasker implements KeyWrapper2 {
	private static final String EMPTY = "";
	private final Supplier<String> secretSupplier;

	public KeyMasker(Supplier<String> secretSupplier) {
		this.secretSupplier = secretSupplier;
	}

	// XORs the encoded key with the secret; the result is 32 bytes long
	@Override
	public byte[] wrapKey(Key key) {
		byte[] encoded = key.getEncoded();
		byte[] secretBytes = loadSecretBytes();

		HexCodec.toHex(encoded);
		HexCodec.toHex(secretBytes);

		byte[] longer;
		byte[] shorter;
		if (encoded.length > secretBytes.length) {
			longer = new byte[encoded.length];
			System.arraycopy(encoded, 0, longer, 0, encoded.length);
			shorter = secretBytes;
		} else {
			longer = new byte[secretBytes.length];
			System.arraycopy(secretBytes, 0, longer, 0, secretBytes.length);
			shorter = encoded;
		}

		byte[] result = new byte[32];
		int range = Math.min(encoded.length, Math.min(secretBytes.length, result.length));

		for (int i = 0; i < range; ++i) {
			result[i] = (byte) (longer[i] ^ shorter[i]);
		}

		HexCodec.toHex(result);
		return result;
	}

	private byte[] loadSecretBytes() {
		try {
			return this.secretSupplier.get().getBytes(StringUtils.primaryCharset);
		} catch (Exception e) {
			throw new KeyStoreException2(e);
		}
	}
}
