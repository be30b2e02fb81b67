package app.crypto;

public interface ByteKeyBuffer {
    char[] getKeyA();
    char[] getKeyB();
}
