/*
 * Dagger factory for WalletSdk that holds both an EWalletModule and a Context provider. get and
 * the instance method a are native. The static overloads take the module together with either a
 * Context or a raw Provider.
 */
package ch.zendevik.android.inject;

import android.content.Context;

import ch.zendevik.android.ewallet.core.WalletSdk;

import javax.inject.Provider;

/**
 * ewallet provider
 */
public final class EWalletProvider implements dagger.internal.Factory<WalletSdk> {

    private final EWalletModule module;

    /**
     * Stored as a Provider rather than a Context; the static a(EWalletModule, Context) overload
     * takes an already resolved Context instead.
     */
    private final Provider<Context> context;

    static {
        System.loadLibrary("mfjava");
    }

    public EWalletProvider(final EWalletModule module, final Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    @Override
    public native WalletSdk get();

    public static native WalletSdk a(final EWalletModule instance, final Context context);

    public static native EWalletProvider b(
            final EWalletModule module, final Provider context);

    public static native WalletSdk a(
            final EWalletModule instance, final Provider context);

    public native WalletSdk a();
}
