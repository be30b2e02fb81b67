package ch.zendevik.android.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The scroll view of the fast-service dashboard: it reports each scroll to its listener, and while
 * locked it neither scrolls on touch nor takes touches from its rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ObservableLockableScrollViewTest {

    private ObservableLockableScrollView scrollView;

    @Before
    public void setUp() {
        scrollView = new ObservableLockableScrollView(RuntimeEnvironment.getApplication(), null);
        View content = new View(RuntimeEnvironment.getApplication());
        content.setMinimumHeight(1000);
        scrollView.addView(content, new ViewGroup.LayoutParams(200, 1000));
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        scrollView.layout(0, 0, 200, 100);
    }

    @Test
    public void reportsEachScrollToItsListener() {
        final List<int[]> scrolls = new ArrayList<>();
        scrollView.setScrollViewListener(new ObservableLockableScrollView.OnScrollListener() {
            @Override
            public void onScrolled(ObservableLockableScrollView view, int x, int y, int oldX, int oldY) {
                scrolls.add(new int[] {y, oldY});
            }
        });

        scrollView.scrollTo(0, 50);
        scrollView.scrollTo(0, 80);

        assertEquals(2, scrolls.size());
        assertEquals(50, scrolls.get(0)[0]);
        assertEquals(0, scrolls.get(0)[1]);
        assertEquals(80, scrolls.get(1)[0]);
        assertEquals(50, scrolls.get(1)[1]);
    }

    @Test
    public void refusesTouchesWhileLocked() {
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, 10, 10, 0);
        MotionEvent move = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_MOVE, 10, 60, 0);
        assertTrue(scrollView.onTouchEvent(down));

        scrollView.setScrollingEnabled(false);

        assertFalse(scrollView.isScrollingEnabled());
        assertFalse(scrollView.onTouchEvent(down));
        assertFalse(scrollView.onTouchEvent(move));
        assertFalse(scrollView.onInterceptTouchEvent(move));
        assertEquals(0, scrollView.getScrollY());
    }
}
