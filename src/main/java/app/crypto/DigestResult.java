package app.crypto;

/**
 * The digest result of a session plan (SessionPlan.digestResult); its members are reached under hidden names.
 */
public class DigestResult {
}
