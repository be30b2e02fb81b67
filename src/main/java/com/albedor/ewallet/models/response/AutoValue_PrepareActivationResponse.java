/*
 * Holds the result of an activation preparation as an immutable value: an enrollment correlation
 * id, a response code and an optional error message. The nested Builder rejects null for the two
 * required values as soon as they are set. Its build() then checks that both were set before
 * calling the private constructor, which it alone calls. Equality and hashing compare field values
 * against any PrepareActivationResponse, so an instance of another subclass with the same values
 * counts as equal.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_PrepareActivationResponse extends PrepareActivationResponse {
	private final String enrollmentCorrelationId;
	private final EWResponseCodeEnum responseCode;
	private final String errorMessage;

	/**
	 * Stores the values as given; the first two are non-null only because build(), the sole
	 * caller, has already checked them.
	 */
	private AutoValue_PrepareActivationResponse(String enrollmentCorrelationId, EWResponseCodeEnum responseCode,
			@Nullable String errorMessage) {
		this.enrollmentCorrelationId = enrollmentCorrelationId;
		this.responseCode = responseCode;
		this.errorMessage = errorMessage;
	}

	@JsonProperty("enrollmentCorrelationId")
	@Override
	public String getEnrollmentCorrelationId() {
		return enrollmentCorrelationId;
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
		return "PrepareActivationResponse{"
				+ "enrollmentCorrelationId=" + enrollmentCorrelationId + ", "
				+ "responseCode=" + responseCode + ", "
				+ "errorMessage=" + errorMessage
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof PrepareActivationResponse) {
			PrepareActivationResponse that = (PrepareActivationResponse) o;
			// The two required fields are compared without a null check because build() never lets
			// them be null; only errorMessage needs the null-aware branch, where two null messages
			// are equal.
			return (this.enrollmentCorrelationId.equals(that.getEnrollmentCorrelationId()))
					&& (this.responseCode.equals(that.getResponseCode()))
					&& ((this.errorMessage == null) ? (that.getErrorMessage() == null) : this.errorMessage.equals(that.getErrorMessage()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Folds each field into h in declaration order by multiplying by 1000003 and XORing in its
		// hash, with int overflow wrapping; a null errorMessage adds 0. The first step takes h
		// from 1 to 1000003.
		int h = 1;
		h *= 1000003;
		h ^= this.enrollmentCorrelationId.hashCode();
		h *= 1000003;
		h ^= this.responseCode.hashCode();
		h *= 1000003;
		h ^= (errorMessage == null) ? 0 : this.errorMessage.hashCode();
		return h;
	}

	static final class Builder extends PrepareActivationResponse.Builder {
		private String enrollmentCorrelationId;
		private EWResponseCodeEnum responseCode;
		private String errorMessage;
		Builder() {
		}
		@Override
		public PrepareActivationResponse.Builder setEnrollmentCorrelationId(String enrollmentCorrelationId) {
			if (enrollmentCorrelationId == null) {
				throw new NullPointerException("Null enrollmentCorrelationId");
			}
			this.enrollmentCorrelationId = enrollmentCorrelationId;
			return this;
		}
		@Override
		public PrepareActivationResponse.Builder setResponseCode(EWResponseCodeEnum responseCode) {
			if (responseCode == null) {
				throw new NullPointerException("Null responseCode");
			}
			this.responseCode = responseCode;
			return this;
		}
		@Override
		public PrepareActivationResponse.Builder setErrorMessage(String errorMessage) {
			this.errorMessage = errorMessage;
			return this;
		}
		@Override
		public PrepareActivationResponse build() {
			// Each unset required name is appended with a leading space, so with neither set the
			// exception reads "Missing required properties: enrollmentCorrelationId responseCode".
			// Each successful call returns a new instance and leaves the builder reusable.
			String missing = "";
			if (this.enrollmentCorrelationId == null) {
				missing += " enrollmentCorrelationId";
			}
			if (this.responseCode == null) {
				missing += " responseCode";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			return new AutoValue_PrepareActivationResponse(
					this.enrollmentCorrelationId,
					this.responseCode,
					this.errorMessage);
		}
	}

}
