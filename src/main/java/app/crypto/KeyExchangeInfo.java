package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An exchanged key and MAC key, with the IV and tag of their encryption (hex).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class KeyExchangeInfo {

    private final String key;
    private final String mac;
    private final String iv;
    private final String tag;

    @JsonCreator
    public KeyExchangeInfo(@JsonProperty("key") String key, @JsonProperty("mac") String mac,
            @JsonProperty("iv") String iv, @JsonProperty("tag") String tag) {
        this.key = key;
        this.mac = mac;
        this.iv = iv;
        this.tag = tag;
    }

    public String getKey() {
        return key;
    }

    public String getMac() {
        return mac;
    }

    public String getIv() {
        return iv;
    }

    public String getTag() {
        return tag;
    }
}
