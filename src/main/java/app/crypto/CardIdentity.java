package app.crypto;

/**
 * The kind of a card session's data (TlvValue's tag type, the filter of an Adapter); ReflectiveSyncHost maps it to
 * the session's PaymentState. Each file names one constant.
 */
public enum CardIdentity {
    NONE,
    INSTANCE,
    MODE_DEFAULT
}
