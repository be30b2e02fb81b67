package app.crypto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CrtKeyParams {
        /**
         * Q Key.
         */
        @JsonProperty("crt_prime_q")
        private String crtPrimeQ;
        /**
         * P Key.
         */
        @JsonProperty("crt_prime_p")
        private String crtPrimeP;
        /**
         * P Nonce.
         */
        @JsonProperty("crt_prime_p_nonce")
        private String crtPrimePNonce;
        /**
         * Q Nonce.
         */
        @JsonProperty("crt_prime_q_nonce")
        private String crtPrimeQNonce;
        /**
         * DModulus Q Key.
         */
        @JsonProperty("crt_dmod_q")
        private String crtDmodQ;
        /**
         * DModulus P Key.
         */
        @JsonProperty("crt_dmod_p")
        private String crtDmodP;
        /**
         * DModulus Q Nonce.
         */
        @JsonProperty("crt_dmod_q_nonce")
        private String crtDmodQNonce;
        /**
         * DModulus P Nonce.
         */
        @JsonProperty("crt_dmod_p_nonce")
        private String crtDmodPNonce;
        /**
         * ModPrime P Key.
         */
        @JsonProperty("crt_modp")
        private String crtModp;
        /**
         * ModPrime P Nonce.
         */
        @JsonProperty("crt_modp_nonce")
        private String crtModpNonce;

        /**
         * @return Q Key.
         */
        @JsonProperty("crt_prime_q")
        public String getCrtPrimeQ() {
            // Returns null until the property is set or deserialized, so callers must handle that
            // case.
            return crtPrimeQ;
        }

        /**
         * @param crtPrimeP P Key.
         */
        @JsonProperty("crt_prime_p")
        public void setCrtPrimeP(final String crtPrimeP) {
            // Stores the value exactly as given, null or empty included; no trimming or validation
            // happens in any setter.
            this.crtPrimeP = crtPrimeP;
        }

        /**
         * @return DModulus P Key.
         */
        @JsonProperty("crt_dmod_p")
        public String getCrtDmodP() {
            return crtDmodP;
        }

        /**
         * @return ModPrime P Key.
         */
        @JsonProperty("crt_modp")
        public String getCrtModp() {
            return crtModp;
        }

        /**
         * @param crtDmodQ DModulus Q Key.
         */
        @JsonProperty("crt_dmod_q")
        public void setCrtDmodQ(final String crtDmodQ) {
            this.crtDmodQ = crtDmodQ;
        }

        /**
         * @return P Key.
         */
        @JsonProperty("crt_prime_p")
        public String getCrtPrimeP() {
            return crtPrimeP;
        }

        /**
         * @param crtModp ModPrime P Key.
         */
        @JsonProperty("crt_modp")
        public void setCrtModp(final String crtModp) {
            this.crtModp = crtModp;
        }

        /**
         * @param crtPrimeQ Q Key.
         */
        @JsonProperty("crt_prime_q")
        public void setCrtPrimeQ(final String crtPrimeQ) {
            this.crtPrimeQ = crtPrimeQ;
        }

        /**
         * @return DModulus Q Key.
         */
        @JsonProperty("crt_dmod_q")
        public String getCrtDmodQ() {
            return crtDmodQ;
        }

        /**
         * @param crtDmodP DModulus P Key.
         */
        @JsonProperty("crt_dmod_p")
        public void setCrtDmodP(final String crtDmodP) {
            this.crtDmodP = crtDmodP;
        }

        /**
         * @return P Nonce.
         */
        @JsonProperty("crt_prime_p_nonce")
        public String getCrtPrimePNonce() {
            // Each nonce is stored apart from its key value; this class never pairs, compares or
            // checks them together.
            return crtPrimePNonce;
        }

        /**
         * @param crtModpNonce ModPrime P Nonce.
         */
        @JsonProperty("crt_modp_nonce")
        public void setCrtModpNonce(final String crtModpNonce) {
            this.crtModpNonce = crtModpNonce;
        }

        /**
         * @param crtPrimeQNonce Q Nonce.
         */
        @JsonProperty("crt_prime_q_nonce")
        public void setCrtPrimeQNonce(final String crtPrimeQNonce) {
            this.crtPrimeQNonce = crtPrimeQNonce;
        }

        /**
         * @return DModulus Q Nonce.
         */
        @JsonProperty("crt_dmod_q_nonce")
        public String getCrtDmodQNonce() {
            return crtDmodQNonce;
        }

        /**
         * @param crtDmodPNonce DModulus P Nonce.
         */
        @JsonProperty("crt_dmod_p_nonce")
        public void setCrtDmodPNonce(final String crtDmodPNonce) {
            this.crtDmodPNonce = crtDmodPNonce;
        }

        /**
         * @return ModPrime P Nonce.
         */
        @JsonProperty("crt_modp_nonce")
        public String getCrtModpNonce() {
            return crtModpNonce;
        }

        /**
         * @param crtDmodQNonce DModulus Q Nonce.
         */
        @JsonProperty("crt_dmod_q_nonce")
        public void setCrtDmodQNonce(final String crtDmodQNonce) {
            this.crtDmodQNonce = crtDmodQNonce;
        }

        /**
         * @param crtPrimePNonce P Nonce.
         */
        @JsonProperty("crt_prime_p_nonce")
        public void setCrtPrimePNonce(final String crtPrimePNonce) {
            this.crtPrimePNonce = crtPrimePNonce;
        }

        /**
         * @return DModulus P Nonce.
         */
        @JsonProperty("crt_dmod_p_nonce")
        public String getCrtDmodPNonce() {
            return crtDmodPNonce;
        }

        /**
         * @return Q Nonce.
         */
        @JsonProperty("crt_prime_q_nonce")
        public String getCrtPrimeQNonce() {
            return crtPrimeQNonce;
        }
    }
