/*
 * Fills InactivityTimer's three @Inject fields. It has one static method per field and a native
 * injectMembers that sets them on an existing instance. The static block loads "mfjava" before the
 * native methods link.
 */
package ch.zendevik.android.inject2;

import ch.zendevik.core.logging.tracking.EventTracker;

import dagger.MembersInjector;

@SuppressWarnings({
        "unchecked",
        "cast"
})
public final class InactivityTimerInjector implements MembersInjector<InactivityTimer> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void injectSessionState(InactivityTimer instance, SessionState sessionState);

    public static native void injectLoginManager(InactivityTimer instance, LoginManager loginManager);

    public static native void injectSessionRepository(InactivityTimer instance, EventTracker sessionRepository);

    @Override
    public native void injectMembers(InactivityTimer instance);

}
