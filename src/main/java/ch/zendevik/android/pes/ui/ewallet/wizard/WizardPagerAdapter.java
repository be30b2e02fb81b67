/*
 * Supplies a ViewPager with pages from a list of WizardPage objects, keeping the Activity and list
 * it was built with; page count, creation, removal and the view-to-object check are native.
 */
package ch.zendevik.android.pes.ui.ewallet.wizard;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

class WizardPagerAdapter extends PagerAdapter {

    private Activity activity;

    private List<WizardPage> pages;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Stores the caller's list reference without copying, so later edits to that list reach the
     * adapter, and PagerAdapter expects notifyDataSetChanged after any such edit.
     */
    public WizardPagerAdapter(Activity mainActivity, List<WizardPage> pageList) {
        this.activity = mainActivity;
        this.pages = pageList;
    }

    private native void a(View layout, int position, int offset);

    @Override
    public native void destroyItem(ViewGroup container, int position, Object object);

    @Override
    public native int getCount();

    @Override
    public native Object instantiateItem(ViewGroup container, int position);

    @Override
    public native boolean isViewFromObject(View view, Object object);
}
