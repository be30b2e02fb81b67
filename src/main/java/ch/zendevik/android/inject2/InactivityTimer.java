/*
 * A singleton inactivity timer. Its logic is native; it keeps an Android Handler and the pending
 * Runnable, and gets its login manager, event tracker and session state through field injection.
 */
package ch.zendevik.android.inject2;

import android.os.Handler;

import ch.zendevik.core.logging.tracking.EventTracker;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InactivityTimer {

    private static final String TAG = "a";

    @Inject
    LoginManager loginManager;

    @Inject
    EventTracker sessionRepository;

    @Inject
    SessionState sessionState;

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    public InactivityTimer() {
    }

    public native void resetTimer();

    private native Runnable createTimeoutTask();

    native void start();

    native void stop();

    private native void cancelTask();

    /**
     * Handler's no-argument constructor binds to the Looper of the calling thread. That means the
     * timer must be created on a thread that has a Looper, or construction throws a
     * RuntimeException.
     */
    private Handler handler = new Handler();

    private Runnable timeoutTask;

}
