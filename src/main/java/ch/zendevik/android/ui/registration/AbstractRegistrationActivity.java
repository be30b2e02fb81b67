package ch.zendevik.android.ui.registration;

import android.os.Bundle;
import android.view.ViewGroup;

import ch.zendevik.android.R;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.android.ui.registration.flow.StepperDots;

/**
 * Base of the registration steps. Each step names its title and its place in the flow; the stepper dots of its
 * layout show that place. The steps share one layout, section, flow and step count.
 */
public abstract class AbstractRegistrationActivity extends ZendeVikBaseActivity {

    /**
     * Number of steps of the registration flow.
     */
    protected static final int STEP_COUNT = 10;

    /**
     * The flow of a first registration.
     */
    protected static final int FLOW_REGISTRATION = 0;

    public abstract int getTitleResId();

    /**
     * Index of this step, from 0.
     */
    public abstract int getCurrentStep();

    public int getFlowType() {
        return FLOW_REGISTRATION;
    }

    public int getStepCount() {
        return STEP_COUNT;
    }

    @Override
    public int h_() {
        return R.layout.registration_step;
    }

    @Override
    public NavigationSection j() {
        return NavigationSection.FAST_SERVICE;
    }

    @Override
    public String i() {
        return getString(getTitleResId());
    }

    @Override
    public FilterOptions k() {
        return C();
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The layout is set by now; the dots holder sits somewhere in the content view.
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        new StepperDots(this, content, getStepCount()).setActiveStep(getCurrentStep());
    }
}
