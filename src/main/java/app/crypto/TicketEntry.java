package app.crypto;

/**
 * The flags of a session plan's ticket bit field (SessionPlan.ticket). The tree gives none of their bit
 * positions.
 */
public enum TicketEntry implements ByteTag {
    ;

    private final int[] position;

    TicketEntry(int... position) {
        this.position = position;
    }

    @Override
    public int getStart() {
        return position[0];
    }

    @Override
    public int getEnd() {
        return position[1];
    }
}
