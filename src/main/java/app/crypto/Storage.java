package app.crypto;

public interface Storage {
}
