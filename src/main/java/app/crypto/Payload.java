/*
 * Immutable payload descriptor bound from JSON with snake_case names: payload_type,
 * payload_format, payload_scheme, payload_value and payload_value_nonce. The format and scheme
 * arrive as PayloadFormat and PayloadScheme types, while the type, value and nonce stay as
 * strings.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Payload {

    private final String payloadType;
    private final PayloadFormat payloadFormat;
    private final PayloadScheme payloadScheme;
    private final String payloadValue;
    private final String payloadValueNonce;

    /**
     * No argument is validated, so each getter returns whatever the JSON held, including null.
     */
    @JsonCreator
    public Payload(
            @JsonProperty("payload_type") String payloadType,
            @JsonProperty("payload_format") PayloadFormat payloadFormat,
            @JsonProperty("payload_scheme") PayloadScheme payloadScheme,
            @JsonProperty("payload_value") String payloadValue,
            @JsonProperty("payload_value_nonce") String payloadValueNonce
    ) {
        this.payloadType = payloadType;
        this.payloadFormat = payloadFormat;
        this.payloadScheme = payloadScheme;
        this.payloadValue = payloadValue;
        this.payloadValueNonce = payloadValueNonce;
    }

    public String getPayloadValue() {
        return payloadValue;
    }

    public PayloadFormat getPayloadFormat() {
        return payloadFormat;
    }

    public PayloadScheme getPayloadScheme() {
        return payloadScheme;
    }

    public String getPayloadType() {
        return payloadType;
    }

    public String getPayloadValueNonce() {
        return payloadValueNonce;
    }
}
