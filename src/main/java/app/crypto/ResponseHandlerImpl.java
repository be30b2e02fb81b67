package app.crypto;

/**
 * The response handler that ServiceContainer creates over the wallet server's client. Nothing in the tree calls a
 * member of it or tells what one does, so each refuses.
 */
public class ResponseHandlerImpl implements ResponseHandler {

    private final RemoteService remoteService;

    public ResponseHandlerImpl(RemoteService remoteService) {
        this.remoteService = remoteService;
    }

    @Override
    public Entry createResponse(Token2 token, Tag2 tag, Session session, Cache cache, Response response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void process(Token2 token, Tag2 tag, Session session, Cache cache, AuthSettings request) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ReaderState resolveLocal(Tag2 tag, Session session, Cache cache, Outcome outcome) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ReaderState resolveRemote(Tag2 tag, Session session, Cache cache, Outcome outcome) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Entry createFallback(Token2 token, Tag2 tag, Session session, Cache cache) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ReaderState lookupCached(Token2 token, Tag2 tag, Session session, Cache cache) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ReaderState lookupDefault(Tag2 tag, Session session, Cache cache, Outcome outcome) {
        throw new UnsupportedOperationException();
    }
}
