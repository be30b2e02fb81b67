package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

public class ChannelProcessContext implements ProcessContext {
    private static String DECODED_TEXT = "";
    public static String SHARED_TEXT = "";
    private static String KEYED_TEXT = "";
    private final List<KeyMaterial5> channels;

    static {
        SHARED_TEXT = StringTable.decode(SHARED_TEXT, '\u00ca', '\u0002');
        DECODED_TEXT = StringTable.decode(DECODED_TEXT, '\u00f6', '\u0001');
        KEYED_TEXT = StringTable.decodeKeyed(KEYED_TEXT, '\u0099', '\u0093', '\0');
    }

    public ChannelProcessContext(List<KeyMaterial5> channels) {
        this.channels = channels;
    }

    @Override
    public Maybe<String> query(TagKey tagKey) {
        return Maybe.empty();
    }

    @Override
    public Maybe<Platform2> getRange(int offset, int length) {
        return Maybe.empty();
    }

    @Override
    public Maybe<byte[]> readBlock(SlotKey slotKey) {
        return Maybe.empty();
    }

    @Override
    public Maybe<byte[]> tagValue(int i) {
        return Maybe.empty();
    }

    @Override
    public Maybe<KeyMaterial6> getItems() {
        return Maybe.empty();
    }

    @Override
    public ProcessContext withOptions(ServiceRegistry processParseOptions) {
        throw new UnsupportedOperationException(StringTable.decode("", '\u009a', '\u0001'));
    }

    @Override
    public boolean isClosed() {
        throw new UnsupportedOperationException(StringTable.decode("", 'K', '\u0001'));
    }

    @Override
    public ProcessContext withNames(Maybe<String> maybe) {
        throw new UnsupportedOperationException(StringTable.decodeKeyed("", '\u00e4', '\u00f1', '\u0001'));
    }

    @Override
    public List<RemoteCallAdapter> getEntries() {
        return new LinkedList<>();
    }

    @Override
    public TreeNode getState() {
        throw new UnsupportedOperationException(StringTable.decode("", '\u00f4', '\u0002'));
    }

    @Override
    public byte[] getBytes() {
        return HexCodec.fromHex(StringTable.decode("", '4', '\0'));
    }

    @Override
    public List<KeyMaterial5> getHeaders() {
        return this.channels;
    }

    @Override
    public KeyMaterial5 getHeader() {
        return CollectionUtils.findFirst(this.channels,
                cipherContext -> isHeaderChannel(cipherContext))
                .orElseThrow(new NullPointerException(StringTable.decodeKeyed("", '\u00cc', '\u0095', '\u0001')));
    }

    @Override
    public KeyMaterial5 getFooter() {
        return CollectionUtils.findFirst(this.channels,
                cipherContext -> isFooterChannel(cipherContext))
                .orElseThrow(new NullPointerException(StringTable.decode("", '\u00b9', '\u0003')));
    }

    @Override
    public boolean hasMore() {
        return this.channels.isEmpty();
    }

    @Override
    public byte readByte() {
        throw new UnsupportedOperationException(StringTable.decodeKeyed("", '@', 'R', '\u0003'));
    }

    // Invokes an accessor looked up by name and compares its result with the expected value
    private static boolean isHeaderChannel(KeyMaterial5 cipherContext) {
        try {
            String expected = StringTable.decode("", '\u008e', '\u0005');
            Method method = KeyMaterial5.class
                    .getMethod(StringCipher.decodeInterned("",
                    '\u0005', '\u0004'));
            Object[] args = new Object[0];
            Object result;
            try {
                result = method.invoke(cipherContext, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return expected.equals((String) result);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Invokes an accessor looked up by name and compares its result with the expected value
    private static boolean isFooterChannel(KeyMaterial5 cipherContext) {
        try {
            String expected = StringTable.decode("", '\u00a9', '\u0001');
            Method method = KeyMaterial5.class
                    .getMethod(StringCipher.decode("", 'n', '7',
                    '\u0003'));
            Object[] args = new Object[0];
            Object result;
            try {
                result = method.invoke(cipherContext, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return expected.equals((String) result);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
