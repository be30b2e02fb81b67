/*
 * Describes the reply to e-wallet creation: a contract id, a response code and an optional error
 * message. Jackson reads it through the builder from the @JsonCreator factory, passing each JSON
 * property to the setter with the same @JsonProperty name. It writes it through the getters of
 * this abstract type.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;

@JsonDeserialize(builder=CreateEWalletResponse.Builder.class)
@JsonSerialize(as=CreateEWalletResponse.class)
public abstract class CreateEWalletResponse {

	/**
	 * The same explicit name on this getter and on the matching setter links the JSON key to the
	 * property when reading and when writing.
	 */
	@JsonProperty("ewalletContractOid")
	public abstract String getEWalletContractOid();
	
	@JsonProperty("responseCode")
	public abstract EWResponseCodeEnum getResponseCode();

	@JsonProperty("errorMessage")
	public abstract @Nullable String getErrorMessage();
	
	public static Builder builder() {
		return Builder.builder();
	}
	
	public static abstract class Builder {

		@JsonProperty("ewalletContractOid")
		public abstract Builder setEWalletContractOid(String value);

		@JsonProperty("responseCode")
		public abstract Builder setResponseCode(EWResponseCodeEnum value);

		@JsonProperty("errorMessage")
		public abstract Builder setErrorMessage(String value);
		
		@JsonCreator
		public static Builder builder() {
			return new AutoValue_CreateEWalletResponse.Builder();
		}
		
		public abstract CreateEWalletResponse build();
	}
	
}
