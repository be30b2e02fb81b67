/*
 * Request header that describes the calling app instance and its device, embedded as the "header"
 * object of the requests in this package. Jackson builds it from JSON by creating a Builder
 * through the @JsonCreator factory, calling the setter whose @JsonProperty matches each key, and
 * finishing with build(). It is written back out through the annotated getters of this abstract
 * type because of the as= target. The language and OS type are held as enum values rather than
 * strings.
 */
package com.albedor.ewallet.models.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;

@JsonDeserialize(builder = HeaderType.Builder.class)
@JsonSerialize(as = HeaderType.class)
public abstract class HeaderType {

    public abstract static class Builder {

        @JsonCreator
        public static Builder builder() {
            return new AutoValue_HeaderType.Builder();
        }

        /**
         * Each setter returns the builder so calls can be chained, and a later call for the same
         * property replaces an earlier one.
         */
        @JsonProperty("appInstanceId")
        public abstract Builder setAppInstanceId(String appInstanceId);

        @JsonProperty("appLanguage")
        public abstract Builder setAppLanguage(EWLanguageEnum appLanguage);

        @JsonProperty("appVersion")
        public abstract Builder setAppVersion(String appVersion);

        @JsonProperty("desDeviceId")
        public abstract Builder setDesDeviceId(String desDeviceId);

        @JsonProperty("desWalletId")
        public abstract Builder setDesWalletId(String desWalletId);

        @JsonProperty("deviceHardware")
        public abstract Builder setDeviceHardware(String deviceHardware);

        @JsonProperty("deviceHardwareId")
        public abstract Builder setDeviceHardwareId(String deviceHardwareId);

        @JsonProperty("deviceName")
        public abstract Builder setDeviceName(String deviceName);

        @JsonProperty("deviceOsType")
        public abstract Builder setDeviceOsType(EWOsTypeEnum deviceOsType);

        @JsonProperty("deviceOsVersion")
        public abstract Builder setDeviceOsVersion(String deviceOsVersion);

        public abstract HeaderType build();

    }

    // JSON getters

    @JsonProperty("appInstanceId")
    public abstract String getAppInstanceId();

    @JsonProperty("appLanguage")
    public abstract EWLanguageEnum getAppLanguage();

    @JsonProperty("appVersion")
    public abstract String getAppVersion();

    @JsonProperty("desDeviceId") @Nullable
    public abstract String getDesDeviceId();

    @JsonProperty("desWalletId") @Nullable
    public abstract String getDesWalletId();

    @JsonProperty("deviceHardware")
    public abstract String getDeviceHardware();

    @JsonProperty("deviceHardwareId") @Nullable
    public abstract String getDeviceHardwareId();

    @JsonProperty("deviceName")
    public abstract String getDeviceName();

    @JsonProperty("deviceOsType")
    public abstract EWOsTypeEnum getDeviceOsType();

    @JsonProperty("deviceOsVersion")
    public abstract String getDeviceOsVersion();


    /**
     * Forwards to Builder.builder(), so every call starts from a new, empty builder and separate
     * headers never share builder state.
     */
    public static HeaderType.Builder builder() {
        return HeaderType.Builder.builder();
    }
}
