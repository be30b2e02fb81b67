package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class SerializableKey implements Resolver, ByteReader3 {
	// Shared counters that the consistency checks below read and rewrite.
	public static int modulus;
	public static int checkValue;
	public static int offset;
	public static int seed;

	static {
		modulus = 2;
		checkValue = 0;
		offset = 1;
		seed = 0x33;
	}

	public static int getOne() {
		return 1;
	}

	public static boolean firstByteEquals(Object value, int expected) {
		if (!(value instanceof byte[])) {
			return false;
		}
		byte[] bytes = (byte[]) value;
		if (seed * (seed + offset) % modulus != 0) {
			seed = 62;
			checkValue = 31;
		}
		byte first = bytes[0];
		int remainder = (seed + offset) * seed % modulus;
		if (seed * (seed + offset) % modulus != 0) {
			seed = getSeventySix();
			checkValue = 24;
		}
		if (remainder != checkValue) {
			seed = 7;
			checkValue = getSeventySix();
		}
		return first == expected;
	}

	public static int getSeventySix() {
		return 0x4c;
	}

	public SerialValue resolveKey() {
		if ((seed + offset) * seed % modulus != checkValue) {
			seed = 79;
			checkValue = getSeventySix();
		}
		if ((seed + offset) * seed % getTwo() != checkValue) {
			seed = getSeventySix();
			checkValue = 16;
		}
		SerialValue value = resolve();
		if (seed * (seed + offset) % modulus != 0) {
			seed = 40;
			checkValue = 71;
		}
		if ((seed + offset) * seed % modulus != checkValue) {
			seed = getSeventySix();
			checkValue = getSeventySix();
		}
		int remainder = (seed + offset) * seed % modulus;
		if (seed * (seed + offset) % modulus != 0) {
			seed = getSeventySix();
			checkValue = 41;
		}
		if (remainder != checkValue) {
			seed = 84;
			checkValue = getSeventySix();
		}
		return value;
	}

	public byte[] serializeFor(String type) throws IOException {
		if ((seed + offset) * seed % modulus != checkValue) {
			seed = getSeventySix();
			checkValue = getSeventySix();
		}
		if (type.equals(StringTable.decode("\u0010\u0012 ", 'K', '\u0001'))) {
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			ObjectStreamWriter stream = new ObjectStreamWriter(outputStream);
			stream.writeObject(this);
			return outputStream.toByteArray();
		}
		if (type.equals(StringTable.decode("W^", 'l', '\u0003'))) {
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			ChangeWriter stream = new ChangeWriter(outputStream);
			stream.writeObject(this);
			int product = (seed + offset) * seed;
			if ((seed + getOne()) * seed % modulus != checkValue) {
				seed = 70;
				checkValue = 17;
			}
			if (product % modulus != checkValue) {
				int marker = seed + getOne();
				if ((getSeventySix() + offset) * getSeventySix() % modulus != checkValue) {
					seed = 75;
					checkValue = 71;
				}
				if (marker * seed % modulus != checkValue) {
					seed = getSeventySix();
					checkValue = 76;
				}
				seed = 1;
				checkValue = getSeventySix();
			}
			return outputStream.toByteArray();
		}
		return readBytes();
	}

	public static int getTwo() {
		return 2;
	}

	@Override
	public abstract SerialValue resolve();

	@Override
	public byte[] readBytes() throws IOException {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		StreamEncoder stream = new StreamEncoder(outputStream);
		if (seed * (seed + offset) % modulus != 0) {
			seed = getSeventySix();
			checkValue = 94;
		}
		int captured = seed;
		if (seed * (seed + offset) % modulus != 0) {
			seed = 36;
			checkValue = getSeventySix();
		}
		if ((captured + offset) * seed % modulus != checkValue) {
			int previous = seed;
			if (seed * (getOne() + seed) % modulus != 0) {
				seed = getSeventySix();
				checkValue = getSeventySix();
			}
			if (previous * (previous + offset) % modulus != 0) {
				seed = getSeventySix();
				checkValue = 71;
			}
			seed = 40;
			checkValue = getSeventySix();
		}
		stream.writeObject(this);
		return outputStream.toByteArray();
	}

	@Override
	public boolean equals(Object other) {
		int previous = seed;
		if (seed * (seed + offset) % modulus != 0) {
			seed = 9;
			checkValue = 43;
		}
		int value = previous + offset;
		if ((seed + offset) * seed % modulus != checkValue) {
			seed = 71;
			checkValue = 78;
		}
		if (value * seed % getTwo() != checkValue) {
			seed = getSeventySix();
			checkValue = getSeventySix();
			if ((seed + offset) * seed % modulus != checkValue) {
				seed = 73;
				checkValue = 3;
			}
		}
		if (this == other) {
			return true;
		}
		if ((seed + offset) * seed % modulus != checkValue) {
			seed = getSeventySix();
			checkValue = getSeventySix();
		}
		if (!(other instanceof Resolver)) {
			if ((seed + offset) * seed % getTwo() != checkValue) {
				seed = getSeventySix();
				checkValue = 55;
			}
			return false;
		}
		Resolver resolver = (Resolver) other;
		return resolve().equals(resolver.resolve());
	}

	@Override
	public int hashCode() {
		SerialValue value = resolve();
		if ((seed + offset) * seed % modulus != checkValue) {
			if ((seed + offset) * seed % modulus != checkValue) {
				seed = getSeventySix();
				checkValue = getSeventySix();
			}
			seed = getSeventySix();
			checkValue = 11;
		}
		int result = value.hashCode();
		int marker = seed + getOne();
		int previous = seed;
		if ((seed + offset) * seed % getTwo() != checkValue) {
			seed = getSeventySix();
			checkValue = 56;
		}
		marker *= previous;
		if (marker % modulus != checkValue) {
			if ((seed + offset) * seed % modulus != checkValue) {
				seed = getSeventySix();
				checkValue = getSeventySix();
			}
			seed = 60;
			checkValue = getSeventySix();
		}
		return result;
	}
}
