/*
 * View click listener that captures the scan activity at construction, so its onClick can act on
 * that activity.
 */
package ch.zendevik.android.qrcode;

import android.view.View;

class QrCodeScanActivity$5 implements View.OnClickListener {
    @Override
    public native void onClick(View v);

    QrCodeScanActivity$5(QrCodeScanActivity activity) {
        this.activity = activity;
    }

    final QrCodeScanActivity activity;

    static {
        System.loadLibrary("mfjava");
    }
}
