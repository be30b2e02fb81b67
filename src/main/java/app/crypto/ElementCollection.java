package app.crypto;

public interface ElementCollection<T0> {
}
