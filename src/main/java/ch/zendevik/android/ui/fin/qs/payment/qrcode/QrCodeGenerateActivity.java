package ch.zendevik.android.ui.fin.qs.payment.qrcode;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;

import javax.inject.Inject;

/**
 * Quick-service screen that generates a payment QR code.
 */
public class QrCodeGenerateActivity extends AbstractQuickServiceActivity {

    @Inject
    BillRepository billRepository;

    @Inject
    LoginManager loginManager;

    @Inject
    BankingService bankingService;

    @Override
    public int h_() {
        return R.layout.quick_service_plain;
    }

    @Override
    public String i() {
        return getString(R.string.qr_code_generate_title);
    }

    @Override
    public FilterOptions k() {
        return C();
    }

    @Override
    public void a(final AppComponent appComponent) {
        appComponent.injectQrCodeGenerateActivity(this);
    }
}
