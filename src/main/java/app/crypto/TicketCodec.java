package app.crypto;

/**
 * The tag of a session plan's ticket data object (DeltaPlanner). The tree gives no tag number for it, so the
 * constant that the file names carries none.
 */
public enum TicketCodec implements Signer {
    INSTANCE;

    private final byte[] tag;

    TicketCodec(byte... tag) {
        this.tag = tag;
    }

    @Override
    public byte[] getKey() {
        return ByteArrays3.copy(tag);
    }
}
