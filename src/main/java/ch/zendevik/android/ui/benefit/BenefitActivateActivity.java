/*
 * Every method declared in this quick-service activity is native, including the overrides of
 * AbstractQuickServiceActivity and the public onBenefitActivate, which takes a View so it has the
 * shape of a click handler. Its one field is the injected LoginController2.
 */
package ch.zendevik.android.ui.benefit;

import android.view.View;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;

import javax.inject.Inject;

/**
 * Activates the benefit service for the user.
 *
 */
public class BenefitActivateActivity extends AbstractQuickServiceActivity implements ActivityMarker {

    /**
     * Package-visible for Dagger field injection; null until injection has run.
     */
    @Inject
    LoginController2 service;

    // The native methods of this class are implemented in libmfjava.
    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native FilterOptions k();

    @Override
    public native int h_();

    @Override
    public native String i();

    @Override
    public native int b();

    @Override
    public native void a(AppComponent component);
    
    public native void onBenefitActivate(final View activateView);
}
