package app.crypto;

/**
 * The device's state in an enrolment, as the wallet server reports it (ResponseMapper2 maps its six values to
 * DeviceKind).
 */
public enum DeviceStatus {
    STATE_1,
    STATE_2,
    STATE_3,
    STATE_4,
    STATE_5,
    STATE_6
}
