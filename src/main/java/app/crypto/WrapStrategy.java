package app.crypto;

import java.security.Key;

/**
 * How the content encryption key of an encrypted message is managed: handed over as it is (RawWrapper) or wrapped
 * with the management key (CipherWrapper).
 */
public interface WrapStrategy {

    boolean isRawAllowed();

    void validateKey(Key key, CipherEngine5 engine) throws CodecFormatException;

    WrappedKey wrap(Key key, IndexedLabel label, PropertySource encryptEncodedParams, byte[] keyBytes,
            CryptoContext context) throws DecompressionException;

    void validateUnwrapKey(Key key, CipherEngine5 engine) throws CodecFormatException;

    WrappedKey unwrap(Key key, byte[] wrappedKey, IndexedLabel label, PropertySource encryptEncodedParams,
            CryptoContext context) throws DecompressionException;
}
