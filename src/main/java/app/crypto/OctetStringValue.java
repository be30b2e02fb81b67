package app.crypto;

import java.io.IOException;

public class OctetStringValue extends SerialValue implements LabeledText {
	public static int seedA = 72, seedB = 1, divisor = 2, residue;
	private final byte[] octets;

	public OctetStringValue(String string) {
		this.octets = Base64Codec2.decode(string);
	}

	public OctetStringValue(byte[] octetsIn) {
		this.octets = octetsIn;
	}

	public static OctetStringValue getInstance(Object obj) {
		if (obj == null || obj instanceof OctetStringValue) {
			return (OctetStringValue) obj;
		}
		if (obj instanceof byte[]) {
			try {
				return (OctetStringValue) deserialize((byte[]) obj);
			} catch (Exception e) {
				throw new IllegalArgumentException(StringCipher.unmask("", '\u00fd', '\u0003') + e.toString());
			}
		}
		throw new IllegalArgumentException(StringCipher.unmaskKeyed("", '\u001d', 'z', '\0') + obj.getClass().getName());
	}

	public static OctetStringValue readFrom(BaseNode n, boolean explicitTag) {
		SerialValue item = n.unwrapHeader();
		if (explicitTag || item instanceof OctetStringValue) {
			return getInstance(item);
		}
		// implicitly tagged: take the raw content bytes
		return new OctetStringValue(ByteArrayMessage.fromObject(item).getBytes());
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	public void writeTo(StreamEncoder e) throws IOException {
		byte[] thisBytes = this.octets;
		e.writeCountedBytes(26, thisBytes);
	}

	@Override
	public String getLabel() {
		return Base64Codec2.encode(this.octets);
	}

	public byte[] getOctets() {
		return ByteArrays2.copyBytes(this.octets);
	}

	@Override
	public boolean sameAs(SerialValue obj) {
		if (!(obj instanceof OctetStringValue)) {
			return false;
		}
		byte[] thisBytes = this.octets;
		byte[] thatBytes = ((OctetStringValue) obj).octets;
		return ByteArrays2.equalBytes(thisBytes, thatBytes);
	}

	@Override
	public int size() {
		// length prefix + tag byte + content
		int headerSize = EncodedSizes.lengthFieldSize(this.octets.length) + 1;
		return headerSize + this.octets.length;
	}

	@Override
	public int hashCode() {
		return ByteArrays2.hashBytes(this.octets);
	}

	@Override
	public String toString() {
		return getLabel();
	}

	public static int magicA() {
		return 42;
	}

	public static int magicB() {
		return 1;
	}

	public static int magicC() {
		return 2;
	}

	public static int magicD() {
		return 0;
	}

}
