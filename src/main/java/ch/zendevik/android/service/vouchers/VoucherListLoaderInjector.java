package ch.zendevik.android.service.vouchers;

import ch.zendevik.core.events.ErrorReporter;

import dagger.MembersInjector;

public final class VoucherListLoaderInjector implements MembersInjector<VoucherListLoader> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void injectLogger(VoucherListLoader instance, ErrorReporter logger);

    @Override
    public native void injectMembers(VoucherListLoader instance);
}
