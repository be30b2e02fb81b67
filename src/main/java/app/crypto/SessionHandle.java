package app.crypto;

import com.dramevik.common.function.Supplier;

import java.math.BigDecimal;

/**
 * A card session opened for a record (SessionFactory.newSession): the Adapter over the values of the command that the
 * session opens for the record id, its stored data and the policy, amount, filter, limit and engine it runs with.
 */
public class SessionHandle extends DeltaOpsFacade {
    public SessionHandle(CardSession session, ChunkStore policy, Supplier<Maybe<BigDecimal>> amount, byte[] data,
                         RecordFactory filter, SizeLimit limit, String recordId, CipherEngine engine) throws Throwable {
        super(TagValueSet.create(session.openCommand(recordId), policy, amount, DeltaTable.parse(Maybe.ofNullable(data)),
                filter, limit, engine));
    }
}
