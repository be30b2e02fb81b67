package app.crypto;

public interface StreamBuffer {
    CipherEngine getBlockCipher();
}
