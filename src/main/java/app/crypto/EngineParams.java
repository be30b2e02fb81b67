package app.crypto;

public interface EngineParams {
    int getKeySize();
}
