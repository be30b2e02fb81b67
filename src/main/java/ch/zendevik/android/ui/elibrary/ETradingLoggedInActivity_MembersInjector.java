/*
 * Dagger members injector for ETradingLoggedInActivity with providers for the state machine and
 * user session; the factory, injectMembers and both field helpers are native.
 */
package ch.zendevik.android.ui.elibrary;

import dagger.MembersInjector;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.elibrary.session.LoginController2;

import javax.inject.Provider;

public final class ETradingLoggedInActivity_MembersInjector implements MembersInjector<ETradingLoggedInActivity> {
    private final Provider<LoginController2> efStateMachineProvider;
    private final Provider<FidoUserSession> authenticationManagerProvider;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Stores both providers without calling get, so construction creates no dependencies.
     */
    public ETradingLoggedInActivity_MembersInjector(Provider<LoginController2> efStateMachineProvider, Provider<FidoUserSession> authenticationManagerProvider) {
        this.efStateMachineProvider = efStateMachineProvider;
        this.authenticationManagerProvider = authenticationManagerProvider;
    }

    public static native MembersInjector<ETradingLoggedInActivity> create(Provider<LoginController2> provider, Provider<FidoUserSession> provider2);

    @Override
    public native void injectMembers(ETradingLoggedInActivity eTradingLoggedInActivity);

    /**
     * Static helpers take the target activity and the value for one field each.
     */
    public static native void injectEfStateMachine(ETradingLoggedInActivity instance, LoginController2 efStateMachine);

    public static native void injectAuthenticationManager(ETradingLoggedInActivity instance, FidoUserSession authenticationManager);
}
