/*
 * Extends ChainedException; the constructors pass an optional message and cause to the superclass.
 */
package app.crypto;

public class CryptoException3 extends ChainedException {
	public CryptoException3() {
	}

	public CryptoException3(String message) {
		super(message);
	}

	public CryptoException3(String message, Throwable cause) {
		super(message, cause);
	}
}
