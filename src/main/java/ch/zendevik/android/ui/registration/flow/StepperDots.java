package ch.zendevik.android.ui.registration.flow;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import ch.zendevik.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that represents control on each activity that shows which step is currently in progress.
 */
public class StepperDots {

    private Activity activity;
    private int dotCount;
    /**
     * The list starts empty and is filled by createDots.
     */
    private List<ImageView> dots = new ArrayList<>();
    private ViewGroup dotsHolder;

    static {
        System.loadLibrary("mfjava");
    }

    private native void createDots();

    /**
     * Constructor.
     *
     * @param applicationActivity activity showing the dots
     * @param stepperDotsRoot {@link ViewGroup} object that represents holder for stepper container
     * @param numberOfDots number of dots to show
     */
    public StepperDots(final Activity applicationActivity, final ViewGroup stepperDotsRoot, final int numberOfDots) {
        this.activity = applicationActivity;
        this.dotCount = numberOfDots;
        // findViewById returns null if the holder id is absent, and dotsHolder would then be null.
        dotsHolder = (ViewGroup) stepperDotsRoot.findViewById(R.id.stepper_dots_holder);
        // This runs last, so activity, dotCount and dotsHolder are already set when dots are
        // created.
        createDots();
    }

    public native void setActiveStep(final int step);
}
