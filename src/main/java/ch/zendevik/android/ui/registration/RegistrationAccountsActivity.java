package ch.zendevik.android.ui.registration;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.common.activity.NavigationSection;

/**
 * Registration step that shows the accounts linked to the registered user.
 */
public class RegistrationAccountsActivity extends AbstractRegistrationActivity {

    @Override
    public int h_() {
        return R.layout.registration_step;
    }

    @Override
    public int getTitleResId() {
        return R.string.registration_accounts_title;
    }

    @Override
    public NavigationSection j() {
        return NavigationSection.FAST_SERVICE;
    }

    @Override
    public void a(final AppComponent appComponent) {
        appComponent.injectRegistrationAccountsActivity(this);
    }

    @Override
    public int getCurrentStep() {
        return 5;
    }

    @Override
    public int getFlowType() {
        return FLOW_REGISTRATION;
    }

    @Override
    public int getStepCount() {
        return STEP_COUNT;
    }
}
