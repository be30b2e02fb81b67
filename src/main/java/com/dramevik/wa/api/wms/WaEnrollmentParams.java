package com.dramevik.wa.api.wms;

import com.dramevik.wa.api.WaPaymentScheme;

import java.util.Locale;

/**
 * Holds all enrollment parameters
 */
public class WaEnrollmentParams {

    private final WaCardDataWithExpDate waCardDataWithExpDate;
    private final WaCardDataWithBirthDate waCardDataWithBirthDate;
    private final WaOpaqueCardData waOpaqueCardData;
    private final WaAuthData waAuthData;
    private final WaTokenPurpose purpose;
    private final Locale consumerLanguageCode;
    private final WaPaymentScheme paymentScheme;
    private final WaIin iin;
    private final WaCorrelationId waCorrelationId;

    /**
     * Constructs the enrollment parameters based on builder data
     *
     * @param builder holding the enrollment params
     */
    private WaEnrollmentParams(Builder builder) {
        waCardDataWithExpDate = builder.waCardDataWithExpDate;
        waCardDataWithBirthDate = builder.waCardDataWithBirthDate;
        waOpaqueCardData = builder.waOpaqueCardData;
        waAuthData = builder.waAuthData;
        purpose = builder.purpose;
        consumerLanguageCode = builder.consumerLanguageCode;
        paymentScheme = builder.paymentScheme;
        iin = builder.iin;
        waCorrelationId = builder.waCorrelationId;
    }

    public WaAuthData getAuthData() {
        return waAuthData;
    }

    public WaCardDataWithBirthDate getCardDataWithBirthDate() {
        return waCardDataWithBirthDate;
    }

    public WaCardDataWithExpDate getCardDataWithExpDate() {
        return waCardDataWithExpDate;
    }

    public Locale getConsumerLanguageCode() {
        return consumerLanguageCode;
    }

    public WaCorrelationId getCorrelationId() {
        return waCorrelationId;
    }

    public WaIin getIin() {
        return iin;
    }

    public WaOpaqueCardData getOpaqueCardData() {
        return waOpaqueCardData;
    }

    public WaPaymentScheme getPaymentScheme() {
        return paymentScheme;
    }

    public WaTokenPurpose getPurpose() {
        return purpose;
    }

    /**
     * Wipe the card data contained in this object
     */
    public void wipe() {
        if(waCardDataWithExpDate != null) {
            waCardDataWithExpDate.wipe();
        }
        if(waCardDataWithBirthDate != null) {
            waCardDataWithBirthDate.wipe();
        }
    }

    /**
     * Builder pattern to build and configure the enrollment parameters
     */
    public static final class Builder {

        private final WaCardDataWithExpDate waCardDataWithExpDate;
        private final WaCardDataWithBirthDate waCardDataWithBirthDate;
        private final WaOpaqueCardData waOpaqueCardData;
        private Locale consumerLanguageCode;
        private WaAuthData waAuthData;
        private WaTokenPurpose purpose;
        private WaPaymentScheme paymentScheme;
        private WaIin iin;
        private WaCorrelationId waCorrelationId;

        public Builder(WaCardDataWithBirthDate waCardDataWithBirthDate) {
            this.waCardDataWithBirthDate = waCardDataWithBirthDate;
            waCardDataWithExpDate = null;
            waOpaqueCardData = null;
        }

        public Builder(WaCardDataWithExpDate waCardDataWithExpDate) {
            this.waCardDataWithExpDate = waCardDataWithExpDate;
            waCardDataWithBirthDate = null;
            waOpaqueCardData = null;
        }

        public Builder(WaOpaqueCardData waOpaqueCardData) {
            this.waOpaqueCardData = waOpaqueCardData;
            waCardDataWithExpDate = null;
            waCardDataWithBirthDate = null;
        }

        public WaEnrollmentParams build() {
            return new WaEnrollmentParams(this);
        }

        /**
         * @param authData The {@link WaAuthData}.
         * @return Builder to chain calls
         */
        public Builder setAuthData(WaAuthData authData) {
            this.waAuthData = authData;
            return this;
        }

        /**
         * @param languageCode Locale of the user's language
         * @return Builder to chain calls
         */
        public Builder setConsumerLanguageCode(Locale languageCode) {
            this.consumerLanguageCode = languageCode;
            return this;
        }

        /**
         * @param correlationId The {@link WaCorrelationId}
         * @return Builder to chain calls
         */
        public Builder setCorrelationId(WaCorrelationId correlationId) {
            this.waCorrelationId = correlationId;
            return this;
        }


        /**
         * @param iin The Issuer Identification Number
         * @return Builder to chain calls
         */
        public Builder setIin(WaIin iin) {
            this.iin = iin;
            return this;
        }

        /**
         * @param paymentScheme The {@link WaPaymentScheme}
         * @return Builder to chain calls
         */
        public Builder setPaymentScheme(WaPaymentScheme paymentScheme) {
            this.paymentScheme = paymentScheme;
            return this;
        }

        /**
         * @param purpose The {@link WaTokenPurpose}.
         * @return Builder to chain calls
         */
        public Builder setPurpose(WaTokenPurpose purpose) {
            this.purpose = purpose;
            return this;
        }

    }
}
