package app.crypto;

public interface Function<T0, T1> {
}
