package app.crypto;

public final class Checks {
	private Checks() {
	}

	public static void checkArgument(boolean model) {
		if (!model) {
			throw new IllegalArgumentException();
		}
	}

	public static void checkArgumentWithMessage(boolean model, Object obj) {
		if (!model) {
			throw new IllegalArgumentException(String.valueOf(obj));
		}
	}

	public static void checkStateFlag(boolean state) {
		if (!state) {
			throw new IllegalStateException();
		}
	}

	public static <T> void checkNotNull(T data) {
		if (data == null) {
			throw new IllegalArgumentException(StringTable.decode("", '\u00e3', 'i', '\u0003'));
		}
	}

	public static <T> void checkNotNullWithMessage(T data, String err) {
		checkNotNull(err);
		if (data == null) {
			throw new IllegalArgumentException(err);
		}
	}

	public static void checkState(boolean state, Object obj) {
		if (!state) {
			throw new IllegalStateException(String.valueOf(obj));
		}
	}

	public static void checkIndex(int index, int size, String err) {
		if (index < 0 || index > size) {
			throw new IndexOutOfBoundsException(err);
		}
	}
}
