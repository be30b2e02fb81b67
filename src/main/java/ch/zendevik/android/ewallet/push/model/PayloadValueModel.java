/*
 * A Jackson model of the payload's value: a token id, a signature, a correlation id, a wallet id
 * and a list of IdentityModel entries. Instances are built only through create, which Jackson
 * calls with one argument per JSON property. A missing property arrives as null and is stored
 * unchanged, because none of the fields is checked.
 */
package ch.zendevik.android.ewallet.push.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PayloadValueModel {
    @JsonProperty("tokenId")
    private String tokenId;

    @JsonProperty("signature")
    private String signature;

    @JsonProperty("correlationId")
    private String correlationId;

    @JsonProperty("walletId")
    private String walletId;

    @JsonProperty("identities")
    private List<IdentityModel> identities;

    private PayloadValueModel(String tokenId, String signature, String correlationId, String walletId,
                              List<IdentityModel> identities) {
        this.tokenId = tokenId;
        this.signature = signature;
        this.correlationId = correlationId;
        this.walletId = walletId;
        this.identities = identities;
    }

    @JsonCreator
    public static PayloadValueModel create(@JsonProperty(value = "tokenId") String tokenId,
                                           @JsonProperty(value = "signature") String signature,
                                           @JsonProperty(value = "correlationId") String correlationId,
                                           @JsonProperty(value = "walletId") String walletId,
                                           @JsonProperty(value = "identities") List<IdentityModel> identities) {
        return new PayloadValueModel(tokenId, signature, correlationId, walletId, identities);
    }
}
