/*
 * ScannerAnimator.AnimationCallback that captures an activity and a text string at construction,
 * with a native callback body.
 */
package ch.zendevik.android.ui.euserscanner;

class EUserScannerActivity$9 implements ScannerAnimator.AnimationCallback {

    final EUserScannerActivity activity;

    /**
     * Strings are immutable, so each instance keeps exactly the text it was created with.
     */
    final String text;

    static {
        System.loadLibrary("mfjava");
    }

    EUserScannerActivity$9(final EUserScannerActivity activity, final String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public native void a();
}
