/*
 * Declares two callbacks, onStart and onStop, that implementers use to signal start and stop.
 */
package app.crypto;

public interface SyncCallbacks {
    public void onStart();

    public void onStop();
}
