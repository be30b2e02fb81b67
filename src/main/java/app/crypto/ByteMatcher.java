/*
 * Keeps a byte array passed through ByteArrays3.copyChecked and tests whether a chosen bit is set
 * in one of its bytes.
 */
package app.crypto;

public class ByteMatcher {

	private final byte[] bytes;

	private ByteMatcher(byte[] bytes) {
		this.bytes = ByteArrays3.copyChecked(bytes);
	}

	public static ByteMatcher of(byte[] bytes) {
		return new ByteMatcher(bytes);
	}

	/**
	 * Height picks the byte and width the bit; a height at or past the array's end yields false.
	 */
	public boolean matches(Measurable measurable) {
		int index = measurable.getHeight();
		return bytes.length > index
				&& ByteArrays3.isBitSet(bytes[index], measurable.getWidth());
	}
}
