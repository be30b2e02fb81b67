package app.crypto;

/**
 * The outcome of an enrolment step.
 */
public enum StepOutcome {
    FAILED
}
