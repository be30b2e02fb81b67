/*
 * Animation listener that captures a ScannerStepController and a code string, with native start,
 * repeat and end callbacks.
 */
package ch.zendevik.android.ui.euserscanner;

import android.view.animation.Animation;

class ScannerStepController$9 implements Animation.AnimationListener {

    final ScannerStepController controller;

    /**
     * Strings are immutable, so the callbacks see exactly the code passed at construction.
     */
    final String code;

    static {
        System.loadLibrary("mfjava");
    }

    ScannerStepController$9(final ScannerStepController controller, final String code) {
        this.controller = controller;
        this.code = code;
    }

    @Override
    public native void onAnimationEnd(final Animation animation);

    @Override
    public native void onAnimationRepeat(final Animation animation);

    @Override
    public native void onAnimationStart(final Animation animation);
}
