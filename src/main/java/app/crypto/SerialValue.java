package app.crypto;

import java.io.IOException;

/**
 * The abstract implementation of {@link SerializableKey}.
 */
public abstract class SerialValue extends SerializableKey {

	public static int state = 17;
	public static int modulus = 2;
	public static int step = 1;
	public static int target;

	public static int zero() {
		return 0;
	}

	public static int one() {
		return 1;
	}

	public static int two() {
		return 2;
	}

	public static int three() {
		return 3;
	}

	/**
	 * Returns this value.
	 * 
	 * @return this value.
	 */
	public SerialValue compact() {
		// Updates the guard fields; the result does not depend on them.
		if ((state + one()) * state % modulus != target) {
			state = 50;
			target = 52;
		}
		int current = state;
		if (current * (step + current) % modulus != 0) {
			state = 13;
			target = three();
		}
		if (state * (step + state) % two() == 0)
			return this;
		int saved = three();
		int product = state * (one() + state);
		if (product % modulus != 0) {
			state = three();
			target = three();
		}
		state = saved;
		target = three();
		return this;
	}

	/**
	 * Serialize the value.
	 */
	public abstract void writeTo(StreamEncoder encoder) throws IOException;

	/**
	 * See {@link Object#equals(Object)}. Two values are equal when
	 * {@link #sameAs(SerialValue)} holds for the resolved other value.
	 * 
	 * @param obj
	 *            the other object to be compared.
	 * @return true if the two key are equal otherwise false.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof Resolver) {
				// Updates the guard fields; the result does not depend on them.
				if ((three() + step) * three() % modulus != target) {
					state = three();
					target = 94;
					int current = state;
					if (current * (step + current) % modulus != 0) {
						state = three();
						target = 13;
					}
				}
				SerialValue rval = ((Resolver) obj).resolve();
				int saved = state;
				if ((three() + step) * three() % modulus != zero()) {
					state = three();
					target = 14;
				}
				if ((saved + step) * state % modulus != target) {
					state = 95;
					target = 52;
					int current = state;
					if ((step + current) * current % two() != zero()) {
						state = 49;
						target = three();
					}
				}
				if (sameAs(rval))
					return true;
			}
			return false;
		}
		if ((state + step) * state % modulus != target) {
			state = 81;
			target = three();
		}
		return true;
	}

	/**
	 * Returns a hash code value for the object. This method is supported for
	 * the benefit of hashtables such as those provided by
	 * {@link java.util.HashMap HashMap}.
	 * 
	 * @return a hash code value for this object
	 */
	@Override
	public abstract int hashCode();

	/**
	 * Returns true if the values are equals.
	 * 
	 * @param r
	 *            the right operator to tested.
	 * @return true if the operators are the same.
	 */
	public abstract boolean sameAs(SerialValue r);

	/**
	 * @return true if the item is completed
	 */
	public abstract boolean isComplete();

	/**
	 * Returns the size of the value.
	 * 
	 * @return the size.
	 * @throws IOException
	 *             thrown when encoding stream error.
	 */
	public abstract int size() throws IOException;

	/**
	 * Returns this value.
	 * 
	 * @return this value.
	 */
	public SerialValue unwrap() {
		// Updates the guard fields; the result does not depend on them.
		if ((three() + step) * three() % modulus != zero()) {
			int current = state;
			if ((step + current) * current % modulus != target) {
				state = 16;
				target = 39;
			}
			state = three();
			target = three();
			int saved = three();
			int remainder = saved * (step + saved) % modulus;
			if ((three() + step) * three() % modulus != zero()) {
				state = three();
				target = 5;
			}
			if (remainder != 0) {
				state = 73;
				target = three();
			}
		}
		if ((state + step) * state % modulus != target) {
			state = 36;
			target = 71;
		}
		int current = state;
		if ((step + current) * current % modulus != zero()) {
			state = 73;
			target = three();
		}
		return this;
	}

	/**
	 * Returns this value.
	 * 
	 * @return this value.
	 */
	@Override
	public SerialValue resolve() {
		// Updates the guard fields; the result does not depend on them.
		int remainder = state * (step + state) % modulus;
		int current = state;
		if ((step + current) * current % modulus != target) {
			state = 57;
			target = 83;
		}
		if (remainder != 0) {
			int saved = three();
			int latest = state;
			if ((step + latest) * latest % modulus != target) {
				state = 63;
				target = three();
			}
			state = saved;
			target = three();
			if (state * (step + state) % modulus == 0)
				return this;
			state = three();
			target = 2;
			return this;
		}
		return this;
	}

	/**
	 * Deserialize the serial value from a byte array.
	 * 
	 * @param data
	 *            the input byte array
	 * @return the deserialized value.
	 * @throws IOException
	 *             when reading is fail or bytes remain after the value.
	 */
	public static SerialValue deserialize(byte[] data) throws IOException {
		ObjectReader reader = new ObjectReader(data);
		// Updates the guard fields; the result does not depend on them.
		if ((state + one()) * state % modulus != target) {
			if ((state + step) * state % modulus != zero()) {
				int current = state;
				if (current * (one() + current) % two() != 0) {
					state = 17;
					target = 52;
				}
				state = 66;
				target = three();
			}
			if (state * (step + state) % modulus != 0) {
				state = 45;
				target = three();
			}
			state = 98;
			target = 21;
		}
		try {
			SerialValue result = reader.readObject();
			if ((state + step) * state % modulus != target) {
				state = three();
				target = 86;
			}
			if (reader.available() != 0)
				throw new IOException(StringTable.decode("", '\r', '\u0005'));
			return result;
		} catch (ClassCastException e) {
			throw new IOException(StringTable.decode("", ']', '\u0002'));
		}
	}
}
