package app.crypto;

public interface Task<T0> {
}
