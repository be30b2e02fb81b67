package app.crypto;

/**
 * Class represents value that be encoded with two bytes.
 */
public class TwoByteValue implements TokenSource {
	private static final int SIZE_BYTES = 2;
	public static final int MAX_VALUE = 0xFFFF;

	private int value;

	private TwoByteValue(int value) {
		this.value = value;
	}

	/**
	 * Constructor from int, subject to constraint.
	 */
	public static TwoByteValue of(int value) {
		Checks.checkArgumentWithMessage(value <= MAX_VALUE, StringDecoder2.decodePair("", '\u009b', '\u0003'));
		return new TwoByteValue(value);
	}

	/**
	 * Constructor from byte array, subject to constraint.
	 */
	public static TwoByteValue fromBytes(byte [] bytes) {
		Checks.checkNotNull(bytes);
		Checks.checkArgumentWithMessage(bytes.length == SIZE_BYTES, StringDecoder2.decode("", ')', 'P', '\0'));
		return new TwoByteValue(ByteArrays.toInt(bytes));
	}

	/**
	 * Serializes value.
	 */
	public byte [] toBytes() {
		return ByteArrays.copyRange(ByteArrays.intsToBytes(value), 2, SIZE_BYTES);
	}

	/**
	 * Current value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Increments current value by 1, returning result serialized as bytes.
	 * The value must still be below the maximum.
	 */
	public byte [] toNextBytes() {
		Checks.checkState(value < MAX_VALUE, StringDecoder2.decodePair("", '\u00ab', '\u0002'));
		return ByteArrays.copyRange(ByteArrays.intsToBytes(this.value + 1), 2, SIZE_BYTES);
	}

	@Override
	public void execute() {
		value = 0;
	}
}
