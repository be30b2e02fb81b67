/*
 * Supplies a WalletSdk for a given Context through one package-private native method.
 */
package ch.zendevik.android.inject;

import android.content.Context;

import ch.zendevik.android.ewallet.core.WalletSdk;

/**
 * ewallet module
 */
public class EWalletModule {

    static {
        System.loadLibrary("mfjava");
    }

    native WalletSdk a(
            final Context context);
}
