/*
 * Immutable request that pairs a HeaderType with a contract OID, a card scheme and a card
 * reference, all four required. Callers fill the nested Builder: its setters reject null at once,
 * and build() reports every field never set before it calls the private constructor. Getters
 * expose the fields under fixed JSON keys. equals, hashCode and toString cover all four fields and
 * defer to HeaderType's own methods for the header.
 */
package com.albedor.ewallet.models.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.albedor.ewallet.models.response.EWCardSchemeEnum;

final class AutoValue_PrepareActivationRequest extends PrepareActivationRequest {

  private final HeaderType header;

  private final String EWalletContractOID;

  private final EWCardSchemeEnum cardScheme;

  private final String cardRefId;

  private AutoValue_PrepareActivationRequest(
      HeaderType header,
      String EWalletContractOID,
      EWCardSchemeEnum cardScheme,
      String cardRefId) {
    this.header = header;
    this.EWalletContractOID = EWalletContractOID;
    this.cardScheme = cardScheme;
    this.cardRefId = cardRefId;
  }

  @JsonProperty(value = "header")
  @Override
  public HeaderType getHeader() {
    return header;
  }

  /**
   * The JSON key is ewalletContractOid, which differs in case from the field name
   * EWalletContractOID. Renaming the field or the getter therefore leaves the serialized key
   * unchanged.
   */
  @JsonProperty(value = "ewalletContractOid")
  @Override
  public String getEWalletContractOID() {
    return EWalletContractOID;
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

  @Override
  public String toString() {
    return "PrepareActivationRequest{"
        + "header=" + header + ", "
        + "EWalletContractOID=" + EWalletContractOID + ", "
        + "cardScheme=" + cardScheme + ", "
        + "cardRefId=" + cardRefId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PrepareActivationRequest can be equal to this one. No null checks are needed, since
    // build() leaves no field null.
    if (o instanceof PrepareActivationRequest) {
      PrepareActivationRequest that = (PrepareActivationRequest) o;
      return (this.header.equals(that.getHeader()))
           && (this.EWalletContractOID.equals(that.getEWalletContractOID()))
           && (this.cardScheme.equals(that.getCardScheme()))
           && (this.cardRefId.equals(that.getCardRefId()));
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR fold as HeaderType, over four fields. The header
   * contributes its own hashCode, so requests with equal headers and equal other values hash
   * alike.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= header.hashCode();
    h$ *= 1000003;
    h$ ^= EWalletContractOID.hashCode();
    h$ *= 1000003;
    h$ ^= cardScheme.hashCode();
    h$ *= 1000003;
    h$ ^= cardRefId.hashCode();
    return h$;
  }

  /**
   * A second call to the same setter overwrites the first value; only the last one reaches
   * build().
   */
  static final class Builder extends PrepareActivationRequest.Builder {
    private HeaderType header;
    private String EWalletContractOID;
    private EWCardSchemeEnum cardScheme;
    private String cardRefId;
    Builder() {
    }
    public PrepareActivationRequest.Builder setHeader(HeaderType header) {
      if (header == null) {
        throw new NullPointerException("Null header");
      }
      this.header = header;
      return this;
    }
    public PrepareActivationRequest.Builder setEWalletContractOID(String EWalletContractOID) {
      if (EWalletContractOID == null) {
        throw new NullPointerException("Null EWalletContractOID");
      }
      this.EWalletContractOID = EWalletContractOID;
      return this;
    }
    public PrepareActivationRequest.Builder setCardScheme(EWCardSchemeEnum cardScheme) {
      if (cardScheme == null) {
        throw new NullPointerException("Null cardScheme");
      }
      this.cardScheme = cardScheme;
      return this;
    }
    public PrepareActivationRequest.Builder setCardRefId(String cardRefId) {
      if (cardRefId == null) {
        throw new NullPointerException("Null cardRefId");
      }
      this.cardRefId = cardRefId;
      return this;
    }
    @Override
    public PrepareActivationRequest build() {
      // For example, if only the header was set, the exception reads "Missing required properties:
      // EWalletContractOID cardScheme cardRefId".
      String missing = "";
      if (this.header == null) {
        missing += " header";
      }
      if (this.EWalletContractOID == null) {
        missing += " EWalletContractOID";
      }
      if (this.cardScheme == null) {
        missing += " cardScheme";
      }
      if (this.cardRefId == null) {
        missing += " cardRefId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The two String arguments must stay in constructor order; swapping them would compile and
      // silently exchange the OID and the card reference.
      return new AutoValue_PrepareActivationRequest(
          this.header,
          this.EWalletContractOID,
          this.cardScheme,
          this.cardRefId);
    }
  }

}
