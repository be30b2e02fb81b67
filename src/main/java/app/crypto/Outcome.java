package app.crypto;

/**
 * A result message: its meta and snapshot, which ModeMapper maps to a ModePair; PermissionChecker and
 * ResponseHandler take it as the object that they check or resolve.
 */
public interface Outcome {

    ResultMeta getMeta();

    Snapshot getSnapshot();
}
