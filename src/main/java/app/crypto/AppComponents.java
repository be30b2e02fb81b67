/*
 * Builds and holds seven crypto-related components and hands them out unchanged through getters.
 * The first constructor builds the reader and writer from the key storage and cipher provider and
 * takes the buffer as given. The second takes the reader and writer ready-made and creates its own
 * buffer. Every field is final, so each getter returns the same instance for this object's life.
 */
package app.crypto;

public class AppComponents {
    private final SessionFactory2 store;
    private final AliasResolver settings;
    private final NameIndex loader;
    private final Vault reader;
    private final KeyManager writer;
    private final DigestCombiner network;
    private final SignatureScheme buffer;

    public AppComponents(KeyStorage keyStorage, CipherProvider cipherProvider, SessionFactory2 store, AliasResolver settings,
                         DigestCombiner network, SignatureScheme buffer) {
        this.store = store;
        this.settings = settings;
        // Both constructors build the loader this way, so it always wraps the keyStorage that was
        // passed in.
        this.loader = new HistoryStore2(keyStorage);
        this.reader = new PrefixedStorage(keyStorage, cipherProvider);
        this.writer = new WriterImpl(keyStorage, cipherProvider);
        this.network = network;
        this.buffer = buffer;
    }

    public AppComponents(KeyStorage keyStorage, Vault reader, KeyManager writer,
                         DigestCombiner network, SessionFactory2 store, AliasResolver settings) {
        this.reader = reader;
        this.writer = writer;
        this.network = network;
        this.store = store;
        this.settings = settings;
        this.loader = new HistoryStore2(keyStorage);
        // This constructor takes no buffer argument, so the buffer is always a new
        // RsaCrtDecryptor.
        this.buffer = new RsaCrtDecryptor();
    }

    public Vault getReader() {
        return reader;
    }

    public DigestCombiner getNetwork() {
        return network;
    }

    public KeyManager getWriter() {
        return writer;
    }

    public SessionFactory2 getStore() {
        return store;
    }

    public AliasResolver getSettings() {
        return settings;
    }

    public NameIndex getLoader() {
        return loader;
    }

    public SignatureScheme getBuffer() {
        return buffer;
    }
}
