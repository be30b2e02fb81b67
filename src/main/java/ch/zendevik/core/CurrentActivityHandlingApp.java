package ch.zendevik.core;

import android.app.Activity;

import com.albedor.android.girders.core.GirdersApp;

/**
 * This application keeps track of the currently active activity.
 */
public class CurrentActivityHandlingApp extends GirdersApp {

    /**
     * The only field here, so only the native methods of this class can reach it.
     */
    private Activity currentActivity;

    static {
        System.loadLibrary("mfjava");
    }

    public native Activity p();

    public native void a(final Activity newCurrentActivity);

    public static native CurrentActivityHandlingApp o();
}
