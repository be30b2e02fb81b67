/*
 * A Runnable that keeps a FingerprintDialog and an Activity, both final and fixed at construction,
 * for use by its native run method.
 */
package ch.zendevik.android.dialog;

import android.app.Activity;

class FingerprintDialog$1 implements Runnable {

    final FingerprintDialog dialog;

    final Activity activity;

    static {
        System.loadLibrary("mfjava");
    }

    FingerprintDialog$1(FingerprintDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public native void run();
}
