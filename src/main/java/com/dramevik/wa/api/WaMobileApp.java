package com.dramevik.wa.api;

import java.util.List;

/**
 * The issuer's mobile app that a card links to.
 */
public class WaMobileApp {

    private final String action;
    private final String packageName;
    private final String platform;
    private final List<WaAppProperty> properties;

    private WaMobileApp(Builder builder) {
        action = builder.action;
        packageName = builder.packageName;
        platform = builder.platform;
        properties = builder.properties;
    }

    public String getAction() {
        return action;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPlatform() {
        return platform;
    }

    public List<WaAppProperty> getProperties() {
        return properties;
    }

    public static class Builder {

        private String action;
        private String packageName;
        private String platform;
        private List<WaAppProperty> properties;

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setProperties(List<WaAppProperty> properties) {
            this.properties = properties;
            return this;
        }

        public WaMobileApp build() {
            return new WaMobileApp(this);
        }
    }
}
