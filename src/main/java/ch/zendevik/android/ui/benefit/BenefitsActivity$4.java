/*
 * Runnable holding the BenefitsActivity passed to its constructor; run is native.
 */
package ch.zendevik.android.ui.benefit;

class BenefitsActivity$4 implements Runnable {
    final BenefitsActivity val$activity;

    static {
        System.loadLibrary("mfjava");
    }

    BenefitsActivity$4(BenefitsActivity activity) {
        val$activity = activity;
    }

        @Override
        public native void run();
}
