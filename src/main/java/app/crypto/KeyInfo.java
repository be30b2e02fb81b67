package app.crypto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class KeyInfo {
    @JsonProperty("key_type")
    private String keyType;

    @JsonProperty("ski")
    private String ski;

    @JsonProperty("key_nonce")
    private String keyNonce;
    @JsonProperty("key_value")
    private String keyValue;

    @JsonProperty("key_type")
    public String getKeyType() {
        return keyType;
    }

    @JsonProperty("key_type")
    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    // ski
    @JsonProperty("ski")
    public void setSki(String ski) {
        this.ski = ski;
    }

    @JsonProperty("ski")
    public String getSki() {
        return ski;
    }

    // keyNonce
    @JsonProperty("key_nonce")
    public String getKeyNonce() {
        return keyNonce;
    }

    @JsonProperty("key_nonce")
    public void setKeyNonce(String keyNonce) {
        this.keyNonce = keyNonce;
    }
  // key_value
    @JsonProperty("key_value")
    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    @JsonProperty("key_value")
    public String getKeyValue() {
        return keyValue;
    }
}
