/*
 * Runnable pairing a ScannerActivity with one message string, both final and set at construction,
 * for a native run().
 */
package ch.zendevik.android.efinancelib.scanner;

/**
 * Helper runnable class.
 */
class ShowMessageTask implements Runnable {
    final ScannerActivity activity;
    final String message;

    static {
        System.loadLibrary("mfjava");
    }

    ShowMessageTask(ScannerActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public native void run();
}
