/*
 * Dagger factory for NfcSupport holding a single Context provider; get, provide, create and
 * newInstance are native in the mfjava library.
 */
package ch.zendevik.android.ewallet.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NfcSupportFactory implements Factory<NfcSupport> {
    private final Provider<Context> contextProvider;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Stores the provider without calling it, so no Context is resolved when the factory is built.
     */
    public NfcSupportFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public native NfcSupport get();

    public native NfcSupport provide();

    public static native NfcSupportFactory create(Provider<Context> contextProvider);

    public static native NfcSupport newInstance(Provider<Context> contextProvider);
}
