package app.crypto;

/**
 * One step of a card's enrolment at the wallet server, with its state.
 */
public interface EnrollmentStep {
    Phase getState();

    StepOutcome getOutcome();

    Verdict getVerdict();

    Tag getTag();

    Requirements getRequirements();

    /**
     * The step's token and what goes with it; the first is the token's reference.
     */
    Pair2 getTokenPair();

    /**
     * What the step still waits for.
     */
    interface Requirements {
        boolean isSatisfied();
    }
}
