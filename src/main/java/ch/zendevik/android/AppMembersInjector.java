/*
 * Dagger members injector for App whose methods are all native: injectMembers fills an App
 * instance, and the static inject methods each take the App and one dependency. There is one
 * static method per @Inject field type in App, so adding an injected field there would need a
 * matching method here and in native code.
 */
package ch.zendevik.android;

import dagger.MembersInjector;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.ewallet.core.WalletPresenter;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.service.payment.ConnectivityService;
import ch.zendevik.android.tracking.PaymentHistory;
import ch.zendevik.android.ui.home.AppParameterManager;
import ch.zendevik.core.events.ErrorReporter;

public final class AppMembersInjector implements MembersInjector<App> {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void injectPaymentHistory(App app, PaymentHistory paymentHistory);
    public static native void injectWalletPresenter(App app, WalletPresenter walletPresenter);
    public static native void injectSessionState(App app, SessionState sessionState);
    public static native void injectLoginManager(App app, LoginManager loginManager);
    public static native void injectEUserService(App app, EUserService eUserService);
    public static native void injectConnectivityService(App app, ConnectivityService connectivityService);
    public static native void injectBankingService(App app, BankingService bankingService);
    public static native void injectAppParameterManager(App app, AppParameterManager appParameterManager);
    public static native void injectErrorReporter(App app, ErrorReporter errorReporter);

    /**
     * Per the MembersInjector contract, called on an already constructed App to fill its fields;
     * it does not construct App.
     */
    public native void injectMembers(App instance);
}
