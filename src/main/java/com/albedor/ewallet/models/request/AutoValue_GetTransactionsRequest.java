/*
 * Immutable value type for GetTransactionsRequest holding a header, a contract id, a card scheme
 * from EWCardSchemeEnum and a card reference id, all four required. The nested Builder refuses
 * null in each setter, and build reports every setter that was never called. As a result a built
 * instance never holds null, so equals, hashCode and toString use the fields directly. Jackson
 * reads the values through the annotated getters.
 */
package com.albedor.ewallet.models.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.albedor.ewallet.models.response.EWCardSchemeEnum;

final class AutoValue_GetTransactionsRequest extends GetTransactionsRequest {

  private final HeaderType header;
  private final String EWalletContractOid;
  private final EWCardSchemeEnum cardScheme;
  private final String cardRefId;

  /**
   * Private, so only Builder.build calls it, after every field has been checked.
   */
  private AutoValue_GetTransactionsRequest(HeaderType header, String EWalletContractOid, EWCardSchemeEnum cardScheme, String cardRefId) {
    this.header = header;
    this.EWalletContractOid = EWalletContractOid;
    this.cardScheme = cardScheme;
    this.cardRefId = cardRefId;
  }

  @JsonProperty("header")
  @Override
  public HeaderType getHeader() { return header; }

  /**
   * Serialized under ewalletContractOid, not under the field's spelling.
   */
  @JsonProperty("ewalletContractOid")
  @Override
  public String getEWalletContractOid() { return EWalletContractOid; }

  @JsonProperty("cardScheme")
  @Override
  public EWCardSchemeEnum getCardScheme() { return cardScheme; }

  @JsonProperty("cardRefId")
  @Override
  public String getCardRefId() { return cardRefId; }

  @Override
  public String toString() {
    return "GetTransactionsRequest{"
        + "header=" + header
        + ", EWalletContractOid=" + EWalletContractOid
        + ", cardScheme=" + cardScheme
        + ", cardRefId=" + cardRefId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetTransactionsRequest) {
      GetTransactionsRequest that = (GetTransactionsRequest) o;
      // Compares all four fields against any GetTransactionsRequest through its getters.
      // cardScheme is an enum, so its equals is an identity check.
      return (this.header.equals(that.getHeader()))
           && (this.EWalletContractOid.equals(that.getEWalletContractOid()))
           && (this.cardScheme.equals(that.getCardScheme()))
           && (this.cardRefId.equals(that.getCardRefId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fold order matters: header, contract id, scheme, then card id. Each step multiplies by
    // 1000003 and then XORs that field's hash, with int overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= header.hashCode();
    h *= 1000003;
    h ^= EWalletContractOid.hashCode();
    h *= 1000003;
    h ^= cardScheme.hashCode();
    h *= 1000003;
    h ^= cardRefId.hashCode();
    return h;
  }

  static final class Builder extends GetTransactionsRequest.Builder {
    private HeaderType header;
    private String EWalletContractOid;
    private EWCardSchemeEnum cardScheme;
    private String cardRefId;
    @Override
    public GetTransactionsRequest.Builder setHeader(HeaderType header) {
      if (header == null) {
        throw new NullPointerException("Null header");
      }
      this.header = header;
      return this;
    }
    @Override
    public GetTransactionsRequest.Builder setEWalletContractOid(String EWalletContractOid) {
      if (EWalletContractOid == null) {
        throw new NullPointerException("Null EWalletContractOid");
      }
      this.EWalletContractOid = EWalletContractOid;
      return this;
    }
    @Override
    public GetTransactionsRequest.Builder setCardScheme(EWCardSchemeEnum cardScheme) {
      // Null is rejected here rather than in build, so the NullPointerException is raised in the
      // caller that passed it.
      if (cardScheme == null) {
        throw new NullPointerException("Null cardScheme");
      }
      this.cardScheme = cardScheme;
      return this;
    }
    @Override
    public GetTransactionsRequest.Builder setCardRefId(String cardRefId) {
      if (cardRefId == null) {
        throw new NullPointerException("Null cardRefId");
      }
      this.cardRefId = cardRefId;
      return this;
    }
    @Override
    public GetTransactionsRequest build() {
      // Appends each missing name with a leading space. For example, if only setHeader and
      // setCardScheme were called, the message is "Missing required properties: EWalletContractOid
      // cardRefId".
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
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GetTransactionsRequest(
          this.header,
          this.EWalletContractOid,
          this.cardScheme,
          this.cardRefId);
    }
  }

}
