/*
 * Dialog button listener created by QrCodeScanActivity$3, which it keeps so onClick can reach that
 * callback and, through it, the activity.
 */
package ch.zendevik.android.qrcode;

import android.content.DialogInterface;

class QrCodeScanActivity$3$1 implements DialogInterface.OnClickListener {
    @Override
    public native void onClick(DialogInterface dialog, int which);

    QrCodeScanActivity$3$1(final QrCodeScanActivity$3 this$1) {
        this.this$1 = this$1;
    }

    final QrCodeScanActivity$3 this$1;

    static {
        System.loadLibrary("mfjava");
    }
}
