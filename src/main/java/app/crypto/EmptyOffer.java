/*
 * A SyncHost whose methods all return fixed inert values: sync disabled, not ready, a zero-length
 * serialization, PaymentState.EMPTY, a TokenHandle over an empty string, SecretPairs over
 * ByteArrays3.EMPTY, and a task list built from an empty Update array.
 */
package app.crypto;

import java.util.List;

public class EmptyOffer implements SyncHost {

    @Override
    public boolean isSyncEnabled() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public byte[] serialize(KeyRequest request) {
        return new byte[0];
    }

    @Override
    public PaymentState getConfig() {
        return PaymentState.EMPTY;
    }

    @Override
    public TokenHandle getSession() {
        return new TokenHandle("");
    }

    @Override
    public SecretPair createInvoker() {
        // A new SecretPair is built on every call rather than shared.
        return new SecretPair(ByteArrays3.EMPTY);
    }

    @Override
    public List<Update> getTasks() {
        return CollectionUtils.nonNullListOf(new Update[0]);
    }

    @Override
    public SecretPair createDefaultInvoker() {
        return new SecretPair(ByteArrays3.EMPTY);
    }
}
