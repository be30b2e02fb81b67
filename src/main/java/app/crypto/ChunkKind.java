package app.crypto;

/**
 * The kind of a session command (ChunkStore.Chunk), from the request's type.
 */
public enum ChunkKind {
    KIND_ONE,
    KIND_TWO,
    KIND_THREE
}
