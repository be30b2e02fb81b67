package app.crypto;

public interface ResponseHandler {
    Entry createResponse(Token2 token, Tag2 tag, Session session, Cache cache, Response response);
    void process(Token2 token, Tag2 tag, Session session, Cache cache, AuthSettings request);
    /**
     * resolveLocal and resolveRemote have identical signatures, so swapping them still compiles.
     */
    ReaderState resolveLocal(Tag2 tag, Session session, Cache cache, Outcome outcome);
    ReaderState resolveRemote(Tag2 tag, Session session, Cache cache, Outcome outcome);
    Entry createFallback(Token2 token, Tag2 tag, Session session, Cache cache);
    ReaderState lookupCached(Token2 token, Tag2 tag, Session session, Cache cache);
    ReaderState lookupDefault(Tag2 tag, Session session, Cache cache, Outcome outcome);
}
