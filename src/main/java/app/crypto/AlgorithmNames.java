package app.crypto;

import java.security.Key;

/**
 * A cipher that encrypts and decrypts with a key, with or without an IV.
 */
public interface AlgorithmNames {

    byte[] encrypt(Key key, byte[] data);

    byte[] decrypt(Key key, byte[] data);

    byte[] encrypt(Key key, byte[] data, byte[] iv);

    byte[] decrypt(Key key, byte[] data, byte[] iv);

    /** The kinds of cipher a provider factory builds. */
    enum CipherSettings {
        KEY_AGREEMENT,
        SERIALIZED,
        ENCODED_BLOCK,
        COMPOSITE;

        public String getLabel() {
            return name();
        }
    }

    /** Symmetric key algorithms by their standard names. */
    enum AesAlgorithms {
        AES;

        public String getName() {
            return name();
        }
    }
}
