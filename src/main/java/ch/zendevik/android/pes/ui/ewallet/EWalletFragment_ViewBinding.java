/*
 * Copies the views of EWalletFragment's layout into its annotated fields. The constructor looks
 * each id up under the source view and assigns the typed result straight into the fragment's
 * package-private fields; unbind is native.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class EWalletFragment_ViewBinding implements Unbinder {

  private EWalletFragment target;

  // The native method implementations are provided by the mfjava library.
  static {
    System.loadLibrary("mfjava");
  }

  public EWalletFragment_ViewBinding(EWalletFragment target, View source) {
    // Kept so unbind can reach the same fragment whose fields were set.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so the layout must contain all four ids with matching types.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ewallet_toolbar,
        "field \'toolbar\'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.ewallet_toolbar_title,
        "field \'toolbarTitle\'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.ewallet_drawer_layout,
        "field \'drawerLayout\'", DrawerLayout.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.ewallet_bottom_navigation,
        "field \'bottomNavigationView\'", BottomNavigationView.class);
  }

  @Override
  public native void unbind();
}
