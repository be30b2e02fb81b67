/*
 * Jackson builds this holder through its annotated constructor, binding the JSON property
 * iccCRTPrivateKey to a final RsaKeyParams field that the getter returns.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class PrivateKeyHolder {
    private final RsaKeyParams privateKey;

    @JsonCreator
    public PrivateKeyHolder(@JsonProperty("iccCRTPrivateKey") RsaKeyParams privateKey) {
        this.privateKey = privateKey;
    }

    public RsaKeyParams getPrivateKey() {
        return privateKey;
    }
}
