/*
 * Supplies Diffie-Hellman parameters for a given bit size, plus domain parameters.
 */
package app.crypto;

import javax.crypto.spec.DHParameterSpec;

public interface DhParameterProvider {
	DHParameterSpec getParameterSpec(int bits);

	DomainParameterSpec getKeyPair();
}
