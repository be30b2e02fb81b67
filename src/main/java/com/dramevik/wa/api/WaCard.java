package com.dramevik.wa.api;

import java.util.List;

/**
 * A card of the wallet, with the issuer's data and card arts.
 */
public class WaCard {

    private final WaCardId id;
    private final WaCardReferenceId cardReferenceId;
    private final List<WaCardArt> cardArts;
    private final WaDisplayData cardMetadata;
    private final String consumerLanguageCode;
    private final String countryOfIssuance;
    private final WaIssuerData issuerData;
    private final WaPaymentScheme scheme;

    private WaCard(Builder builder) {
        id = builder.id;
        cardReferenceId = builder.cardReferenceId;
        cardArts = builder.cardArts;
        cardMetadata = builder.cardMetadata;
        consumerLanguageCode = builder.consumerLanguageCode;
        countryOfIssuance = builder.countryOfIssuance;
        issuerData = builder.issuerData;
        scheme = builder.scheme;
    }

    public WaCardId getId() {
        return id;
    }

    public WaCardReferenceId getCardReferenceId() {
        return cardReferenceId;
    }

    public List<WaCardArt> getCardArts() {
        return cardArts;
    }

    public WaDisplayData getCardMetadata() {
        return cardMetadata;
    }

    public String getConsumerLanguageCode() {
        return consumerLanguageCode;
    }

    public String getCountryOfIssuance() {
        return countryOfIssuance;
    }

    public WaIssuerData getIssuerData() {
        return issuerData;
    }

    public WaPaymentScheme getScheme() {
        return scheme;
    }

    public static class Builder {

        private WaCardId id;
        private WaCardReferenceId cardReferenceId;
        private List<WaCardArt> cardArts;
        private WaDisplayData cardMetadata;
        private String consumerLanguageCode;
        private String countryOfIssuance;
        private WaIssuerData issuerData;
        private WaPaymentScheme scheme;

        public Builder setId(WaCardId id) {
            this.id = id;
            return this;
        }

        public Builder setCardReferenceId(WaCardReferenceId cardReferenceId) {
            this.cardReferenceId = cardReferenceId;
            return this;
        }

        public Builder setCardArts(List<WaCardArt> cardArts) {
            this.cardArts = cardArts;
            return this;
        }

        public Builder setCardMetadata(WaDisplayData cardMetadata) {
            this.cardMetadata = cardMetadata;
            return this;
        }

        public Builder setConsumerLanguageCode(String consumerLanguageCode) {
            this.consumerLanguageCode = consumerLanguageCode;
            return this;
        }

        public Builder setCountryOfIssuance(String countryOfIssuance) {
            this.countryOfIssuance = countryOfIssuance;
            return this;
        }

        public Builder setIssuerData(WaIssuerData issuerData) {
            this.issuerData = issuerData;
            return this;
        }

        public Builder setScheme(WaPaymentScheme scheme) {
            this.scheme = scheme;
            return this;
        }

        public WaCard build() {
            return new WaCard(this);
        }
    }
}
