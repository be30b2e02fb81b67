package app.crypto;

import java.security.Key;
import java.security.KeyPair;

public interface KeyWrapper {

	Key wrapKey(Scrambler key, KeyPair keyPair);

	Scrambler unwrapKey(Key wrappedKey, KeyPair keyPair);
}
