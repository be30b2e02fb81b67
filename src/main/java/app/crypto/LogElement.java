package app.crypto;

/**
 * The data elements that a transaction log entry keeps of a payment session (PermissionEvaluator's summary,
 * SyncHost.serialize). The tree gives none of their tags, so the constants carry none.
 */
public enum LogElement implements KeyRequest {
    seed,
    publicSeed,
    nodes,
    keyMaterial,
    privateSeed,
    leaf,
    chain,
    root,
    sig,
    auth,
    hash;

    @Override
    public byte[] getTagBytes() {
        return ByteArrays3.EMPTY;
    }
}
