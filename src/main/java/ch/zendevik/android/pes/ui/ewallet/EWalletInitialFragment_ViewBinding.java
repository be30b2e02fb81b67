/*
 * Copies six views of EWalletInitialFragment's layout into its annotated fields, looking each id
 * up under the source view; unbind is native.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class EWalletInitialFragment_ViewBinding implements Unbinder {

  private EWalletInitialFragment target;

  // The native method implementations are provided by the mfjava library.
  static {
    System.loadLibrary("mfjava");
  }

  public EWalletInitialFragment_ViewBinding(EWalletInitialFragment target, View source) {
    // Kept so unbind can reach the same fragment whose fields were set.
    this.target = target;

    // Each typed lookup throws IllegalStateException naming the field when the id is absent or the
    // view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ewallet_toolbar,
        "field \'toolbar\'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.ewallet_toolbar_title,
        "field \'toolbarTitle\'", TextView.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.ewallet_bottom_navigation,
        "field \'bottomNavigationView\'", BottomNavigationView.class);
    target.createEWallet = Utils.findRequiredViewAsType(source, R.id.ewallet_initial_fragment_create,
        "field \'createEWallet\'", Button.class);
    // The untyped lookup matches errorView's plain View type; it still throws when the id is
    // missing.
    target.errorView = Utils.findRequiredView(source, R.id.ewallet_initial_fragment_error_view,
        "field \'errorView\'");
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_tv,
        "field \'errorTextView\'", TextView.class);
  }

  @Override
  public native void unbind();
}
