/*
 * Receives activity lifecycle, memory-trim and configuration-change callbacks from Android by
 * implementing Application.ActivityLifecycleCallbacks and ComponentCallbacks2, so one instance can
 * be registered for both kinds of event. Every callback body is a native method bound from the
 * mfjava library. The Java side only keeps the ForegroundListener given to the constructor and a
 * background flag.
 */
package ch.zendevik.android.app;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

public class AppLifecycleMonitor implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Starts false, so a new monitor counts the app as being in the foreground until the flag
     * changes.
     */
    private boolean inBackground = false;
    private ForegroundListener listener;

    static {
        // Runs once, at class initialization, before any native callback can be dispatched; a
        // missing library fails here with UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }

    public AppLifecycleMonitor(ForegroundListener foregroundListener) {
        this.listener = foregroundListener;
    }

    @Override
    public native void onActivityCreated(Activity activity, Bundle bundle);

    @Override
    public native void onActivityStarted(Activity activity);

    @Override
    public native void onActivityResumed(Activity activity);

    @Override
    public native void onActivityPaused(Activity activity);

    @Override
    public native void onActivityStopped(Activity activity);

    @Override
    public native void onActivitySaveInstanceState(Activity activity, Bundle bundle);

    @Override
    public native void onActivityDestroyed(Activity activity);

    /**
     * The level is one of the ComponentCallbacks2 TRIM_MEMORY_* constants.
     */
    @Override
    public native void onTrimMemory(int level);

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    public native void onLowMemory();
}
