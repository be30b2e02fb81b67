package ch.zendevik.android.ui.fin.qs.payment.history;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;

/**
 * Quick-service screen of the payments made.
 */
public class PaymentsHistoryActivity extends AbstractQuickServiceActivity {

    @Override
    public int h_() {
        return R.layout.quick_service_plain;
    }

    @Override
    public String i() {
        return getString(R.string.payments_history_title);
    }

    @Override
    public FilterOptions k() {
        return C();
    }

    @Override
    public void a(final AppComponent appComponent) {
        appComponent.injectPaymentsHistoryActivity(this);
    }
}
