/*
 * Runnable holding one AbstractScannerActivity, set once at construction, whose run() is
 * implemented natively.
 */
package ch.zendevik.android.efinancelib.scanner;

/**
 * Helper runnable class.
 */
class ScannerRunnable implements Runnable {
    final AbstractScannerActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    ScannerRunnable(AbstractScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
