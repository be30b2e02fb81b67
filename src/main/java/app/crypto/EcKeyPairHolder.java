package app.crypto;

import java.security.PrivateKey;

public interface EcKeyPairHolder {
    void setPrivateKey(PrivateKey arg0);
}
