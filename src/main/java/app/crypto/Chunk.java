package app.crypto;

public enum Chunk {
    FLAG_B,
    FLAG_F;
}
