/*
 * A Dagger factory for InactivityTimer. It keeps the three providers for the timer's injected
 * fields. The native get and provideInstance supply instances, and newInstance and create build a
 * timer or a factory from the providers passed to them. The static block loads "mfjava" first, so
 * these native methods can link.
 */
package ch.zendevik.android.inject2;

import ch.zendevik.core.logging.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "cast"
})
public final class InactivityTimerFactory implements Factory<InactivityTimer> {
    // The three providers match the timer's three @Inject fields: LoginManager, EventTracker and
    // SessionState. They are set once in the constructor.
    private final Provider<LoginManager> loginManagerProvider;

    private final Provider<EventTracker> sessionRepositoryProvider;

    private final Provider<SessionState> sessionStateProvider;

    static {
        System.loadLibrary("mfjava");
    }

    public InactivityTimerFactory(Provider<LoginManager> loginManagerProvider,
                                  Provider<EventTracker> sessionRepositoryProvider, Provider<SessionState> sessionStateProvider) {
        this.loginManagerProvider = loginManagerProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.sessionStateProvider = sessionStateProvider;
    }

    public static native InactivityTimer newInstance(Provider<LoginManager> loginManagerProvider,
                                                     Provider<EventTracker> sessionRepositoryProvider, Provider<SessionState> sessionStateProvider);

    public static native InactivityTimerFactory create(Provider<LoginManager> loginManagerProvider,
                                                       Provider<EventTracker> sessionRepositoryProvider, Provider<SessionState> sessionStateProvider);

    public native InactivityTimer provideInstance();

    @Override
    public native InactivityTimer get();

}
