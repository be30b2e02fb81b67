package ch.zendevik.android.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * ScrollView that can be locked programmatically (by disabling scrolling).
 */
public class LockableScrollView extends NestedScrollView {
  /**
   * The scrolling flag.
   */
  private boolean scrollingEnabled = true;

  /**
   * Create a scolling view.
   *
   * @param context The context
   */
  public LockableScrollView(final Context context) {
    super(context);
  }

  /**
   * Create a scolling view.
   *
   * @param context The context
   * @param attrs   The attributes for the view
   */
  public LockableScrollView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Get the scolling flag: Whether scrolling is enabled.
   *
   * @return True if scrolling is enabled, false otherwise
   */
  public boolean isScrollingEnabled() {
    return this.scrollingEnabled;
  }

  /**
   * Deligate the event when touch with the screen is started.
   *
   * @param ev Motion event.
   * @return True if the event is deligated.
   */
  @Override
  public boolean onInterceptTouchEvent(final MotionEvent ev) {
    // When locked, touches are never intercepted, so children still get them.
    if (!scrollingEnabled) {
      return false;
    }

    return super.onInterceptTouchEvent(ev);
  }

  /**
   * Detect if any touch event, disallow this.
   *
   * @param e MotionEvent.
   * @return True if the event is deligated.
   */
  @Override
  public boolean onTouchEvent(final MotionEvent e) {
    // Check that the action is not a "down" event
    if (e.getAction() != MotionEvent.ACTION_DOWN) {
      return super.onTouchEvent(e);
    }

    // This view is touch-scrollable when enabled
    if (scrollingEnabled) {
      return super.onTouchEvent(e);
    } else {
      // Returns false here, so a down event is not consumed while locked.
      return scrollingEnabled;
    }
  }

  /**
   * Set the scrolling flag: Whether scrolling is enabled.
   *
   * @param enabled True if scrolling is enabled, false otherwise
   */
  public void setScrollingEnabled(final boolean enabled) {
    // Takes effect with the next touch event; the current scroll position is not changed.
    scrollingEnabled = enabled;
  }

}
