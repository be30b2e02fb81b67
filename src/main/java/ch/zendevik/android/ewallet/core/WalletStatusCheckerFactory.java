/*
 * Dagger factory for WalletStatusChecker, which has no dependencies; one shared factory is created
 * eagerly.
 */
package ch.zendevik.android.ewallet.core;

import dagger.internal.Factory;

public final class WalletStatusCheckerFactory implements Factory<WalletStatusChecker> {
    private static final WalletStatusCheckerFactory INSTANCE;

    static {
        System.loadLibrary("mfjava");
        // Created after loadLibrary, so the library is already loaded by the time INSTANCE can be
        // used.
        INSTANCE = new WalletStatusCheckerFactory();
    }

    @Override
    public native WalletStatusChecker get();

    public native WalletStatusChecker provide();

    public static native WalletStatusCheckerFactory create();

    public static native WalletStatusChecker newInstance();
}
