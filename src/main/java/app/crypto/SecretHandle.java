package app.crypto;

public interface SecretHandle {
    void execute();
}
