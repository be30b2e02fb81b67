/*
 * Dagger members injector for QuickServiceLoginActivity. It has eight static native a overloads,
 * one for each of the activity's eight @Inject field types, plus a native injectMembers.
 */
package ch.zendevik.android.ui.login;

import dagger.MembersInjector;

import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.service.connection.ConnectionMonitor;
import ch.zendevik.android.service.vouchers.VoucherListLoader;
import ch.zendevik.android.ui.fin.qs.pref.account.AccountsManager;
import ch.zendevik.android.ui.fingerprint.FingerprintPresenter;
import ch.zendevik.android.ui.home.AppParameterManager;
import ch.zendevik.core.security.FingerprintAuthenticator;

public final class QuickServiceLoginActivity_MembersInjector implements MembersInjector<QuickServiceLoginActivity> {
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * These overloads differ only by parameter type. A second injected field of a type already
     * used here would need the same signature and so could not be added as another a overload.
     */
    public static native void a(QuickServiceLoginActivity activity, SessionState sessionState);

    public static native void a(QuickServiceLoginActivity activity, LoginManager loginManager);

    public static native void a(QuickServiceLoginActivity activity, FingerprintAuthenticator fingerprintAuthenticator);

    public static native void a(QuickServiceLoginActivity activity, ConnectionMonitor connectionMonitor);

    public static native void a(QuickServiceLoginActivity activity, VoucherListLoader voucherListLoader);

    public static native void a(QuickServiceLoginActivity activity, AccountsManager accountsManager);

    public static native void a(QuickServiceLoginActivity activity, FingerprintPresenter fingerprintPresenter);

    public static native void a(QuickServiceLoginActivity activity, AppParameterManager appParameterManager);

    /**
     * The activity's d() reads several of these fields, so injectMembers must run before d() for
     * the controller to receive non-null services.
     */
    public native void injectMembers(QuickServiceLoginActivity instance);
}
