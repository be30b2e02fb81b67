package app.crypto;

public class LocalStore {

    public LocalStore(CipherProvider arg0, KeyStorage arg1) {
    }
}
