package ch.zendevik.android.service.vouchers;

import ch.zendevik.android.inject2.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherArchiveFactory implements Factory<VoucherArchive> {

    /**
     * Keeps the Provider itself; no LoginManager is obtained at construction.
     */
    private final Provider<LoginManager> storageProvider;

    static {
        System.loadLibrary("mfjava");
    }

    public VoucherArchiveFactory(Provider<LoginManager> storageProvider) {
        this.storageProvider = storageProvider;
    }

    /**
     * Static form that takes the provider directly and needs no factory instance.
     */
    public static native VoucherArchive provideVoucherArchive(Provider<LoginManager> storageProvider);

    public static native VoucherArchiveFactory createFactory(Provider<LoginManager> storageProvider);

    public native VoucherArchive get();
}
