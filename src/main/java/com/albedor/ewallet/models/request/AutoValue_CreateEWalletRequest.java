/*
 * Immutable value type for CreateEWalletRequest that is built only through the nested Builder,
 * read through Jackson-annotated getters and compared by value. header is required and never null
 * once built. deviceToken and pushConfigName may be null, so equals and hashCode guard only those
 * two.
 */
package com.albedor.ewallet.models.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_CreateEWalletRequest extends CreateEWalletRequest {

  private final HeaderType header;
  private final String deviceToken;
  private final String pushConfigName;

  /**
   * Private, so Builder.build is the only way in, and it has already checked header.
   */
  private AutoValue_CreateEWalletRequest(HeaderType header, @Nullable String deviceToken, @Nullable String pushConfigName) {
    this.header = header;
    this.deviceToken = deviceToken;
    this.pushConfigName = pushConfigName;
  }

  @JsonProperty("header")
  @Override
  public HeaderType getHeader() { return header; }

  @JsonProperty("deviceToken")
  @Nullable
  @Override
  public String getDeviceToken() { return deviceToken; }

  @JsonProperty("pushConfigName")
  @Nullable
  @Override
  public String getPushConfigName() { return pushConfigName; }

  @Override
  public String toString() {
    return "CreateEWalletRequest{"
        + "header=" + header
        + ", deviceToken=" + deviceToken
        + ", pushConfigName=" + pushConfigName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateEWalletRequest) {
      CreateEWalletRequest that = (CreateEWalletRequest) o;
      // Compares through the getters of any CreateEWalletRequest, so another implementation with
      // equal values also matches. The two nullable fields count as equal when both are null.
      return (this.header.equals(that.getHeader()))
           && (this.deviceToken == null ? that.getDeviceToken() == null : this.deviceToken.equals(that.getDeviceToken()))
           && (this.pushConfigName == null ? that.getPushConfigName() == null : this.pushConfigName.equals(that.getPushConfigName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before folding in each field with XOR, letting int overflow wrap, and
    // a null field adds 0. For example, with both optional fields null the result is (1000003 ^
    // header.hashCode()) multiplied by 1000003 twice.
    int h = 1;
    h *= 1000003;
    h ^= header.hashCode();
    h *= 1000003;
    h ^= (deviceToken == null) ? 0 : deviceToken.hashCode();
    h *= 1000003;
    h ^= (pushConfigName == null) ? 0 : pushConfigName.hashCode();
    return h;
  }

  static final class Builder extends CreateEWalletRequest.Builder {
    private HeaderType header;
    private String deviceToken;
    private String pushConfigName;
    @Override
    public CreateEWalletRequest.Builder setHeader(HeaderType header) {
      // Rejects null at once, so a missing header at build time can only mean setHeader was never
      // called.
      if (header == null) {
        throw new NullPointerException("Null header");
      }
      this.header = header;
      return this;
    }
    @Override
    public CreateEWalletRequest.Builder setDeviceToken(String deviceToken) {
      this.deviceToken = deviceToken;
      return this;
    }
    @Override
    public CreateEWalletRequest.Builder setPushConfigName(String pushConfigName) {
      this.pushConfigName = pushConfigName;
      return this;
    }
    @Override
    public CreateEWalletRequest build() {
      // Collects the names of unset required properties. Only header is required here, so the only
      // possible message is "Missing required properties: header".
      String missing = "";
      if (this.header == null) {
        missing += " header";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateEWalletRequest(
          this.header,
          this.deviceToken,
          this.pushConfigName);
    }
  }

}
