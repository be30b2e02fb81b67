package app.crypto;

/**
 * The platform kind of a device descriptor.
 */
public enum PlatformType2 {
    DEFAULT
}
