package ch.zendevik.android.ui.registration;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.registration.flow.RegistrationState;

import javax.inject.Inject;

/**
 * Registration step that takes the answer to the challenge.
 */
public class RegistrationChallengeActivity extends AbstractRegistrationActivity {

    /**
     * Shared singleton, set by ChallengeActivityInjector; the steps keep their input in it.
     */
    @Inject
    RegistrationState registrationState;

    @Override
    public int getTitleResId() {
        return R.string.registration_challenge_title;
    }

    @Override
    public void a(final AppComponent appComponent) {
        appComponent.injectRegistrationChallengeActivity(this);
    }

    @Override
    public int getCurrentStep() {
        return 4;
    }
}
