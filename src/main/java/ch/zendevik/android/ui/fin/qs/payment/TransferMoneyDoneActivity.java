/*
 * Screen that reads a Payment2 from its launching intent and gives it to a PhoneCreditPresenter
 * with a true flag and two null strings. It can also attach a click listener with a native body to
 * an extra button. Lifecycle, back, menu and quick-service overrides are native, and Dagger
 * supplies accountRepository.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.tracking.model.Payment2;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;

import javax.inject.Inject;

public class TransferMoneyDoneActivity extends AbstractQuickServiceActivity implements ActivityMarker {

    /**
     * Same presenter type as PhoneCreditDoneActivity. It is not assigned in Java, so it must be
     * set before showPaymentDetails runs.
     */
    private PhoneCreditPresenter presenter;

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
        // Requires extras carrying a Payment2 under this key. Missing extras or a missing key
        // cause NullPointerException, and another Serializable type causes ClassCastException.
        Payment2 payment =
                (Payment2) extras.getSerializable("pfi.transferPaymentDone.extraPayment");

        presenter.a(payment);
        presenter.a(true);
        // The (String) cast selects the String overload of a. An uncast null could also match the
        // overload that takes the payment and be ambiguous.
        presenter.a((String) null);
        presenter.b((String) null);
    }

    private void bindExtraButton() {
        // Assumes the current layout has payment_done_extra_button as a Button. If it is absent,
        // findViewById returns null and setOnClickListener throws.
        Button extraButton = (Button) findViewById(R.id.payment_done_extra_button);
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
