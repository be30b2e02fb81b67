/*
 * Describes one credit card transaction row as an abstract immutable value: amount, booking state,
 * debit/credit code, description, sort number, date and a billing amount. To read JSON, Jackson
 * gets a builder from the @JsonCreator factory, passes each property to the setter with the same
 * @JsonProperty name and then calls build(). For writing, it uses the getters declared on this
 * type.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;

@JsonDeserialize(builder=CreditCardTransaction.Builder.class)
@JsonSerialize(as=CreditCardTransaction.class)
public abstract class CreditCardTransaction {
	
	@JsonProperty("amountBilling")
	public abstract @Nullable AmountBillingCreditCard getAmountBilling();
	
	@JsonProperty("amountTrx")
	public abstract AmountTrx getAmountTrx();

	@JsonProperty("bookingState")
	public abstract EWBookingStateEnum getBookingState();

	@JsonProperty("debitCreditCode")
	public abstract EWDebitCreditCodeEnum getDebitCreditCode();

	@JsonProperty("description")
	public abstract String getDescription();
	
	@JsonProperty("rowSortNr")
	public abstract int getRowSortNr();

	@JsonProperty("trxDate")
	public abstract String getTrxDate();
		
	public static Builder builder() {
		return Builder.builder();
	}
	
	public static abstract class Builder {
		
		@JsonProperty("amountBilling")
		public abstract Builder setAmountBilling(AmountBillingCreditCard value);

		@JsonProperty("amountTrx")
		public abstract Builder setAmountTrx(AmountTrx amountTrx);

		@JsonProperty("bookingState")
		public abstract Builder setBookingState(EWBookingStateEnum value);

		@JsonProperty("debitCreditCode")
		public abstract Builder setDebitCreditCode(EWDebitCreditCodeEnum value);

		@JsonProperty("description")
		public abstract Builder setDescription(String value);
		
		@JsonProperty("rowSortNr")
		public abstract Builder setRowSortNr(int value);

		@JsonProperty("trxDate")
		public abstract Builder setTrxDate(String value);
		
		/**
		 * Jackson calls this to get the builder it fills from JSON, and
		 * CreditCardTransaction.builder() returns the same kind of builder.
		 */
		@JsonCreator
		public static Builder builder() {
			return new AutoValue_CreditCardTransaction.Builder();
		}
		
		public abstract CreditCardTransaction build();
	}
	
}
