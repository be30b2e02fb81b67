/*
 * Pairs a ciphered authentication string with the CipherFormat that describes it, fixes both at
 * construction, and exposes them as JSON properties through annotated getters.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CipheredAuth {

    private final String cipheredAuthData;

    private final CipherFormat cipheredAuthDataFormat;

    public CipheredAuth(final String cipheredAuthData, final CipherFormat cipheredAuthDataFormat) {
        this.cipheredAuthData = cipheredAuthData;
        this.cipheredAuthDataFormat = cipheredAuthDataFormat;
    }

    @JsonProperty("cipheredAuthData")
    public String getCipheredAuthData() {
        return cipheredAuthData;
    }

    @JsonProperty("cipheredAuthDataFormat")
    public CipherFormat getCipheredAuthDataFormat() {
        return cipheredAuthDataFormat;
    }
}
