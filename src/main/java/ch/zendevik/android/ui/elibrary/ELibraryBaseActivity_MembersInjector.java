/*
 * Dagger members injector for the abstract ELibraryBaseActivity with a single state machine
 * provider; the factory, injectMembers and the field helper are native.
 */
package ch.zendevik.android.ui.elibrary;

import dagger.MembersInjector;

import ch.zendevik.android.elibrary.session.LoginController2;

import javax.inject.Provider;

public final class ELibraryBaseActivity_MembersInjector implements MembersInjector<ELibraryBaseActivity> {
    private final Provider<LoginController2> efStateMachineProvider;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Keeps the provider without calling get.
     */
    public ELibraryBaseActivity_MembersInjector(Provider<LoginController2> efStateMachineProvider) {
        this.efStateMachineProvider = efStateMachineProvider;
    }

    public static native MembersInjector<ELibraryBaseActivity> create(Provider<LoginController2> provider);

    @Override
    public native void injectMembers(ELibraryBaseActivity eLibraryBaseActivity);

    public static native void injectEfStateMachine(ELibraryBaseActivity instance, LoginController2 efStateMachine);
}
