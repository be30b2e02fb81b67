/*
 * Dagger factory for AuthPresenter that holds one provider per injected dependency; create builds
 * the factory, and instances come from get, a() or the static a with providers passed in directly.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoService;
import ch.zendevik.android.fido.service.TokenRedeemer;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;
import ch.zendevik.android.fidolib.client.RegistrationHandler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthPresenterFactory implements Factory<AuthPresenter> {
    /**
     * The provider order here matches the constructor, create and the static a: fidoClient,
     * fidoManager, certService, userService, keyService, termsPresenter.
     */
    private final Provider<RegistrationHandler> fidoClientProvider;
    private final Provider<FidoManager> fidoManagerProvider;
    private final Provider<TokenRedeemer> certServiceProvider;
    private final Provider<FidoService> userServiceProvider;
    private final Provider<FidoErrorReporter> keyServiceProvider;
    private final Provider<DeviceEligibilityChecker> termsPresenterProvider;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Only stores the six providers; nothing is fetched from them here.
     */
    public AuthPresenterFactory(Provider<RegistrationHandler> fidoClientProvider, Provider<FidoManager> fidoManagerProvider, Provider<TokenRedeemer> certServiceProvider, Provider<FidoService> userServiceProvider, Provider<FidoErrorReporter> keyServiceProvider, Provider<DeviceEligibilityChecker> termsPresenterProvider) {
        this.fidoClientProvider = fidoClientProvider;
        this.fidoManagerProvider = fidoManagerProvider;
        this.certServiceProvider = certServiceProvider;
        this.userServiceProvider = userServiceProvider;
        this.keyServiceProvider = keyServiceProvider;
        this.termsPresenterProvider = termsPresenterProvider;
    }

    /**
     * Static, so the providers come in as arguments rather than from this factory's fields.
     */
    public static native AuthPresenter a(Provider<RegistrationHandler> registrationHandlerProvider, Provider<FidoManager> fidoManagerProvider, Provider<TokenRedeemer> certServiceProvider, Provider<FidoService> userServiceProvider, Provider<FidoErrorReporter> keyServiceProvider, Provider<DeviceEligibilityChecker> termsPresenterProvider);

    /**
     * Plain wrapper around the constructor. Each Provider has a distinct type argument, so passing
     * them in the wrong order fails to compile rather than mixing up dependencies.
     * RegisterPresenterFactory takes userService before certService, unlike this one.
     */
    public static AuthPresenterFactory create(Provider<RegistrationHandler> fidoClientProvider, Provider<FidoManager> fidoManagerProvider, Provider<TokenRedeemer> certServiceProvider, Provider<FidoService> userServiceProvider, Provider<FidoErrorReporter> keyServiceProvider, Provider<DeviceEligibilityChecker> termsPresenterProvider) {
        return new AuthPresenterFactory(fidoClientProvider, fidoManagerProvider, certServiceProvider, userServiceProvider, keyServiceProvider, termsPresenterProvider);
    }

    public native AuthPresenter a();

    @Override
    public native AuthPresenter get();
}
