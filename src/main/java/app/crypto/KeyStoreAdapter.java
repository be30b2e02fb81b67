package app.crypto;

public class KeyStoreAdapter {

    public KeyStoreAdapter(KeyStorage arg0) {
    }
}
