package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

public interface StreamEncoder2 {
    void writeBytes(byte[] arg0, int arg1, int arg2, ByteArrayOutputStream arg3);
    void writeChunk(byte[] arg0, int arg1, int arg2, ByteArrayOutputStream arg3);
    int writeChunk(byte[] arg0, int arg1, int arg2, OutputStream arg3);
    void writeString(String arg0, ByteArrayOutputStream arg1);
    Object writeString(String arg0, OutputStream arg1);
}
