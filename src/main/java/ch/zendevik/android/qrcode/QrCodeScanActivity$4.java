/*
 * Dialog button listener bound to the scan activity; onClick receives the dialog and the
 * identifier of the pressed button.
 */
package ch.zendevik.android.qrcode;

import android.content.DialogInterface;

class QrCodeScanActivity$4 implements DialogInterface.OnClickListener {
    @Override
    public native void onClick(DialogInterface dialog, int which);

    QrCodeScanActivity$4(QrCodeScanActivity activity) {
        this.activity = activity;
    }

    final QrCodeScanActivity activity;

    static {
        System.loadLibrary("mfjava");
    }
}
