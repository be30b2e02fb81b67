/*
 * Wraps one value that may be absent, where a null field means empty. Results are built by of,
 * ofNullable and empty. map, flatMap and the or- methods run their functions only when a value is
 * present, so an empty Maybe passes through a chain untouched.
 */
package app.crypto;

import com.dramevik.common.function.Consumer;
import com.dramevik.common.function.Function;
import com.dramevik.common.function.Supplier;

public class Maybe<T> {

    private final T value;

    private Maybe() {
        this.value = null;
    }

    private Maybe(T value) {
        // The value goes to Checks.checkNotNull, so callers that may hold null should use
        // ofNullable, which returns empty instead.
        Checks.checkNotNull(value);
        this.value = value;
    }

    public static <T> Maybe<T> empty() {
        // Each call creates a new instance, so test emptiness with isEmpty or equals rather than
        // ==.
        return new Maybe();
    }

    public static <T> Maybe<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }

    public static <T> Maybe<T> of(T value) {
        return new Maybe(value);
    }

    public Maybe<T> or(Maybe<T> other)
    {
        // Returns other unchanged when this is empty, even if other is empty too.
        return this.isPresent() ? this : other;
    }

    public Maybe<T> ifPresent(Consumer<? super T> consumer)
    {
        if (this.isPresent()) {
            consumer.accept(this.value);
        }

        return this;
    }

    public <U> Maybe<U> map(Function<? super T, ? extends U> mapper) {
        Checks.checkNotNull(mapper);
        // A mapper that returns null yields empty through ofNullable, so Maybe.of("a").map(s ->
        // null) is empty.
        return !this.isPresent() ? empty() : ofNullable(mapper.apply(this.value));
    }

    /**
     * The exception object is built by the caller before this call even when a value is present;
     * orElseThrowWith builds it only when empty.
     */
    public <X extends  RuntimeException> T orElseThrow(X exception)
    {
        if (!isPresent()) {
            throw exception;
        }
        return value;
    }
    public T get() {
        Checks.checkNotNull(this.value);
        return this.value;
    }

    public boolean isEmpty(){
        return value == null;
    }

    public T orElseGet(Supplier<? extends T> supplier) {
        return this.isPresent() ? this.value : supplier.get();
    }

    /**
     * The supplier runs only when empty, and the Maybe it returns is passed to Checks.checkNotNull
     * before being returned.
     */
    public Maybe<T> orOptional(Supplier<? extends Maybe<? extends T>> supplier) {
        Checks.checkNotNull(supplier);
        if (this.isPresent()) {
            return this;
        } else {
            Maybe<? extends T> result = supplier.get();
            Checks.checkNotNull(result);
            return (Maybe<T>) result;
        }
    }

    public T getOrThrow(String message) {
        Checks.checkNotNullWithMessage(this.value, message);
        return this.value;
    }

    public boolean isPresent() {
        return this.value != null;
    }

    public <X extends RuntimeException> T orElseThrowWith(Supplier<? extends X> exceptionSupplier)
    {
        if (!isPresent()) {
            throw exceptionSupplier.get();
        }
        return this.value;
    }

    public <U> Maybe<U> flatMap(Function<? super T, ? extends Maybe<? extends U>> mapper) {
        Checks.checkNotNull(mapper);
        if (!this.isPresent()) {
            return empty();
        } else {
            // The supplied function returns a Maybe, which is returned as is rather than wrapped
            // again.
            Maybe<U> r = (Maybe)mapper.apply(this.value);
            Checks.checkNotNull(r);
            return r;
        }
    }

    /**
     * Exactly one of the two actions runs, and this is returned for chaining.
     */
    public Maybe<T> ifPresentOrElse(Consumer<? super T> consumer, Runnable emptyAction) {
        if (this.isPresent()) {
            consumer.accept(this.value);
        } else {
            emptyAction.run();
        }

        return this;
    }

    public T orElse(T other) {
        // Returns other as given, even if it is null.
        return this.isPresent() ? this.value : other;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && this.getClass() == obj.getClass()) {
            Maybe other = (Maybe) obj;
            // Two empty instances are equal, and a present value is compared with its own equals.
            if (this.value != null) {
                return this.value.equals(other.value);
            }
            return other.value == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Empty hashes to 0, which matches equals treating all empties as equal.
        return this.value != null ? this.value.hashCode() : 0;
    }
}
