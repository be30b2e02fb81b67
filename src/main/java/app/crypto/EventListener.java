package app.crypto;

public interface EventListener {
    /**
     * Both callbacks receive the Listener, so one instance can serve several.
     */
    void onOpen(Listener listener);
    
    void onClose(Listener listener);
}
