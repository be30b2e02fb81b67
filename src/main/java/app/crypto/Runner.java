package app.crypto;

public interface Runner {
    void execute();
}
