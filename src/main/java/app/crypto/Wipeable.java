package app.crypto;

public interface Wipeable {
    void execute();
}
