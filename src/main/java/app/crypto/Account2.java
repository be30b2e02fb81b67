package app.crypto;

public interface Account2 {
    Object getAccountId();
    String getDeviceId();
}
