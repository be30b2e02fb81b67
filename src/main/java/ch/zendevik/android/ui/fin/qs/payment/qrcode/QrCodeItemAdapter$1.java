/*
 * Click listener for a QR bill row that captures a Computation and the row's Bill when it is
 * constructed. Its native onClick, bound from mfjava, receives the clicked view.
 */
package ch.zendevik.android.ui.fin.qs.payment.qrcode;

import android.view.View;

import ch.zendevik.android.qrbill.Bill;

import com.albedor.android.girders.core.concurrent.listenable.Computation;

final class QrCodeItemAdapter$1 implements View.OnClickListener {
    /**
     * Both captured values are final, so each listener instance stays tied to one bill and one
     * callback.
     */
    final Computation val$cb;
    final Bill val$item;

    static {
        System.loadLibrary("mfjava");
    }

    QrCodeItemAdapter$1(Computation computation, Bill bill) {
        val$cb = computation;
        val$item = bill;
    }

    @Override
    public native void onClick(View view);
}
