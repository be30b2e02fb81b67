/*
 * Butterknife view binding for EUserFunctionsActivity. The constructor looks up four required
 * views under source and writes them into the activity's package-private fields; unbind is native.
 */
package ch.zendevik.android.ui.eusermapping;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;
import ch.zendevik.android.ui.common.pulltorefresh.SwipeRefreshLayout;

public class EUserFunctionsActivity_ViewBinding implements Unbinder {
  private EUserFunctionsActivity target;

  static {
    System.loadLibrary("mfjava");
  }

  public EUserFunctionsActivity_ViewBinding(EUserFunctionsActivity target, View source) {
    this.target = target;

    // Lookups run in this order, so the first missing or mistyped id throws IllegalStateException.
    // Fields assigned earlier in the sequence remain set.
    target.tryAgainButtonContainer = Utils.findRequiredViewAsType(source, R.id.euser_try_again_button_container, "field 'tryAgainButtonContainer'", ViewGroup.class);
    target.deleteEuserButtonContainer = Utils.findRequiredViewAsType(source, R.id.euser_delete_button_container, "field 'deleteEuserButtonContainer'", ViewGroup.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.euser_spinner_text, "field 'textView'", TextView.class);
    // The type check uses the app's pulltorefresh.SwipeRefreshLayout. A layout that puts any other
    // view class at swipe_refresh fails here with IllegalStateException.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public native void unbind();
}
