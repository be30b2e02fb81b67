/*
 * Runnable holding the QrCodeScanActivity$2 timer task given at construction, so its run can act
 * on that task from whichever thread executes it.
 */
package ch.zendevik.android.qrcode;

public final class ScanTimerRunnable implements Runnable {
    @Override
    public final native void run();

    public ScanTimerRunnable(final QrCodeScanActivity$2 outer$0) {
        this.outer = outer$0;
    }

    private final QrCodeScanActivity$2 outer;

    static {
        System.loadLibrary("mfjava");
    }
}
