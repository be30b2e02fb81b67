package app.crypto;

public interface ChunkStore {
}
