/*
 * TimerTask bound to an EUserScannerActivity. As a java.util.Timer task, its native run executes
 * on the timer's background thread, not the UI thread.
 */
package ch.zendevik.android.ui.euserscanner;

import java.util.TimerTask;

class EUserScannerActivity$8 extends TimerTask {

    final EUserScannerActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    EUserScannerActivity$8(final EUserScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
