/*
 * Dagger MembersInjector for AbstractChangeLimitActivity; injectMembers and a static overload
 * taking the activity and an EventTracker are both native.
 */
package ch.zendevik.android.ui.fin.qs.pref.limit;

import ch.zendevik.core.logging.tracking.EventTracker;

public final class AbstractChangeLimitActivity_MembersInjector implements
        dagger.MembersInjector<AbstractChangeLimitActivity> {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(final AbstractChangeLimitActivity activity,
            final EventTracker limitService);

    public native void injectMembers(AbstractChangeLimitActivity instance);
}
