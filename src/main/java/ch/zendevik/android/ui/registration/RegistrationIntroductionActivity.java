package ch.zendevik.android.ui.registration;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.registration.flow.RegistrationState;
import ch.zendevik.core.logging.tracking.EventTracker;

import javax.inject.Inject;

/**
 * Registration step that introduces the registration.
 */
public class RegistrationIntroductionActivity extends AbstractRegistrationActivity {

    /**
     * Shared singleton, set by IntroductionActivityInjector; the steps keep their input in it.
     */
    @Inject
    RegistrationState registrationState;

    @Inject
    EventTracker sessionManager;

    @Override
    public int getTitleResId() {
        return R.string.registration_introduction_title;
    }

    @Override
    public void a(final AppComponent appComponent) {
        appComponent.injectRegistrationIntroductionActivity(this);
    }

    @Override
    public int getCurrentStep() {
        return 0;
    }
}
