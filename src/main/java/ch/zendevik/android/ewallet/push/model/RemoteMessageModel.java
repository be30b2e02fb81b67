/*
 * A Jackson model of one notification: a destination URI, an origin URI, a message id and a nested
 * PayloadModel. Unknown properties are skipped on read, and null fields are left out on write.
 * Jackson builds instances only through the create factory.
 */
package ch.zendevik.android.ewallet.push.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Model of a push notification message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RemoteMessageModel {

    @JsonProperty("destinationURI")
    private String destinationUri;

    @JsonProperty("payload")
    private PayloadModel payload;

    @JsonProperty("originURI")
    private String originUri;

    @JsonProperty("messageId")
    private String messageId;

    static {
        System.loadLibrary("mfjava");
    }

    private RemoteMessageModel(String destinationUri, PayloadModel payload, String originUri, String messageId) {
        this.destinationUri = destinationUri;
        this.payload = payload;
        this.originUri = originUri;
        this.messageId = messageId;
    }

    /**
     * The parameter names here must use the same JSON keys as the fields. Any key that is absent
     * comes in as null.
     */
    @JsonCreator
    public static native RemoteMessageModel create(@JsonProperty(value = "destinationURI") String destinationUri,
                                                   @JsonProperty(value = "payload") PayloadModel payload,
                                                   @JsonProperty(value = "originURI") String originUri,
                                                   @JsonProperty(value = "messageId") String messageId);

}
