/*
 * Activity that presents a content config flow and serves as the WCMSFragment listener, receiving
 * the continue and cancel callbacks. Intent creation, fragment display, back handling, finish and
 * onCreate all run in native code. The static access methods take the activity as an argument and
 * return its fragment manager, config, container or title view.
 */
package ch.zendevik.android.tnc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ch.zendevik.core.ExceptionSafeActivity;
import ch.zendevik.core.logging.tracking.EventTracker;

import javax.inject.Inject;

public class WCMSActivity extends ExceptionSafeActivity implements WCMSFragment.Listener {

    private static final String TAG = "WCMSActivity";
    private TextView titleView;
    /**
     * Filled by WCMSActivityMembersInjector, so it holds a tracker only after injection has run.
     */
    @Inject
    EventTracker presenter;
    private WCMSContentConfig config;
    private LinearLayout container;
    private FragmentManager fragmentManager;

    static {
        System.loadLibrary("mfjava");
    }

    public static native Intent createIntent(Context context, WCMSContentConfig config);

    static native FragmentManager access$3700(WCMSActivity p0);

    private native void showFragment(Fragment fragment, boolean addToBackStack);

    static native WCMSContentConfig access$3800(WCMSActivity p0);

    static native LinearLayout access$3900(WCMSActivity p0);

    static native TextView access$4000(WCMSActivity p0);

    @Override
    public native void onContinue();

    @Override
    public native void onCancel();

    @Override
    public native void finish();

    @Override
    public native void onBackPressed();

    @Override
    public native void onCreate(Bundle savedInstanceState);
}
