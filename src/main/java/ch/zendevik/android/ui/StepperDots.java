/*
 * Page indicator for a ViewPager. It holds one ImageView dot per page, a holder for the dots, and
 * back and next text buttons, all looked up inside the indicator view passed to the constructor.
 * The constructor wires the pager and its listener, creates the dots and selects the first one;
 * the remaining work runs in native methods.
 */
package ch.zendevik.android.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import ch.zendevik.android.R;

import java.util.ArrayList;
import java.util.List;

public class StepperDots {

    private List<ImageView> stepperDots = new ArrayList<>();
    private Activity activity;
    private boolean enabled;
    private ViewGroup dotsHolder;
    private TextView backButton;
    private TextView nextButton;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The three findViewById lookups must run first because later steps use the holder and the
     * buttons.
     */
    public StepperDots(Activity activity, ViewPager pager, ViewGroup stepOverIndicatorView, boolean enabled, boolean showStepButtons) {
        this.activity = activity;
        this.enabled = enabled;

        dotsHolder = stepOverIndicatorView.findViewById(R.id.stepper_dots_holder);
        backButton = stepOverIndicatorView.findViewById(R.id.stepper_back);
        nextButton = stepOverIndicatorView.findViewById(R.id.stepper_next);

        // When step buttons are wanted, showDot(0) runs. Otherwise both buttons are made INVISIBLE
        // rather than GONE, so they still take up their space in the layout.
        if (showStepButtons) {
            showDot(0);
        } else {
            backButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
        }
        setUpPager(pager, showStepButtons);
        setUpPagerListener(pager);
        // Dots are created only when the pager already has an adapter. For example, an adapter
        // with 3 pages gives createDots(3); with no adapter, no dots are made.
        if (pager.getAdapter() != null) {
            createDots(pager.getAdapter().getCount());
        }
        // Runs even when no dots were created, so selecting position 0 must be valid with an empty
        // list.
        selectDot(0);
    }

    private native int getInitialPosition(boolean showStepButtons);

    private native void selectDot(int position);

    private native void setUpPagerListener(ViewPager pager);

    private native void setUpPager(ViewPager pager, boolean showStepButtons);

    static native void access$3700(StepperDots p0, int p1);

    private native void createDots(int numDots);

    static native void access$3800(StepperDots p0, int p1);

    private native void updateButtons(int position);

    private native void setDotSelected(int currentItem);

    private native void showDot(int visibleDot);
}
