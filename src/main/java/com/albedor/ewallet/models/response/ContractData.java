/*
 * Wraps a single contract identifier as an abstract value. Jackson reads it through the builder
 * from the @JsonCreator factory and writes it through the annotated getter. There is no top-level
 * builder() shortcut, so callers use ContractData.Builder.builder().
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(builder=ContractData.Builder.class)
@JsonSerialize(as=ContractData.class)
public abstract class ContractData {

	@JsonProperty("twintContractOid")
	public abstract String getTwintContractOid();

	public static abstract class Builder  {

		@JsonProperty("twintContractOid")
		public abstract Builder setTwintContractOid(String value);
		
		@JsonCreator
		public static Builder builder() {
			return new AutoValue_ContractData.Builder();
		}
		
		public abstract ContractData build();
	}

}
