package app.crypto;

public class WrappedKey {

    public WrappedKey(byte[] arg0, byte[] arg1) {
    }

    public WrappedKey(byte[] arg0, Object arg1) {
    }
}
