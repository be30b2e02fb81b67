package app.crypto;

public interface Output {
}
