/*
 * Dagger Factory for FidoUserSession keeping a Provider of FidoManager; get, the instance a() and
 * both static methods are native, static b taking a provider and returning a factory, static a
 * returning a session.
 */
package ch.zendevik.android.elibrary.session;

import javax.inject.Provider;

import ch.zendevik.android.fido.FidoManager;

public final class FidoUserSessionFactory implements dagger.internal.Factory<FidoUserSession> {

    static {
        System.loadLibrary("mfjava");
    }

    private final Provider<FidoManager> provider;

    public FidoUserSessionFactory(Provider<FidoManager> provider) {
        this.provider = provider;
    }

    public native FidoUserSession a();

    @Override
    public native FidoUserSession get();

    public static native FidoUserSessionFactory b(Provider<FidoManager> paramProvider);

    public static native FidoUserSession a(Provider<FidoManager> fidoManager);
}
