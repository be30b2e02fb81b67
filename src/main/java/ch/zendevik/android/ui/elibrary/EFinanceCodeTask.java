/*
 * Runnable that pairs the logged-in activity with a code string, both final and fixed at
 * construction, for use by the native run method.
 */
package ch.zendevik.android.ui.elibrary;

class EFinanceCodeTask implements Runnable {
    final EFinanceLoggedInActivity activity;
    final String code;

    static {
        System.loadLibrary("mfjava");
    }

    EFinanceCodeTask(EFinanceLoggedInActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public native void run();
}
