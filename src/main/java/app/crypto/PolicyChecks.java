package app.crypto;

/**
 * The policy checks of a session's steps (DeltaPlanner's, SecureSessionProcessor's, SyncRequestBuilder's); all of
 * its members go under hidden names.
 */
public final class PolicyChecks {

    private PolicyChecks() {
    }
}
