/*
 * Builds a SessionHandle from a card session, a chunk store, an amount supplier, a seed, a record
 * factory, a record id and a cipher engine, always passing SizeLimit.LARGE_INSTANCE as the size
 * limit.
 */
package app.crypto;

import com.dramevik.common.function.Supplier;

import java.math.BigDecimal;

public class SessionFactory {
    public SessionHandle newSession(CardSession cardSession, ChunkStore chunkStore, final Supplier<Maybe<BigDecimal>> amount, final byte[] seed, final RecordFactory recordFactory, final String recordId, final CipherEngine cipherEngine) throws Throwable {

        return new SessionHandle(cardSession, chunkStore, amount, seed, recordFactory, SizeLimit.LARGE_INSTANCE, recordId, cipherEngine);
    }
}
