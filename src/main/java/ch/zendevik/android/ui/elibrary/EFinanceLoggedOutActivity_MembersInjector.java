/*
 * Dagger members injector for EFinanceLoggedOutActivity holding a single state machine provider;
 * the factory, injectMembers and the field helper are native.
 */
package ch.zendevik.android.ui.elibrary;

import dagger.MembersInjector;

import ch.zendevik.android.elibrary.session.LoginController2;

import javax.inject.Provider;

public final class EFinanceLoggedOutActivity_MembersInjector implements MembersInjector<EFinanceLoggedOutActivity> {
    private final Provider<LoginController2> efStateMachineProvider;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Stores the provider without calling get, so nothing is created until it is used.
     */
    public EFinanceLoggedOutActivity_MembersInjector(Provider<LoginController2> efStateMachineProvider) {
        this.efStateMachineProvider = efStateMachineProvider;
    }

    public static native MembersInjector<EFinanceLoggedOutActivity> create(Provider<LoginController2> provider);

    @Override
    public native void injectMembers(EFinanceLoggedOutActivity eFinanceLoggedOutActivity);

    public static native void injectEfStateMachine(EFinanceLoggedOutActivity instance, LoginController2 efStateMachine);
}
