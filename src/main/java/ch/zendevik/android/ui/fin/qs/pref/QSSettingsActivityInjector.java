/*
 * Dagger members injector for QSSettingsActivity that has nine native static overloads of a, one
 * for each @Inject field of the activity. The overloads are selected by the type of the
 * dependency. The instance entry point injectMembers always throws, so a component has to call the
 * static overloads instead.
 */
package ch.zendevik.android.ui.fin.qs.pref;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.ewallet.core.NfcSupport;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.ui.eusermapping.EUserMappingNavigator;
import ch.zendevik.android.ui.fin.qs.pref.account.AccountsManager;
import ch.zendevik.core.security.FingerprintAuthenticator;
import ch.zendevik.core.events.ErrorReporter;

import dagger.MembersInjector;

public final class QSSettingsActivityInjector implements MembersInjector<QSSettingsActivity> {
    static {
        // Loads mfjava so that the nine native setters are bound before use.
        System.loadLibrary("mfjava");
    }

    /**
     * Each overload takes the activity first and one dependency second. This one covers
     * FidoUserSession, and the others cover LoginController2, NfcSupport, LoginManager,
     * EUserService, EUserMappingNavigator, AccountsManager, FingerprintAuthenticator and
     * ErrorReporter.
     */
    public static native void a(QSSettingsActivity activity, FidoUserSession fidoUserSession);

    public static native void a(QSSettingsActivity activity, LoginController2 loginController);

    public static native void a(QSSettingsActivity activity, NfcSupport nfcSupport);

    public static native void a(QSSettingsActivity activity, LoginManager loginManager);

    public static native void a(QSSettingsActivity activity, EUserService eUserService);

    public static native void a(QSSettingsActivity activity, EUserMappingNavigator eUserMappingNavigator);

    public static native void a(QSSettingsActivity activity, AccountsManager accountsManager);

    public static native void a(QSSettingsActivity activity, FingerprintAuthenticator fingerprintAuthenticator);

    public static native void a(QSSettingsActivity activity, ErrorReporter errorReporter);

    // Members are injected only through the static methods.
    @Override
    public void injectMembers(QSSettingsActivity instance) {
        // Unconditional throw, so a caller that treats this class as an ordinary MembersInjector
        // fails at runtime.
        throw new UnsupportedOperationException();
    }
}
