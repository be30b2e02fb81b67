/*
 * Runnable pairing an ActivityScanListener with one result string, both final and set at
 * construction, for a native run().
 */
package ch.zendevik.android.efinancelib.scanner;

/**
 * Helper runnable class.
 */
class ScanResultTask implements Runnable {

    final String result;
    final ActivityScanListener activity;

    static {
        System.loadLibrary("mfjava");
    }

    ScanResultTask(ActivityScanListener activity, String result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public native void run();
}
