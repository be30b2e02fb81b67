/*
 * Help-section screen on the app's base activity; it overrides the base hooks natively, among them
 * one taking the saved-instance Bundle and one taking the AppComponent, and adds a privacy-policy
 * click handler.
 */
package ch.zendevik.android.ui.help;

import android.os.Bundle;
import android.view.View;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

public class AboutActivity extends ZendeVikBaseActivity {

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native int b();

    @Override
    public native int h_();

    @Override
    public native void a(AppComponent component);

    @Override
    public native String i();

    @Override
    public native NavigationSection j();

    @Override
    public native FilterOptions k();

    /**
     * Public, void and taking one View, which is the signature Android requires for a method named
     * in a layout's onClick attribute.
     */
    public native void onPrivacyPolicyClick(View view);
}
