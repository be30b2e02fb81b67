package com.dramevik.wa.api;

import java.util.List;

/**
 * How the card issuer presents itself and can be reached.
 */
public class WaIssuerData {

    private final WaI18n businessEmail;
    private final WaI18n businessHomePage;
    private final WaI18n displayName;
    private final String logo;
    private final WaI18n phoneNumber;
    private final WaI18n privacyPolicyUrl;
    private final WaI18n tncUrl;
    private final String additionalInfo;
    private final List<WaMobileApp> mobileApps;

    private WaIssuerData(Builder builder) {
        businessEmail = builder.businessEmail;
        businessHomePage = builder.businessHomePage;
        displayName = builder.displayName;
        logo = builder.logo;
        phoneNumber = builder.phoneNumber;
        privacyPolicyUrl = builder.privacyPolicyUrl;
        tncUrl = builder.tncUrl;
        additionalInfo = builder.additionalInfo;
        mobileApps = builder.mobileApps;
    }

    public WaI18n getBusinessEmail() {
        return businessEmail;
    }

    public WaI18n getBusinessHomePage() {
        return businessHomePage;
    }

    public WaI18n getDisplayName() {
        return displayName;
    }

    public String getLogo() {
        return logo;
    }

    public WaI18n getPhoneNumber() {
        return phoneNumber;
    }

    public WaI18n getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public WaI18n getTncUrl() {
        return tncUrl;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public List<WaMobileApp> getMobileApps() {
        return mobileApps;
    }

    public static class Builder {

        private WaI18n businessEmail;
        private WaI18n businessHomePage;
        private WaI18n displayName;
        private String logo;
        private WaI18n phoneNumber;
        private WaI18n privacyPolicyUrl;
        private WaI18n tncUrl;
        private String additionalInfo;
        private List<WaMobileApp> mobileApps;

        public Builder setBusinessEmail(WaI18n businessEmail) {
            this.businessEmail = businessEmail;
            return this;
        }

        public Builder setBusinessHomePage(WaI18n businessHomePage) {
            this.businessHomePage = businessHomePage;
            return this;
        }

        public Builder setDisplayName(WaI18n displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setLogo(String logo) {
            this.logo = logo;
            return this;
        }

        public Builder setPhoneNumber(WaI18n phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder setPrivacyPolicyUrl(WaI18n privacyPolicyUrl) {
            this.privacyPolicyUrl = privacyPolicyUrl;
            return this;
        }

        public Builder setTncUrl(WaI18n tncUrl) {
            this.tncUrl = tncUrl;
            return this;
        }

        public Builder setAdditionalInfo(String additionalInfo) {
            this.additionalInfo = additionalInfo;
            return this;
        }

        public Builder setMobileApps(List<WaMobileApp> mobileApps) {
            this.mobileApps = mobileApps;
            return this;
        }

        public WaIssuerData build() {
            return new WaIssuerData(this);
        }
    }
}
