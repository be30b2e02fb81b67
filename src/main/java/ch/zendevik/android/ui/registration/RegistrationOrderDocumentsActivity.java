package ch.zendevik.android.ui.registration;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.common.activity.NavigationSection;

/**
 * Registration step that orders the registration documents.
 */
public class RegistrationOrderDocumentsActivity extends AbstractRegistrationActivity {

    @Override
    public int h_() {
        return R.layout.registration_step;
    }

    @Override
    public int getTitleResId() {
        return R.string.registration_order_documents_title;
    }

    @Override
    public NavigationSection j() {
        return NavigationSection.FAST_SERVICE;
    }

    @Override
    public void a(final AppComponent appComponent) {
        appComponent.injectRegistrationOrderDocumentsActivity(this);
    }

    @Override
    public int getCurrentStep() {
        return 8;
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
