package app.crypto;

public interface Wrapper {
}
