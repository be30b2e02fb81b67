package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A key encrypted for the device, with the IV and authentication tag of its encryption (hex).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DevicePairInfo {

    private final String encryptedKey;
    private final String iv;
    private final String tag;

    @JsonCreator
    public DevicePairInfo(@JsonProperty("encryptedKey") String encryptedKey, @JsonProperty("iv") String iv,
            @JsonProperty("tag") String tag) {
        this.encryptedKey = encryptedKey;
        this.iv = iv;
        this.tag = tag;
    }

    public String getEncryptedKey() {
        return encryptedKey;
    }

    public String getIv() {
        return iv;
    }

    public String getTag() {
        return tag;
    }
}
