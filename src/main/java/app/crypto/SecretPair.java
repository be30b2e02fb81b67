package app.crypto;

public class SecretPair {

    public SecretPair(byte[] arg0) {
    }
}
