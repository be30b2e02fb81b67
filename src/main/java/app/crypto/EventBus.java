package app.crypto;

public interface EventBus {
    Object getDispatcher();
    Object getScheduler();
    void requestCard(Identifier arg0, SessionConfig arg1);
    void requestCredentials(SecureChars arg0, SessionConfig arg1);
    void requestPin(CharKeyBuffer arg0, SessionConfig arg1);
    Object subscribe();
    Deferred<Boolean> toDeferred();
}
