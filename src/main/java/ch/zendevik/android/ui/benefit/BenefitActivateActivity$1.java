/*
 * Click listener holding the BenefitActivateActivity given at construction; its native onClick
 * receives the clicked view with that activity reference available.
 */
package ch.zendevik.android.ui.benefit;

import android.view.View;

class BenefitActivateActivity$1 implements View.OnClickListener {
    final BenefitActivateActivity val$activity;

    static {
        System.loadLibrary("mfjava");
    }

    BenefitActivateActivity$1(BenefitActivateActivity activity) {
        val$activity = activity;
    }

    @Override
    public native void onClick(final View view);
}
