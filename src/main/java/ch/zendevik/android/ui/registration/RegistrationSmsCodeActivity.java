/*
 * Registration step built on AbstractRegistrationActivity. Dagger fills registrationState, and
 * ButterKnife, through RegistrationSmsCodeActivity_ViewBinding, fills the code field, account
 * list, next button and spinner title. Every lifecycle, navigation, flow and step-count override
 * here is native.
 */
package ch.zendevik.android.ui.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.service.registration.AccountModel;
import ch.zendevik.android.ui.common.FormValidator;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.registration.flow.RegistrationState;

import javax.inject.Inject;

/**
 * Registration activity in which the code received by SMS is entered.
 */
public class RegistrationSmsCodeActivity extends AbstractRegistrationActivity {

    @Inject
    RegistrationState registrationState;

    /**
     * Filled by RegistrationSmsCodeActivity_ViewBinding; it stays null until binding runs.
     */
    @BindView(R.id.sms_code_edit_text)
    EditText codeEditText;

    /**
     * Bound as a plain View with no type check, unlike the other bound fields.
     */
    @BindView(R.id.accounts_list)
    View accountListView;

    @BindView(R.id.button_next)
    Button buttonNext;

    @BindView(R.id.spinner_title)
    TextView spinnerTiteTextView;

    /**
     * Neither injected nor bound, so it stays null until a method of this class assigns it.
     */
    private AccountModel accountModel;
    /**
     * Not injected or bound either, so it starts null.
     */
    private FormValidator formValidator;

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
     * Public and takes a single View, the signature Android requires for a layout onClick handler.
     */
    public native void onNextClick(final View view);

    @Override
    public native int getFlowType();

    @Override
    public native void onBackPressed();

    /**
     * Android calls this with the request code that was passed when a child activity was started
     * for a result, along with that activity's result code and Intent.
     */
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void d();

    @Override
    public native void c();

    @Override
    public native void a(final Bundle savedInstanceState);

    @Override
    public native int getStepCount();
}
