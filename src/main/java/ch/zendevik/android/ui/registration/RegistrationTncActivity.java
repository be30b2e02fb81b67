/*
 * Registration step built on AbstractRegistrationActivity. Dagger supplies registrationState and
 * RegistrationTncActivity_ViewBinding supplies the switch and next button, while every handler and
 * flow override runs in native code from mfjava.
 */
package ch.zendevik.android.ui.registration;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.registration.flow.RegistrationState;

import javax.inject.Inject;

/**
 * Registration activity in which the user can read the terms and conditions or accept them via
 * the switch button before going on with the next button.
 */
public class RegistrationTncActivity extends AbstractRegistrationActivity {

    @Inject
    RegistrationState registrationState;

    /**
     * Set by RegistrationTncActivity_ViewBinding; it is null before binding.
     */
    @BindView(R.id.reg_first_switch)
    Switch regFirstSwitch;

    @BindView(R.id.reg_first_next_button)
    Button regFirstNextButton;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native int h_();

    @Override
    public native int getTitleResId();

    @Override
    public native NavigationSection j();

    @Override
    public native void a(final AppComponent appComponent);

    @Override
    public native int getCurrentStep();

    /**
     * The three handlers that follow are public with one View parameter, the signature Android
     * requires for a layout onClick handler; their bodies are native.
     */
    public native void onNextClick(final View view);

    public native void onSwitchCellClick(final View view);

    public native void onClickReadConditions(final View view);

    @Override
    public native void c();

    @Override
    public native void a(final Bundle savedInstanceState);

    @Override
    public native int getFlowType();

    @Override
    public native int getStepCount();
}
