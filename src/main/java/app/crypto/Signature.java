package app.crypto;

/**
 * The flags of a session plan's signature bit field (SessionPlan.signatures). The tree gives none of their bit
 * positions; the constants that the kept-out files name come with them.
 */
public enum Signature implements ByteTag {
}
