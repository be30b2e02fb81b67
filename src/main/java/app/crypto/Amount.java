package app.crypto;

public interface Amount<T0> {
}
