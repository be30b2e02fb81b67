package app.crypto;

public abstract class BaseChunk {

    public BaseChunk(int arg0, Digest arg1) {
    }

    protected BaseChunk() {
    }
}
