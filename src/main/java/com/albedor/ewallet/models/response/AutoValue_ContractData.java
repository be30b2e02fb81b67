/*
 * Wraps a single required contract id string as an immutable value, built through the nested
 * Builder and serialized by Jackson under the key twintContractOid; equality and hash depend only
 * on that string.
 */
package com.albedor.ewallet.models.response;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_ContractData extends ContractData {
    private final String twintContractOid;

    private AutoValue_ContractData(String twintContractOid) {
        this.twintContractOid = twintContractOid;
    }

    @JsonProperty("twintContractOid")
    @Override
    public String getTwintContractOid() {
        return twintContractOid;
    }

    @Override
    public String toString() {
        return "ContractData{"
                + "twintContractOid=" + twintContractOid
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ContractData) {
            ContractData that = (ContractData) o;
            // The id is never null, since both the setter and build() reject a missing value, so
            // equals is called directly; any ContractData with an equal id matches.
            return this.twintContractOid.equals(that.getTwintContractOid());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 1 * 1000003 XOR the id's hash; for the id "a" (hash 97) this gives 999970.
        int h = 1;
        h *= 1000003;
        h ^= this.twintContractOid.hashCode();
        return h;
    }

    static final class Builder extends ContractData.Builder {
        private String twintContractOid;
        Builder() {
        }
        @Override
        public ContractData.Builder setTwintContractOid(String twintContractOid) {
            if (twintContractOid == null) {
                throw new NullPointerException("Null twintContractOid");
            }
            this.twintContractOid = twintContractOid;
            return this;
        }
        @Override
        public ContractData build() {
            // A missing id is reported as "Missing required properties: twintContractOid".
            String missing = "";
            if (twintContractOid == null) {
                missing += " twintContractOid";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ContractData(
                    this.twintContractOid);
        }
    }

}
