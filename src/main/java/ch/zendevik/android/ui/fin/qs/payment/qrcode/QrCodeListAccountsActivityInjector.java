/*
 * Dagger members injector for QrCodeListAccountsActivity that supplies five dependencies through
 * native static overloads of a. The dependencies are a BillRepository, a SessionState, a
 * LoginManager, an AccountsManager and an ErrorReporter, one overload per type. The instance entry
 * point injectMembers always throws.
 */
package ch.zendevik.android.ui.fin.qs.payment.qrcode;

import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.ui.fin.qs.pref.account.AccountsManager;
import ch.zendevik.core.events.ErrorReporter;

import dagger.MembersInjector;

public final class QrCodeListAccountsActivityInjector implements MembersInjector<QrCodeListAccountsActivity> {
    static {
        // Loads mfjava when the class initialises, which every native overload below needs.
        System.loadLibrary("mfjava");
    }

    /**
     * The first parameter is the activity to fill and the second the dependency to assign. Java
     * picks the overload from the static type of the second argument.
     */
    public static native void a(QrCodeListAccountsActivity activity, BillRepository billRepository);

    public static native void a(QrCodeListAccountsActivity activity, SessionState sessionState);

    public static native void a(QrCodeListAccountsActivity activity, LoginManager loginManager);

    public static native void a(QrCodeListAccountsActivity activity, AccountsManager accountsManager);

    public static native void a(QrCodeListAccountsActivity activity, ErrorReporter errorReporter);

    // Members are injected only through the static methods.
    @Override
    public void injectMembers(QrCodeListAccountsActivity instance) {
        // Unconditional, so a component that calls injectMembers on this class fails at runtime.
        throw new UnsupportedOperationException();
    }
}
