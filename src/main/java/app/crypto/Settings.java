package app.crypto;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class Settings implements ProcessContext {
    private static String markerText;
    private static String noteText;
    private static String labelText;
    private final List<KeyMaterial5> entries;
    private final Map<Platform2.Version2, Platform2> index;
    private final List<RemoteCallAdapter> sections;
    private final boolean strict;
    private final Credentials3 source;
    private final Maybe<KeyMaterial6> keys;
    private final List<Labeled2> rawItems;
    private TreeNode compiled;

    static {
        markerText = "";
        noteText = "";
        labelText = "";
        labelText = StringTable.decodeChars(labelText, '=', '\u0003');
        markerText = StringTable.decode(markerText, '\u00d1', 'v', '\u0000');
        noteText = StringTable.decodeChars(noteText, '\u0083', '\u0002');
    }

    public Settings(List<KeyMaterial5> entries,
                    Map<Platform2.Version2, Platform2> index,
                    List<RemoteCallAdapter> sections,
                    Credentials3 source,
                    Maybe<KeyMaterial6> keys,
                    List<Labeled2> rawItems,
                    boolean strict) {
        this.entries = entries;
        this.index = index;
        this.sections = sections;
        this.source = source;
        this.keys = keys;
        this.rawItems = rawItems;
        this.strict = strict;
    }

    // Looked up reflectively by name from withNames; the name must stay as it is.
    private Settings b044Cь044Cьььь044C(String value) throws Throwable {
        Method method = Credentials3.class
                .getMethod(NameDecoder.decode("", '\u001d', '(', '\u0001'), String.class);
        return new Settings(
                this.entries,
                this.index,
                this.sections,
                (Credentials3) invoke(method, this.source, value),
                this.keys,
                this.rawItems,
                this.strict
        );
    }

    @Override
    public byte readByte() throws IllegalAccessException, NoSuchMethodException {
        try {
            Method method = Credentials3.class
                    .getMethod(NameDecoder.decode("", 'V', 'Y', '\u0001'));
            return (Byte) invoke(method, this.source);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public List<KeyMaterial5> getHeaders() {
        return entries;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Maybe<String> query(TagKey field) throws IllegalAccessException, NoSuchMethodException {
        try {
            Method method = Credentials3.class
                    .getMethod(NameDecoder.decodeChars("", 'q', '\u0004'), TagKey.class);
            return (Maybe<String>) invoke(method, source, field);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public KeyMaterial5 getHeader() {
        return CollectionUtils.findFirst(entries, Settings::matchesHeader)
                .orElseThrow(new NullPointerException(StringTable.decodeChars("", '\u00d1', '\u0001')));
    }

    @Override
    public boolean isClosed() {
        return strict;
    }

    private static boolean matchesHeader(KeyMaterial5 entry) {
        try {
            String expected = StringTable.decodeChars("", '\u0013', '\u0003');
            Method method = KeyMaterial5.class
                    .getMethod(NameDecoder.decode("", '%', 'n', '\u0001'));
            return expected.equals((String) invoke(method, entry));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public ProcessContext withOptions(ServiceRegistry registry) throws IllegalAccessException, NoSuchMethodException {
        try {
            Method getter = ServiceRegistry.class
                    .getMethod(NameDecoder.decodeChars("", 'l', '\0'));
            String value = (String) invoke(getter, registry);
            Method method = Credentials3.class
                    .getMethod(NameDecoder.decode("", '\u0083', '\u00c1', '\u0003'), String.class);
            return new Settings(
                    entries,
                    index,
                    sections,
                    (Credentials3) invoke(method, source, value),
                    keys,
                    rawItems,
                    strict
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public byte[] getBytes() {
        return HexCodec.fromHex(StringTable.decode("", '\u00cb', '\u0099', '\000'));
    }

    @Override
    public List<RemoteCallAdapter> getEntries() {
        return sections;
    }

    @Override
    public Maybe<Platform2> getRange(int major, int minor) throws IllegalAccessException, NoSuchMethodException {
        try {
            Method method = Platform2.Version2.class
                    .getMethod(NameDecoder.decodeChars("", 'I', '\u0001'), int.class, int.class);
            Object version = invoke(method, null, major, minor);
            return Maybe.ofNullable(index.get((Platform2.Version2) version));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Maybe<KeyMaterial6> getItems() {
        return keys;
    }

    @Override
    public Maybe<byte[]> tagValue(int tag) {
        return source.tagValue(tag);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Maybe<byte[]> readBlock(SlotKey key) throws IllegalAccessException, NoSuchMethodException {
        try {
            Method method = Credentials3.class
                    .getMethod(NameDecoder.decodeChars("", '\u0018', '\u0005'), SlotKey.class);
            return (Maybe<byte[]>) invoke(method, source, key);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static boolean matchesFooter(KeyMaterial5 entry) {
        try {
            String expected = StringTable.decodeChars("", ',', '\u0004');
            Method method = KeyMaterial5.class
                    .getMethod(NameDecoder.decodeChars("", '\u00ba', '\u0003'));
            return expected.equals((String) invoke(method, entry));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public KeyMaterial5 getFooter() {
        return CollectionUtils.findFirst(entries, Settings::matchesFooter)
                .orElseThrow(new NullPointerException(StringTable.decodeChars("", '\u0007', '\u0005')));
    }

    // Looked up reflectively by name from getState; the name must stay as it is.
    private TreeNode bь044Cььььь044C(byte[] bytes) throws Throwable {
        Method fromBytes = TlvDecoder.class
                .getMethod(NameDecoder.decode("", '\u00e5', 'i', '\u0001'), byte[].class);
        try {
            Frame[] tags = (Frame[]) invoke(fromBytes, null, bytes);
            Context2 context = Context2.context;
            Method parse = TlvDecoder.class
                    .getMethod(NameDecoder.decodeChars("", '\u0012', '\u0004'), Frame[].class, Context2.class);
            return (TreeNode) invoke(parse, null, tags, context);
        } catch (IOException e) {
            throw new CipherException(e);
        }
    }

    @Override
    public boolean hasMore() {
        return entries.isEmpty();
    }

    @Override
    public ProcessContext withNames(Maybe<String> names) throws IllegalAccessException, NoSuchMethodException {
        try {
            if (names.isPresent()) {
                String value = names.get();
                Method method = Settings.class
                        .getDeclaredMethod(NameDecoder.decode("", '\b', '\u00e4', '\u0001'), String.class);
                return (Settings) invoke(method, this, value);
            }
            return this;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public TreeNode getState() throws IllegalAccessException, NoSuchMethodException {
        try {
            if (compiled == null) {
                Method encode = DeltaSerializer.class
                        .getMethod(NameDecoder.decode("", '\u00ed', '\u008b', '\u0001'), List.class);
                byte[] raw = (byte[]) invoke(encode, null, rawItems);
                Method parse = Settings.class
                        .getDeclaredMethod(NameDecoder.decodeChars("", '/', '\u0004'), byte[].class);
                compiled = (TreeNode) invoke(parse, this, raw);
            }
            return compiled;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Invokes a reflected method and rethrows the exception thrown by the target itself.
    private static Object invoke(Method method, Object target, Object... args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
