/*
 * Dagger MembersInjector for PaymentCardsFragment with one static native hook per dependency:
 * wallet presenter, device eligibility checker, FIDO user session, NFC support, error reporter and
 * wallet status checker. The mfjava library loads in the static block before any of these hooks is
 * bound.
 */
package ch.zendevik.android.pes.ui.ewallet;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.ewallet.core.NfcSupport;
import ch.zendevik.android.ewallet.core.WalletPresenter;
import ch.zendevik.android.ewallet.core.WalletStatusChecker;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;
import ch.zendevik.core.events.ErrorReporter;

public final class PaymentCardsFragmentInjector implements dagger.MembersInjector<PaymentCardsFragment> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void injectPresenter(PaymentCardsFragment paymentCardsFragment, WalletPresenter walletPresenter);

    public static native void injectDeviceEligibilityChecker(PaymentCardsFragment paymentCardsFragment, DeviceEligibilityChecker deviceEligibilityChecker);

    public static native void injectFidoUserSession(PaymentCardsFragment paymentCardsFragment, FidoUserSession fidoUserSession);

    public static native void injectNfcSupport(PaymentCardsFragment paymentCardsFragment, NfcSupport nfcSupport);

    public static native void injectReporter(PaymentCardsFragment paymentCardsFragment, ErrorReporter errorReporter);

    public static native void injectWalletStatusChecker(PaymentCardsFragment paymentCardsFragment, WalletStatusChecker walletStatusChecker);

    /**
     * Takes the fragment Dagger has built; each static hook above accepts that same fragment type
     * with a single dependency, and the work of all seven methods is in native code.
     */
    public native void injectMembers(PaymentCardsFragment instance);
}
