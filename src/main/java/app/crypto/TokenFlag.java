package app.crypto;

/**
 * The flags of a session plan's right tokens bit field (SessionPlan.rightTokens). The tree gives none of
 * their bit positions.
 */
public enum TokenFlag implements ByteTag {
}
