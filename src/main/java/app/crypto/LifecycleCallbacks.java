/*
 * Extends RequestHandler with start and stop notifications for implementers.
 */
package app.crypto;

public interface LifecycleCallbacks extends RequestHandler {
    void onStart();

    void onStop();
}
