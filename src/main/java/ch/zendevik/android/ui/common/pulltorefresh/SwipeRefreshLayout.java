package ch.zendevik.android.ui.common.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh layout, the one its layouts name for the swipe_refresh views.
 */
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

  /**
   * Create a pull-to-refresh layout.
   *
   * @param context The context
   */
  public SwipeRefreshLayout(final Context context) {
    super(context);
  }

  /**
   * Create a pull-to-refresh layout.
   *
   * @param context The context
   * @param attrs   The attributes for the view
   */
  public SwipeRefreshLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }
}
