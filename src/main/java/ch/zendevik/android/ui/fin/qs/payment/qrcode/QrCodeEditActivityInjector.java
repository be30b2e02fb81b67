/*
 * Dagger members injector for QrCodeEditActivity that sets a BillRepository and an ErrorReporter
 * through two native static overloads of a. The instance entry point injectMembers always throws
 * UnsupportedOperationException.
 */
package ch.zendevik.android.ui.fin.qs.payment.qrcode;

import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.core.events.ErrorReporter;

import dagger.MembersInjector;

public final class QrCodeEditActivityInjector implements MembersInjector<QrCodeEditActivity> {
    static {
        // Loading mfjava when the class initialises binds the native a overloads before any call
        // can reach them.
        System.loadLibrary("mfjava");
    }

    public static native void a(QrCodeEditActivity activity, BillRepository billRepository);

    public static native void a(QrCodeEditActivity activity, ErrorReporter errorReporter);

    // Members are injected only through the static methods.
    @Override
    public void injectMembers(QrCodeEditActivity instance) {
        throw new UnsupportedOperationException();
    }
}
