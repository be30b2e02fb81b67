package app.crypto;

public interface TokenDetails {
    Object getEncryptedTokenData();
    void setLabel(String arg0);
}
