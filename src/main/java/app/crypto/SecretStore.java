package app.crypto;

public class SecretStore {

    public SecretStore(Context arg0, String arg1, Runnable arg2) {
    }
}
