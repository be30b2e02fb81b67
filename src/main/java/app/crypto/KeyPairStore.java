/*
 * Declares alias-keyed operations to create, check for, delete and fetch key pairs, with creation
 * driven by a KeyPairGeneratorSpec.
 */
package app.crypto;

import android.security.KeyPairGeneratorSpec;

import java.security.KeyPair;

public interface KeyPairStore {

	KeyPair createKeyPair(KeyPairGeneratorSpec spec);

	boolean containsKeyPair(String alias);

	void deleteKeyPair(String alias);

	KeyPair retrieveKeyPair(String alias);

	KeyPair getKeyPair(String alias);
}
