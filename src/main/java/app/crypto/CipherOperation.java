package app.crypto;

public interface CipherOperation {
    byte[] combine(byte[] arg0, byte[] arg1, byte[] arg2, byte[] arg3, byte[] arg4);
}
