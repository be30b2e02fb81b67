package app.crypto;

/**
 * A step that builds a sync request from a FlagRule command and the payment session's data (SyncRequestBuilder).
 */
public abstract class DeltaSyncTask {

    public abstract Result<KeyedBlock> buildRequest(FlagRule config, DeltaSession session,
            BitField<Routable> inclusions, BitField<Options> excludes, ByteMask<HeaderFlag> selector,
            ByteMask<Trailer> matchAll, Maybe<ByteMask<Chunk>> tags, byte[] routingData, byte[] source)
            throws Exception;

    /**
     * @param context the session data that the step answered from
     * @param check   the check of the step
     * @return the step's block: a KeyedBlock holds only its check
     */
    protected static KeyedBlock toKeyedBlock(Object context, CipherEngine2 check) {
        return new KeyedBlock(check);
    }
}
