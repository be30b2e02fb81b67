package app.crypto;

import com.dramevik.common.DeltaOp;
import com.dramevik.common.function.Supplier;

import java.math.BigDecimal;
import java.util.List;

/**
 * The Adapter over a TagValueSet (Adapter.Factory.create): it answers from the set's context, deltas, policy and
 * windows, and applying deltas or another identity gives a new facade over the changed set.
 */
public class DeltaOpsFacade implements Adapter {
    private final TagValueSet set;

    public DeltaOpsFacade(TagValueSet set) {
        this.set = set;
    }

    @Override
    public Keystore setConfig(CardIdentity identity) throws IllegalAccessException, NoSuchMethodException {
        return withFilter(identity);
    }

    @Override
    public CardIdentity getCardIdentity() {
        return set.getMode();
    }

    @Override
    public ProcessContext getSchema() {
        return set.getContext();
    }

    @Override
    public SizeLimit getCodec() {
        return set.getTimeout();
    }

    @Override
    public Maybe<byte[]> encode(Signer signer) {
        try {
            return set.evaluateWithContext(signer);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Maybe<byte[]> encrypt(Signer signer) {
        try {
            return set.evaluateWithTagSource(signer);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Maybe<byte[]> decrypt(Signer signer) {
        try {
            return set.evaluateWithBase(signer);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // A command is decoded by the session's handlers (ConfigReader's), not by the values the facade holds.
    @Override
    public Result<KeyedBlock> decode(byte[] bytes) {
        throw Factory.getError();
    }

    @Override
    public void flush() {
        try {
            set.stopTicket();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Adapter withFilter(CardIdentity identity) {
        try {
            return new DeltaOpsFacade(set.withMode(identity));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean isEmpty() {
        return !set.hasCounter();
    }

    @Override
    public void close() {
        try {
            set.closeLease();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public DeltaTable getContext() {
        return set.getBaseValue();
    }

    @Override
    public Result<TagValueSet> getSupplier() {
        return Result.of(set);
    }

    @Override
    public Maybe<String> toText(TagKey key) {
        try {
            return set.readString(key);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Supplier<Maybe<BigDecimal>> getPrices() {
        return set.getAmountSupplier();
    }

    @Override
    public ChunkStore getMeta() {
        return set.getPolicy();
    }

    @Override
    public BytesSupplier applyDeltas(List<DeltaOp> ops, List<DeltaOp> backOps, Maybe<String> label) {
        try {
            return new DeltaOpsFacade(set.merge(ops, backOps, label));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean hasPending() {
        try {
            return set.isTicketActive();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void reset() {
        set.clearCounter();
    }

    @Override
    public CipherEngine getStatus2() {
        return set.getScope();
    }

    @Override
    public RecordFactory getSnapshot() {
        return set.getFilter();
    }

    @Override
    public Maybe<byte[]> tagValue(int tag) {
        return set.tagValue(tag);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
