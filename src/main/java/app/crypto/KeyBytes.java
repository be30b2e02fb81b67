/*
 * Holds two key byte arrays, each passed through ByteArrays3.copyOrEmpty on entry and on read.
 * execute() hands the stored arrays themselves to ByteArrays3.zeroize.
 */
package app.crypto;

public class KeyBytes implements Runnable2 {

	private final byte[] secondKey;
	private final byte[] firstKey;

	/**
	 * Parameter order is reversed: the second key comes first.
	 */
	public KeyBytes(byte[] secondKey, byte[] firstKey) {
		this.secondKey = ByteArrays3.copyOrEmpty(secondKey);
		this.firstKey = ByteArrays3.copyOrEmpty(firstKey);
	}

	public byte[] getFirstKey() {
		return ByteArrays3.copyOrEmpty(this.firstKey);
	}

	public byte[] getSecondKey() {
		return ByteArrays3.copyOrEmpty(this.secondKey);
	}

	@Override
	public void execute() {
		ByteArrays3.zeroize(secondKey);
		ByteArrays3.zeroize(firstKey);
	}
}
