/*
 * Runnable that keeps a final reference to the logged-in activity so the native run method can act
 * on it when executed.
 */
package ch.zendevik.android.ui.elibrary;

class EFinanceActivityTask implements Runnable {
    final EFinanceLoggedInActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    EFinanceActivityTask(EFinanceLoggedInActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
