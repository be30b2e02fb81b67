/*
 * Second click listener of the same shape as StepperDots$2, holding a StepperDots and a ViewPager
 * for its native onClick.
 */
package ch.zendevik.android.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class StepperDots$3 implements View.OnClickListener {
    final StepperDots stepperDots;
    final ViewPager pager;

    static {
        System.loadLibrary("mfjava");
    }

    StepperDots$3(StepperDots stepperDots, ViewPager pager) {
        this.stepperDots = stepperDots;
        this.pager = pager;
    }

    @Override
    public native void onClick(View v);
}
