package app.crypto;

/**
 * The ways a card holder is verified on the device.
 */
public enum CvmKind {
    FINGERPRINT,
    PIN,
    LOCAL;

    public String getName() {
        return name();
    }
}
