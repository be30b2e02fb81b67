package app.crypto;

/**
 * Resolve state
 */
public class ReaderStateChecker {


    private static final String TAG = "oloool";

    /**
     * Resolve state
     *
     * @param session the enrollment session to inspect
     * @return result
     */
    public EnrollmentFactory.Decision resolveState(EnrollmentSession session) {
        Object[] args = new Object[]{session};


        if (session.getSteps().isEmpty() && session.getConfig() == null) {
            return EnrollmentFactory.Decision.NO_SESSION;
        }

        if (session.getCurrentStep().getState() == Phase.LOCKED) {
            return EnrollmentFactory.Decision.PHASE_LOCKED;
        }

        if (session.getCurrentStep().getOutcome() == StepOutcome.FAILED) {
            return EnrollmentFactory.Decision.OUTCOME_FAILED;
        }
        if (session.getCurrentStep().getVerdict() == Verdict.PENDING) {
            return EnrollmentFactory.Decision.VERDICT_PENDING;
        }

        if (session.isVerbose()) {
            return EnrollmentFactory.Decision.VERBOSE;
        }

        if (session.getCurrentStep().getVerdict() == Verdict.APPROVED) {
            return EnrollmentFactory.Decision.VERDICT_APPROVED;
        }

        if (session.isReady()) {
            Tag tag = session.getCurrentStep().getTag();
            throw new IllegalStateException(StringTable.add("", '\'', '\u0002') + tag.toString());
        }

        return EnrollmentFactory.Decision.PROCEED;
    }
}
