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
    public KeyInfo getConfig() {
        return KeyInfo.EMPTY;
    }

    @Override
    public OrderRef getSession() {
        return new OrderRef("");
    }

    @Override
    public SecretPair createInvoker() {
        return new SecretPair(ByteArrays3.EMPTY);
    }

    @Override
    public List<Item> getTasks() {
        return CollectionUtils.nonNullListOf(new Item[0]);
    }

    @Override
    public SecretPair createDefaultInvoker() {
        return new SecretPair(ByteArrays3.EMPTY);
    }
}
