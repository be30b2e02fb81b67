/*
 * Dagger members injector for AppParameterManager; the static overload receives the BankingService
 * matching the sessionService field, and the instance method follows the MembersInjector contract.
 */
package ch.zendevik.android.ui.home;

import ch.zendevik.android.service.payment.BankingService;

public final class AppParameterManager_MembersInjector implements dagger.MembersInjector<AppParameterManager> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void injectMembers(AppParameterManager instance, BankingService sessionService);

    public native void injectMembers(AppParameterManager instance);
}
