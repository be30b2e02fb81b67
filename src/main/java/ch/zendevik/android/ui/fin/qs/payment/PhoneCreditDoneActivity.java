/*
 * Screen that reads a BillPayment from its launching intent and passes it, together with values
 * drawn from it, to a PhoneCreditPresenter. It can also attach a click listener with a native body
 * to an extra button. Lifecycle, back, menu and quick-service overrides are native, and Dagger
 * supplies accountRepository.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.tracking.model.BillPayment;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;

import javax.inject.Inject;

public class PhoneCreditDoneActivity extends AbstractQuickServiceActivity implements ActivityMarker {

    /**
     * Not assigned in Java. It must be set before showPaymentDetails runs, or the first presenter
     * call throws NullPointerException.
     */
    private PhoneCreditPresenter presenter;

    @BindView(R.id.footnote_text)
    TextView footnoteText;

    @Inject
    PaymentLoader accountRepository;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native void u();

    @Override
    public native void a(AppComponent component);

    @Override
    public native int b();

    private void showPaymentDetails() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Requires extras carrying a BillPayment under this key. Missing extras or a missing key
        // lead to NullPointerException, and any other Serializable type causes ClassCastException.
        BillPayment payment =
                (BillPayment) extras.getSerializable("pfi.phonePaymentDone.extraPayment");

        // Passes, in order: the payment, false, payment.d() and String.valueOf(payment.e()).
        // TransferMoneyDoneActivity passes true and two nulls instead.
        presenter.a(payment);
        presenter.a(false);
        presenter.a(payment.d());
        presenter.b(String.valueOf(payment.e()));
    }

    private void bindExtraButton() {
        // Assumes the current layout has payment_done_extra_button as a Button. If the id is
        // absent, findViewById returns null and the next line throws.
        Button extraButton = (Button) findViewById(R.id.payment_done_extra_button);
        // Each call attaches a new anonymous listener and replaces any earlier one on the button;
        // its onClick is native.
        extraButton.setOnClickListener(new View.OnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onClick(View view);
        });
    }

    @Override
    public native FilterOptions k();

    @Override
    public native int h_();

    @Override
    public native String i();

    @Override
    public native void onBackPressed();

    public native void onBackToFastServiceClick(View view);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);
}
