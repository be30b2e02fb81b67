/*
 * Dagger members injector for WCMSActivity: injectEventTracker sets the tracker on a given
 * activity, and injectMembers injects an instance, both natively.
 */
package ch.zendevik.android.tnc;

import ch.zendevik.core.logging.tracking.EventTracker;

public final class WCMSActivityMembersInjector implements dagger.MembersInjector<WCMSActivity> {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void injectEventTracker(WCMSActivity p0, EventTracker p1);

    public native void injectMembers(WCMSActivity instance);
}
