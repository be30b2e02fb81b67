package app.crypto;

public interface Scheduler {
    RequestHandler evaluate(SyncRequest request, ComponentHolder keys, FutureNoteReader reader);

    boolean isReady();

    /**
     * Parameter types differ, so this cannot serve as a Comparator.
     */
    int compare(
        Entry userNote, KeyMaterial2 receiver, ByteKeyPair sender);
}
