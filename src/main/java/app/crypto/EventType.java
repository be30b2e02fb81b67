package app.crypto;

/**
 * The stored CVM type that a resource event carries (CardListConverter maps it to a CvmKind).
 */
public enum EventType {
    OPTION_A,
    OPTION_B,
    OPTION_C
}
