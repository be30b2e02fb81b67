package app.crypto;

/**
 * The identity verification's state in an enrolment step.
 */
public enum Verdict {
    PENDING,
    APPROVED
}
