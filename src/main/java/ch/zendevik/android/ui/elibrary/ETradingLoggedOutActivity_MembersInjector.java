/*
 * Dagger members injector for ETradingLoggedOutActivity with one state machine provider; the
 * factory, injectMembers and field helper are native.
 */
package ch.zendevik.android.ui.elibrary;

import dagger.MembersInjector;

import ch.zendevik.android.elibrary.session.LoginController2;

import javax.inject.Provider;

public final class ETradingLoggedOutActivity_MembersInjector implements MembersInjector<ETradingLoggedOutActivity> {
    private final Provider<LoginController2> efStateMachineProvider;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Keeps the provider without calling get.
     */
    public ETradingLoggedOutActivity_MembersInjector(Provider<LoginController2> efStateMachineProvider) {
        this.efStateMachineProvider = efStateMachineProvider;
    }

    public static native MembersInjector<ETradingLoggedOutActivity> create(Provider<LoginController2> provider);

    @Override
    public native void injectMembers(ETradingLoggedOutActivity eTradingLoggedOutActivity);

    public static native void injectEfStateMachine(ETradingLoggedOutActivity instance, LoginController2 efStateMachine);
}
