/*
 * Benefits screen with three tabs over a ViewPager. setupPager makes an empty OfferSummary, adds
 * the tabs and builds a BenefitPagerAdapter from that summary's redeemable, active and expired
 * lists and its totals, together with offerService and the loader computation. Page swipes update
 * the tab strip, while tab selections go to a native listener. Lifecycle, activity results, menu
 * handling and the remaining helpers are native.
 */
package ch.zendevik.android.ui.benefit;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.service.offers.Offer;
import ch.zendevik.android.service.offers.OfferRepository;
import ch.zendevik.android.service.offers.OfferSummary;
import ch.zendevik.android.service.offers.OfferSynchronizer;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;
import ch.zendevik.core.events.ErrorReporter;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * Schows the available benefit offers.
 *
 */
public class BenefitsActivity extends AbstractQuickServiceActivity implements ActivityMarker {

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    private static final String TAG6 = "BenefitsActivity";

    @Inject
    OfferSynchronizer benefitService;

    /**
     * Field-injected; setupPager passes it to the adapter, so injection must come first or the
     * adapter gets null.
     */
    @Inject
    OfferRepository offerService;

    @Inject
    ErrorReporter analytics;

    /**
     * Set by BenefitsActivity_ViewBinding; setupPager adds tabs to it, so binding must precede
     * setupPager.
     */
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private BenefitPagerAdapter pagerAdapter;

    /**
     * Summary whose lists and totals feed the pager adapter.
     */
    private OfferSummary benefits;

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
    
    private native void a(OfferSummary savedSummary, final String selectedOfferId);
    
    /**
     * Needs the views bound and offerService injected; a second call would add three more tabs and
     * a second set of listeners, since nothing is cleared first.
     */
    private void setupPager() {
        // A fresh, empty summary, so the adapter starts with whatever lists and totals a new
        // OfferSummary holds.
        benefits = new OfferSummary();
        // Three tabs, as many as the offer lists given to the adapter below; m runs once they
        // exist.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        m();
        // With GRAVITY_FILL the tabs share the full bar width in fixed tab mode.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // loader is an instance field set during construction, so it is already non-null whenever
        // this instance method runs.
        pagerAdapter = new BenefitPagerAdapter(benefits.getRedeemableOffers(), benefits.getActiveOffers(), benefits.getExpiredOffers(), this, offerService, loader, benefits.getTotalDiscount(), benefits.getAverageDiscount());
        viewPager.setAdapter(pagerAdapter);
        // Keeps the selected tab and its indicator following page swipes.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    static {
                        System.loadLibrary("mfjava");
                    }

                    @Override
                    public native void onTabSelected(TabLayout.Tab tab);

                    @Override
                    public native void onTabUnselected(TabLayout.Tab tab);

                    @Override
                    public native void onTabReselected(TabLayout.Tab tab);
                }
        );
        // Needs a view with id toolbar in the layout, or setElevation throws NullPointerException;
        // elevation 0 removes its shadow.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setElevation(0);
    }
    
    private native void m();
    
    /**
     * Raw Computation assigned to a typed field; compute takes and returns Object, and the extra a
     * takes a BenefitSelection, all native.
     */
    private com.albedor.android.girders.core.concurrent.listenable.Computation<BenefitSelection, Void> loader = new com.albedor.android.girders.core.concurrent.listenable.Computation() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native Object compute(Object value);

        public native Void a(final BenefitSelection offer);
    };
    
    private native void b(OfferSummary savedSummary, final String selectedOfferId);
    
    private native void a(final String message);

    public native Offer a(final List offers, final int index);

    private native void a(final int category);

    private native void a(final int category, final String id);

    private native void a(final Offer offer, final String id);

    // Accessors used by the inner classes.
    static native BenefitPagerAdapter access$3700(BenefitsActivity activity);

    static native void access$3800(BenefitsActivity activity, int category);

    static native void access$3900(BenefitsActivity activity, OfferSummary savedSummary, String selectedOfferId);

    static native void access$4000(BenefitsActivity activity, OfferSummary savedSummary, String selectedOfferId);

    static native String access$4100();

}
