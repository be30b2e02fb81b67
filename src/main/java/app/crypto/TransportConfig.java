/*
 * Wraps a single CipherFormat, read from the JSON field transportFormat, that describes how data
 * is ciphered for transport.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Holds the transport format of the data.
 *
 */
public class TransportConfig {

    private CipherFormat transportFormat;

    @JsonCreator
    public TransportConfig(@JsonProperty("transportFormat") CipherFormat transportFormat){
        this.transportFormat = transportFormat;
    }

    public CipherFormat getTransportFormat() {
        return transportFormat;
    }


}
