package ch.zendevik.core;

import android.app.Activity;
import android.os.Bundle;

import com.albedor.android.girders.core.GirdersApp;
import com.albedor.android.girders.core.ui.broadcast.BroadcastReceivers;

/**
 * An activity delegate should be used to break the functionality of an activity down into smaller packets
 * that manage a common area of the activity.
 */
public abstract class ActivityDelegate {

    private DelegatesSupportActivity host;
    private BroadcastReceivers viewState;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Registers only with a DelegatesSupportActivity host; for null or any other activity, host
     * stays null and nothing is registered.
     */
    public ActivityDelegate(Activity host) {
        // Runs first, so viewState is set even when no host is registered.
        viewState = GirdersApp.getInstance().getUiComponents();
        if (host != null && host instanceof DelegatesSupportActivity) {
            this.host = (DelegatesSupportActivity) host;
            // Registration happens inside this constructor, before any subclass constructor body
            // has run.
            this.host.a(this);
        }
    }

    public native void a();

    public native void a(Bundle delegateState);

    public native void b(Bundle outState);

    public native Activity l();

    public native void l_();

    public native void m();

    public native void n();

    public native void n_();

    public native void o();

    public native void p();
}
