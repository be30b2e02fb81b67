package app.crypto;

public class ByteVault {

    public ByteVault(byte[] arg0) {
    }
}
