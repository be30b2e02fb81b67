package app.crypto;

/**
 * The device's state in an enrolment step (Response; the server's DeviceStatus).
 */
public enum DeviceKind {
    KIND_1,
    KIND_2,
    KIND_3,
    KIND_4,
    KIND_5,
    KIND_6
}
