package app.crypto;

public enum ChunkKind {
    KIND_ONE,
    KIND_TWO,
    KIND_THREE;
}
