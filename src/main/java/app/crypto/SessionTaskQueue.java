package app.crypto;

/**
 * The payment session's task queue, kept in the key storage.
 */
public class SessionTaskQueue {

    private final KeyStorage storage;

    public SessionTaskQueue(KeyStorage storage) {
        this.storage = storage;
    }
}
