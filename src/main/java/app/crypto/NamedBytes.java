/*
 * Pairs a name with bytes, passing the array through ByteArrays3.copy both when built and on each
 * read.
 */
package app.crypto;

public class NamedBytes {

	private final String name;
	private final byte[] data;

	public NamedBytes(String name, byte[] data) {
		this.name = name;
		this.data = ByteArrays3.copy(data);
	}

	public String getName() {
		return name;
	}

	public byte[] getData() {
		return ByteArrays3.copy(data);
	}
}
