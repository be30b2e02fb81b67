/*
 * Activity on the quick-service base, also marked with ActivityMarker, whose whole behaviour lives
 * in native methods. These cover base-class overrides, the back key, options-menu items and two
 * public handlers that take a View.
 */
package ch.zendevik.android.ui.eusermapping;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;

public class EUserDeletedActivity extends AbstractQuickServiceActivity implements ActivityMarker {

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void a(final Bundle savedInstanceState);

    @Override
    public native void a(final AppComponent appComponent);

    @Override
    public native int b();

    @Override
    public native int h_();

    @Override
    public native String i();

    @Override
    public native FilterOptions k();

    /**
     * Has the public void (View) shape that android:onClick requires. If a layout names this
     * method, renaming it or changing its parameter breaks that runtime lookup.
     */
    public native void onNewMappingClick(final View view);

    /**
     * Same public void (View) requirement as onNewMappingClick.
     */
    public native void onBackToFastServiceClick(final View view);

    @Override
    public native void onBackPressed();

    @Override
    public native boolean onOptionsItemSelected(final MenuItem item);
}
