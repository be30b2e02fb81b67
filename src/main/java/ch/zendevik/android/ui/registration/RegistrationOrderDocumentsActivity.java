package ch.zendevik.android.ui.registration;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;

/**
 * Registration step that orders the registration documents.
 */
public class RegistrationOrderDocumentsActivity extends AbstractRegistrationActivity {

    @Override
    public int getTitleResId() {
        return R.string.registration_order_documents_title;
    }

    @Override
    public void a(final AppComponent appComponent) {
        appComponent.injectRegistrationOrderDocumentsActivity(this);
    }

    @Override
    public int getCurrentStep() {
        return 8;
    }
}
