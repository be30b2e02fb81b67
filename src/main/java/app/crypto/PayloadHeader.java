/*
 * Pairs a content type with a transport format as a CardDataFormat. Jackson binds each value to
 * the JSON key of the same name when writing or reading.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PayloadHeader implements CardDataFormat {

    /**
     * Nothing initialises either field, so it stays null unless a setter is called or the key
     * appears in the JSON input.
     */
    @JsonProperty("contentType")
    private ContentType contentType;
    @JsonProperty("transportFormat")
    private TransportFormat transportFormat;


    @JsonProperty("contentType")
    public ContentType getContentType() {
        return contentType;
    }

    @JsonProperty("contentType")
    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }



    @JsonProperty("transportFormat")
    public void setTransportFormat(TransportFormat transportFormat){
        this.transportFormat = transportFormat;
    }

    @JsonProperty("transportFormat")
    public TransportFormat getTransportFormat(){
        return transportFormat;
    }
}
