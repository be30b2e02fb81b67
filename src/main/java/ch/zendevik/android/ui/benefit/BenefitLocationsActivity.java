package ch.zendevik.android.ui.benefit;

import android.os.Bundle;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.service.offers.MerchantLocation;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;

/**
 * Shows the potential locations an offer can be used at.
 *
 */
public class BenefitLocationsActivity extends AbstractQuickServiceActivity implements ActivityMarker {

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

    /**
     * This overload receives the saved instance state Bundle.
     */
    @Override
    public native void a(Bundle savedInstanceState);
    
    /**
     * Both private overloads take a MerchantLocation and return a String; they are only callable
     * from this class.
     */
    private native String a(final MerchantLocation location);
    
    private native String b(final MerchantLocation location);
}
