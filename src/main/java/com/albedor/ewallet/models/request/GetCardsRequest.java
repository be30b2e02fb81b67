/*
 * Abstract JSON model for a request that names a contract by its OID, along with a HeaderType.
 * Jackson builds it by calling the @JsonCreator Builder.builder(), feeding the header and
 * ewalletContractOid keys to the annotated setters, and then calling build(). Code takes the same
 * path through the static builder().
 */
package com.albedor.ewallet.models.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(builder = GetCardsRequest.Builder.class)
@JsonSerialize(as = GetCardsRequest.class)
public abstract class GetCardsRequest {

  @JsonProperty(value = "header")
  public abstract HeaderType getHeader();

  @JsonProperty(value = "ewalletContractOid")
  public abstract String getEWalletContractOid();

  public static Builder builder() {
    return Builder.builder();
  }

  public static abstract class Builder {

    @JsonCreator
    public static Builder builder() {
      return new AutoValue_GetCardsRequest.Builder();
    }

    @JsonProperty(value = "header")
    public abstract Builder setHeader(HeaderType header);

    @JsonProperty(value = "ewalletContractOid")
    public abstract Builder setEWalletContractOid(String ewalletContractOid);

    public abstract GetCardsRequest build();

  }

}
