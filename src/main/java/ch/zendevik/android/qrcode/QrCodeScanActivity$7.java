/*
 * Runnable bound to the scan activity, so it can be posted or run later against that activity.
 */
package ch.zendevik.android.qrcode;

class QrCodeScanActivity$7 implements Runnable {
    @Override
    public native void run();

    QrCodeScanActivity$7(QrCodeScanActivity activity) {
        this.activity = activity;
    }

    final QrCodeScanActivity activity;

    static {
        System.loadLibrary("mfjava");
    }
}
