/*
 * Dagger members injector for PushConfigurationActivity, with a native entry point and four native
 * static setters, one per injected field.
 */
package ch.zendevik.android.ui.push;

import dagger.MembersInjector;

import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.core.events.ErrorReporter;

public final class PushConfigurationActivityInjector
        implements MembersInjector<PushConfigurationActivity> {
    // --- start of native methods
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The overloads differ only in the second parameter's type (FidoManager, EUserService,
     * BankingService or ErrorReporter), so the static type of the service passed decides which one
     * a call reaches.
     */
    public static native void a(PushConfigurationActivity instance, FidoManager fidoManager);

    public static native void a(PushConfigurationActivity instance, EUserService settingsStore2);

    public static native void a(PushConfigurationActivity instance, BankingService pushService);

    public static native void a(PushConfigurationActivity instance, ErrorReporter coreService);
    // --- end of native methods

    public native void injectMembers(PushConfigurationActivity instance);
}
