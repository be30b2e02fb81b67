/*
 * Holds the outcome of setting a card designation as an immutable value with a required response
 * code and an optional error message. The nested Builder refuses a null code when it is set, and
 * build() refuses to run if the code was never set. Only build() calls the private constructor.
 * equals and hashCode work on field values and accept any SetCardDesignationResponse.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_SetCardDesignationResponse extends SetCardDesignationResponse {
	private final EWResponseCodeEnum responseCode;
	private final String errorMessage;

	private AutoValue_SetCardDesignationResponse(EWResponseCodeEnum responseCode, @Nullable String errorMessage) {
		this.responseCode = responseCode;
		this.errorMessage = errorMessage;
	}

	@JsonProperty("errorMessage")
	@Override
	@Nullable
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
		return "SetCardDesignationResponse{"
				+ "responseCode=" + responseCode + ", "
				+ "errorMessage=" + errorMessage
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof SetCardDesignationResponse) {
			SetCardDesignationResponse that = (SetCardDesignationResponse) o;
			// responseCode is compared without a null check because build() guarantees it is set;
			// errorMessage uses the null-aware form, where two nulls are equal.
			return (this.responseCode.equals(that.getResponseCode()))
					&& ((this.errorMessage == null) ? (that.getErrorMessage() == null) : this.errorMessage.equals(that.getErrorMessage()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// With two fields the result is ((1 * 1000003) ^ codeHash) * 1000003 ^ messageHash, where
		// a null message contributes 0.
		int h = 1;
		h *= 1000003;
		h ^= this.responseCode.hashCode();
		h *= 1000003;
		h ^= (errorMessage == null) ? 0 : this.errorMessage.hashCode();
		return h;
	}

	static final class Builder extends SetCardDesignationResponse.Builder {
		private EWResponseCodeEnum responseCode;
		private String errorMessage;
		Builder() {
		}
		@Override
		public SetCardDesignationResponse.Builder setResponseCode(EWResponseCodeEnum responseCode) {
			if (responseCode == null) {
				throw new NullPointerException("Null responseCode");
			}
			this.responseCode = responseCode;
			return this;
		}
		@Override
		public SetCardDesignationResponse.Builder setErrorMessage(String errorMessage) {
			this.errorMessage = errorMessage;
			return this;
		}
		@Override
		public SetCardDesignationResponse build() {
			// With one required property, the only possible failure message is "Missing required
			// properties: responseCode".
			String missing = "";
			if (this.responseCode == null) {
				missing += " responseCode";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			return new AutoValue_SetCardDesignationResponse(
					this.responseCode,
					this.errorMessage);
		}
	}

}
