package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The server's answer to a records request: the exchanged key and MAC key, encrypted, with the IV and tag of their
 * encryption.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecordsResponse {

    private final KeyExchangeInfo keyExchangeInfo;

    @JsonCreator
    public RecordsResponse(@JsonProperty("keyExchangeInfo") KeyExchangeInfo keyExchangeInfo) {
        this.keyExchangeInfo = keyExchangeInfo;
    }

    public KeyExchangeInfo getKeyExchangeInfo() {
        return keyExchangeInfo;
    }
}
