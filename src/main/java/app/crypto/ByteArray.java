package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class ByteArray implements Signer {
	private byte[] bytes;

	public ByteArray(final byte... bytes) {
		this.bytes = bytes;
	}

	public static ByteArray of(final byte... bytes2) {
		return new ByteArray(bytes2);
	}

	@Override
	public Operand createFrom(final byte[] bytes2) throws IllegalAccessException, NoSuchMethodException {
		try {
			// Target method is resolved by its encoded name at runtime
			final Method method = ByteArray.class.getMethod(NameTable.decode("", '|', 'h', '\u0001'), byte[].class);
			final Object result;
			try {
				result = method.invoke(this, new Object[] {bytes2});
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			return (ByteArrayValue) result;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public final TreeNode apply(final Frame... operands) throws Throwable {
		// Target method is resolved by its encoded name at runtime
		final Method method = TlvDecoder.class.getMethod(NameTable.decode("", '\u00e4', '>', '\u0001'), Frame[].class);
		final Object result;
		try {
			result = method.invoke(null, new Object[] {operands});
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		return new TreeNode(this, (Frame[]) result);
	}

	@Override
	public byte[] getKey() {
		return ByteArrays3.copy(this.bytes);
	}

	public ByteArrayValue parseString(final String str) {
		return str == null ? null : new ByteArrayValue(this, HexCodec.fromHex(str));
	}

	@Override
	public FixedLengthBytes getItem(final int pos) {
		return new FixedLengthBytes(this, pos);
	}

	@Override
	public int getCount() {
		return this.bytes.length;
	}

	public ByteArrayValue bytesOf(final byte... bytes2) {
		return new ByteArrayValue(this, bytes2);
	}

	@Override
	public int getSize() {
		return ByteArrays3.toInt(this.bytes);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		final ByteArray byteArray = (ByteArray) obj;
		return Arrays.equals(this.bytes, byteArray.bytes);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(this.bytes);
	}

	@Override
	public String name() {
		return StringTable.decodeSimple("", ']', '\u0005')
				+ HexCodec.toHex(this.bytes)
				+ StringTable.decode("", 'y', 'P', '\u0003');
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
