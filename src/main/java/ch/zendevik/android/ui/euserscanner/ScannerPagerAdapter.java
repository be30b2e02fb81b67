/*
 * ViewPager adapter that keeps the Activity passed to its package-private constructor. The page
 * count, page creation and view matching are native.
 */
package ch.zendevik.android.ui.euserscanner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class ScannerPagerAdapter extends PagerAdapter {

    private Activity activity;

    static {
        System.loadLibrary("mfjava");
    }

    /* package */ ScannerPagerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public native int getCount();

    /**
     * ViewPager calls this for positions 0 through getCount() minus one and matches the returned
     * object to page views with isViewFromObject.
     */
    @Override
    public native Object instantiateItem(ViewGroup container, int position);

    @Override
    public native boolean isViewFromObject(View view, Object object);
}
