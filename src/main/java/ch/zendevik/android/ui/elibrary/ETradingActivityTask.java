/*
 * Runnable that keeps a final reference to the trading logged-in activity for the native run
 * method.
 */
package ch.zendevik.android.ui.elibrary;

class ETradingActivityTask implements Runnable {
    final ETradingLoggedInActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    ETradingActivityTask(ETradingLoggedInActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
