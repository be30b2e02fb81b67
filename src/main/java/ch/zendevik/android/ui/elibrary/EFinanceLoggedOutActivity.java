/*
 * Shows the logged-out screen with a login button, an animation and a success header, with both
 * side drawers locked. onCreate inflates the layout and binds views, then branches on intent
 * extras. A switchLogin flag calls efStateMachine.a with null and returns at once. An after-logout
 * flag only reveals the message header; otherwise the header is hidden and efStateMachine.a
 * receives the intent extras. The start helpers, injection binding, resume handling and navigation
 * config are native.
 */
package ch.zendevik.android.ui.elibrary;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.ui.elibrary.component.DrawerLockListener;

import com.airbnb.lottie.LottieAnimationView;

import javax.inject.Inject;

public final class EFinanceLoggedOutActivity extends ELibraryBaseActivity {
    /**
     * Intent extra key read in onCreate; when true, the success header is shown and the state
     * machine call is skipped.
     */
    public static final String INTENT_KEY_IS_AFTER_LOGOUT = "isAfterLogout";
    @Inject
    LoginController2 efStateMachine;
    /**
     * Assigned by ButterKnife.bind through the generated view binding.
     */
    @BindView(R.id.subheader_success_holder)
    LinearLayout messageHeader;
    private LottieAnimationView animationView;

    static {
        System.loadLibrary("mfjava");
    }

    public static native void start(Activity activity);

    public static native void start(Activity activity, Bundle bundle);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.efinance_logged_out_activity);
        // Binding must follow setContentView, because the required header lookup throws if the
        // view is not yet in the hierarchy.
        ButterKnife.bind(this);
        // The animation view is looked up directly rather than bound, so it is not covered by the
        // generated binding.
        animationView = findViewById(R.id.efinance_logged_out_animation);
        ((Button) findViewById(R.id.efinance_logged_out_login_button)).setOnClickListener(new View.OnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onClick(View view);
        });
        // Both side drawers stay locked while logged out
        drawerLayout.addDrawerListener(new DrawerLockListener(drawerLayout, drawerLayout.findViewById(R.id.left_nav_drawer),
                drawerLayout.findViewById(R.id.right_nav_drawer), true, true));
        // switchLogin takes priority: when set, isAfterLogout is never read and the header keeps
        // its layout-defined visibility.
        if (getIntent().getBooleanExtra("switchLogin", false)) {
            efStateMachine.a(this, null);
            return;
        }
        // Example: extras {isAfterLogout=true} show the header and make no state machine call; an
        // intent without extras hides the header and passes null, since getExtras returns null
        // then.
        if (getIntent().getBooleanExtra(INTENT_KEY_IS_AFTER_LOGOUT, false)) {
            messageHeader.setVisibility(View.VISIBLE);
        } else {
            messageHeader.setVisibility(View.GONE);
            efStateMachine.a(this, getIntent().getExtras());
        }
    }

    @Override
    public native void bindActivity(AppComponent appComponent);

    @Override
    protected native void onResume();

    @Override
    public native LoginController2.LoginState getEFStateUi();

    @Override
    public native ELibNavigationConfig getNavigationConfig();
}
