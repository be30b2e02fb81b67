/*
 * View click listener created by QrCodeScanActivity$7, which it keeps so onClick can reach that
 * Runnable and its activity.
 */
package ch.zendevik.android.qrcode;

import android.view.View;

class QrCodeScanActivity$7$1 implements View.OnClickListener {
    @Override
    public native void onClick(View v);

    QrCodeScanActivity$7$1(final QrCodeScanActivity$7 this$1) {
        this.this$1 = this$1;
    }

    final QrCodeScanActivity$7 this$1;

    static {
        System.loadLibrary("mfjava");
    }
}
