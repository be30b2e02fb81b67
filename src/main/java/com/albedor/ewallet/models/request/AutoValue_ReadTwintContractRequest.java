/*
 * Immutable request that carries only a HeaderType and a contract OID, both required. The nested
 * Builder rejects null in each setter, and build() names any field left unset before calling the
 * private constructor. equals, hashCode and toString cover both fields. The OID is written to JSON
 * under the key ewalletContractOid.
 */
package com.albedor.ewallet.models.request;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_ReadTwintContractRequest extends ReadTwintContractRequest {

  private final HeaderType header;

  private final String EWalletContractOid;

  private AutoValue_ReadTwintContractRequest(
      HeaderType header,
      String EWalletContractOid) {
    this.header = header;
    this.EWalletContractOid = EWalletContractOid;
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

  @Override
  public String toString() {
    return "ReadTwintContractRequest{"
        + "header=" + header + ", "
        + "EWalletContractOid=" + EWalletContractOid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's getters, so any ReadTwintContractRequest with equal
    // values matches. Both fields are known to be non-null here.
    if (o instanceof ReadTwintContractRequest) {
      ReadTwintContractRequest that = (ReadTwintContractRequest) o;
      return (this.header.equals(that.getHeader()))
           && (this.EWalletContractOid.equals(that.getEWalletContractOid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Trace: h goes from 1 to 1000003 and is XORed with header.hashCode(). It is then multiplied
    // by 1000003 again, with int wraparound, and XORed with the OID's hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= header.hashCode();
    h$ *= 1000003;
    h$ ^= EWalletContractOid.hashCode();
    return h$;
  }

  static final class Builder extends ReadTwintContractRequest.Builder {
    private HeaderType header;
    private String EWalletContractOid;
    Builder() {
    }
    public ReadTwintContractRequest.Builder setHeader(HeaderType header) {
      if (header == null) {
        throw new NullPointerException("Null header");
      }
      this.header = header;
      return this;
    }
    public ReadTwintContractRequest.Builder setEWalletContractOid(String EWalletContractOid) {
      if (EWalletContractOid == null) {
        throw new NullPointerException("Null EWalletContractOid");
      }
      this.EWalletContractOid = EWalletContractOid;
      return this;
    }
    @Override
    public ReadTwintContractRequest build() {
      // If neither setter ran, the message reads "Missing required properties: header
      // EWalletContractOid"; the names follow the order of the checks below.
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
      return new AutoValue_ReadTwintContractRequest(
          this.header,
          this.EWalletContractOid);
    }
  }

}
