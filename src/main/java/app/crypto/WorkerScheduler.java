package app.crypto;

import java.util.concurrent.ExecutorService;

/**
 * The object factory's SyncCallbacks, told when a payment session starts (CheckoutService.initialize) and ends
 * (reset); the work it would run on its executor over the key storage is not in the tree, so it runs none.
 */
public class WorkerScheduler implements SyncCallbacks {
    private final KeyStorage keyStorage;
    private final ExecutorService executor;

    public WorkerScheduler(KeyStorage keyStorage, ExecutorService executor) {
        this.keyStorage = keyStorage;
        this.executor = executor;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
