package ch.zendevik.android.tnc;

import ch.zendevik.core.logging.tracking.EventTracker;

/**
 * Fills the injected EventTracker field of a WCMSActivity instance.
 */
public final class WCMSActivityMembersInjector implements a.b_2<WCMSActivity> {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void injectEventTracker(WCMSActivity p0, EventTracker p1);
}
