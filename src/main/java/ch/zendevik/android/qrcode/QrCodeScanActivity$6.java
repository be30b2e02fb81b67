/*
 * A second view click listener bound to the scan activity, separate from QrCodeScanActivity$5 so
 * each button gets its own handler.
 */
package ch.zendevik.android.qrcode;

import android.view.View;

class QrCodeScanActivity$6 implements View.OnClickListener {
    @Override
    public native void onClick(final View v);

    QrCodeScanActivity$6(QrCodeScanActivity activity) {
        this.activity = activity;
    }

    final QrCodeScanActivity activity;

    static {
        System.loadLibrary("mfjava");
    }
}
