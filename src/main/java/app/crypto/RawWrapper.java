package app.crypto;

import java.security.Key;

/**
 * Key wrapper that uses the given key directly; the wrapped key is always empty.
 */
public class RawWrapper extends KeyWrapperBase implements WrapStrategy {

	public RawWrapper() {
		setAlgorithm(StringDecoder.decode("", '\u00e6', '\0'));
		setCompression(CompressionMethod.NONE);
		setDescription(StringDecoder.decode("", ')', '\u0001'));
	}

	@Override
	public boolean isRawAllowed() {
		return true;
	}

	private void checkKeySize(Key key,
			CipherEngine5 engine) throws CodecFormatException {
		KeyValidator.checkKey(key);
		if (key.getEncoded() != null) {
			int keyLength = key.getEncoded().length;
			int keySize = engine.createParams().getKeySize();
			if (keySize != keyLength)
				throw new CodecFormatException(
						StringDecoder.decodeWithOffset("", '\u00cd', 'g', '\u0002') + getKeyId()
						+ StringDecoder.decodeWithOffset("", '\u00b1', 'H', '\u0002') + engine.getKeyId()
						+ StringDecoder.decode("", '\u00f4', '\u0003') + ByteUtils.formatLength(keySize)
						+ StringDecoder.decode("", '\u00ff', '\u0004') + ByteUtils.formatLength(keyLength)
						+ StringDecoder.decodeWithOffset("", '_', '\u00e9', '\u0003'));
		}
	}

	@Override
	public void validateKey(Key key, CipherEngine5 engine)
			throws CodecFormatException {
		checkKeySize(key, engine);
	}

	@Override
	public WrappedKey wrap(Key key, IndexedLabel label, PropertySource encryptEncodedParams, byte[] ckt,
			CryptoContext context) throws DecompressionException {
		KeyValidator.checkBytes(ckt, getKeyId());
		return new WrappedKey(key.getEncoded(), ByteUtils.EMPTY);
	}

	@Override
	public void validateUnwrapKey(Key key, CipherEngine5 engine)
			throws CodecFormatException {
		checkKeySize(key, engine);
	}

	@Override
	public WrappedKey unwrap(Key key, byte[] wrappedKey, IndexedLabel label, PropertySource encryptEncodedParams, CryptoContext context) throws DecompressionException {
		if (wrappedKey.length != 0)
			throw new CodecFormatException(
				StringDecoder.decode("", '\u00f2', '\u0003') + wrappedKey.length
				+ StringDecoder.decode("", '}', '\0'));
		else
			return new WrappedKey(key.getEncoded(), null);
	}

}
