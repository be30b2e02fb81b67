package ch.zendevik.android.ui.registration;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;

/**
 * Registration step that shows the accounts linked to the registered user.
 */
public class RegistrationAccountsActivity extends AbstractRegistrationActivity {

    @Override
    public int getTitleResId() {
        return R.string.registration_accounts_title;
    }

    @Override
    public void a(final AppComponent appComponent) {
        appComponent.injectRegistrationAccountsActivity(this);
    }

    @Override
    public int getCurrentStep() {
        return 5;
    }
}
