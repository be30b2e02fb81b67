/*
 * Dagger MembersInjector for ActivityPresenter; both the static a(instance, controller) and
 * injectMembers are native, so field setup happens in mfjava.
 */
package ch.zendevik.android.elibrary.handler;

import ch.zendevik.android.elibrary.session.LoginController2;

public final class ActivityMembersInjector implements dagger.MembersInjector<ActivityPresenter> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(ActivityPresenter instance, LoginController2 controller);

    public native void injectMembers(ActivityPresenter instance);
}
