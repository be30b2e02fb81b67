/*
 * TimerTask bound to the scan activity. A Timer runs it on the Timer's own background thread, not
 * the UI thread. ScanTimerRunnable holds an instance of this class.
 */
package ch.zendevik.android.qrcode;

import java.util.TimerTask;

class QrCodeScanActivity$2 extends TimerTask {
    private native void a();

    public static native void _lambda$JSonMTm0lqdgheh7rgmshcy_L9Y(final QrCodeScanActivity$2 q);

    @Override
    public native void run();

    QrCodeScanActivity$2(QrCodeScanActivity activity) {
        this.activity = activity;
    }

    final QrCodeScanActivity activity;

    static {
        System.loadLibrary("mfjava");
    }
}
