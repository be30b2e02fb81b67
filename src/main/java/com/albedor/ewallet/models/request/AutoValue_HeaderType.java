/*
 * Immutable value object for the device and app details sent as the "header" object of request
 * bodies. A caller fills the nested Builder, whose build() checks the seven required fields before
 * calling the private constructor, so every instance built that way has those fields non-null.
 * Getters fix the JSON key names, and equals, hashCode and toString cover all ten fields. The
 * three fields that may be null (deviceHardwareId, desDeviceId, desWalletId) get null-aware
 * handling in each of those methods.
 */
package com.albedor.ewallet.models.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * Every field is final and set once in the constructor, so an instance never changes after build()
 * returns it.
 */
final class AutoValue_HeaderType extends HeaderType {

  private final String deviceName;

  private final String deviceHardware;

  private final String deviceHardwareId;

  private final EWOsTypeEnum deviceOsType;

  private final String deviceOsVersion;

  private final String appInstanceId;

  private final String appVersion;

  private final EWLanguageEnum appLanguage;

  private final String desDeviceId;

  private final String desWalletId;

  /**
   * Private, so outside code has to go through Builder.build(), which has already rejected missing
   * required values. The constructor itself stores its arguments without checking them.
   */
  private AutoValue_HeaderType(
      String deviceName,
      String deviceHardware,
      @Nullable String deviceHardwareId,
      EWOsTypeEnum deviceOsType,
      String deviceOsVersion,
      String appInstanceId,
      String appVersion,
      EWLanguageEnum appLanguage,
      @Nullable String desDeviceId,
      @Nullable String desWalletId) {
    this.deviceName = deviceName;
    this.deviceHardware = deviceHardware;
    this.deviceHardwareId = deviceHardwareId;
    this.deviceOsType = deviceOsType;
    this.deviceOsVersion = deviceOsVersion;
    this.appInstanceId = appInstanceId;
    this.appVersion = appVersion;
    this.appLanguage = appLanguage;
    this.desDeviceId = desDeviceId;
    this.desWalletId = desWalletId;
  }

  @JsonProperty(value = "deviceName")
  @Override
  public String getDeviceName() {
    return deviceName;
  }

  @JsonProperty(value = "deviceHardware")
  @Override
  public String getDeviceHardware() {
    return deviceHardware;
  }

  /**
   * Returns null when setDeviceHardwareId was never called or was given null.
   */
  @JsonProperty(value = "deviceHardwareId")
  @Override
  @Nullable
  public String getDeviceHardwareId() {
    return deviceHardwareId;
  }

  @JsonProperty(value = "deviceOsType")
  @Override
  public EWOsTypeEnum getDeviceOsType() {
    return deviceOsType;
  }

  @JsonProperty(value = "deviceOsVersion")
  @Override
  public String getDeviceOsVersion() {
    return deviceOsVersion;
  }

  @JsonProperty(value = "appInstanceId")
  @Override
  public String getAppInstanceId() {
    return appInstanceId;
  }

  @JsonProperty(value = "appVersion")
  @Override
  public String getAppVersion() {
    return appVersion;
  }

  @JsonProperty(value = "appLanguage")
  @Override
  public EWLanguageEnum getAppLanguage() {
    return appLanguage;
  }

  @JsonProperty(value = "desDeviceId")
  @Override
  @Nullable
  public String getDesDeviceId() {
    return desDeviceId;
  }

  @JsonProperty(value = "desWalletId")
  @Override
  @Nullable
  public String getDesWalletId() {
    return desWalletId;
  }

  /**
   * A nullable field that was not set prints as the text null, for example desWalletId=null.
   */
  @Override
  public String toString() {
    return "HeaderType{"
        + "deviceName=" + deviceName + ", "
        + "deviceHardware=" + deviceHardware + ", "
        + "deviceHardwareId=" + deviceHardwareId + ", "
        + "deviceOsType=" + deviceOsType + ", "
        + "deviceOsVersion=" + deviceOsVersion + ", "
        + "appInstanceId=" + appInstanceId + ", "
        + "appVersion=" + appVersion + ", "
        + "appLanguage=" + appLanguage + ", "
        + "desDeviceId=" + desDeviceId + ", "
        + "desWalletId=" + desWalletId
        + "}";
  }

  /**
   * Accepts any HeaderType instance, not only this class, and reads the other side through its
   * getters. Required fields use a direct equals call, which cannot throw here because build()
   * never leaves them null. The three nullable fields count as equal when both sides are null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HeaderType) {
      HeaderType that = (HeaderType) o;
      return (this.deviceName.equals(that.getDeviceName()))
           && (this.deviceHardware.equals(that.getDeviceHardware()))
           && ((this.deviceHardwareId == null) ? (that.getDeviceHardwareId() == null) : this.deviceHardwareId.equals(that.getDeviceHardwareId()))
           && (this.deviceOsType.equals(that.getDeviceOsType()))
           && (this.deviceOsVersion.equals(that.getDeviceOsVersion()))
           && (this.appInstanceId.equals(that.getAppInstanceId()))
           && (this.appVersion.equals(that.getAppVersion()))
           && (this.appLanguage.equals(that.getAppLanguage()))
           && ((this.desDeviceId == null) ? (that.getDesDeviceId() == null) : this.desDeviceId.equals(that.getDesDeviceId()))
           && ((this.desWalletId == null) ? (that.getDesWalletId() == null) : this.desWalletId.equals(that.getDesWalletId()));
    }
    return false;
  }

  /**
   * Folds the fields in declaration order: multiply by 1000003, then XOR in the field's hash, with
   * null counting as 0. Starting from 1, the first round gives 1000003 ^ deviceName.hashCode();
   * later rounds wrap around as Java int arithmetic does. Two equal instances of this class have
   * equal field values and therefore equal hashes.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= deviceName.hashCode();
    h$ *= 1000003;
    h$ ^= deviceHardware.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceHardwareId == null) ? 0 : deviceHardwareId.hashCode();
    h$ *= 1000003;
    h$ ^= deviceOsType.hashCode();
    h$ *= 1000003;
    h$ ^= deviceOsVersion.hashCode();
    h$ *= 1000003;
    h$ ^= appInstanceId.hashCode();
    h$ *= 1000003;
    h$ ^= appVersion.hashCode();
    h$ *= 1000003;
    h$ ^= appLanguage.hashCode();
    h$ *= 1000003;
    h$ ^= (desDeviceId == null) ? 0 : desDeviceId.hashCode();
    h$ *= 1000003;
    h$ ^= (desWalletId == null) ? 0 : desWalletId.hashCode();
    return h$;
  }

  /**
   * Mutable, unsynchronized holder for pending values; every field starts null. Setters return
   * this builder for chaining. build() may be called more than once, and each call creates a new
   * instance from the current values.
   */
  static final class Builder extends HeaderType.Builder {
    private String deviceName;
    private String deviceHardware;
    private String deviceHardwareId;
    private EWOsTypeEnum deviceOsType;
    private String deviceOsVersion;
    private String appInstanceId;
    private String appVersion;
    private EWLanguageEnum appLanguage;
    private String desDeviceId;
    private String desWalletId;
    Builder() {
    }
    /**
     * Required setters throw NullPointerException at once when given null, and the message names
     * the field. The stack trace therefore points at the bad setter call rather than at build().
     */
    public HeaderType.Builder setDeviceName(String deviceName) {
      if (deviceName == null) {
        throw new NullPointerException("Null deviceName");
      }
      this.deviceName = deviceName;
      return this;
    }
    public HeaderType.Builder setDeviceHardware(String deviceHardware) {
      if (deviceHardware == null) {
        throw new NullPointerException("Null deviceHardware");
      }
      this.deviceHardware = deviceHardware;
      return this;
    }
    /**
     * Optional field: null is accepted and clears any earlier value.
     */
    public HeaderType.Builder setDeviceHardwareId(String deviceHardwareId) {
      this.deviceHardwareId = deviceHardwareId;
      return this;
    }
    public HeaderType.Builder setDeviceOsType(EWOsTypeEnum deviceOsType) {
      if (deviceOsType == null) {
        throw new NullPointerException("Null deviceOsType");
      }
      this.deviceOsType = deviceOsType;
      return this;
    }
    public HeaderType.Builder setDeviceOsVersion(String deviceOsVersion) {
      if (deviceOsVersion == null) {
        throw new NullPointerException("Null deviceOsVersion");
      }
      this.deviceOsVersion = deviceOsVersion;
      return this;
    }
    public HeaderType.Builder setAppInstanceId(String appInstanceId) {
      if (appInstanceId == null) {
        throw new NullPointerException("Null appInstanceId");
      }
      this.appInstanceId = appInstanceId;
      return this;
    }
    public HeaderType.Builder setAppVersion(String appVersion) {
      if (appVersion == null) {
        throw new NullPointerException("Null appVersion");
      }
      this.appVersion = appVersion;
      return this;
    }
    public HeaderType.Builder setAppLanguage(EWLanguageEnum appLanguage) {
      if (appLanguage == null) {
        throw new NullPointerException("Null appLanguage");
      }
      this.appLanguage = appLanguage;
      return this;
    }
    /**
     * Optional like deviceHardwareId; passing null clears the stored value, as in setDesWalletId.
     */
    public HeaderType.Builder setDesDeviceId(String desDeviceId) {
      this.desDeviceId = desDeviceId;
      return this;
    }
    public HeaderType.Builder setDesWalletId(String desWalletId) {
      this.desWalletId = desWalletId;
      return this;
    }
    @Override
    public HeaderType build() {
      // Collects every missing required name before failing, so one exception reports all of them.
      // For example, with deviceName and appLanguage unset the message is "Missing required
      // properties: deviceName appLanguage". The three nullable fields are not checked.
      String missing = "";
      if (this.deviceName == null) {
        missing += " deviceName";
      }
      if (this.deviceHardware == null) {
        missing += " deviceHardware";
      }
      if (this.deviceOsType == null) {
        missing += " deviceOsType";
      }
      if (this.deviceOsVersion == null) {
        missing += " deviceOsVersion";
      }
      if (this.appInstanceId == null) {
        missing += " appInstanceId";
      }
      if (this.appVersion == null) {
        missing += " appVersion";
      }
      if (this.appLanguage == null) {
        missing += " appLanguage";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Argument order must match the constructor's parameter list. Most of the arguments are
      // Strings, so swapping two of them would still compile but would silently mix up the fields.
      return new AutoValue_HeaderType(
          this.deviceName,
          this.deviceHardware,
          this.deviceHardwareId,
          this.deviceOsType,
          this.deviceOsVersion,
          this.appInstanceId,
          this.appVersion,
          this.appLanguage,
          this.desDeviceId,
          this.desWalletId);
    }
  }

}
