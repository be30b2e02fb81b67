/*
 * Groups the app ID, challenge, facet ID and optional channel binding; Jackson builds it through
 * the native create factory. With no getters declared, its values reach JSON through the annotated
 * fields.
 */
package ch.zendevik.android.fidolib.client.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Fixes the key order to facetID, appID, challenge, channelBinding regardless of field order, so
 * equal values serialize to the same string.
 */
@JsonPropertyOrder({"facetID", "appID", "challenge", "channelBinding"})
public class FinalChallengeParams {


    @JsonProperty("appID")
    private String appId;

    @JsonProperty("challenge")
    private String challenge;

    @JsonProperty("facetID")
    private String facetId;

    // Only the channel binding is dropped when null; a null app ID, challenge or facet ID follows
    // the mapper's default inclusion.
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("channelBinding")
    private ChannelBinding channelBinding;

    static {
        System.loadLibrary("mfjava");
    }

    private FinalChallengeParams(final String appId,
                                 final String challenge,
                                 final String facetId,
                                 final ChannelBinding channelBinding) {
        this.appId = appId;
        this.challenge = challenge;
        this.facetId = facetId;
        this.channelBinding = channelBinding;
    }

    @JsonCreator
    public static native FinalChallengeParams create(@JsonProperty("appID") final String appId,
                                                     @JsonProperty("challenge") final String challenge,
                                                     @JsonProperty("facetID") final String facetId,
                                                     @JsonProperty("channelBinding") final ChannelBinding channelBinding);
}
