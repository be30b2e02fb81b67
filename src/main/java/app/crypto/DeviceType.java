package app.crypto;

/**
 * The cipher mode a device descriptor names, by the name of its CipherMode.
 */
public enum DeviceType {
    ENCRYPT,
    DECRYPT;

    public static DeviceType fromName(String name) {
        return valueOf(name);
    }
}
