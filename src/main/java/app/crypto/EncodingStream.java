package app.crypto;

public interface EncodingStream {
    void writeCountedBytes(int arg0, byte[] arg1);
}
