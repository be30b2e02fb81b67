/*
 * Terms screen built on ZendeVikBaseActivity: it binds one view, providerConditions, and holds a
 * single click listener for links; the private a(View, String, int, OnClickListener) takes a root
 * view, a link string, an int and such a listener. The lifecycle and configuration overrides, from
 * a(Bundle) to k(), are native.
 */
package ch.zendevik.android.ui.fin.qs;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

public class TosAccessibleFromFastserviceActivity extends ZendeVikBaseActivity implements ActivityMarker{

    @BindView(R.id.tos_provider_conditions)
    View providerConditions;

    /**
     * An instance field initialiser, so the listener exists as soon as the activity object is
     * constructed, before any lifecycle callback runs.
     */
    private View.OnClickListener linkListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View v);
    };

    static {
        System.loadLibrary("mfjava");
    }

    private native void a(View root, String link, int target, View.OnClickListener listener);

    @Override
    public native void a(Bundle bundle);

    @Override
    public native void a(AppComponent appComponent);

    @Override
    public native int b();

    @Override
    public native String i();

    @Override
    public native NavigationSection j();

    @Override
    public native FilterOptions k();

}
