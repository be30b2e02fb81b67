package app.crypto;

/**
 * A handler of one kind of enrolment step.
 */
public interface EnrollmentFactory {

    void handle(EnrollmentSession session);

    /**
     * The kinds of step, as ReaderStateChecker tells them from the session.
     */
    enum Decision {
        DEFAULT,
        NO_SESSION,
        PHASE_LOCKED,
        OUTCOME_FAILED,
        VERDICT_PENDING,
        VERBOSE,
        VERDICT_APPROVED,
        PROCEED
    }

    /**
     * Told when a step has given the next session, or has failed.
     */
    interface EnrollmentEvents {
        void onStep(EnrollmentSession session);

        void onError(EnrollmentSession session, Exception cause);
    }
}
