package app.crypto;

import com.dramevik.common.function.Supplier;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;

public class Parser {

    private final SessionFactory parser = new SessionFactory();

    public ParseResult parse(CardSession session,
                             ChunkStore store,
                             Supplier<Maybe<BigDecimal>> supplier,
                             byte[] data,
                             String revocationList,
                             CipherEngine engine) throws Throwable {
        SignatureVerifier3 verifier;
        try {
            verifier = (SignatureVerifier3)
                    SignatureVerifier3.class.getMethod(StringCipher.decode("", 'Ë', 'Õ', '\0')).invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        try {
            return (ParseResult)
                    SessionFactory.class.getMethod(StringCipher.decodeInterned("", '9', '\u0004'), CardSession.class, ChunkStore.class, Supplier.class, byte[].class, RecordFactory.class, String.class, CipherEngine.class)
                            .invoke(parser, session, store, supplier, data, verifier, revocationList, engine);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
