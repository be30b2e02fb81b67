package app.crypto;

public interface Input {
    void execute();
}
