package app.crypto;

import java.security.PrivateKey;
import java.security.interfaces.ECPublicKey;

/**
 * An EC public key with, once set, its private key (what EcKeyFactory hands back).
 */
public class EcKeyPairHolder {
    private final ECPublicKey publicKey;
    private PrivateKey privateKey;

    public EcKeyPairHolder(ECPublicKey publicKey) {
        this.publicKey = publicKey;
    }

    public ECPublicKey getPublicKey() {
        return publicKey;
    }

    public PrivateKey getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(PrivateKey privateKey) {
        this.privateKey = privateKey;
    }
}
