package app.crypto;

public class SessionHandle {

    public SessionHandle(CardSession arg0, ChunkStore arg1, Supplier<Maybe<BigDecimal>> arg2, byte[] arg3, RecordFactory arg4, SizeLimit arg5, String arg6, CipherEngine arg7) {
    }
}
