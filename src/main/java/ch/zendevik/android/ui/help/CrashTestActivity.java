/*
 * Test screen on the base activity with three public View handlers named after exception types,
 * all native, alongside the base-class hooks.
 */
package ch.zendevik.android.ui.help;

import android.view.View;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

public class CrashTestActivity extends ZendeVikBaseActivity {
    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native int b();

    @Override
    public native void a(AppComponent component);

    @Override
    public native int h_();

    @Override
    public native String i();

    @Override
    public native NavigationSection j();

    @Override
    public native FilterOptions k();

    /**
     * Each handler is public, void and takes one View, the form a layout onClick attribute needs.
     */
    public native void onNullPointerException(View unused);

    public native void onArrayIndexOutOfBoundsException(View unused);

    public native void onRuntimeException(View unused);
}
