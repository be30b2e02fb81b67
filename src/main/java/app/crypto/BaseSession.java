package app.crypto;

public abstract class BaseSession {

    public BaseSession(CardConfig arg0, StoredValue arg1, Token2 arg2, SessionOptions arg3) {
    }

    protected BaseSession() {
    }
}
