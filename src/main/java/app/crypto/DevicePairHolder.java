/*
 * Immutable holder for one WalletSecret, which Jackson fills from the devicePairInfo JSON property
 * through the constructor.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DevicePairHolder {
    private final WalletSecret devicePairInfo;

    public DevicePairHolder(@JsonProperty("devicePairInfo") WalletSecret devicePairInfo) {
        this.devicePairInfo = devicePairInfo;
    }

    public WalletSecret getDevicePairInfo() {
        return devicePairInfo;
    }
}
