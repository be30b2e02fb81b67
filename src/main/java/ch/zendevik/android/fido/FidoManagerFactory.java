/*
 * Dagger factory that supplies FidoManager instances and keeps the CryptoHelper provider it was
 * built with; the static members take a provider directly instead of using the stored one.
 */
package ch.zendevik.android.fido;

import ch.zendevik.android.fido.service.CryptoHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FidoManagerFactory implements Factory<FidoManager> {

    public static native FidoManager a(Provider<CryptoHelper> provider);

    public static native FidoManagerFactory b(Provider<CryptoHelper> provider);

    /**
     * Supplies the CryptoHelper; set once in the constructor.
     */
    private final Provider<CryptoHelper> storageProvider;

    static {
        System.loadLibrary("mfjava");
    }

    public FidoManagerFactory(Provider<CryptoHelper> storageProvider) {
        this.storageProvider = storageProvider;
    }

    public native FidoManager a();

    @Override
    public native FidoManager get();
}
