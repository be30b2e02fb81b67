/*
 * A Dagger factory for SecurityManager that holds a LoginManager provider; building the instance
 * and get are both native.
 */
package ch.zendevik.android.security;

import ch.zendevik.android.inject2.LoginManager;

import javax.inject.Provider;

public final class SecurityManagerFactory implements dagger.internal.Factory<SecurityManager> {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Used by the instance methods, while the static creators take their own provider argument.
     */
    private final Provider<LoginManager> provider;

    public SecurityManagerFactory(final Provider<LoginManager> provider) {
        this.provider = provider;
    }

    public static native SecurityManager a(final Provider<LoginManager> provider);

    public static native SecurityManagerFactory b(final Provider<LoginManager> provider);

    public native SecurityManager a();

    @Override
    public native SecurityManager get();
}
