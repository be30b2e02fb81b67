/*
 * Wraps key bytes, stored by reference as given, and offers hex encoding and an XOR with another
 * array through ByteArrays3.
 */
package app.crypto;

import java.util.Arrays;

public class KeyBlob {

	private final byte[] keyBytes;

	public KeyBlob(byte[] keyBytes) {
		this.keyBytes = keyBytes;
	}

	public String encode() {
		return HexCodec.toHex(keyBytes);
	}

	public byte[] combineWith(byte[] b) {
		return ByteArrays3.xor(keyBytes, b);
	}

	@Override
	public boolean equals(Object o) {
		// Equality compares array contents, so two blobs built from equal arrays are equal and,
		// via Arrays.hashCode, hash alike.
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		KeyBlob keyBlob = (KeyBlob) o;
		return Arrays.equals(keyBytes, keyBlob.keyBytes);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(keyBytes);
	}
}
