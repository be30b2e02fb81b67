package app.crypto;

public abstract class KeyBlockBase {

    public KeyBlockBase(byte[] arg0, byte[] arg1, int arg2) {
    }

    protected KeyBlockBase() {
    }
}
