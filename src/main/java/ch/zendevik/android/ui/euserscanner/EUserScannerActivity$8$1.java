/*
 * Runnable created by an EUserScannerActivity$8 timer task that keeps only that task, with a
 * native run body.
 */
package ch.zendevik.android.ui.euserscanner;

class EUserScannerActivity$8$1 implements Runnable {

    /**
     * Gives run access to the enclosing task instance.
     */
    final EUserScannerActivity$8 task;

    static {
        System.loadLibrary("mfjava");
    }

    EUserScannerActivity$8$1(final EUserScannerActivity$8 task) {
        this.task = task;
    }

    @Override
    public native void run();
}
