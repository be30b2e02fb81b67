/*
 * Wraps a wizard's step indicator: the dots container, a back and a next button looked up under
 * the given frame, a step count and a list of dots. The constructor hides both buttons, then calls
 * native b(). The other step methods are native and come from the mfjava library.
 */
package ch.zendevik.android.fido.ui.registration.views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ch.zendevik.android.R;

import java.util.ArrayList;
import java.util.List;

public class StepperDots {

    private Activity activity;
    private int stepCount;

    private ViewGroup dotsHolder;
    private List<ImageView> dots = new ArrayList<>();

    private TextView backButton;
    private TextView nextButton;

    static {
        System.loadLibrary("mfjava");
    }

    public StepperDots(Activity activity, ViewGroup wizardFrame, int stepCount) {
        this.activity = activity;
        this.stepCount = stepCount;

        // The frame must hold all three ids. If the back or next button is missing, findViewById
        // returns null and the setVisibility calls below throw.
        dotsHolder = (ViewGroup)wizardFrame.findViewById(R.id.stepper_dots_holder);
        backButton = (TextView)wizardFrame.findViewById(R.id.stepper_back);
        nextButton = (TextView)wizardFrame.findViewById(R.id.stepper_next);

        backButton.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);

        b();
    }

    private native void b();

    public native void a();

    public native void a(int step);
}
