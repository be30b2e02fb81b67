package app.crypto;

public class ChainedChunk extends BaseChunk {
    public ChainedChunk(Digest concatenated) {
        // Every instance passes a fixed 1 as the first BaseChunk argument.
        super(1, concatenated);
    }
}
