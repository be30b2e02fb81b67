/*
 * A Dagger MembersInjector for InjectableHelper; injectMembers and the static overload taking an
 * ErrorReporter are both native.
 */
package ch.zendevik.android.core.util;

import ch.zendevik.core.events.ErrorReporter;

public final class InjectorMembers implements dagger.MembersInjector<InjectableHelper> {
    public static native void a(InjectableHelper instance, ErrorReporter preferences);

    static {
        System.loadLibrary("mfjava");
    }

    public native void injectMembers(InjectableHelper instance);
}
