package app.crypto;

public class DhKeyPair {

    public DhKeyPair(DhGroup2 arg0, Object arg1, Object arg2) {
    }
}
