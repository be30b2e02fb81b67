package app.crypto;

import com.dramevik.common.function.Function;

import java.math.BigDecimal;

public class PreferenceStore implements BalanceStore {
    private static String keyPrefix = "";
    private static String keyName = "";
    private static String keySuffix = "";
    private final KeyStorage store;
    private static final String TAG;

    public PreferenceStore(KeyStorage store) {
        this.store = store;
    }

    private String withPrefix(String key) {
        return StringTable.decode("", 'X', '\004') + key;
    }

    @Override
    public boolean isReady() {
        return store.isLocked();
    }

    @Override
    public boolean canCover(OrderRef cart, BigDecimal discount) {
        Object[] args = {cart.getValue(), discount};
        return store.storeKey(withPrefix(cart.getValue()),
                discount.toPlainString().getBytes(StringUtils.primaryCharset));
    }

    @Override
    public int countEntries() {
        int tickets = store.loadKey(StringTable.decode("", '\u0005', '@', '\002'))
                .map(ByteArrays3::bytesToInt).orElse(0);
        (new Object[1])[0] = tickets;
        return tickets;
    }

    @Override
    public boolean hasKey(OrderRef cart) {
        (new Object[1])[0] = cart.getValue();
        return store.containsKey(withPrefix(cart.getValue()));
    }

    @Override
    public boolean isEmpty() {
        int tickets = countEntries() + 1;
        (new Object[1])[0] = tickets;
        return store.storeKey(StringTable.decode("", '\u00c1', 'Z', '\002'),
                ByteArrays3.intsToBytes(tickets));
    }

    @Override
    public boolean isDirty() {
        return store.containsKey(StringTable.decode("", '\u009e', 'g', '\002'));
    }

    @Override
    public Maybe<Long> latestVersion() {
        Maybe<Long> ver = store.loadKey(StringTable.decode("", '3', '\003'))
                .map(ByteArrays3::bytesToLong);
        (new Object[1])[0] = ver.map((Function<Long, String>) Object::toString)
                .orElse(StringTable.decode("", '`', 'z', '\003'));
        return ver;
    }

    @Override
    public boolean isLocked() {
        return store.containsKey(StringTable.decode("", '\u0006', '\004'));
    }

    @Override
    public boolean hasVersion(long ver) {
        (new Object[1])[0] = ver;
        return store.storeKey(StringTable.decode("", '\u00fa', '\u00d5', '\001'),
                ByteArrays3.longsToBytes(ver));
    }

    @Override
    public Maybe<BigDecimal> getBalance(OrderRef cart) {
        (new Object[1])[0] = cart.getValue();
        return store.loadKey(withPrefix(cart.getValue()))
                .map(ByteArrays::utf8ToChars).map(BigDecimal::new);
    }

    static {
        keyPrefix = StringTable.decode(keyPrefix, '\u00f9', '/', '\000');
        keyName = StringTable.decode(keyName, '\u008f', '\002');
        keySuffix = StringTable.decode(keySuffix, '=', 'o', '\002');
        TAG = PreferenceStore.class.getSimpleName();
    }
}
