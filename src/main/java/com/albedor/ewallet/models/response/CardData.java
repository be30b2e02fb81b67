/*
 * Describes a card record as an abstract immutable value whose JSON form is set by the
 * @JsonProperty names on its getters and builder setters. To read JSON, Jackson gets a builder
 * from the @JsonCreator factory, calls the setter mapped to each property name and then build().
 * For writing, @JsonSerialize(as=CardData.class) makes Jackson use the getters declared on this
 * type rather than those of the concrete subclass. CardData.builder() delegates to
 * Builder.builder(), so application code and Jackson start from the same kind of builder.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;

@JsonDeserialize(builder=CardData.Builder.class)
@JsonSerialize(as=CardData.class)
public abstract class CardData {
	
	@JsonProperty("accountNr")
	public abstract @Nullable String getAccountNr();

	@JsonProperty("cardDesignation")
	public abstract String getCardDesignation();
	
	@JsonProperty("cardExpDate")
	public abstract @Nullable String getCardExpDate();

	@JsonProperty("cardProductId")
	public abstract EWProductEnum getCardProductId();

	@JsonProperty("cardRefId")
	public abstract String getCardRefId();

	@JsonProperty("cardRegistrationState")
	public abstract EWCardRegistrationStateEnum getCardRegistrationState();

	@JsonProperty("cardScheme")
	public abstract EWCardSchemeEnum getCardScheme();

	@JsonProperty("cardState")
	public abstract EWCardStateEnum getCardState();

	@JsonProperty("panMasked")
	public abstract String getPanMasked();

	@JsonProperty("pfProductId")
	public abstract String getPfProductId();
	
	/**
	 * Declared as a primitive int, so this property never reads as null.
	 */
	@JsonProperty("rowSortNr")
	public abstract int getRowSortNr();
	
	public static Builder builder() {
		return Builder.builder();
	}
	
	public static abstract class Builder {

		@JsonProperty("accountNr")
		public abstract Builder setAccountNr(String accountNr);

		@JsonProperty("cardDesignation")
		public abstract Builder setCardDesignation(String cardDesignation);

		@JsonProperty("cardExpDate")
		public abstract Builder setCardExpDate(String cardExpDate);

		@JsonProperty("cardProductId")
		public abstract Builder setCardProductId(EWProductEnum cardProductId);

		@JsonProperty("cardRefId")
		public abstract Builder setCardRefId(String cardRefId);

		@JsonProperty("cardRegistrationState")
		public abstract Builder setCardRegistrationState(
				EWCardRegistrationStateEnum cardRegistrationState);

		@JsonProperty("cardScheme")
		public abstract Builder setCardScheme(EWCardSchemeEnum cardScheme);

		@JsonProperty("cardState")
		public abstract Builder setCardState(EWCardStateEnum cardState);

		@JsonProperty("panMasked")
		public abstract Builder setPanMasked(String panMasked);

		@JsonProperty("pfProductId")
		public abstract Builder setPfProductId(String pfProductId);

		@JsonProperty("rowSortNr")
		public abstract Builder setRowSortNr(int rowSortNr);

		@JsonCreator
		public static Builder builder() {
			return new AutoValue_CardData.Builder();
		}

		public abstract CardData build();
	}
}
