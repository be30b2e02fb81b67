/*
 * Bundles the token to pay with and up to three optional authentication listeners (fingerprint,
 * PIN, local) into one immutable input. The nested Builder takes the token in its constructor and
 * the listeners through chained setters. build() then copies all four references into a new
 * instance.
 */
package com.dramevik.wa.api.nfc;

import com.dramevik.wa.api.WaTokenId;

public class WaPaymentInput {

    private final WaTokenId token;

    private final FingerprintAuthenticationListener fingerprintAuthListener;

    private final PinAuthenticationListener pinAuthListener;

    private final LocalAuthenticationListener localAuthListener;

    /**
     * Copies references only; any listener the builder was never given is null here and from its
     * getter.
     */
    private WaPaymentInput(final Builder builder) {

        this.token = builder.tokenId;
        this.fingerprintAuthListener = builder.fingerprintAuthListener;
        this.pinAuthListener = builder.pinAuthListener;
        this.localAuthListener = builder.localAuthListener;
    }

    public FingerprintAuthenticationListener getFingerprintAuthListener() {
        return fingerprintAuthListener;
    }

    public LocalAuthenticationListener getLocalAuthListener() {
        return localAuthListener;
    }

    public PinAuthenticationListener getPinAuthListener() {
        return pinAuthListener;
    }

    public WaTokenId getTokenId() {
        return token;
    }

    public static final class Builder {

        private WaTokenId tokenId;

        private FingerprintAuthenticationListener fingerprintAuthListener;

        private PinAuthenticationListener pinAuthListener;

        private LocalAuthenticationListener localAuthListener;

        /**
         * The token is the one value required up front; it is not checked, so null passes through
         * to getTokenId().
         */
        public Builder (final WaTokenId tokenId) {

            this.tokenId = tokenId;
        }

        /**
         * Each call returns a new input holding the builder's current references.
         */
        public WaPaymentInput build() {
            return new WaPaymentInput(this);
        }

        public Builder setFingerprintAuthenticationListener(final FingerprintAuthenticationListener authListener) {

            this.fingerprintAuthListener = authListener;
            return this;
        }

        public Builder setLocalAuthListener(final LocalAuthenticationListener localAuthListener) {

            this.localAuthListener = localAuthListener;
            return this;
        }

        public Builder setPinAuthenticationListener(final PinAuthenticationListener authListener) {

            this.pinAuthListener = authListener;
            return this;
        }
    }
}
