/*
 * Immutable result of the getCards operation, read from and written to JSON through its generated
 * builder and annotated getters. Jackson creates the builder via builder(), applies each present
 * key through the matching set method and finishes with build(). cardList,
 * noOfCardsToRegisterUntilMax and responseCode are required, so a missing one makes build() throw;
 * errorMessage alone may stay null.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Response object for the operation getCards.
 */
@AutoValue
@JsonDeserialize(builder = GetCardsResponse.Builder.class)
@JsonSerialize(as = GetCardsResponse.class)
public abstract class GetCardsResponse {

    public static Builder builder() {
        return Builder.builder();
    }

    /**
     * Required: an empty list is accepted, but an unset or null one is rejected by the generated
     * code.
     */
    @JsonProperty("cardList")
    public abstract List<CardData> getCardList();

    @JsonProperty("errorMessage")
    @Nullable
    public abstract String getErrorMessage();

    @JsonProperty("noOfCardsToRegisterUntilMax")
    public abstract int getNoOfCardsToRegisterUntilMax();

    @JsonProperty("responseCode")
    public abstract EWResponseCodeEnum getResponseCode();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonCreator
        public static Builder builder() {
            return new AutoValue_GetCardsResponse.Builder();
        }

        @JsonProperty("cardList")
        public abstract Builder setCardList(List<CardData> cardList);

        @JsonProperty("errorMessage")
        public abstract Builder setErrorMessage(String errorMessage);

        @JsonProperty("noOfCardsToRegisterUntilMax")
        public abstract Builder setNoOfCardsToRegisterUntilMax(int noOfCardsToRegisterUntilMax);

        @JsonProperty("responseCode")
        public abstract Builder setResponseCode(EWResponseCodeEnum responseCode);

        public abstract GetCardsResponse build();
    }
}
