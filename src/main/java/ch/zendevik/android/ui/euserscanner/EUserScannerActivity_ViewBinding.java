/*
 * ButterKnife view binding for EUserScannerActivity: the constructor resolves six views by id
 * under the source view and assigns them to the target's package-private fields, and unbind is
 * native.
 */
package ch.zendevik.android.ui.euserscanner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class EUserScannerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields the constructor filled.
   */
  private EUserScannerActivity target;

  static {
    System.loadLibrary("mfjava");
  }

  public EUserScannerActivity_ViewBinding(EUserScannerActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing, and the AsType lookups also throw if the view has
    // the wrong class. closeButton uses plain findRequiredView because its field is a View, so no
    // class check applies. A layout missing any of these ids fails here.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.stepsHolder = Utils.findRequiredViewAsType(source, R.id.steps_holder, "field 'stepsHolder'", ViewGroup.class);
    target.closeButton = Utils.findRequiredView(source, R.id.help_close_button, "field 'closeButton'");
    target.topActionView = Utils.findRequiredViewAsType(source, R.id.top_action_layout, "field 'topActionView'", FrameLayout.class);
    target.helpView = Utils.findRequiredViewAsType(source, R.id.help_layout, "field 'helpView'", RelativeLayout.class);
    target.scannerBox = Utils.findRequiredViewAsType(source, R.id.scanner_box_layout, "field 'scannerBox'", LinearLayout.class);
  }

  @Override
  public native void unbind();
}
