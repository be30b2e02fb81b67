package app.crypto;

/**
 * The flags of a session plan's signature bit field (SessionPlan.signatures). The tree gives none of their bit
 * positions, so the constants that DeltaPlanner names carry none.
 */
public enum Signature implements ByteTag {
    SKIP,
    DIRECT,
    SIGNATURE
}
