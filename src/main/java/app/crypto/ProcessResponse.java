package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The server's answer to a processing request: the card secret key wrapped for the device.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProcessResponse {

    private final DevicePairInfo devicePairInfo;

    @JsonCreator
    public ProcessResponse(@JsonProperty("devicePairInfo") DevicePairInfo devicePairInfo) {
        this.devicePairInfo = devicePairInfo;
    }

    public DevicePairInfo getDevicePairInfo() {
        return devicePairInfo;
    }
}
