/*
 * Review screen for one selected voucher payment. fillReview copies values from selectedVoucher
 * into the PhoneCreditPresenter, and updateRedeemButton shows the redeem button only for a
 * redeemable voucher. Both read selectedVoucher without a null check, and fillReview also needs
 * reviewPresenter, so those fields have to be set before either runs. onRedeemVoucher and
 * onContinueToFastService are public View handlers with native bodies.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.tracking.model.ServicePayment;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;
import ch.zendevik.android.ui.fin.qs.payment.PhoneCreditPresenter;

import javax.inject.Inject;

public class VoucherReviewActivity extends AbstractQuickServiceActivity implements ActivityMarker {

    @Inject
    PaymentLoader voucherRepository;

    private PhoneCreditPresenter reviewPresenter;
    private ServicePayment selectedVoucher;

    @BindView(R.id.payment_review_redeem_voucher)
    Button redeemVoucherButton;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden button also gives up its layout space.
     */
    private void updateRedeemButton() {

        if (selectedVoucher.isRedeemable()) {

            redeemVoucherButton.setVisibility(View.VISIBLE);
        } else {

            redeemVoucherButton.setVisibility(View.GONE);
        }
    }

    /**
     * Feeds the presenter in this order: the voucher itself, then false, then f, then the j value
     * as text, then the redeemable flag.
     */
    private void fillReview() {

        reviewPresenter.a(selectedVoucher);

        reviewPresenter.a(false);

        reviewPresenter.a(selectedVoucher.f());
        // String.valueOf turns any value into text, and a null object into the text null, so the
        // return type of j needs no special handling here.
        reviewPresenter.b(String.valueOf(selectedVoucher.j()));
        // The same isRedeemable value drives updateRedeemButton, so the presenter and the button
        // agree for a given voucher.
        reviewPresenter.b(selectedVoucher.isRedeemable());
    }

    private native void m();

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native void a(AppComponent component);

    @Override
    public native int b();

    @Override
    public native int h_();

    @Override
    public native String i();

    @Override
    public native FilterOptions k();

    @Override
    public native void onBackPressed();

    public native void onContinueToFastService(View sender);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    public native void onRedeemVoucher(View sender);

    @Override
    public native void u();
}
