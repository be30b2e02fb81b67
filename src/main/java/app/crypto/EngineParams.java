package app.crypto;

/**
 * What key a content cipher takes: its size in bytes.
 */
public class EngineParams {

    private final int keySize;

    public EngineParams(int keySize) {
        this.keySize = keySize;
    }

    public int getKeySize() {
        return keySize;
    }
}
