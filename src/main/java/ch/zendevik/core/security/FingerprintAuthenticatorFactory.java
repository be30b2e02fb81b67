/*
 * Dagger Factory for FingerprintAuthenticator that holds the Context and LocaleSettings providers
 * its @Inject constructor needs. Creation through get and the static helpers is native.
 */
package ch.zendevik.core.security;

import android.content.Context;

import javax.inject.Provider;

import ch.zendevik.core.settings.LocaleSettings;

public final class FingerprintAuthenticatorFactory implements dagger.internal.Factory<FingerprintAuthenticator> {

    private final Provider<Context> contextProvider;
    private final Provider<LocaleSettings> managerProvider;

    static {
        System.loadLibrary("mfjava");
    }

    public FingerprintAuthenticatorFactory(Provider<Context> contextProvider, Provider<LocaleSettings> managerProvider) {
        this.contextProvider = contextProvider;
        this.managerProvider = managerProvider;
    }

    public native FingerprintAuthenticator a();

    /**
     * Takes raw Provider types, so nothing at compile time ties them to Context and
     * LocaleSettings.
     */
    public static native FingerprintAuthenticator a(Provider contextProvider, Provider managerProvider);

    public static native FingerprintAuthenticatorFactory b(Provider contextProvider, Provider managerProvider);

    @Override
    public native FingerprintAuthenticator get();
}
