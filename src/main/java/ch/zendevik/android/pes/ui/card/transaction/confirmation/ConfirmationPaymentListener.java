/*
 * Payment listener bound to one ConfirmationActivity and one PaymentEventHandler, both fixed at
 * construction. The failure callback and the payment-status callback have no Java body and run in
 * the native library loaded by the static block.
 */
package ch.zendevik.android.pes.ui.card.transaction.confirmation;

import ch.zendevik.android.ewallet.core.PaymentEventHandler;

import com.dramevik.wa.api.Failure;
import com.dramevik.wa.api.nfc.PaymentListener;
import com.dramevik.wa.api.nfc.WaPaymentStatus;

class ConfirmationPaymentListener implements PaymentListener {

    /**
     * Package-private and final, so native code and other classes in this package can read these
     * fields but nothing can replace them after construction.
     */
    final ConfirmationActivity activity;
    final PaymentEventHandler handler;

    static {
        System.loadLibrary("mfjava");
    }

    ConfirmationPaymentListener(ConfirmationActivity activity, PaymentEventHandler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public native void onFailure(Failure failure);

    @Override
    public native void onPaymentStatus(WaPaymentStatus status);
}
