/*
 * Installs the Activity's toolbar and drawer toggle, and keeps references to the drawer, a bottom
 * bar, a navigation view and three label/progress-bar pairs. The constructor stores the Activity
 * and the payment, bill and login collaborators, then has the app component inject the four
 * @Inject fields. initToolbar is the only non-native setup step; navigation, badges, loading state
 * and content setup run in the mfjava library. BottomNavListener, LayoutListener,
 * DrawerNavigationTask, ServiceCallback and StatusCallback each hold a reference back to one
 * instance.
 */
package ch.zendevik.android.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import ch.zendevik.android.App;
import ch.zendevik.android.R;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.core.ActivityDelegate;
import ch.zendevik.core.events.ErrorReporter;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import javax.inject.Inject;

public class DrawerNavigation extends ActivityDelegate {

    private static final String TAG = "g";

    @Inject
    ErrorReporter errorReporter;

    @Inject
    SessionState sessionState;

    @Inject
    LoginController2 loginController;

    @Inject
    FidoUserSession fidoUserSession;

    private ActionBarDrawerToggle drawerToggle;

    private Toolbar toolbar;

    private TextView toolbarTitle;

    private DrawerLayout drawerLayout;

    private TextView firstLabel;

    private TextView secondLabel;

    private TextView thirdLabel;

    private ProgressBar firstProgress;

    private ProgressBar secondProgress;

    private ProgressBar thirdProgress;

    private BottomNavigationView bottomNavigation;

    private NavigationView navigationView;

    private View.OnClickListener clickListener;

    private boolean refreshing;

    /**
     * Field initializers run after super() returns and before the constructor body, so both
     * listeners exist before the collaborators are stored.
     */
    private NavigationView.OnNavigationItemSelectedListener drawerItemListener = new NavigationView.OnNavigationItemSelectedListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native boolean onNavigationItemSelected(MenuItem item);
    };

    private NavigationView.OnNavigationItemSelectedListener navigationItemListener = new NavigationView.OnNavigationItemSelectedListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native boolean onNavigationItemSelected(MenuItem item);
    };

    private PaymentLoader paymentLoader;

    private BillRepository billRepository;

    private LoginManager loginManager;

    /**
     * The same Activity handed to super(); initToolbar casts it to AppCompatActivity, so passing
     * any other kind of Activity makes that cast throw ClassCastException.
     */
    private Activity activity;

    // The native method implementations are provided by the mfjava library.
    static {
        System.loadLibrary("mfjava");
    }

    public DrawerNavigation(Activity activity, PaymentLoader paymentLoader, BillRepository billRepository, LoginManager loginManager) {
        super(activity);
        this.paymentLoader = paymentLoader;
        this.billRepository = billRepository;
        this.loginManager = loginManager;
        this.activity = activity;
        // Runs last, so the @Inject fields are still null during super() and the assignments
        // above.
        App.getInstance().getAppComponent().injectDrawerNavigation(this);
    }

    private native void navigateTo(int selectedItemId, int sectionId);

    private native void onViewClicked(View view);

    private native void setLoading(boolean isLoading, int stringId);

    private native boolean selectSection(NavigationSection section);

    private native void showBadge(boolean visible, int menuItemId);

    private native int getContentLayoutId();

    private native void setupContent();

    private native void setupBottomNavigation();

    private void initToolbar() {
        AppCompatActivity activity = (AppCompatActivity) this.activity;
        toolbarTitle = activity.findViewById(R.id.toolbar_title);
        toolbar = activity.findViewById(R.id.toolbar);
        // getFilterOptions must not return null here. When the cancelled flag is set, the toolbar
        // is hidden with GONE, yet it is still installed as the support action bar below.
        if (getFilterOptions().isShowCancelled()) {
            toolbar.setVisibility(View.GONE);
        }

        drawerLayout = activity.findViewById(R.id.drawer_layout);
        // Must come before getSupportActionBar, whose result the home-as-up and title settings
        // depend on; a null bar just skips them.
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Passing the toolbar lets the toggle drive its navigation icon; app_name serves as both
        // the open and the close accessibility description.
        drawerToggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar,
                R.string.app_name, R.string.app_name) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onDrawerStateChanged(int newState);
        };
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The toggle is a DrawerListener; without this registration its icon would not follow the
        // drawer as it opens and closes.
        drawerLayout.addDrawerListener(drawerToggle);
        // ActionBarDrawerToggle forwards navigation-icon clicks here only while its drawer
        // indicator is disabled; the indicator is enabled just below, so taps then toggle the
        // drawer.
        drawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onClick(View v);
        });

        drawerToggle.setDrawerIndicatorEnabled(true);
        // Called last so the indicator matches the drawer's current open or closed state with
        // every setting above in place.
        drawerToggle.syncState();
    }

    private native void setupNavigationView();

    private native FilterOptions getFilterOptions();

    private native void setupClickListener();

    private native void navigateBack();

    private native Intent buildIntent();

    @Override
    public native void a();

    @Override
    public native void a(Bundle savedInstanceState);

    public native void setClickListener(View.OnClickListener listener);

    public native void updateBadges();

    @Override
    public native void b(Bundle outState);

    public native void b();

    protected native String getScreenTitle();

    protected native void refreshContent();

    protected native NavigationSection getNavigationSection();
}
