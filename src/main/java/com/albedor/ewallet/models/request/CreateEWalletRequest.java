/*
 * Abstract JSON model for a request with a header and two @Nullable strings, deviceToken and
 * pushConfigName. Jackson deserializes it by calling the @JsonCreator Builder.builder(), passing
 * each JSON key to its annotated setter, and then calling build(). Serialization goes through this
 * abstract type's annotated getters. The implementation comes from
 * AutoValue_CreateEWalletRequest.Builder.
 */
package com.albedor.ewallet.models.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;

@JsonDeserialize(builder = CreateEWalletRequest.Builder.class)
@JsonSerialize(as = CreateEWalletRequest.class)
public abstract class CreateEWalletRequest {

  @JsonProperty(value = "header")
  public abstract HeaderType getHeader();

  @JsonProperty(value = "deviceToken")
  @Nullable
  public abstract String getDeviceToken();

  @JsonProperty(value = "pushConfigName")
  @Nullable
  public abstract String getPushConfigName();

  /**
   * Delegates to Builder.builder(), so code and Jackson both start from a fresh builder the same
   * way.
   */
  public static CreateEWalletRequest.Builder builder() {
    return CreateEWalletRequest.Builder.builder();
  }

  public static abstract class Builder {

    @JsonCreator
    public static CreateEWalletRequest.Builder builder() {
      return new AutoValue_CreateEWalletRequest.Builder();
    }

    @JsonProperty(value = "header")
    public abstract CreateEWalletRequest.Builder setHeader(HeaderType header);

    @JsonProperty(value = "deviceToken")
    public abstract CreateEWalletRequest.Builder setDeviceToken(String deviceToken);

    /**
     * The setter keys match the getter keys, so a serialized request reads back into the same
     * fields.
     */
    @JsonProperty(value = "pushConfigName")
    public abstract CreateEWalletRequest.Builder setPushConfigName(String pushConfigName);

    public abstract CreateEWalletRequest build();

  }
}
