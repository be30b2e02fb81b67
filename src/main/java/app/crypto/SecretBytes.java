/*
 * Holds secret bytes run through ByteArrays3.copy on entry and on each read; execute hands the
 * stored array to ByteArrays3.zeroize.
 */
package app.crypto;

public class SecretBytes implements Runnable2 {

	public static final int LENGTH = 14;
	private final byte[] bytes;

	private SecretBytes(byte[] bytes) {
		this.bytes = ByteArrays3.copy(bytes);
	}

	public static SecretBytes of(byte[] bytes) {
		return new SecretBytes(bytes);
	}

	public byte[] getBytes() {
		return ByteArrays3.copy(bytes);
	}

	@Override
	public void execute() {
		ByteArrays3.zeroize(bytes);
	}
}
