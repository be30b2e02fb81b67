package ch.zendevik.android.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A custom {@link LockableScrollView} that takes an additional {@link OnScrollListener} to listen to user-events of this view.
 */
public class ObservableLockableScrollView extends LockableScrollView {
    /**
     * The scroll-listener.
     */
    private OnScrollListener scrollListener;

    /**
     * Creates a new {@link LockableScrollView}.
     *
     * @param context the context
     * @param attrs   the attributes
     */
    public ObservableLockableScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates a new {@link LockableScrollView}.
     *
     * @param context  the context
     * @param attrs    the attributes
     * @param defStyle the style definition
     */
    public ObservableLockableScrollView(final Context context, final AttributeSet attrs, final int defStyle) {
        // The context and attributes are passed on here.
        super(context, attrs);
    }

    /**
     * Deligate the event when touch with the screen is started.
     *
     * @param ev Motion event.
     * @return True if the event is deligated.
     */
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // When locked, touches are never intercepted and children keep them.
        if (isScrollingEnabled()) {
            return super.onInterceptTouchEvent(ev);
        }

        return false;
    }

    /**
     * @see android.view.View#onScrollChanged(int, int, int, int)
     */
    @Override
    protected void onScrollChanged(final int x, final int y, final int oldX, final int oldY) {
        // Super runs first so the view has its new position before the listener is notified.
        super.onScrollChanged(x, y, oldX, oldY);

        // Without a listener, scroll changes are not reported.
        if (scrollListener != null) {
            scrollListener.onScrolled(this, x, y, oldX, oldY);
        }
    }

    /**
     * Detect if any touch event, disallow this.
     *
     * @param e MotionEvent.
     * @return True if the event is deligated.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent e) {
        // Unlike the parent class, every event is refused while locked, not only the down event.
        if (isScrollingEnabled()) {
            return super.onTouchEvent(e);
        }

        return false;
    }

    /**
     * Sets an instance of {@link OnScrollListener} to notify when the scroll-position changes.
     *
     * @param scrollView the scroll-view
     */
    public void setScrollViewListener(final OnScrollListener scrollView) {
        // Replaces any earlier listener; null stops notifications.
        this.scrollListener = scrollView;
    }

    /**
     * A scroll-listener that listens for scroll-changes of an {@link ObservableLockableScrollView}.
     */
    public interface OnScrollListener {
        /**
         * Callback-method that is invoked when the scroll-position of an {@link ObservableLockableScrollView} changed.
         *
         * @param scrollView the scroll-view that changed the scroll-position
         * @param x          the x-position
         * @param y          the y-position
         * @param oldX       the old x-position
         * @param oldY       the old y-position
         */
        void onScrolled(final ObservableLockableScrollView scrollView, final int x, final int y, final int oldX, final int oldY);
    }
}
