package app.crypto;

public interface TokenSource {
    void execute();
}
