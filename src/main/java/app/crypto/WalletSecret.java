/*
 * Carries an encrypted secret, its IV and the owning wallet id, built by Jackson from the matching
 * JSON keys. No decryption happens here; the getters just return the stored values.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Just holds encrypted secret info
 */
public class WalletSecret {
    /**
     * Both values are kept as strings exactly as received, and their format is not checked.
     */
    private final String secret, secretIv;
    private final String walletId;

    @JsonCreator
    public WalletSecret(@JsonProperty(value = "secret") String secret,
                        @JsonProperty(value = "secretIv") String secretIv,
                        @JsonProperty(value = "walletId") String walletId) {
        this.secret = secret;
        this.secretIv = secretIv;
        this.walletId = walletId;
    }

    public String getWalletId() {
        return walletId;
    }

    public String getSecret() {
        return secret;
    }

    public String getSecretIv() {
        return secretIv;
    }
}
