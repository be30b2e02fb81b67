package com.albedor.android.girders.core.ui.app;

import android.app.Application;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Base application class to add context available functionality to the application.
 *
 */
public class ContextApp extends Application {

    private static ContextApp instance;

    /**
     * Creates a new application instance.
     */
    public ContextApp() {
        // Only the first instance created is kept. Before any instance exists,
        // getApplicationInstance returns null.
        if (instance == null) {
            instance = this;
        }
    }

    /**
     * Returns the global application context.
     *
     * @return the global application context
     */
    public static ContextApp getApplicationInstance() {
        return instance;
    }

    /**
     * Sends the given intent as a local broadcast within the application. It can be consumed with an activity that
     * extends the BroadcastSupportActivity, or with a component that registers a local broadcast receiver.
     *
     * @param intent to broadcast
     */
    public void sendLocalBroadcast(final Intent intent) {
        // Goes through the manager of the stored instance, not of this object.
        LocalBroadcastManager.getInstance(instance).sendBroadcast(intent);
    }
}
