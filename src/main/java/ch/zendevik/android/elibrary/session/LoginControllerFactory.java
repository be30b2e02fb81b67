/*
 * Dagger Factory for LoginController2, holding providers for the FidoUserSession and EUserService
 * that its @Inject constructor takes. get, the instance a() and both static methods are native;
 * static b returns a factory and static a returns a controller.
 */
package ch.zendevik.android.elibrary.session;

import javax.inject.Provider;

import ch.zendevik.android.service.euser.EUserService;

public final class LoginControllerFactory implements dagger.internal.Factory<LoginController2> {
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Despite its name, this provider yields FidoUserSession values.
     */
    private final Provider<FidoUserSession> loginStateProvider;
    private final Provider<EUserService> serviceProvider;

    public LoginControllerFactory(Provider<FidoUserSession> loginStateProvider, Provider<EUserService> serviceProvider) {
        this.loginStateProvider = loginStateProvider;
        this.serviceProvider = serviceProvider;
    }

    public native LoginController2 a();

    @Override
    public native LoginController2 get();

    public static native LoginControllerFactory b(Provider<FidoUserSession> paramProvider1, Provider<EUserService> paramProvider2);

    public static native LoginController2 a(Provider<FidoUserSession> paramProvider1, Provider<EUserService> paramProvider2);
}
