/*
 * A butterknife binding for EUserMappingActivity. The constructor looks up eleven views by id in
 * the given source view and writes each straight into the activity's package-private fields. It
 * runs only lookups and assignments, and unbind is native.
 */
package ch.zendevik.android.ui.eusermapping;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;
import ch.zendevik.android.ui.common.ObservableLockableScrollView;
import ch.zendevik.android.ui.common.pulltorefresh.SwipeRefreshLayout;

public class EUserMappingActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the same activity that the constructor filled.
   */
  private EUserMappingActivity target;

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * source must be the root of the already inflated layout, since every lookup searches only
   * beneath it.
   */
  public EUserMappingActivity_ViewBinding(EUserMappingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not of the given class. The quoted field text only feeds that message.
    target.euserTitle = Utils.findRequiredViewAsType(source, R.id.euser_title, "field 'euserTitle'", TextView.class);
    // image, euserSpinner and dropdownArrow are declared as plain View, so they use
    // findRequiredView with no cast.
    target.image = Utils.findRequiredView(source, R.id.euser_image, "field 'image'");
    target.topText = Utils.findRequiredViewAsType(source, R.id.euser_top_text, "field 'topText'", TextView.class);
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.euser_bottom_text, "field 'bottomText'", TextView.class);
    target.euserSpinner = Utils.findRequiredView(source, R.id.select_euser_combo, "field 'euserSpinner'");
    target.spinnerText = Utils.findRequiredViewAsType(source, R.id.euser_spinner_text, "field 'spinnerText'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.euser_button, "field 'button'", Button.class);
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.euser_button_container, "field 'buttonContainer'", ViewGroup.class);
    target.dropdownArrow = Utils.findRequiredView(source, R.id.dropdown_arrow, "field 'dropdownArrow'");
    // The type must be the app's own pull-to-refresh SwipeRefreshLayout, since the activity
    // implements that class's OnRefreshListener.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.euser_mapping_scroll_view, "field 'scrollView'", ObservableLockableScrollView.class);
  }

  @Override
  public native void unbind();
}
