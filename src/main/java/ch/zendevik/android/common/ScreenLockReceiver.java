/*
 * Broadcast receiver that holds the LoginManager passed to its constructor for its native
 * onReceive to use; with no no-argument constructor, the system cannot create it from a manifest
 * entry, so it has to be built and registered in code.
 */
package ch.zendevik.android.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ch.zendevik.android.inject2.LoginManager;

public final class ScreenLockReceiver extends BroadcastReceiver {
    private static final String TAG = "ScreenLockReceiver";

    private final LoginManager lockHandler;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Constructor.
     *
     * @param lockHandler the lock handler
     */
    public ScreenLockReceiver(LoginManager lockHandler) {
        this.lockHandler = lockHandler;
    }
    @Override
    public native void onReceive(Context context, Intent intent);
}
