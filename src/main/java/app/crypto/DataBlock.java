/*
 * Holds a byte array, passing it through ByteArrays3.copyOrEmpty both when stored and when
 * returned.
 */
package app.crypto;

public class DataBlock {

	private final byte[] data;

	public DataBlock(byte[] data) {
		this.data = ByteArrays3.copyOrEmpty(data);
	}

	public byte[] getData() {
		return ByteArrays3.copyOrEmpty(this.data);
	}
}
