/*
 * Immutable result of the setCardDesignation operation, holding only an outcome: a required
 * responseCode and an optional errorMessage. Jackson builds it from JSON by calling builder(), the
 * set method for each key present, and build(); serialization reads the @JsonProperty getters.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * Response object for the operation setCardDesignation.
 */
@AutoValue
@JsonDeserialize(builder = SetCardDesignationResponse.Builder.class)
@JsonSerialize(as = SetCardDesignationResponse.class)
public abstract class SetCardDesignationResponse {

    /**
     * Returns a fresh generated builder; build() throws unless setResponseCode was called with a
     * non-null value.
     */
    public static Builder builder() {
        return Builder.builder();
    }

    @JsonProperty("errorMessage")
    @Nullable
    public abstract String getErrorMessage();

    @JsonProperty("responseCode")
    public abstract EWResponseCodeEnum getResponseCode();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonCreator
        public static Builder builder() {
            return new AutoValue_SetCardDesignationResponse.Builder();
        }

        @JsonProperty("errorMessage")
        public abstract Builder setErrorMessage(String errorMessage);

        @JsonProperty("responseCode")
        public abstract Builder setResponseCode(EWResponseCodeEnum responseCode);

        public abstract SetCardDesignationResponse build();
    }
}
