package app.crypto;

public interface Account2 {
    byte[] getEncoded();
    Object getAccountId();
    String getDeviceId();
}
