package app.crypto;

/**
 * The device a request comes from.
 */
public class Device {

    private final String deviceId;

    public Device(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
