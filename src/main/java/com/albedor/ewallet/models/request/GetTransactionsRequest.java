/*
 * Abstract JSON model for a request that selects one card by contract OID, card scheme and card
 * reference, along with a HeaderType. Deserialization goes through the @JsonCreator
 * Builder.builder() and setters keyed with the same JSON names as the getters, and ends in
 * build(). The static builder() gives code the same starting point. The implementation comes from
 * AutoValue_GetTransactionsRequest.Builder.
 */
package com.albedor.ewallet.models.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.albedor.ewallet.models.response.EWCardSchemeEnum;

@JsonDeserialize(builder = GetTransactionsRequest.Builder.class)
@JsonSerialize(as = GetTransactionsRequest.class)
public abstract class GetTransactionsRequest {

  @JsonProperty(value = "header")
  public abstract HeaderType getHeader();

  @JsonProperty(value = "ewalletContractOid")
  public abstract String getEWalletContractOid();

  @JsonProperty(value = "cardScheme")
  public abstract EWCardSchemeEnum getCardScheme();

  @JsonProperty(value = "cardRefId")
  public abstract String getCardRefId();

  public static Builder builder() {
    return Builder.builder();
  }

  public static abstract class Builder {

    @JsonCreator
    public static Builder builder() {
      return new AutoValue_GetTransactionsRequest.Builder();
    }

    @JsonProperty(value = "header")
    public abstract Builder setHeader(HeaderType header);

    @JsonProperty(value = "ewalletContractOid")
    public abstract Builder setEWalletContractOid(String contractOid);

    @JsonProperty(value = "cardScheme")
    public abstract Builder setCardScheme(EWCardSchemeEnum cardScheme);

    @JsonProperty(value = "cardRefId")
    public abstract Builder setCardRefId(String cardRefId);

    public abstract GetTransactionsRequest build();

  }

}
