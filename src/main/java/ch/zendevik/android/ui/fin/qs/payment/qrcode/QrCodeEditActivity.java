package ch.zendevik.android.ui.fin.qs.payment.qrcode;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;
import ch.zendevik.core.events.ErrorReporter;

import javax.inject.Inject;

/**
 * Quick-service screen that edits a QR bill.
 */
public class QrCodeEditActivity extends AbstractQuickServiceActivity {

    @Inject
    BillRepository billRepository;

    @Inject
    ErrorReporter errorReporter;

    @Override
    public int h_() {
        return R.layout.quick_service_plain;
    }

    @Override
    public String i() {
        return getString(R.string.qr_code_edit_title);
    }

    @Override
    public FilterOptions k() {
        return C();
    }

    @Override
    public void a(final AppComponent appComponent) {
        appComponent.injectQrCodeEditActivity(this);
    }
}
