/*
 * Decides whether secret-related inputs agree with one another. It accepts only when the secret,
 * the profile secrets, both nonces and both device id arrays are all present, or when all of them
 * are absent.
 */
package app.crypto;

public class CredentialMatcher {

	private boolean allEmpty(KeyMaterial2 nonces, ByteKeyPair devIds) {
		return ByteArrays3.isEmpty(nonces.getFirst())
				&& ByteArrays3.isEmpty(nonces.getSecond())
				&& ByteArrays3.isEmpty(devIds.getFirstBytes())
				&& ByteArrays3.isEmpty(devIds.getSecondBytes());
	}

	private boolean allNotEmpty(KeyMaterial2 nonces, ByteKeyPair devIds) {
		return ByteArrays3.isNotEmpty(nonces.getFirst())
				&& ByteArrays3.isNotEmpty(nonces.getSecond())
				&& ByteArrays3.isNotEmpty(devIds.getFirstBytes())
				&& ByteArrays3.isNotEmpty(devIds.getSecondBytes());
	}

	/**
	 * A mix is rejected. For example, a present secret with one empty nonce makes both given and
	 * missing false, so the result is false.
	 */
	public boolean matches(Maybe<Secret> secret, Maybe<KeyBytes> profileEmptySecrets,
	                       KeyMaterial2 nonces, ByteKeyPair devIds) {
		boolean given = secret.isPresent()
				&& profileEmptySecrets.isPresent()
				&& allNotEmpty(nonces, devIds);
		boolean missing = secret.isEmpty()
				&& profileEmptySecrets.isEmpty()
				&& allEmpty(nonces, devIds);
		return given || missing;
	}
}
