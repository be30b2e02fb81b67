package app.crypto;

import java.security.Key;
import java.security.KeyPair;

/**
 * Wraps a secret key with a key pair's public key and unwraps it with its private key (the KeyWrapper.2 of the first
 * commit, another interface than KeyWrapper).
 */
public interface KeyPairWrapper {

	Key wrapKey(Scrambler key, KeyPair keyPair);

	Scrambler unwrapKey(Key wrappedKey, KeyPair keyPair);
}
