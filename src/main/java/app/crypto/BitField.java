package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressWarnings("all")
public class BitField<F extends ByteTag> extends PackedBits<F> {

	private BitField(byte[] source) {
		super(source);
	}

	public static <F extends ByteTag> BitField<F> fromSource(PackedBits<F> source) throws Throwable {
		try {
			Method orImpl = PackedBits.class.getMethod(StringCipher.decode("", 'G', '\u008e', '\0'), new Class<?>[0]);
			byte[] src = (byte[]) orImpl.invoke((Object) source, new Object[0]);
			
			BitField<F> result = new BitField<F>(src);
			
			return result;
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	public static <F extends ByteTag> BitField<F> withCapacity(int size) {
		byte[] bytes = new byte[size];

		return new BitField<F>(bytes);
	}

	public static <F extends ByteTag> BitField<F> wrap(byte[] bytes) {
		byte[] copy = ByteArrays3.copyChecked(bytes);

		return new BitField<F>(copy);
	}

	private BitField<F> orByteAt(int index, byte b) {
		if (this.data.length > index) {
			byte[] data = this.data;

			data[index] = (byte) (b | data[index]);
		}

		return this;
	}

	public BitField<F> orBytesChecked(byte[] bytes, int index, boolean expectWithinCapacity) throws Throwable {
		if (expectWithinCapacity) {
			Checks.checkArgumentWithMessage(this.data.length >= bytes.length + index, MessageCipher.decode("", '\\', '\u0002'));
		}

		for (int i = 0; i < bytes.length; ++i) {
			byte b = bytes[i];
			try {
				Method orByteAtImpl = BitField.class.getMethod(StringCipher.decode("", '`', '\u00de', '\0'), int.class,
						byte.class);

				orByteAtImpl.invoke(this, index + i + 1, b);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		}

		return this;
	}

	public <T extends ByteTag> ByteMask<T> toRecord() {
		byte[] bytes = this.toByteArray();

		return new ByteMask<T>(bytes);
	}

	public boolean testBit2(int index_1 /* 1-based */, int bitIndex) {
		byte b = this.data[index_1 - 1];

		return ByteArrays3.isBitSet(b, bitIndex);
	}

	public BitField<F> setBit(int index_1 /* 1-based */, int bitIndex) throws Throwable {
		try {
			Method setBitsImpl = BitField.class
					.getMethod(StringCipher.decodeInterned("", 'R', '\u0003'), int.class, int.class, boolean.class);

			setBitsImpl.invoke(this, index_1, bitIndex, true);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}

		return this;
	}

	public BitField<F> applyField(F field, boolean value) throws Throwable {
		try {
			Method indexMethodImpl = ByteTag.class.getMethod(StringCipher.decodeInterned("", '5', '\u0002'),
					new Class<?>[0]);
			int byteIndex = (Integer) indexMethodImpl.invoke((Object) field, new Object[0]);

			if (this.data.length > byteIndex) {
				byte[] data = this.data;
				byte b = this.data[byteIndex];
				Method bitIndexMethodImpl = ByteTag.class.getMethod(StringCipher.decode("", 'w', 'B', '\0'),
						new Class<?>[0]);
				int bitIndex = ((Integer) bitIndexMethodImpl.invoke((Object) field, new Object[0]));
				byte updated = ByteArrays3.withBit(b, bitIndex, value);

				data[byteIndex] = updated;
			}
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}

		return this;
	}

	public BitField<F> orBytes(byte[] bytes, int index) throws Throwable {
		try {
			Method orBytesCheckedImpl = BitField.class.getMethod(StringCipher.decodeInterned("", 'f', '\u0004'),
					byte[].class, int.class, boolean.class);

			orBytesCheckedImpl.invoke(this, bytes, index, true);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}

		return this;
	}

	public BitField<F> setBits(int index_1 /* 1-based */, int bitIndex, boolean value) {
		int index = index_1 - 1;

		byte b = this.data[index];

		this.data[index] = ByteArrays3.withBit(b, bitIndex, value);

		return this;
	}

	public String toText() {
		byte[] data = this.data;

		return HexCodec.toHex(data);
	}

	public <T extends ByteTag> ByteMask<T> toRecordView() {
		byte[] bytes = this.toByteArray();

		return new ByteMask<T>(bytes);
	}

	public BitField<F> setField(F field) throws Throwable {
		try {
			Method applyFieldImpl = BitField.class
					.getMethod(StringCipher.decodeInterned("", '\u0016', '\u0002'), ByteTag.class, boolean.class);

			applyFieldImpl.invoke(this, field, true);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}

		return this;
	}

	public BitField<F> orByteOneBased(int index_1 /* 1-based */, byte b) throws Throwable {
		int indexExclusive = index_1 - 1;
		try {
			Method orByteAtImpl = BitField.class.getDeclaredMethod(StringCipher.decodeInterned("", '\u00f9', '\u0005'),
					int.class, byte.class);

			orByteAtImpl.invoke(this, indexExclusive, b);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}

		return this;
	}

}
