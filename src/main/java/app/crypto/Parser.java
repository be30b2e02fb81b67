package app.crypto;

import com.dramevik.common.function.Supplier;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;

public class Parser {

    private final SessionFactory parser = new SessionFactory();

    public SessionHandle parse(CardSession session,
                             ChunkStore store,
                             Supplier<Maybe<BigDecimal>> supplier,
                             byte[] data,
                             String revocationList,
                             CipherEngine engine) throws Throwable {
        RecordFactory verifier;
        try {
            verifier = (RecordFactory)
                    RecordFactory.class.getMethod(StringCipher.decode("", 'Ë', 'Õ', '\0')).invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        try {
            return (SessionHandle)
                    SessionFactory.class.getMethod(StringCipher.decodeInterned("", '9', '\u0004'), CardSession.class, ChunkStore.class, Supplier.class, byte[].class, RecordFactory.class, String.class, CipherEngine.class)
                            .invoke(parser, session, store, supplier, data, verifier, revocationList, engine);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
