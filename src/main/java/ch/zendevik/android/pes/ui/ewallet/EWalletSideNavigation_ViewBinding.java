/*
 * Copies the two drawer views under the source view into EWalletSideNavigation's fields; unbind is
 * native.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class EWalletSideNavigation_ViewBinding implements Unbinder {

  private EWalletSideNavigation target;

  // The native method implementations are provided by the mfjava library.
  static {
    System.loadLibrary("mfjava");
  }

  public EWalletSideNavigation_ViewBinding(EWalletSideNavigation target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if either id is missing or has another view
    // type.
    target.loggedInState = Utils.findRequiredViewAsType(source, R.id.ewallet_logged_in_state,
        "field \'loggedInState\'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.ewallet_navigation_drawer_items,
        "field \'layout\'", LinearLayout.class);
  }

  @Override
  public native void unbind();
}
