/*
 * Click listener that keeps a StepperDots and the ViewPager it steps through, for use by its
 * native onClick.
 */
package ch.zendevik.android.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class StepperDots$2 implements View.OnClickListener {
    final StepperDots stepperDots;
    final ViewPager pager;

    static {
        System.loadLibrary("mfjava");
    }

    StepperDots$2(StepperDots stepperDots, ViewPager pager) {
        this.stepperDots = stepperDots;
        this.pager = pager;
    }

    @Override
    public native void onClick(View v);
}
