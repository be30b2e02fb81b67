/*
 * Immutable value type for GetCardsRequest with two required, non-null properties, header and
 * EWalletContractOid, which are set through the nested Builder and checked in build. The getters
 * carry Jackson names. equals and hashCode use both fields without null checks, which the
 * builder's checks make possible.
 */
package com.albedor.ewallet.models.request;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_GetCardsRequest extends GetCardsRequest {

  private final HeaderType header;
  private final String EWalletContractOid;

  private AutoValue_GetCardsRequest(HeaderType header, String EWalletContractOid) {
    this.header = header;
    this.EWalletContractOid = EWalletContractOid;
  }

  @JsonProperty("header")
  @Override
  public HeaderType getHeader() { return header; }

  /**
   * The JSON name is ewalletContractOid, with a lower-case e, unlike the field.
   */
  @JsonProperty("ewalletContractOid")
  @Override
  public String getEWalletContractOid() { return EWalletContractOid; }

  @Override
  public String toString() {
    return "GetCardsRequest{"
        + "header=" + header
        + ", EWalletContractOid=" + EWalletContractOid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetCardsRequest) {
      GetCardsRequest that = (GetCardsRequest) o;
      return (this.header.equals(that.getHeader()))
           && (this.EWalletContractOid.equals(that.getEWalletContractOid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in turn, multiplies by 1000003 and then XORs that field's
    // hash, wrapping on int overflow.
    int h = 1;
    h *= 1000003;
    h ^= header.hashCode();
    h *= 1000003;
    h ^= EWalletContractOid.hashCode();
    return h;
  }

  static final class Builder extends GetCardsRequest.Builder {
    private HeaderType header;
    private String EWalletContractOid;
    @Override
    public GetCardsRequest.Builder setHeader(HeaderType header) {
      if (header == null) {
        throw new NullPointerException("Null header");
      }
      this.header = header;
      return this;
    }
    @Override
    public GetCardsRequest.Builder setEWalletContractOid(String EWalletContractOid) {
      if (EWalletContractOid == null) {
        throw new NullPointerException("Null EWalletContractOid");
      }
      this.EWalletContractOid = EWalletContractOid;
      return this;
    }
    @Override
    public GetCardsRequest build() {
      // Lists every unset property in order. If neither setter was called, the message is "Missing
      // required properties: header EWalletContractOid".
      String missing = "";
      if (this.header == null) {
        missing += " header";
      }
      if (this.EWalletContractOid == null) {
        missing += " EWalletContractOid";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GetCardsRequest(
          this.header,
          this.EWalletContractOid);
    }
  }

}
