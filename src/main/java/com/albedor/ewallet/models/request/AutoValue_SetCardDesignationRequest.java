/*
 * Immutable request that carries a designation string for one card, identified by contract OID,
 * card scheme and card reference, along with a HeaderType. All five fields are required: the
 * nested Builder's setters throw on null, and build() lists every field never set before the
 * private constructor runs. Getters fix the JSON keys, with the contract OID written as
 * ewalletContractOid. equals, hashCode and toString take in all five fields.
 */
package com.albedor.ewallet.models.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.albedor.ewallet.models.response.EWCardSchemeEnum;

final class AutoValue_SetCardDesignationRequest extends SetCardDesignationRequest {

  private final HeaderType header;

  private final String EWalletContractOid;

  private final EWCardSchemeEnum cardScheme;

  private final String cardRefId;

  private final String cardDesignation;

  /**
   * Stores its values unchecked. Only build() calls it, after the missing-field check.
   */
  private AutoValue_SetCardDesignationRequest(
      HeaderType header,
      String EWalletContractOid,
      EWCardSchemeEnum cardScheme,
      String cardRefId,
      String cardDesignation) {
    this.header = header;
    this.EWalletContractOid = EWalletContractOid;
    this.cardScheme = cardScheme;
    this.cardRefId = cardRefId;
    this.cardDesignation = cardDesignation;
  }

  @JsonProperty(value = "header")
  @Override
  public HeaderType getHeader() {
    return header;
  }

  @JsonProperty(value = "ewalletContractOid")
  @Override
  public String getEWalletContractOid() {
    return EWalletContractOid;
  }

  @JsonProperty(value = "cardScheme")
  @Override
  public EWCardSchemeEnum getCardScheme() {
    return cardScheme;
  }

  @JsonProperty(value = "cardRefId")
  @Override
  public String getCardRefId() {
    return cardRefId;
  }

  @JsonProperty(value = "cardDesignation")
  @Override
  public String getCardDesignation() {
    return cardDesignation;
  }

  @Override
  public String toString() {
    return "SetCardDesignationRequest{"
        + "header=" + header + ", "
        + "EWalletContractOid=" + EWalletContractOid + ", "
        + "cardScheme=" + cardScheme + ", "
        + "cardRefId=" + cardRefId + ", "
        + "cardDesignation=" + cardDesignation
        + "}";
  }

  /**
   * Accepts any SetCardDesignationRequest and compares in field order, stopping at the first
   * mismatch. Plain equals calls are enough because build() leaves no field null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SetCardDesignationRequest) {
      SetCardDesignationRequest that = (SetCardDesignationRequest) o;
      return (this.header.equals(that.getHeader()))
           && (this.EWalletContractOid.equals(that.getEWalletContractOid()))
           && (this.cardScheme.equals(that.getCardScheme()))
           && (this.cardRefId.equals(that.getCardRefId()))
           && (this.cardDesignation.equals(that.getCardDesignation()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs five rounds of multiply by 1000003 then XOR, in field order. Because the order matters,
    // swapping the values of two String fields generally changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= header.hashCode();
    h$ *= 1000003;
    h$ ^= EWalletContractOid.hashCode();
    h$ *= 1000003;
    h$ ^= cardScheme.hashCode();
    h$ *= 1000003;
    h$ ^= cardRefId.hashCode();
    h$ *= 1000003;
    h$ ^= cardDesignation.hashCode();
    return h$;
  }

  static final class Builder extends SetCardDesignationRequest.Builder {
    private HeaderType header;
    private String EWalletContractOid;
    private EWCardSchemeEnum cardScheme;
    private String cardRefId;
    private String cardDesignation;
    Builder() {
    }
    public SetCardDesignationRequest.Builder setHeader(HeaderType header) {
      if (header == null) {
        throw new NullPointerException("Null header");
      }
      this.header = header;
      return this;
    }
    public SetCardDesignationRequest.Builder setEWalletContractOid(String EWalletContractOid) {
      if (EWalletContractOid == null) {
        throw new NullPointerException("Null EWalletContractOid");
      }
      this.EWalletContractOid = EWalletContractOid;
      return this;
    }
    public SetCardDesignationRequest.Builder setCardScheme(EWCardSchemeEnum cardScheme) {
      if (cardScheme == null) {
        throw new NullPointerException("Null cardScheme");
      }
      this.cardScheme = cardScheme;
      return this;
    }
    public SetCardDesignationRequest.Builder setCardRefId(String cardRefId) {
      if (cardRefId == null) {
        throw new NullPointerException("Null cardRefId");
      }
      this.cardRefId = cardRefId;
      return this;
    }
    /**
     * Only null is rejected here and in the other setters; an empty string passes and reaches
     * build() as a set value.
     */
    public SetCardDesignationRequest.Builder setCardDesignation(String cardDesignation) {
      if (cardDesignation == null) {
        throw new NullPointerException("Null cardDesignation");
      }
      this.cardDesignation = cardDesignation;
      return this;
    }
    @Override
    public SetCardDesignationRequest build() {
      // For example, with header and cardDesignation unset the message is "Missing required
      // properties: header cardDesignation".
      String missing = "";
      if (this.header == null) {
        missing += " header";
      }
      if (this.EWalletContractOid == null) {
        missing += " EWalletContractOid";
      }
      if (this.cardScheme == null) {
        missing += " cardScheme";
      }
      if (this.cardRefId == null) {
        missing += " cardRefId";
      }
      if (this.cardDesignation == null) {
        missing += " cardDesignation";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // cardRefId and cardDesignation are adjacent String parameters, so swapping them would
      // compile and silently exchange the two values.
      return new AutoValue_SetCardDesignationRequest(
          this.header,
          this.EWalletContractOid,
          this.cardScheme,
          this.cardRefId,
          this.cardDesignation);
    }
  }

}
