package app.crypto;

public interface Supplier<T0> {
}
