package com.dramevik.wa.api;

/**
 * A token (digitized card) of the wallet and the state of its payment credentials.
 */
public class WaToken {

    private final WaTokenId id;
    private final WaCardId cardId;
    private final WaCredentialStatus credentialStatus;

    private WaToken(Builder builder) {
        id = builder.id;
        cardId = builder.cardId;
        credentialStatus = builder.credentialStatus;
    }

    public WaTokenId getId() {
        return id;
    }

    public WaCardId getCardId() {
        return cardId;
    }

    public WaCredentialStatus getCredentialStatus() {
        return credentialStatus;
    }

    public static class Builder {

        private WaTokenId id;
        private WaCardId cardId;
        private WaCredentialStatus credentialStatus;

        public Builder setId(WaTokenId id) {
            this.id = id;
            return this;
        }

        public Builder setCardId(WaCardId cardId) {
            this.cardId = cardId;
            return this;
        }

        public Builder setCredentialStatus(WaCredentialStatus credentialStatus) {
            this.credentialStatus = credentialStatus;
            return this;
        }

        public WaToken build() {
            return new WaToken(this);
        }
    }
}
