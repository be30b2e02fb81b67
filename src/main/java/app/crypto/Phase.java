package app.crypto;

/**
 * Whether an enrolment step may go on.
 */
public enum Phase {
    LOCKED
}
