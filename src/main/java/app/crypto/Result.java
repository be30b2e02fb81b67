package app.crypto;

/**
 * The result of a card command step (RuleDispatcher, BytesSupplier): its value, or none where the step gave none.
 *
 * @param <T> the type of the value
 */
public final class Result<T> {
    private final T value;

    private Result(T value) {
        this.value = value;
    }

    public static <T> Result<T> of(T value) {
        return new Result<>(value);
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    public T getOrThrow(String message) {
        if (value == null) {
            throw new IllegalStateException(message);
        }
        return value;
    }
}
