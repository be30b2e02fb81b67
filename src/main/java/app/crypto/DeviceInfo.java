/*
 * Immutable Jackson-bound holder of three device strings. The @JsonCreator constructor binds the
 * JSON keys by name, so the order of its arguments doesn't matter to the JSON. The getters carry
 * the same property names, so serialized output uses the same keys that deserialization reads.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class DeviceInfo {

    private final String wbxVersion;
    private final String deviceId;
    private final String rsaPub;

    @JsonCreator
    public DeviceInfo(@JsonProperty("rsaPub") final String rsaPub,
                      @JsonProperty("wbxVersion") final String wbxVersion,
                      @JsonProperty("deviceId") final String deviceId) {
        this.rsaPub = rsaPub;
        this.wbxVersion = wbxVersion;
        this.deviceId = deviceId;
    }

    @JsonProperty("wbxVersion")
    public String getWbxVersion() {
        return wbxVersion;
    }

    @JsonProperty("deviceId")
    public String getDeviceId() {
        return deviceId;
    }

    @JsonProperty("rsaPub")
    public String getRsaPub() {
        return rsaPub;
    }

}
