/*
 * Static argument guards that throw IllegalArgumentException carrying the given message:
 * checkArgument fails on false, rejectIf fails on true.
 */
package app.crypto;

public final class Assertions {
	private Assertions() {
	}

	public static void checkArgument(boolean predicate, final String err) {
		if (!predicate) {
			throw new IllegalArgumentException(err);
		}
	}

	public static void rejectIf(boolean predicate, final String err) {
		if (predicate) {
			throw new IllegalArgumentException(err);
		}
	}
}
