/*
 * Holds two byte arrays whose getters return clones, so edits made by callers never reach the held
 * copies.
 */
package app.crypto;

public class KeyMaterial2 implements TokenSource {
	private final byte [] first;
	private final byte [] second;

	public KeyMaterial2(byte [] first, byte [] second) {
		this.first = ByteArrays.copy(first);
		this.second = ByteArrays.copy(second);
	}

	public byte [] getSecond() {
		return second.clone();
	}

	public byte [] getFirst() {
		return first.clone();
	}

	/**
	 * Passes the held arrays themselves, not clones, to ByteArrays.zeroize.
	 */
	@Override
	public void execute() {
		ByteArrays.zeroize(first);
		ByteArrays.zeroize(second);
	}
}
