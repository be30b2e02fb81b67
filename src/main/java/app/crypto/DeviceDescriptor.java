package app.crypto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * The device descriptor of an enrollment request, built by InfoMapper from a cipher spec (DeviceInfo is the
 * three-field device record).
 */
public class DeviceDescriptor {

    @JsonProperty("securityType")
    private final SecurityType securityType;
    @JsonProperty("platformType")
    private final PlatformType2 platformType;
    @JsonProperty("name")
    private final String name;
    @JsonProperty("algorithm")
    private final String algorithm;
    @JsonProperty("deviceType")
    private final DeviceType deviceType;
    @JsonProperty("padding")
    private final String padding;
    @JsonProperty("parameters")
    private final Map<String, String> parameters;
    @JsonProperty("key")
    private final byte[] key;

    public DeviceDescriptor(SecurityType securityType, PlatformType2 platformType, String name, String algorithm,
                            DeviceType deviceType, String padding, Map<String, String> parameters, byte[] key) {
        this.securityType = securityType;
        this.platformType = platformType;
        this.name = name;
        this.algorithm = algorithm;
        this.deviceType = deviceType;
        this.padding = padding;
        this.parameters = parameters;
        this.key = key;
    }
}
