package app.crypto;

public enum BlockCodec {
    BLOCK_CODEC;
}
