/*
 * ViewPager page change listener bound to a NewsOverviewActivity, which the constructor stores
 * once in a final field; all three callbacks are native.
 */
package ch.zendevik.android.ui.news;

import androidx.viewpager.widget.ViewPager;

class NewsOverviewActivity$1 implements ViewPager.OnPageChangeListener {
    final NewsOverviewActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    NewsOverviewActivity$1(NewsOverviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onPageScrollStateChanged(int state);

    @Override
    public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    @Override
    public native void onPageSelected(int position);
}
