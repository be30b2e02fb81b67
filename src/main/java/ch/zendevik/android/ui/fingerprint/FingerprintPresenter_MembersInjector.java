/*
 * Members injector for FingerprintPresenter: five static a overloads, one per injected field type,
 * take an instance and one dependency, and injectMembers is the entry point the MembersInjector
 * interface requires; all of them are native.
 */
package ch.zendevik.android.ui.fingerprint;

import ch.zendevik.android.service.connection.ConnectionMonitor;
import ch.zendevik.core.security.FingerprintAuthenticator;
import ch.zendevik.core.settings.LocaleSettings;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.android.inject2.LoginManager;

import dagger.MembersInjector;

public final class FingerprintPresenter_MembersInjector implements MembersInjector<FingerprintPresenter> {
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The overloads differ only in the type of the second argument, so a call passing a bare null
     * needs a cast for the compiler to choose one.
     */
    public static native void a(FingerprintPresenter instance, ConnectionMonitor fingerprintRepository);

    public static native void a(FingerprintPresenter instance, ErrorReporter sessionStore);

    public static native void a(FingerprintPresenter instance, FingerprintAuthenticator preferences);

    public static native void a(FingerprintPresenter instance, LoginManager settingsStore);

    public static native void a(FingerprintPresenter instance, LocaleSettings authManager);

    public native void injectMembers(FingerprintPresenter instance);
}
