package app.crypto;

/**
 * The flags of a session plan's ticket bit field (SessionPlan.ticket). The tree gives none of their bit
 * positions.
 */
public enum TicketEntry implements ByteTag {
}
