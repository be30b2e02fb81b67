/*
 * Jackson binds the "keyExchangeInfo" member of the JSON to the WrappedKeys held here. By default
 * a missing member leaves it null.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class KeyExchangeResponse {

    private final WrappedKeys keyExchangeInfo;

    @JsonCreator
    public KeyExchangeResponse(@JsonProperty("keyExchangeInfo") final WrappedKeys keyExchangeInfo) {
        this.keyExchangeInfo = keyExchangeInfo;
    }

    public WrappedKeys getKeyExchangeInfo() {
        return keyExchangeInfo;
    }
}
