package ch.zendevik.android.core.util;

import ch.zendevik.core.events.ErrorReporter;

public final class InjectorMembers implements a.b_2<InjectableHelper> {
    /**
     * Takes an already built instance plus the ErrorReporter meant for it.
     */
    public static native void a(InjectableHelper instance, ErrorReporter preferences);

    static {
        System.loadLibrary("mfjava");
    }
}
