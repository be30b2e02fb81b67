/*
 * Jackson-built wrapper around the list read from the "payloads" key. getPayloads returns the same
 * list reference the constructor stored.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class PayloadBundle {
    private final List<Payload> payloads;

    @JsonCreator
    public PayloadBundle(@JsonProperty("payloads") List<Payload> payloads) {
        this.payloads = payloads;
    }

    public List<Payload> getPayloads() {
        return payloads;
    }
}
