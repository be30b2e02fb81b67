/*
 * Represents the outcome of a computation as either a held value or a held exception, so callers
 * can chain steps without try/catch. The static factories of, tryGet and failure build the two
 * private nested subclasses, and the private constructor means only classes nested here can extend
 * Try. Each combinator either acts on the state it holds or passes that state along: a success
 * returns itself from recovery calls, while a failure carries its exception into a new failure
 * through map and flatMap. For example, tryGet(() -> Integer.parseInt("x")) holds a
 * NumberFormatException, recoverFromType(NumberFormatException.class, e -> 0) turns it into a
 * success of 0, and map(x -> x + 1) then gives a success of 1.
 */
package app.crypto;

import com.dramevik.common.function.Consumer;
import com.dramevik.common.function.Function;
import com.dramevik.common.function.Supplier;

public abstract class Try<T> {

	private Try() {
	}

	// Helpers

	public static <T> Try<T> of(T value) {
		// Wraps the value as a success without checking it, so of(null) is a success that holds
		// null.
		return new Success<>(value);
	}

	/**
	 * Only subclasses of Exception thrown by the supplier become a failure; an Error propagates to
	 * the caller.
	 */
	public static <S> Try<S> tryGet(Supplier<S> callable) {
		try {
			return Try.of(callable.get());
		} catch (Exception e) {
			return Try.failure(e);
		}
	}

	// --- Create methods

	public static <T> Try<T> failure(Exception e) {
		// The exception is stored as is and becomes the cause attached by a later get call.
		return new Failure2<>(e);
	}

	// --- Abstract methods

	public abstract boolean isSuccess();

	public abstract Exception getException();

	public abstract Try<T> onFailure(Consumer<Exception> consumer);

	public abstract Try<T> recover(Function<? super Exception, T> recoverer);

	public abstract Try<T> onSuccess(Consumer<? super T> consumer);

	public abstract <R> Try<R> flatMap(Function<T, Try<R>> mapping);

	public abstract Try<T> recoverWith(Function<? super Exception, Try<T>> recoverer);

	public abstract T orElse(T value);

	public abstract boolean isFailure();

	public abstract Try<T> onEither(Consumer<? super T> successAction, Consumer<Exception> failAction);

	public abstract <E extends Exception> Try<T> recoverWhen(Class<E> type,
			Function<? super Exception, Try<T>> recoverer);

	public abstract T get();

	public abstract Try<T> orTry(Supplier<Try<T>> another);

	public abstract <E extends Exception> Try<T> onFailureOf(Class<E> type, Consumer<Exception> consumer);

	public abstract <E extends Exception> Try<T> recoverFromType(Class<E> type,
			Function<? super Exception, T> recoverer);

	public abstract T getOrElse(Supplier<T> supplier);

	public abstract <R> Try<R> map(Function<T, R> mapping);

	// Success

	private static class Success<T> extends Try<T> {

		public final T value;

		public Success(T value) {

			this.value = value;
		}

		@Override
		public boolean isSuccess() {
			return true;
		}

		@Override
		public Exception getException() {
			// Asking a success for its exception throws rather than returning null, so check
			// isFailure first.
			throw new IllegalStateException(EncodedStrings.decode("", (char) 234, (char) 5));
		}

		@Override
		public Try<T> onFailure(Consumer<Exception> consumer) {
			// consumer not used since nothing failed
			return this;
		}

		@Override
		public Try<T> recover(Function<? super Exception, T> recoverer) {
			// recoverer ignored, we are success
			return this;
		}

		@Override
		public Try<T> onSuccess(Consumer<? super T> consumer) {
			// Exceptions thrown by the consumer are not caught and reach the caller, unlike those
			// from map and flatMap.
			consumer.accept(this.get());
			return this;
		}

		@Override
		public <R> Try<R> flatMap(Function<T, Try<R>> mapping) {
			try {
				// The Try returned by the mapping is passed through directly, so a mapping that
				// returns a failure yields that failure; only a thrown exception gets wrapped
				// here.
				return mapping.apply(this.value);
			} catch (Exception e) {
				return Try.failure(e);
			}
		}

		@Override
		public Try<T> recoverWith(Function<? super Exception, Try<T>> recoverer) {
			return this;
		}

		@Override
		public T orElse(T value) {
			return this.value;
		}

		@Override
		public boolean isFailure() {
			return false;
		}

		@Override
		public Try<T> onEither(Consumer<? super T> successAction, Consumer<Exception> failAction) {
			successAction.accept(this.get());
			return this;
		}

		@Override
		public <E extends Exception> Try<T> recoverWhen(Class<E> type,
				Function<? super Exception, Try<T>> recoverer) {
			return this; // No need to recover from anything, we just hold a value
		}

		@Override
		public T get() {
			return this.value;
		}

		@Override
		public Try<T> orTry(Supplier<Try<T>> another) {
			// another not evaluated since we have a result already
			return this;
		}

		@Override
		public <E extends Exception> Try<T> onFailureOf(Class<E> type, Consumer<Exception> consumer) {
			return this; // No need to react, since it's not a failure
		}

		@Override
		public <E extends Exception> Try<T> recoverFromType(Class<E> type,
				Function<? super Exception, T> recoverer) {
			return this; // No need to recover since we do not have an exception
		}

		@Override
		public T getOrElse(Supplier<T> supplier) {
			return this.value;
		}

		@Override
		public <R> Try<R> map(Function<T, R> mapping) {
			try {
				// A mapping result of null is wrapped as a success, not turned into a failure.
				return Try.of(mapping.apply(this.value));
			} catch (Exception e) {
				return Try.failure(e);
			}
		}

		@Override
		public String toString() {
			// The text placed around the value comes from EncodedStrings.
			return EncodedStrings.decodeExtended("", (char) 74, (char) 17, (char) 3) + this.value
					+ EncodedStrings.decodeExtended("", (char) 5, (char) 146, (char) 2);
		}
	}

	// Failure

	private static class Failure2<T> extends Try<T> {

		/**
		 * Never reassigned, so every failure derived from this one through map or flatMap shares
		 * this same exception object.
		 */
		public final Exception error;

		public Failure2(Exception error) {

			this.error = error;
		}

		@Override
		public boolean isSuccess() {
			return false; // By definition
		}

		@Override
		public Exception getException() {
			return this.error;
		}

		@Override
		public Try<T> onFailure(Consumer<Exception> consumer) {
			// Consumer exceptions propagate, and onFailureOf delegates here, so it behaves the
			// same way when the type matches.
			consumer.accept(this.getException());
			return this;
		}

		@Override
		public Try<T> recover(Function<? super Exception, T> recoverer) {
			try {
				// If the recoverer throws, the result is a new failure holding that exception, and
				// the original error is dropped.
				return Try.of(recoverer.apply(this.error));
			} catch (Exception e) {
				return Try.failure(e);
			}
		}

		@Override
		public Try<T> onSuccess(Consumer<? super T> consumer) {
			// consumer not used, since we don't have a value
			return this;
		}

		@Override
		public <R> Try<R> flatMap(Function<T, Try<R>> mapping) {
			// Builds a new failure instead of returning this because the value type changes from T
			// to R.
			return Try.failure(this.error);
		}

		@Override
		public Try<T> recoverWith(Function<? super Exception, Try<T>> recoverer) {
			try {
				return recoverer.apply(this.error);
			} catch (Exception e) {
				return Try.failure(e);
			}
		}

		@Override
		public T orElse(T value) {
			return value;
		}

		@Override
		public boolean isFailure() {
			return true;
		}

		@Override
		public Try<T> onEither(Consumer<? super T> successAction, Consumer<Exception> failAction) {
			failAction.accept(this.getException());
			return this;
		}

		@Override
		public <E extends Exception> Try<T> recoverWhen(Class<E> type,
				Function<? super Exception, Try<T>> recoverer) {
			// isInstance also matches subclasses of type, and a null error never matches.
			if (type.isInstance(this.error)) {
				return recoverWith(recoverer);
			} else {
				return this;
			}
		}

		@Override
		public T get() {
			// The stored exception is attached as the cause, which keeps its stack trace visible
			// to the caller.
			throw new IllegalStateException(EncodedStrings.decode("", (char) 127, (char) 0), this.error);
		}

		@Override
		public Try<T> orTry(Supplier<Try<T>> another) {
			try {
				// The supplier's Try replaces this failure as is; only a thrown exception gets
				// wrapped.
				return another.get();
			} catch (Exception e) {
				return Try.failure(e);
			}
		}

		@Override
		public <E extends Exception> Try<T> onFailureOf(Class<E> type, Consumer<Exception> consumer) {
			if (type.isInstance(this.error)) {
				return onFailure(consumer);
			} else {
				return this;
			}
		}

		@Override
		public <E extends Exception> Try<T> recoverFromType(Class<E> type,
				Function<? super Exception, T> recoverer) {
			if (type.isInstance(this.error)) {
				return recover(recoverer);
			} else {
				return this;
			}
		}

		@Override
		public T getOrElse(Supplier<T> supplier) {
			// Unlike recover, this does not catch exceptions from the supplier; they reach the
			// caller.
			return supplier.get();
		}

		@Override
		public <R> Try<R> map(Function<T, R> mapping) {
			return Try.failure(this.error);
		}

		@Override
		public String toString() {
			// The text around the exception's own string form comes from EncodedStrings.
			return EncodedStrings.decode("", (char) 195, (char) 2) + this.error
					+ EncodedStrings.decodeExtended("", (char) 9, (char) 44, (char) 3);
		}

	}

}
