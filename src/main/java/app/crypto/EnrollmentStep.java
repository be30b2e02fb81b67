package app.crypto;

/**
 * One step of a card's enrolment at the wallet server, with its state.
 */
public interface EnrollmentStep {
    Phase getState();

    StepOutcome getOutcome();

    Verdict getVerdict();

    Tag getTag();
}
