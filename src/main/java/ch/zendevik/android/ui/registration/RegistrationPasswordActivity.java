package ch.zendevik.android.ui.registration;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.registration.flow.RegistrationState;

import javax.inject.Inject;

/**
 * Registration step that sets the fast-service password.
 */
public class RegistrationPasswordActivity extends AbstractRegistrationActivity {

    /**
     * Shared singleton, set by PasswordActivityInjector; the steps keep their input in it.
     */
    @Inject
    RegistrationState registrationState;

    @Override
    public int getTitleResId() {
        return R.string.registration_password_title;
    }

    @Override
    public void a(final AppComponent appComponent) {
        appComponent.injectRegistrationPasswordActivity(this);
    }

    @Override
    public int getCurrentStep() {
        return 6;
    }
}
