/*
 * Byte-array mask built on PackedBits, with one shared empty instance whose three match methods
 * all return false.
 */
package app.crypto;

public class ByteMask<T extends RangedItem> extends PackedBits<T> {

	/**
	 * Every empty() call returns this one raw instance whatever T is, and it is built from a null
	 * array.
	 */
	private static ByteMask EMPTY = new Empty(null);

	public static final class Empty extends ByteMask {
		public Empty(final byte[] bytes) {
			super(bytes);
		}

		@Override
		public boolean matchesAt(final RangedItem item) {
			return false;
		}

		@Override
		public boolean matchesByte(final int i, final byte b) {
			return false;
		}

		@Override
		public boolean matchesMasked(final int i, final byte b, final byte b2) {
			return false;
		}
	}

	public ByteMask(final byte[] bits) {
		super(bits);
	}

	public static <T extends RangedItem> ByteMask<T> empty() {
		return EMPTY;
	}

	/**
	 * All length bytes start at zero.
	 */
	public static <T extends RangedItem> ByteMask<T> ofLength(final int length) {
		return new ByteMask<>(new byte[length]);
	}
}
