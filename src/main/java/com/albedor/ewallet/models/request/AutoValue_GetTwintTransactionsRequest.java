/*
 * Immutable value type for GetTwintTransactionsRequest carrying a required header and a required
 * contract id. Both setters of the nested Builder reject null, and build names whichever field was
 * never set. Instances therefore hold no nulls, and equals and hashCode use the fields directly.
 */
package com.albedor.ewallet.models.request;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_GetTwintTransactionsRequest extends GetTwintTransactionsRequest {

  private final HeaderType header;
  private final String EWalletContractOid;

  /**
   * Private, so it is reached only from Builder.build after both fields are checked.
   */
  private AutoValue_GetTwintTransactionsRequest(HeaderType header, String EWalletContractOid) {
    this.header = header;
    this.EWalletContractOid = EWalletContractOid;
  }

  @JsonProperty("header")
  @Override
  public HeaderType getHeader() { return header; }

  /**
   * Written to JSON as ewalletContractOid.
   */
  @JsonProperty("ewalletContractOid")
  @Override
  public String getEWalletContractOid() { return EWalletContractOid; }

  @Override
  public String toString() {
    return "GetTwintTransactionsRequest{"
        + "header=" + header
        + ", EWalletContractOid=" + EWalletContractOid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any GetTwintTransactionsRequest and compares through its getters rather than its
    // fields.
    if (o instanceof GetTwintTransactionsRequest) {
      GetTwintTransactionsRequest that = (GetTwintTransactionsRequest) o;
      return (this.header.equals(that.getHeader()))
           && (this.EWalletContractOid.equals(that.getEWalletContractOid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs the field's hash. The
    // products may overflow, and the int value wraps.
    int h = 1;
    h *= 1000003;
    h ^= header.hashCode();
    h *= 1000003;
    h ^= EWalletContractOid.hashCode();
    return h;
  }

  static final class Builder extends GetTwintTransactionsRequest.Builder {
    private HeaderType header;
    private String EWalletContractOid;
    @Override
    public GetTwintTransactionsRequest.Builder setHeader(HeaderType header) {
      if (header == null) {
        throw new NullPointerException("Null header");
      }
      this.header = header;
      return this;
    }
    @Override
    public GetTwintTransactionsRequest.Builder setEWalletContractOid(String EWalletContractOid) {
      if (EWalletContractOid == null) {
        throw new NullPointerException("Null EWalletContractOid");
      }
      this.EWalletContractOid = EWalletContractOid;
      return this;
    }
    @Override
    public GetTwintTransactionsRequest build() {
      // Reports only the properties that are still null. For example, if only setHeader was
      // called, the message is "Missing required properties: EWalletContractOid".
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
      return new AutoValue_GetTwintTransactionsRequest(
          this.header,
          this.EWalletContractOid);
    }
  }

}
