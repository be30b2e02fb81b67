/*
 * Dagger factory for RegisterPresenter that holds one provider per injected dependency; instances
 * come from get, a() or the static a, and create builds the factory.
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

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
    /**
     * The order is fidoClient, fidoManager, userService, certService, keyService, termsPresenter,
     * the same in the constructor, create and the static a; AuthPresenterFactory puts certService
     * before userService.
     */
    private final Provider<RegistrationHandler> fidoClientProvider;
    private final Provider<FidoManager> fidoManagerProvider;
    private final Provider<FidoService> userServiceProvider;
    private final Provider<TokenRedeemer> certServiceProvider;
    private final Provider<FidoErrorReporter> keyServiceProvider;
    private final Provider<DeviceEligibilityChecker> termsPresenterProvider;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Stores the providers without calling them, so building the factory fetches no dependency.
     */
    public RegisterPresenterFactory(Provider<RegistrationHandler> fidoClientProvider, Provider<FidoManager> fidoManagerProvider, Provider<FidoService> userServiceProvider, Provider<TokenRedeemer> certServiceProvider, Provider<FidoErrorReporter> keyServiceProvider, Provider<DeviceEligibilityChecker> termsPresenterProvider) {
        this.fidoClientProvider = fidoClientProvider;
        this.fidoManagerProvider = fidoManagerProvider;
        this.userServiceProvider = userServiceProvider;
        this.certServiceProvider = certServiceProvider;
        this.keyServiceProvider = keyServiceProvider;
        this.termsPresenterProvider = termsPresenterProvider;
    }

    /**
     * Takes the providers as arguments instead of reading this factory's fields, so no factory
     * instance is needed.
     */
    public static native RegisterPresenter a(Provider<RegistrationHandler> registrationHandlerProvider, Provider<FidoManager> fidoManagerProvider, Provider<FidoService> userServiceProvider, Provider<TokenRedeemer> certServiceProvider, Provider<FidoErrorReporter> keyServiceProvider, Provider<DeviceEligibilityChecker> termsPresenterProvider);

    /**
     * Each Provider has a distinct type argument, so a swapped pair such as userService and
     * certService is a compile error rather than a silent mix-up.
     */
    public static RegisterPresenterFactory create(Provider<RegistrationHandler> fidoClientProvider, Provider<FidoManager> fidoManagerProvider, Provider<FidoService> userServiceProvider, Provider<TokenRedeemer> certServiceProvider, Provider<FidoErrorReporter> keyServiceProvider, Provider<DeviceEligibilityChecker> termsPresenterProvider) {
        return new RegisterPresenterFactory(fidoClientProvider, fidoManagerProvider, userServiceProvider, certServiceProvider, keyServiceProvider, termsPresenterProvider);
    }

    /**
     * Instance form; get() has the same return type and is the method of the Provider contract
     * that Factory extends.
     */
    public native RegisterPresenter a();

    @Override
    public native RegisterPresenter get();
}
