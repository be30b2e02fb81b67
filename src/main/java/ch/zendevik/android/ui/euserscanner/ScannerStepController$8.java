/*
 * Animation listener that captures a ScannerStepController and a JSON event object at
 * construction. The start, repeat and end callbacks are all native.
 */
package ch.zendevik.android.ui.euserscanner;

import android.view.animation.Animation;

class ScannerStepController$8 implements Animation.AnimationListener {

    final ScannerStepController controller;

    /**
     * The constructor stores the JSONObject reference without copying it. A JSONObject is mutable,
     * so changes made elsewhere before the callbacks run are visible here.
     */
    final org.json.JSONObject event;

    static {
        System.loadLibrary("mfjava");
    }

    ScannerStepController$8(final ScannerStepController controller, final org.json.JSONObject event) {
        this.controller = controller;
        this.event = event;
    }

    @Override
    public native void onAnimationEnd(final Animation animation);

    @Override
    public native void onAnimationRepeat(final Animation animation);

    @Override
    public native void onAnimationStart(final Animation animation);
}
