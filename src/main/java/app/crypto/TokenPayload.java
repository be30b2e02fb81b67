/*
 * Token payload bound from JSON through the annotated constructor. It holds the payload id and
 * discriminator, the encrypted token data with its TransportConfig format, and the internal and
 * external transaction log capacities. Only encryptedTokenData and label can change after
 * construction. Label is not a constructor argument, so it stays null until setLabel is called.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Encrypted token data with its payload identifiers.
 *
 */
public class TokenPayload {

    private String label;
    private String payloadId;

    private String payloadDiscriminator;
    private String encryptedTokenData;
    private TransportConfig encryptedTokenDataFormat;
    /**
     * Primitive ints, so an absent JSON value reaches the constructor as 0 under Jackson's default
     * settings, never as null.
     */
    private int internalTxLogCapacity;
    private int externalTxLogCapacity;

    @JsonCreator
    public TokenPayload(
            @JsonProperty("payloadId") String payloadId,
            @JsonProperty("payloadDiscriminator") String payloadDiscriminator,
            @JsonProperty("encryptedTokenData") String encryptedTokenData,
            @JsonProperty("encryptedTokenDataFormat") TransportConfig encryptedTokenDataFormat,
            @JsonProperty("internalTxLogCapacity") int internalTxLogCapacity,
            @JsonProperty("externalTxLogCapacity") int externalTxLogCapacity) {

        this.payloadId = payloadId;
        this.payloadDiscriminator = payloadDiscriminator;
        this.encryptedTokenData = encryptedTokenData;
        this.encryptedTokenDataFormat = encryptedTokenDataFormat;
        this.internalTxLogCapacity = internalTxLogCapacity;
        this.externalTxLogCapacity = externalTxLogCapacity;
    }

    public int getExternalTxLogCapacity() {
        return externalTxLogCapacity;
    }

    /**
     * Replaces only the data. The format is left as it was, so a caller must keep the new value
     * consistent with getEncryptedTokenDataFormat.
     */
    public void setEncryptedTokenData(String encryptedTokenData) {
        this.encryptedTokenData = encryptedTokenData;
    }

    public String getLabel() {
        return label;
    }

    public String getEncryptedTokenData() {
        return encryptedTokenData;
    }

    public String getPayloadDiscriminator() {
        return payloadDiscriminator;
    }

    public TransportConfig getEncryptedTokenDataFormat() {
        return encryptedTokenDataFormat;
    }

    public String getPayloadId() {
        return payloadId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getInternalTxLogCapacity() {
        return internalTxLogCapacity;
    }
}
