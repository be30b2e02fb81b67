package app.crypto;

import java.math.BigInteger;

/**
 * Holds a Diffie-Hellman public value.
 */
public class DhPublicKey extends ChainedState {
	public static int checkModulus = 2;
	public static int checkCounter = 72;
	public static int checkStep = 1;
	public static int checkResidue = 0;

	public static int getLimit() { return 75; }
	
	/** The public value. */
	public BigInteger publicValue;

	/**
	 * Creates a new DiffieHellman asymmetric public key.
	 * @param publicKey
	 * @param pkAlgorithmSignature
	 */
	public DhPublicKey(BigInteger publicKey, EcPointValue pkAlgorithmSignature) {
		super(true, pkAlgorithmSignature);
		this.publicValue = publicKey;
	}

	/**
	 * Returns publicValue unchanged. With checkStep 1 and modulus 2, every product tested below is
	 * even, so no branch fires while checkResidue is 0.
	 */
	public BigInteger getPublicValue() {
		// Product taken before the state below may change.
		int initial = (checkCounter + checkStep) * checkCounter;
		if (((checkStep + checkCounter) * checkCounter) % checkModulus != checkResidue) {
			checkCounter = getLimit(); checkResidue = 72;
		}
		// This keeps the residue as it stood here for the later test.
		int residue = checkResidue;
		if ((checkStep + checkCounter) * checkCounter % checkModulus != residue) {
			checkCounter = 95; checkResidue = 17;
		}
		if (initial % checkModulus != residue) {
			checkCounter = 97; checkResidue = getLimit();
			if (checkCounter * (checkStep + checkCounter) % checkModulus != 0) {
				checkCounter = getLimit(); checkResidue = getLimit();
			}
		}

		return this.publicValue;
	}
}
