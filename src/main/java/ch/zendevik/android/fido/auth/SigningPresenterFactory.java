/*
 * Dagger factory for SigningPresenter that holds four providers. Unlike the other presenter
 * factories it has no create method; the static b takes the same providers and returns a factory.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.service.FidoService;
import ch.zendevik.android.fido.service.TokenRedeemer;
import ch.zendevik.android.fidolib.client.RegistrationHandler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SigningPresenterFactory implements Factory<SigningPresenter> {
    /**
     * The order is fidoClient, fidoManager, certService, userService, the same in the constructor,
     * the static a and the static b.
     */
    private final Provider<RegistrationHandler> fidoClientProvider;
    private final Provider<FidoManager> fidoManagerProvider;
    private final Provider<TokenRedeemer> certServiceProvider;
    private final Provider<FidoService> userServiceProvider;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Only stores the providers; none is called here.
     */
    public SigningPresenterFactory(Provider<RegistrationHandler> fidoClientProvider, Provider<FidoManager> fidoManagerProvider, Provider<TokenRedeemer> certServiceProvider, Provider<FidoService> userServiceProvider) {
        this.fidoClientProvider = fidoClientProvider;
        this.fidoManagerProvider = fidoManagerProvider;
        this.certServiceProvider = certServiceProvider;
        this.userServiceProvider = userServiceProvider;
    }

    /**
     * Static, so the providers are passed in rather than read from this factory's fields.
     */
    public static native SigningPresenter a(Provider<RegistrationHandler> registrationHandlerProvider, Provider<FidoManager> fidoManagerProvider, Provider<TokenRedeemer> certServiceProvider, Provider<FidoService> userServiceProvider);

    public static native SigningPresenterFactory b(Provider<RegistrationHandler> fidoClientProvider, Provider<FidoManager> fidoManagerProvider, Provider<TokenRedeemer> certServiceProvider, Provider<FidoService> userServiceProvider);

    /**
     * Instance form alongside get(), the method the Provider contract requires.
     */
    public native SigningPresenter a();

    @Override
    public native SigningPresenter get();
}
