/*
 * Immutable result of the prepareActivation operation, exchanged as JSON through a generated
 * builder: Jackson calls builder(), the set method for each key present, then build().
 * enrollmentCorrelationId and responseCode are required and errorMessage is optional.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * Response object for the operation prepareActivation.
 */
@AutoValue
@JsonDeserialize(builder = PrepareActivationResponse.Builder.class)
@JsonSerialize(as = PrepareActivationResponse.class)
public abstract class PrepareActivationResponse {

  public static Builder builder() {
    return Builder.builder();
  }

  /**
   * Required even when responseCode reports a failure, so every response must carry some
   * correlation id or build() throws.
   */
  @JsonProperty("enrollmentCorrelationId")
  public abstract String getEnrollmentCorrelationId();

  @JsonProperty("errorMessage")
  @Nullable
  public abstract String getErrorMessage();

  /**
   * Serialized by enum constant name, so JSON values must match EWResponseCodeEnum names exactly.
   */
  @JsonProperty("responseCode")
  public abstract EWResponseCodeEnum getResponseCode();

  @AutoValue.Builder
  public abstract static class Builder {
    @JsonCreator
    public static Builder builder() {
      return new AutoValue_PrepareActivationResponse.Builder();
    }

    @JsonProperty("enrollmentCorrelationId")
    public abstract Builder setEnrollmentCorrelationId(String enrollmentCorrelationId);

    @JsonProperty("errorMessage")
    public abstract Builder setErrorMessage(String errorMessage);

    @JsonProperty("responseCode")
    public abstract Builder setResponseCode(EWResponseCodeEnum responseCode);

    public abstract PrepareActivationResponse build();
  }
}
