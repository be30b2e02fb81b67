/*
 * Dagger members injector for QrCodeGenerateActivity that supplies a BillRepository, a
 * LoginManager and a BankingService through three native static overloads of a. The overloads
 * differ only in the dependency type. The instance entry point injectMembers always throws.
 */
package ch.zendevik.android.ui.fin.qs.payment.qrcode;

import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.service.payment.BankingService;

import dagger.MembersInjector;

public final class QrCodeGenerateActivityInjector implements MembersInjector<QrCodeGenerateActivity> {
    static {
        // The static initializer runs before any static call, so mfjava is loaded before the first
        // native a is invoked.
        System.loadLibrary("mfjava");
    }

    public static native void a(QrCodeGenerateActivity activity, BillRepository billRepository);

    public static native void a(QrCodeGenerateActivity activity, LoginManager loginManager);

    public static native void a(QrCodeGenerateActivity activity, BankingService bankingService);

    // Members are injected only through the static methods.
    @Override
    public void injectMembers(QrCodeGenerateActivity instance) {
        throw new UnsupportedOperationException();
    }
}
