/*
 * Carries the four channel-binding values. Jackson builds it through the native create factory,
 * and since the class declares no getters, the values are written back out through the annotated
 * fields.
 */
package ch.zendevik.android.fidolib.client.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Class-wide NON_NULL drops every unset value from the JSON, so a binding with only tlsUnique set
 * serializes as a single key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ChannelBinding {

    @JsonProperty("serverEndPoint")
    private String serverEndPoint;

    @JsonProperty("tlsServerCertificate")
    private String tlsServerCertificate;

    @JsonProperty("tlsUnique")
    private String tlsUnique;

    /**
     * The Java field is camel case, but the JSON key keeps the underscore, both here and in the
     * create parameter.
     */
    @JsonProperty("cid_pubkey")
    private String cidPubkey;

    static {
        System.loadLibrary("mfjava");
    }

    private ChannelBinding(final String serverEndPoint,
                           final String tlsServerCertificate,
                           final String tlsUnique,
                           final String cidPubkey) {
        this.serverEndPoint = serverEndPoint;
        this.tlsServerCertificate = tlsServerCertificate;
        this.tlsUnique = tlsUnique;
        this.cidPubkey = cidPubkey;
    }

    @JsonCreator
    public static native ChannelBinding create(@JsonProperty("serverEndPoint") final String serverEndPoint,
                                                @JsonProperty("tlsServerCertificate") final String tlsServerCertificate,
                                                @JsonProperty("tlsUnique") final String tlsUnique,
                                                @JsonProperty("cid_pubkey") final String cidPubkey);

}
