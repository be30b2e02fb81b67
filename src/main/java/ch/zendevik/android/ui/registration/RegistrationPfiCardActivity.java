package ch.zendevik.android.ui.registration;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.registration.flow.RegistrationState;

import javax.inject.Inject;

/**
 * Registration step that takes the card number.
 */
public class RegistrationPfiCardActivity extends AbstractRegistrationActivity {

    /**
     * Shared singleton, set by PfiCardActivityInjector; the steps keep their input in it.
     */
    @Inject
    RegistrationState registrationState;

    @Override
    public int getTitleResId() {
        return R.string.registration_pfi_card_title;
    }

    @Override
    public void a(final AppComponent appComponent) {
        appComponent.injectRegistrationPfiCardActivity(this);
    }

    @Override
    public int getCurrentStep() {
        return 7;
    }
}
