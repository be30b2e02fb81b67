package app.crypto;

import java.util.LinkedList;
import java.util.List;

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
     * The ID&V options that the step offers.
     */
    List<AuthRecord> getOptions();

    /**
     * The names of the step's tokens.
     */
    LinkedList<Label> getItems();

    /**
     * What the step still waits for.
     */
    interface Requirements {
        boolean isSatisfied();
    }
}
