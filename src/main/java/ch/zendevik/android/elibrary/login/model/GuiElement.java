/*
 * Immutable model of the guiElem part of a login response. Jackson builds it through the nested
 * Builder: each JSON key maps to a builder setter, build() creates the instance, and unknown keys
 * are skipped at both levels. The availability flags stay raw strings, not booleans, and int
 * fields default to 0 when their key is absent.
 */
package ch.zendevik.android.elibrary.login.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(builder = GuiElement.Builder.class)
public class GuiElement implements Serializable {

    /**
     * The JSON key is lowercase lasterror. FirstFactorHandler treats -1 as no error, but a missing
     * key leaves 0, not -1, so that case takes the mapped-error branch.
     */
    @JsonProperty("lasterror")
    private int lastError;

    @JsonProperty("errorValue")
    private String errorValue;

    /**
     * Being a primitive int, a missing key gives 0, which cannot be told apart from a sent 0.
     */
    @JsonProperty("challenge")
    private int challenge;

    @JsonProperty("fidoPushLoginSessionKey")
    private String fidoPushLoginSessionKey;

    @JsonProperty("lastLogin")
    private String lastLogin;

    @JsonProperty("disabledLoginMethods")
    private String disabledLoginMethods;

    /**
     * The JSON key's case differs from the getter isPfIdAvailable. The value is kept as sent, so
     * callers compare text, and a missing key gives null.
     */
    @JsonProperty("PFIDAvailable")
    private String isPFIDAvailable;

    @JsonProperty("MobileIDAvailable")
    private String isMobileIDAvailable;

    @JsonProperty("AppIDAvailable")
    private String isAppIDAvailable;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Copies every builder field once; GuiElement has no setters, so the values stay fixed after
     * build.
     */
    private GuiElement(Builder builder) {
        this.lastError = builder.lastError;
        this.errorValue = builder.errorValue;
        this.challenge = builder.challenge;
        this.fidoPushLoginSessionKey = builder.fidoPushLoginSessionKey;
        this.lastLogin = builder.lastLogin;
        this.disabledLoginMethods = builder.disabledLoginMethods;
        this.isPFIDAvailable = builder.isPFIDAvailable;
        this.isMobileIDAvailable = builder.isMobileIDAvailable;
        this.isAppIDAvailable = builder.isAppIDAvailable;
    }

    public int getLastError() {
        return lastError;
    }

    public String getErrorValue() {
        return errorValue;
    }

    public int getChallenge() {
        return challenge;
    }

    public String getFidoPushLoginSessionKey() {
        return fidoPushLoginSessionKey;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public String getDisabledLoginMethods() {
        return disabledLoginMethods;
    }

    /**
     * Named like a boolean check, but it returns the raw string, which may be null.
     */
    public String isPfIdAvailable() {
        return isPFIDAvailable;
    }

    public String isMobileIDAvailable() {
        return isMobileIDAvailable;
    }

    public String isAppIDAvailable() {
        return isAppIDAvailable;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "set")
    public static class Builder {

        /**
         * Unset fields keep Java defaults, 0 for ints and null for strings, and build() carries
         * them into GuiElement.
         */
        private int lastError;

        private String errorValue;
        private int challenge;
        private String fidoPushLoginSessionKey;
        private String lastLogin;
        private String disabledLoginMethods;
        private String isPFIDAvailable;
        private String isMobileIDAvailable;
        private String isAppIDAvailable;

        static {
            System.loadLibrary("mfjava");
        }

        public Builder() {
        }

        /**
         * Each setter returns this so that calls chain; a later call for the same key overwrites
         * the earlier value.
         */
        @JsonSetter("lasterror")
        public Builder setLastError(int lastError) {
            this.lastError = lastError;
            return this;
        }

        @JsonSetter("errorValue")
        public Builder setErrorValue(String errorValue) {
            this.errorValue = errorValue;
            return this;
        }

        @JsonSetter("challenge")
        public Builder setChallenge(int challenge) {
            this.challenge = challenge;
            return this;
        }

        @JsonSetter("fidoPushLoginSessionKey")
        public Builder setFidoPushLoginSessionKey(String fidoPushLoginSessionKey) {
            this.fidoPushLoginSessionKey = fidoPushLoginSessionKey;
            return this;
        }

        @JsonSetter("lastLogin")
        public Builder setLastLogin(String lastLogin) {
            this.lastLogin = lastLogin;
            return this;
        }

        @JsonSetter("disabledLoginMethods")
        public Builder setDisabledLoginMethods(String disabledLoginMethods) {
            this.disabledLoginMethods = disabledLoginMethods;
            return this;
        }

        @JsonSetter("PFIDAvailable")
        public Builder setPFIDAvailable(String pfIdAvailable) {
            this.isPFIDAvailable = pfIdAvailable;
            return this;
        }

        @JsonSetter("MobileIDAvailable")
        public Builder setMobileIDAvailable(String mobileIdAvailable) {
            this.isMobileIDAvailable = mobileIdAvailable;
            return this;
        }

        @JsonSetter("AppIDAvailable")
        public Builder setAppIDAvailable(String appIdAvailable) {
            this.isAppIDAvailable = appIdAvailable;
            return this;
        }

        /**
         * Each call makes a new GuiElement from the builder's current state, so one builder can
         * produce several instances.
         */
        public GuiElement build() {
            return new GuiElement(this);
        }
    }
}
