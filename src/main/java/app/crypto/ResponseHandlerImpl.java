package app.crypto;

public class ResponseHandlerImpl {

    public ResponseHandlerImpl(RemoteService arg0) {
    }
}
