/*
 * Receives automatic payment events from the SDK, status updates and failures, and works through
 * an Android Context, with private helpers for sending intents, turning byte arrays into strings
 * and notifying the UI; all of them are native.
 */
package ch.zendevik.android.ewallet.core;

import android.content.Context;
import android.content.Intent;

import com.dramevik.wa.api.Failure;
import com.dramevik.wa.api.nfc.AutomaticPaymentListener;
import com.dramevik.wa.api.nfc.WaPaymentStatus;

/**
 * The simple payment event handler for automatic payment events.
 */
public class PaymentEventHandler implements AutomaticPaymentListener {
    private static final String TAG = "u";

    private Context context;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Creates a new instance.
     */
    public PaymentEventHandler(Context context) {
        this.context = context;
    }

    private native void sendIntent(Intent intent);

    private native String decodeMessage(byte[] message);

    private native String formatBytes(byte[] bytes);

    private native void notifyUi();

    @Override
    public native void onFailure(Failure failure);

    @Override
    public native void onPaymentStatus(WaPaymentStatus status);
}
