/*
 * Holds the result of a contract read as an immutable value: a list of ContractData, a response
 * code and an optional error message. The nested Builder rejects a null list or code when it is
 * set. Its build() reports any required value still unset and only then calls the private
 * constructor. The getters carry @JsonProperty names for serialization, and equals and hashCode
 * compare field values against any ReadTwintContractResponse.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_ReadTwintContractResponse extends ReadTwintContractResponse {
	private final List<ContractData> contractList;
	private final EWResponseCodeEnum responseCode;
	private final String errorMessage;

	private AutoValue_ReadTwintContractResponse(List<ContractData> contractList, EWResponseCodeEnum responseCode,
			@Nullable String errorMessage) {
		// The list reference is kept as passed in, without a copy, so later changes the caller
		// makes to that list show through getContractList().
		this.contractList = contractList;
		this.responseCode = responseCode;
		this.errorMessage = errorMessage;
	}

	@JsonProperty("contractList")
	@Override
	public List<ContractData> getContractList() {
		return contractList;
	}

	@JsonProperty("errorMessage")
	@Nullable
	@Override
	public String getErrorMessage() {
		return errorMessage;
	}

	@JsonProperty("responseCode")
	@Override
	public EWResponseCodeEnum getResponseCode() {
		return responseCode;
	}

	@Override
	public String toString() {
		return "ReadTwintContractResponse{"
				+ "contractList=" + contractList + ", "
				+ "responseCode=" + responseCode + ", "
				+ "errorMessage=" + errorMessage
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof ReadTwintContractResponse) {
			ReadTwintContractResponse that = (ReadTwintContractResponse) o;
			// List equality compares elements in order, so the same contracts in a different order
			// make two responses unequal; two empty lists are equal.
			return (this.contractList.equals(that.getContractList()))
					&& (this.responseCode.equals(that.getResponseCode()))
					&& ((this.errorMessage == null) ? (that.getErrorMessage() == null) : this.errorMessage.equals(that.getErrorMessage()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// h starts at 1, and for each field in turn it is multiplied by 1000003 and XORed with
		// that field's hash; a null errorMessage adds 0.
		int h = 1;
		h *= 1000003;
		h ^= this.contractList.hashCode();
		h *= 1000003;
		h ^= this.responseCode.hashCode();
		h *= 1000003;
		h ^= (errorMessage == null) ? 0 : this.errorMessage.hashCode();
		return h;
	}

	static final class Builder extends ReadTwintContractResponse.Builder {
		private List<ContractData> contractList;
		private EWResponseCodeEnum responseCode;
		private String errorMessage;
		Builder() {
		}
		@Override
		public ReadTwintContractResponse.Builder setContractList(List<ContractData> contractList) {
			if (contractList == null) {
				throw new NullPointerException("Null contractList");
			}
			this.contractList = contractList;
			return this;
		}
		@Override
		public ReadTwintContractResponse.Builder setResponseCode(EWResponseCodeEnum responseCode) {
			if (responseCode == null) {
				throw new NullPointerException("Null responseCode");
			}
			this.responseCode = responseCode;
			return this;
		}
		@Override
		public ReadTwintContractResponse.Builder setErrorMessage(String errorMessage) {
			this.errorMessage = errorMessage;
			return this;
		}
		@Override
		public ReadTwintContractResponse build() {
			// A list that was set but is empty passes this check; only a list that was never set
			// is reported, for example "Missing required properties: contractList".
			String missing = "";
			if (this.contractList == null) {
				missing += " contractList";
			}
			if (this.responseCode == null) {
				missing += " responseCode";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			return new AutoValue_ReadTwintContractResponse(
					this.contractList,
					this.responseCode,
					this.errorMessage);
		}
	}

}
