/*
 * Offer detail screen. populateDetails writes the current offer into the layout section by
 * section: title and availability, discount and limit, validity, descriptions, location click,
 * payment rows, logo, status and reserve area. Lifecycle, menu, back handling and reservation are
 * native. onRefresh starts the swipe spinner, calls b(true) and asks OfferRepository for the
 * offer's item with a native FutureCallback. Both Java methods read offer, and populateDetails
 * also reads offerType, without checks, so these must be set before either runs.
 */
package ch.zendevik.android.ui.benefit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.core.MoneyFormat;
import ch.zendevik.android.core.util.DateFormats;
import ch.zendevik.android.core.util.TextFormatter;
import ch.zendevik.android.service.offers.Offer;
import ch.zendevik.android.service.offers.OfferBase;
import ch.zendevik.android.service.offers.OfferItem;
import ch.zendevik.android.service.offers.OfferRepository;
import ch.zendevik.android.service.offers.PaymentMethod;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.ObservableLockableScrollView;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.common.pulltorefresh.SwipeRefreshLayout;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;
import ch.zendevik.android.core.util.ViewBinder;
import ch.zendevik.core.logging.tracking.EventTracker;

import com.google.common.util.concurrent.FutureCallback;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class BenefitOfferDetailActivity extends AbstractQuickServiceActivity implements ActivityMarker, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by BenefitOfferDetailActivity_ViewBinding; onRefresh switches its spinner on, so binding
     * has to happen before any refresh.
     */
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.benefit_detail_scroll_view)
    ObservableLockableScrollView scrollView;

    /**
     * Field-injected; onRefresh calls fetchOfferItem on it, so a refresh before injection throws
     * NullPointerException.
     */
    @Inject
    OfferRepository offerService;

    @Inject
    EventTracker tracker;

    /**
     * Only the value "1" shows the available-offer count and the reserve layout in
     * populateDetails; the value also goes to BenefitFormatter.a for the status check. Null counts
     * as not "1", since the code calls "1".equals(offerType).
     */
    private String offerType;

    /**
     * Offer on screen; populateDetails and onRefresh dereference it without a null check.
     */
    private Offer offer;

    private boolean refreshing = false;

    private boolean reserved;

    // The native methods of this class are implemented in libmfjava.
    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native int b();

    @Override
    public native String i();

    @Override
    public native int h_();

    @Override
    public native FilterOptions k();

    @Override
    public native void a(AppComponent component);

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);
    
    private native void m();

    @Override
    public native void onBackPressed();

    private native void a(OfferBase savedOfferBase, Intent intent);

    // Accessors used by the inner classes.
    static native Offer access$3700(BenefitOfferDetailActivity activity, Offer offer);

    static native void access$3800(BenefitOfferDetailActivity activity, OfferBase savedOfferBase, Intent intent);

    static native boolean access$3900(BenefitOfferDetailActivity activity);

    static native boolean access$4000(BenefitOfferDetailActivity activity, boolean value);

    static native void access$4100(BenefitOfferDetailActivity activity);

    static native Offer access$4200(BenefitOfferDetailActivity activity);

    static native boolean access$4300(BenefitOfferDetailActivity activity);

    static native void access$4400(BenefitOfferDetailActivity activity);
    
    /**
     * Rewrites the detail views from offer; fixed views are overwritten and the payment list is
     * cleared first, so a second call replaces content instead of stacking it.
     */
    private void populateDetails() {
        // A discount type of 0 sets this flag; it goes to MoneyFormat.formatAmount for the
        // discount value and picks label T8314 when true, T8315 otherwise.
        boolean paymentTypePercentage = offer.getDiscountType() == 0;

        //<editor-fold defaultstate="collapsed" desc="Offer Name">
        ((TextView) findViewById(R.id.benefit_detail_title)).setText(offer.getTitle());
        // The count line shows only when offerType is "1" and at most 100 customer offers remain:
        // with 100 it shows, with 101 or any other type it is hidden.
        final TextView offersAvailableTextView = findViewById(R.id.benefit_detail_offers_available);
        //show customer offers as available offers, if there are less or equal 100 offers we should show it
        if(offer.getNumberOfCusOffAvailable() <= 100 && "1".equals(offerType) ) {
            offersAvailableTextView.setVisibility(View.VISIBLE);
            // The literal $numberOfCusOffAvailable$ in the localized text becomes the count, e.g.
            // 42; the dollar signs are escaped because replaceAll reads its pattern as a regex.
            offersAvailableTextView.setText(getString(R.string.T8337).replaceAll("\\$numberOfCusOffAvailable\\$", String.valueOf(offer.getNumberOfCusOffAvailable())));
        }else{
            offersAvailableTextView.setVisibility(View.GONE);
        }
        //</editor-fold>

       
        //<editor-fold defaultstate="collapsed" desc="Discount & Purchase Limit">
        ((TextView) findViewById(R.id.benefit_detail_discount_value)).setText(MoneyFormat.formatAmount(offer.getDiscountValue(), paymentTypePercentage));
        // The limit beside this label is always formatted as a CHF amount; only the label text
        // depends on the percentage flag.
        TextView discountLimitTypeView = findViewById(R.id.benefit_detail_discount_limit_type);
        ((TextView) findViewById(R.id.benefit_detail_discount_limit)).setText(MoneyFormat.formatMoney(new BigDecimal(offer.getDiscountLimit()), "CHF", false, true));
        if (paymentTypePercentage) {
            discountLimitTypeView.setText(getString(R.string.T8314));
        } else {
            discountLimitTypeView.setText(getString(R.string.T8315));
        }
        //</editor-fold>

        //<editor-fold desc="Valid Untill & Days left">
        TextView validUntilTV = findViewById(R.id.benefit_valid_until);
        TextView daysLeftTV = findViewById(R.id.benefit_days_left);
        Date validDate = BenefitFormatter.a(offer.getValidUntil());
        int daysLeft = offer.getNumberOfDaysLeft();
        // At 15 or fewer days, e.g. 15, the until-label gets the date appended and the days-left
        // view shows "15" in red in place of $numberOfDaysLeft$; at 16 or more the label stands
        // alone and the days-left view shows the date in black.
        if (daysLeft <= 15) {
            validUntilTV.setText(getString(R.string.T8311) + ' ' + DateFormats.a(validDate));
            daysLeftTV.setTextColor(getResources().getColor(R.color.pf_red));
            daysLeftTV.setText(getString(R.string.T8312).replaceAll("\\$numberOfDaysLeft\\$", String.valueOf(daysLeft)));
        } else {
            validUntilTV.setText(getString(R.string.T8311));
            daysLeftTV.setTextColor(getResources().getColor(R.color.pf_black));
            daysLeftTV.setText(DateFormats.a(validDate));
        }
        BenefitFormatter.a(validUntilTV, daysLeftTV);
        //</editor-fold>
       
        //<editor-fold desc="Description">
        m();
        // A view keeps a single click listener, so each call replaces the one set by the previous
        // call.
        findViewById(R.id.benefit_detail_section_more_info).setOnClickListener(new View.OnClickListener() {
                    static {
                        System.loadLibrary("mfjava");
                    }

                    @Override
                    public native void onClick(View view);
                }
        );
        ((TextView) findViewById(R.id.benefit_detail_description)).setText(TextFormatter.g(offer.getOfferDescription()));
        ((TextView) findViewById(R.id.benefit_detail_extra_description)).setText(TextFormatter.g(offer.getOfferExtraDescription()));
        // TextUtils.isEmpty treats null and "" alike, so the extra section is hidden in both cases
        // even though its TextView was filled just above.
        findViewById(R.id.benefit_detail_section_extra_description).setVisibility(TextUtils.isEmpty(offer.getOfferExtraDescription()) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.benefit_detail_customer_offer_code)).setText(offer.getCustomerOfferCode());
       
        //</editor-fold>

        //<editor-fold desc="Shop Location">
        findViewById(R.id.benefit_detail_section_location).setOnClickListener(new View.OnClickListener() {
                static {
                    System.loadLibrary("mfjava");
                }

                @Override
                public native void onClick(View view);
            });
        //</editor-fold>

        //<editor-fold desc="Payment list">
        ViewGroup paymentListLayout = findViewById(R.id.benefit_detail_payment_list);
        // Without this, each repeated call would append another copy of every payment row.
        paymentListLayout.removeAllViews();
        // The raw list is cast to List<PaymentMethod>, so each element must be a PaymentMethod or
        // the loop throws ClassCastException.
        for (PaymentMethod paymentMethod : (List<PaymentMethod>) offer.getPaymentMethods()) {
            View paymentView = getLayoutInflater().inflate(R.layout.benefit_offer_detail_payment, null);
            ((TextView) paymentView.findViewById(R.id.benefit_detail_payment_description)).setText(BenefitFormatter.a(paymentMethod.getId()));
            // Payment id 1 selects benefit_buy_in_shop; any other id, e.g. 2, selects
            // benefit_buy_online.
            int paymentImageViewId = paymentMethod.getId() == 1 ? R.drawable.benefit_buy_in_shop : R.drawable.benefit_buy_online;
            ((ImageView) paymentView.findViewById(R.id.benefit_detail_payment_image)).setImageResource(paymentImageViewId);
            paymentListLayout.addView(paymentView);
        }
        ViewBinder.bind(paymentListLayout);
        //</editor-fold>

        //<editor-fold desc="Image">
        byte[] imageBytes = Base64.decode(offer.getLogoImage(), Base64.DEFAULT);
        // Base64.decode throws IllegalArgumentException on malformed text, and decodeByteArray
        // returns null for unreadable bytes, leaving the ImageView without a bitmap.
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        ((ImageView) findViewById(R.id.benefit_detail_image)).setImageBitmap(bitmap);
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Status">
        final TextView status = findViewById(R.id.benefit_detail_status);
        // The boolean from BenefitFormatter.a, given offerType and the offer's state, alone
        // decides visibility; the state is then looked up again for its string resource.
        if (BenefitFormatter.a(offerType, BenefitState.fromStateCode(offer.getState()))) {
            status.setVisibility(View.VISIBLE);
            status.setText(BenefitState.fromStateCode(offer.getState()).getStringRes());
        } else {
            status.setVisibility(View.GONE);
        }
        //</editor-fold>

        findViewById(R.id.benefit_detail_reserve_layout).setVisibility("1".equals(offerType) ? View.VISIBLE : View.GONE);
    }

    public native void onReserveOffer(View view);


    /**
     * Returns as soon as the request is made; this method never switches the spinner off again.
     */
    @Override
    public void onRefresh() {
        swipeLayout.setRefreshing(true);
        b(true);
        // The OID is passed as text, e.g. 1234 becomes "1234".
        offerService.fetchOfferItem(String.valueOf(offer.getOfferOID()), new FutureCallback() {
            static {
                System.loadLibrary("mfjava");
            }

            public native void a(OfferItem item);

            @Override
            public native void onFailure(Throwable throwable);

            @Override
            public native void onSuccess(Object result);
        });
    }
}
