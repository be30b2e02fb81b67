/*
 * Shows the main e-wallet screen: a toolbar with a drawer toggle, a bottom navigation bar and a
 * side drawer built by EWalletSideNavigation. setupNavigation wires the drawer and toolbar
 * together and hands the drawer a SideNavigationListener, so drawer events (loading, error, retry)
 * return to this fragment. A main-thread Handler lets work be posted back to the UI thread.
 * Lifecycle, bundle handling and the wizard callbacks are native code from mfjava.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.login.model.StatusMessage;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.fido.service.FidoRegistrationService;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;
import ch.zendevik.android.pes.ui.PesScreen;
import ch.zendevik.android.pes.ui.ewallet.wizard.WizardCallback;
import ch.zendevik.android.ui.common.fragment.BundleHandler;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import javax.inject.Inject;

public class EWalletFragment extends PesScreen implements WizardCallback, BundleHandler {

  /**
   * The three injected services stay null until bindFragment-time injection has assigned them.
   */
  @Inject
  FidoUserSession loginManager;

  @Inject
  DeviceEligibilityChecker termsHelper;

  @Inject
  FidoRegistrationService fidoService;

  /**
   * Assigned by EWalletFragment_ViewBinding from the inflated layout, not by this class.
   */
  @BindView(R.id.ewallet_toolbar)
  Toolbar toolbar;

  @BindView(R.id.ewallet_toolbar_title)
  TextView toolbarTitle;

  @BindView(R.id.ewallet_drawer_layout)
  DrawerLayout drawerLayout;

  @BindView(R.id.ewallet_bottom_navigation)
  BottomNavigationView bottomNavigationView;

  /**
   * Created in setupNavigation, so it is null until that method has run.
   */
  private EWalletSideNavigation sideNavigation;
  private ActionBarDrawerToggle drawerToggle;
  private Context context;
  private androidx.fragment.app.FragmentManager fragmentManager;
  /**
   * Bound to the main looper, so any Runnable posted to it runs on the UI thread even when it is
   * posted from a background thread.
   */
  private Handler handler = new Handler(Looper.getMainLooper());

  // The native method implementations are provided by the mfjava library.
  static {
    System.loadLibrary("mfjava");
  }

  static native EWalletSideNavigation access$3700(EWalletFragment fragment);

  private void setupNavigation(View rootView) {
    // The rootView passed in is the one EWalletSideNavigation binds its drawer views from, so it
    // must contain the drawer item ids.
    sideNavigation = new EWalletSideNavigation(context, rootView, new SideNavigationListener());

    // Passing the toolbar makes the toggle drive the toolbar's navigation icon; app_name serves as
    // both the open and the close accessibility description.
    drawerToggle =
        new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.app_name,
            R.string.app_name);
    // drawerLayout must already be bound here, since the toggle is registered on it so its icon
    // follows drawer slides, opens and closes.
    drawerLayout.addDrawerListener(drawerToggle);
    // A second listener that overrides only onDrawerStateChanged, so the toggle's own handling is
    // left intact.
    drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public native void onDrawerStateChanged(int newState);
    });
    // syncState comes after enabling the indicator so the icon matches the drawer's current open
    // or closed state right away.
    drawerToggle.setDrawerIndicatorEnabled(true);
    drawerToggle.syncState();
  }

  private native void a(ActionBar actionBar);

  private native void a(PesScreen pesScreen, boolean flag);

  static native void access$3800(EWalletFragment fragment, Bundle bundle);

  static native Handler access$3900(EWalletFragment fragment);

  private native void b(Bundle bundle);

  private native void b(View view);

  private native void b(ActionBar actionBar);

  private native void g();

  private native void h();

  private native void i();

  public static native void _lambda$c1ynXsu2MfLa13nIdIW_VLVQQpY(EWalletFragment fragment, View view);

  public static native void _lambda$oAmj4xYP9_EsJSb0NwXJ5L7Rk2o(EWalletFragment fragment);

  public static native void _lambda$vvAB9Ce2yo5kJZ__cVrqKUiAen8(EWalletFragment fragment);

  @Override
  public native View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

  @Override
  public native String a();

  @Override
  public native void a(Bundle bundle);

  @Override
  public native void onStatusMessage(StatusMessage statusMessage);

  @Override
  public native void onStepResult(EWalletPage walletPage, Bundle data);

  @Override
  public native void bindFragment(AppComponent component);

  public native boolean f();

  @Override
  public native void onAttach(Context context);

  @Override
  public native void onViewCreated(View view, Bundle savedInstanceState);

  /**
   * Inner class, so each instance keeps a reference to the fragment that created it; it is the
   * EWalletCallback the drawer reports loading, error and retry through.
   */
  class SideNavigationListener implements EWalletCallback {
    static {
      System.loadLibrary("mfjava");
    }

    /**
     * The private constructor lets only EWalletFragment create listeners, as setupNavigation does.
     */
    private SideNavigationListener() {}

    private native void e();

    private native void f();

    public static native void _lambda$_k51MAKtcq5Wu3opuzgaot0gU6c(
        EWalletFragment.SideNavigationListener listener);

    @Override
    public native void hideLoading();

    @Override
    public native void onRetry();

    @Override
    public native void showError();

    @Override
    public native void showLoading();
  }
}
