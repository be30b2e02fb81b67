/*
 * Activity that implements EUsersManageView through a(boolean), a(int, Bundle) and g_(). It keeps
 * a navigator, a content fragment, a title view and three flags, and gets a SettingsManager and an
 * EUserService from Dagger via FidoManageEUsersActivityInjector.
 */
package ch.zendevik.android.fido.ui.manage_eusers;

import android.os.Bundle;
import android.widget.TextView;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.common.ScreenNavigator;
import ch.zendevik.android.fido.ui.SettingsManager;
import ch.zendevik.android.fido.ui.helpers.ContentFragment;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

import javax.inject.Inject;

public class FidoManageEUsersActivity extends ZendeVikBaseActivity implements EUsersManageView {

    private ScreenNavigator navigator;
    private boolean loading;
    private boolean visible;
    private ContentFragment contentFragment;
    /**
     * The only flag initialised to true; loading and visible start false by Java default.
     */
    private boolean visible2 = true;
    private TextView titleTextView;

    /**
     * Package-private so FidoManageEUsersActivityInjector can assign it; this field and service
     * are the activity's only injected fields.
     */
    @Inject
    SettingsManager presenter;

    @Inject
    EUserService service;

    // Method bodies are implemented in the native library
    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void a(int requestCode, Bundle resultData);

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native void a(AppComponent component);

    @Override
    public native void a(boolean loading);

    @Override
    public native int b();

    @Override
    protected native void onPostResume();

    @Override
    public native void onBackPressed();

    @Override
    public native void g_();

    @Override
    public native String i();

    @Override
    public native NavigationSection j();

    @Override
    public native FilterOptions k();

    @Override
    protected native void onPause();

}
