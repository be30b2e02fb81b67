/*
 * Factory for FingerprintPresenter that keeps one provider per injected dependency; get, a and
 * both static builders are native, and the five-argument static a takes raw Provider parameters in
 * the same order as the provider fields are declared.
 */
package ch.zendevik.android.ui.fingerprint;

import ch.zendevik.android.service.connection.ConnectionMonitor;
import ch.zendevik.core.security.FingerprintAuthenticator;
import ch.zendevik.core.settings.LocaleSettings;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.android.inject2.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintPresenter_Factory implements Factory<FingerprintPresenter> {
    private Provider<LocaleSettings> authManagerProvider;
    private Provider<ConnectionMonitor> fingerprintRepositoryProvider;
    private Provider<FingerprintAuthenticator> preferencesProvider;
    private Provider<LoginManager> settingsStoreProvider;
    private Provider<ErrorReporter> sessionStoreProvider;

    static {
        System.loadLibrary("mfjava");
    }

    public native FingerprintPresenter a();

    @Override
    public native FingerprintPresenter get();

    public static native FingerprintPresenter a(Provider authManagerProvider, Provider fingerprintRepositoryProvider, Provider preferencesProvider, Provider settingsStoreProvider, Provider sessionStoreProvider);

    public static native FingerprintPresenter b();
}
