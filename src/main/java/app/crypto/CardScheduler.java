/*
 * Builds payment sessions from a component holder and the keys and storage of a SecureSession.
 * evaluate first waits on the note provider, then builds a CipherEngine, and resolves a
 * CardSession by calling the Transformer3 registered for the source of the first config entry. It
 * then wraps everything in a PaymentSession. Reflective calls unwrap InvocationTargetException,
 * and every Throwable leaves through rethrow unchanged. isReady and compare read the same
 * SecureSession.
 */
package app.crypto;

import com.dramevik.common.function.Supplier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Map;

public class CardScheduler implements Scheduler {
    private final SecureSession secureSession;
    private final Map<Origin, Transformer3<CardSession>> processors;
    /**
     * Created in the constructor, not injected; evaluate uses it to map the second store's
     * contents.
     */
    private final Mapper<Query, ChunkStore.Chunk> results;

    public CardScheduler(SecureSession secureSession, Map<Origin, Transformer3<CardSession>> processors) {
        this.secureSession = secureSession;
        this.processors = processors;
        this.results = new RequestHandler2();
    }

    private CardSession resolveSession(ComponentHolder holder) {
        // Reads only the first entry's source, so the entries list must be non-empty; an empty
        // list makes get(0) throw.
        Origin sourceId = ((Entry) holder.getConfig().getEntries().get(0)).getSource();
        // An unknown source makes the processor lookup empty, and the MissingSourceException
        // carries the source id appended to its message.
        return (CardSession) Maybe.of(sourceId)
                .map(processors::get)
                .map(processor -> invokeProcessor(holder, processor))
                .orElseThrow(new MissingSourceException(StringTable.decode("", (char) 182, (char) 4) + sourceId));
    }

    private static CardSession invokeProcessor(ComponentHolder holder, Transformer3 processor) {
        try {
            // Looks up Transformer3's public method that takes a ComponentHolder and calls it on
            // the given processor; the real cause is rethrown.
            Method applyMethod = Transformer3.class
                    .getMethod(StringCipher.decode("", (char) 181, (char) 235, (char) 2), ComponentHolder.class);
            Object session;
            try {
                session = applyMethod.invoke(processor, holder);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (CardSession) session;
        } catch (Throwable throwable) {
            // Passes checked exceptions on as they are, without wrapping them.
            throw rethrow(throwable);
        }
    }

    @Override
    public RequestHandler evaluate(SyncRequest request, ComponentHolder components, FutureNoteReader provider) {
        try {
            // Runs before anything else, so no engine or session is built until it returns.
            provider.awaitNotes();
            // Combines the holder's third store and limit with the SecureSession's crypto service
            // and key pair.
            CipherEngine cipherEngine = new CipherEngine(
                    components.getThirdStore(),
                    secureSession.getCryptoService(),
                    secureSession.getPublicKey(),
                    secureSession.getPrivateKey(),
                    components.getLimit()
            );

            // Calls a declared method of this class that takes a ComponentHolder; it must return a
            // CardSession or the cast below fails.
            Method resolveMethod = CardScheduler.class
                    .getDeclaredMethod(StringCipher.decodeInterned("", (char) 151, (char) 0), ComponentHolder.class);
            Object resolved;
            try {
                resolved = resolveMethod.invoke(this, components);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            CardSession activeSession = (CardSession) resolved;

            StoredValue settings = components.getConfig().getSettings();

            // Maps the second store's contents through the RequestHandler2 mapper.
            Maybe items = components.getSecondStore()
                    .map(results::map);

            Supplier<Maybe<BigDecimal>> amountSupplier = components.getSizeSupplier();
            SecureStorage encoder = secureSession.getEncryptor();
            TxLogRepository dbStorage = secureSession.getDecryptor();
            LazyValue<Runner> targetLazy = components.getFourthStore();

            return new PaymentSession(
                    activeSession,
                    cipherEngine,
                    settings,
                    items,
                    amountSupplier,
                    encoder,
                    dbStorage,
                    targetLazy
            );
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean isReady() {
        // Ready only when both the encryptor and the decryptor storage report true.
        boolean encoderReady = secureSession.getEncryptor().isEnabled();
        boolean storageReady = secureSession.getDecryptor().isStorageReady();
        return encoderReady && storageReady;
    }

    @Override
    public int compare(Entry first, KeyMaterial2 keyMaterial, ByteKeyPair signatures) {
        // Derives a key from the entry and key material, then passes it with both signature byte
        // arrays to the crypto service; its int result is returned as is.
        KeyMaterial6 rolledKey = secureSession.getKeyStore().deriveKey(first, keyMaterial);
        return secureSession.getCryptoService().keyLength(
            rolledKey,
            signatures.getFirstBytes(),
            signatures.getSecondBytes()
        );
    }

    /**
     * T is inferred as an unchecked type at call sites, so any Throwable can be thrown without a
     * throws clause. The RuntimeException return type lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
