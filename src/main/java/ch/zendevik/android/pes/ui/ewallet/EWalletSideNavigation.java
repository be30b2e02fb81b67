/*
 * Builds the contents of a drawer panel from a given view and reports user actions through the
 * EWalletCallback it receives. The constructor first binds two views with ButterKnife, then calls
 * a(), so a() always runs with layout and loggedInState already set. EWalletFragment creates it in
 * setupNavigation with a SideNavigationListener; the click lambdas, a(int, int) and the public
 * a(boolean) are native.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.zendevik.android.R;

/**
 * This handles the view of the hamburger menu.
 */
public class EWalletSideNavigation {

  private View view;

  @BindView(R.id.ewallet_navigation_drawer_items)
  LinearLayout layout;

  @BindView(R.id.ewallet_logged_in_state)
  TextView loggedInState;

  /**
   * Both final and set once in the constructor, so the panel keeps the same context and callback
   * for its whole life.
   */
  private final Context context;
  private final EWalletCallback callback;

  // The native method implementations are provided by the mfjava library.
  static {
    System.loadLibrary("mfjava");
  }

  EWalletSideNavigation(Context context, View view, EWalletCallback callback) {
    this.context = context;
    this.callback = callback;
    // Looks up EWalletSideNavigation_ViewBinding and fills layout and loggedInState; it must
    // precede a(), or a() would see null views.
    ButterKnife.bind(this, view);
    a();
  }

  private native View a(int item, int resId);

  private native void a();

  private native void a(View view);

  private native void b(View view);

  private native void c(View view);

  private native void d(View view);

  public static native void _lambda$3aaYJwpnypvEMt7J2yIpjxzgw6U(EWalletSideNavigation navigation,
      View view);

  public static native void _lambda$9d2BBm3yqFTidQiTEcVUWrBOd74(EWalletSideNavigation navigation,
      View view);

  public static native void _lambda$DyqWVOEgUKbqs5d0pWCoiRAGIpE(EWalletSideNavigation navigation,
      View view);

  public static native void _lambda$bve_qGRrbCWCBmRpgjbb9aTgVFg(EWalletSideNavigation navigation,
      View view);

  public native void a(boolean isLoggedIn);
}
