/*
 * Keeps a clone of the given chars together with a SecretHandle. getCopy returns a fresh clone,
 * while execute() wipes the held array and then runs the handle's execute.
 */
package app.crypto;

public class SecureChars implements Runnable2 {

	private final char[] chars;
	private final SecretHandle secret;

	public SecureChars(char[] chars, SecretHandle secret) {
		this.chars = chars.clone();
		this.secret = secret;
	}

	public SecretHandle getSecret() {
		return secret;
	}

	public char[] getCopy() {
		return chars.clone();
	}

	@Override
	public void execute() {
		ByteArrays.wipe(chars);
		secret.execute();
	}
}
