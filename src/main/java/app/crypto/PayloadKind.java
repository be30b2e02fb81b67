package app.crypto;

/**
 * The kind of CD-CVM that a PinPayload carries.
 */
public enum PayloadKind {
    PIN
}
