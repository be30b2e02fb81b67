package app.crypto;

/**
 * A card secret key wrapped for the device by the server: the encrypted key, and the IV and tag of its encryption
 * (another pair than the content key pair WrappedKey of the message key managers).
 */
public class WrappedDeviceKey {

    private final Device key;
    private final KeyMaterial2 ivAndTag;

    public WrappedDeviceKey(Device key, KeyMaterial2 ivAndTag) {
        this.key = key;
        this.ivAndTag = ivAndTag;
    }

    public Device getKey() {
        return key;
    }

    public KeyMaterial2 getIvAndTag() {
        return ivAndTag;
    }
}
