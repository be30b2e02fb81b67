package app.crypto;

public interface Future<T0> {
}
