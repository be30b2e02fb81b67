/*
 * Hosts the eWallet wizard as a ZendeVikBaseActivity; onCreate is native, as are the static method
 * taking a Context and returning an Intent and the base-class overrides returning an int, a
 * String, a NavigationSection and FilterOptions. The mfjava library loads when the class
 * initializes, before any of them can run.
 */
package ch.zendevik.android.pes.ui.ewallet.wizard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

/**
 * Wizard screen of the eWallet.
 */
public class EWalletWizardActivity extends ZendeVikBaseActivity {

    static {
        System.loadLibrary("mfjava");
    }

    public static native Intent a(Context context);

    @Override
    public native void a(AppComponent component);

    @Override
    public native int b();

    @Override
    public native String i();

    @Override
    public native NavigationSection j();

    @Override
    public native FilterOptions k();

    @Override
    public native void onCreate(Bundle savedInstanceState);

}
