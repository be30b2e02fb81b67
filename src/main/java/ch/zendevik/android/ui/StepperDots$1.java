/*
 * Page change listener that keeps a StepperDots and the showButtons flag given at construction,
 * for its native onPageSelected, which receives the newly selected page position.
 */
package ch.zendevik.android.ui;

import androidx.viewpager.widget.ViewPager;

class StepperDots$1 extends ViewPager.SimpleOnPageChangeListener {
    final StepperDots stepperDots;
    final boolean showButtons;

    static {
        System.loadLibrary("mfjava");
    }

    StepperDots$1(StepperDots stepperDots, boolean showButtons) {
        super();

        this.stepperDots = stepperDots;
        this.showButtons = showButtons;
    }

    @Override
    public native void onPageSelected(int position);
}
