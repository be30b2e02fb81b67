/*
 * Pager adapter for the accounts ViewPager: it holds the BillPair list chosen by
 * QuickServiceActivity and an OnAccountSelectedListener that takes a page position. Its four
 * PagerAdapter overrides follow the ViewPager contract: report the count, create the page for a
 * position, match a view to the key returned for it, and remove it. The context and header flag
 * are static, so the most recently constructed adapter sets them for every instance.
 */
package ch.zendevik.android.ui.fin.qs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import ch.zendevik.android.qrbill.Bill;
import ch.zendevik.android.qrbill.BillPair;
import ch.zendevik.android.service.payment.model.bill.Transaction2;
import ch.zendevik.core.events.ErrorReporter;

import java.util.List;

public class QuickServicePagerAdapter extends PagerAdapter {

    private static Context context;
    private static boolean showHeader;
    /**
     * Stored as passed, not copied; after a change to this list, ViewPager sees the change only
     * once notifyDataSetChanged is called.
     */
    private List<BillPair> billPairs;
    private OnAccountSelectedListener listener;

    ErrorReporter errorReporter;

    static {
        System.loadLibrary("mfjava");
    }

    public QuickServicePagerAdapter(Context context, List<BillPair> billPairs, boolean showHeader, OnAccountSelectedListener listener, ErrorReporter errorReporter) {
        QuickServicePagerAdapter.context = context;
        this.billPairs = billPairs;
        QuickServicePagerAdapter.showHeader = showHeader;
        this.listener = listener;
        this.errorReporter = errorReporter;
    }

    static native OnAccountSelectedListener access$3700(QuickServicePagerAdapter adapter);

    public static native void a(Bill bill, Transaction2 booking, View accountLayout);

    @Override
    public native void destroyItem(ViewGroup container, int position, Object object);

    @Override
    public native int getCount();

    @Override
    public native Object instantiateItem(ViewGroup container, int position);

    @Override
    public native boolean isViewFromObject(View view, Object object);

    public interface OnAccountSelectedListener {
        void a(int position);
    }
}
