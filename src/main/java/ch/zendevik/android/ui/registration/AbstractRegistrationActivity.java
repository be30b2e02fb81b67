package ch.zendevik.android.ui.registration;

import android.os.Bundle;
import android.view.ViewGroup;

import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.android.ui.registration.flow.StepperDots;

/**
 * Base of the registration steps. Each step names its title, the flow it belongs to and its place
 * in that flow; the stepper dots of its layout show that place.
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

    public abstract int getFlowType();

    public abstract int getStepCount();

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
