package ch.zendevik.android.ui.registration;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.registration.flow.RegistrationState;
import ch.zendevik.core.logging.tracking.EventTracker;

import javax.inject.Inject;

/**
 * Registration step that takes the mobile phone number the SMS code is sent to.
 */
public class RegistrationPhoneNumberActivity extends AbstractRegistrationActivity {

    /**
     * Shared singleton, set by PhoneNumberActivityInjector; the steps keep their input in it.
     */
    @Inject
    RegistrationState registrationState;

    @Inject
    EventTracker sessionManager;

    @Override
    public int getTitleResId() {
        return R.string.registration_phone_number_title;
    }

    @Override
    public void a(final AppComponent appComponent) {
        appComponent.injectRegistrationPhoneNumberActivity(this);
    }

    @Override
    public int getCurrentStep() {
        return 2;
    }
}
