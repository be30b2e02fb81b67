package ch.zendevik.android.ui.fin.qs.payment.qrcode;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;
import ch.zendevik.android.ui.fin.qs.pref.account.AccountsManager;
import ch.zendevik.core.events.ErrorReporter;

import javax.inject.Inject;

/**
 * Quick-service screen that lists the accounts a QR code can be made for.
 */
public class QrCodeListAccountsActivity extends AbstractQuickServiceActivity {

    @Inject
    BillRepository billRepository;

    @Inject
    SessionState sessionState;

    @Inject
    LoginManager loginManager;

    @Inject
    AccountsManager accountsManager;

    @Inject
    ErrorReporter errorReporter;

    @Override
    public int h_() {
        return R.layout.quick_service_plain;
    }

    @Override
    public String i() {
        return getString(R.string.qr_code_list_accounts_title);
    }

    @Override
    public FilterOptions k() {
        return C();
    }

    @Override
    public void a(final AppComponent appComponent) {
        appComponent.injectQrCodeListAccountsActivity(this);
    }
}
