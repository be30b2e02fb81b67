package ch.zendevik.android.ui.registration;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.registration.flow.RegistrationState;
import ch.zendevik.core.logging.tracking.EventTracker;

import javax.inject.Inject;

/**
 * Registration step that confirms the completed registration.
 */
public class RegistrationCompleteScreenActivity extends AbstractRegistrationActivity {

    /**
     * Shared singleton, set by CompleteScreenActivityInjector; the steps keep their input in it.
     */
    @Inject
    RegistrationState registrationState;

    @Inject
    EventTracker sessionManager;

    @Override
    public int getTitleResId() {
        return R.string.registration_complete_screen_title;
    }

    @Override
    public void a(final AppComponent appComponent) {
        appComponent.injectRegistrationCompleteScreenActivity(this);
    }

    @Override
    public int getCurrentStep() {
        return 9;
    }
}
