/*
 * Carries the result of creating a wallet as an immutable value: a required contract id, a
 * required response code and an optional error message. A Builder collects the fields, and its
 * setters reject null for the two required ones. build() checks that both are set before calling
 * the private constructor. Jackson writes the values through the annotated getters.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_CreateEWalletResponse extends CreateEWalletResponse {

    private final String EWalletContractOid;
    private final EWResponseCodeEnum responseCode;
    /**
     * The only nullable field; build() does not check it, so a response can be built without an
     * error message.
     */
    private final @Nullable String errorMessage;

    private AutoValue_CreateEWalletResponse(String EWalletContractOid,
                                            EWResponseCodeEnum responseCode,
                                            @Nullable String errorMessage) {
        this.EWalletContractOid = EWalletContractOid;
        this.responseCode = responseCode;
        this.errorMessage = errorMessage;
    }

    /**
     * The JSON key is ewalletContractOid with a lower-case e, unlike the field and getter name;
     * the annotation, not the name, decides the key.
     */
    @JsonProperty("ewalletContractOid")
    @Override
    public String getEWalletContractOid() {
        return EWalletContractOid;
    }

    @JsonProperty("responseCode")
    @Override
    public EWResponseCodeEnum getResponseCode() {
        return responseCode;
    }

    @JsonProperty("errorMessage")
    @Override
    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "CreateEWalletResponse{"
                + "EWalletContractOid=" + EWalletContractOid + ", "
                + "responseCode=" + responseCode + ", "
                + "errorMessage=" + errorMessage
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CreateEWalletResponse) {
            CreateEWalletResponse that = (CreateEWalletResponse) o;
            // Contract id and response code are never null here and compare with equals;
            // errorMessage matches when both are null or equal.
            return this.EWalletContractOid.equals(that.getEWalletContractOid())
                    && this.responseCode.equals(that.getResponseCode())
                    && ((this.errorMessage == null) ? (that.getErrorMessage() == null) : this.errorMessage.equals(that.getErrorMessage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the three fields by multiplying by 1000003 and XORing each hash in order; a null
        // errorMessage XORs in 0, which keeps hashCode consistent with equals.
        int h = 1;
        h *= 1000003;
        h ^= this.EWalletContractOid.hashCode();
        h *= 1000003;
        h ^= this.responseCode.hashCode();
        h *= 1000003;
        h ^= (errorMessage == null) ? 0 : this.errorMessage.hashCode();
        return h;
    }

    static final class Builder extends CreateEWalletResponse.Builder {
        private String EWalletContractOid;
        private EWResponseCodeEnum responseCode;
        private String errorMessage;

        Builder() {
        }

        @Override
        public CreateEWalletResponse.Builder setEWalletContractOid(String EWalletContractOid) {
            if (EWalletContractOid == null) {
                throw new NullPointerException("Null EWalletContractOid");
            }
            this.EWalletContractOid = EWalletContractOid;
            return this;
        }

        @Override
        public CreateEWalletResponse.Builder setResponseCode(EWResponseCodeEnum responseCode) {
            if (responseCode == null) {
                throw new NullPointerException("Null responseCode");
            }
            this.responseCode = responseCode;
            return this;
        }

        @Override
        public CreateEWalletResponse.Builder setErrorMessage(String errorMessage) {
            // Accepts null, which clears an earlier message.
            this.errorMessage = errorMessage;
            return this;
        }

        @Override
        public CreateEWalletResponse build() {
            // Names each unset required field; with neither set the message is "Missing required
            // properties: EWalletContractOid responseCode". The message uses the field's
            // upper-case spelling, not the JSON key.
            String missing = "";
            if (EWalletContractOid == null) {
                missing += " EWalletContractOid";
            }
            if (responseCode == null) {
                missing += " responseCode";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_CreateEWalletResponse(
                    this.EWalletContractOid,
                    this.responseCode,
                    this.errorMessage);
        }
    }
}
