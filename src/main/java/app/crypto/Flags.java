package app.crypto;

/**
 * The flags of a session plan (SessionPlan.signatures). The constants that the kept-out files name (DeltaPlanner,
 * SecureSessionProcessor, SyncRequestBuilder) come with them.
 */
public enum Flags {
}
