/*
 * Implements Dagger's MembersInjector for ManageAccountsEditActivity; injectMembers and a static
 * overload taking the activity and an EventTracker are both native.
 */
package ch.zendevik.android.ui.fin.qs.pref.account;

import ch.zendevik.core.logging.tracking.EventTracker;

public final class ManageAccountsEditActivity_MembersInjector implements
        dagger.MembersInjector<ManageAccountsEditActivity> {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(final ManageAccountsEditActivity activity,
            final EventTracker limitService);

    public native void injectMembers(ManageAccountsEditActivity instance);
}
