/*
 * Holds what a Guava FutureCallback needs once a benefit tab's offers finish loading: the pager
 * adapter, the tab's swipe-refresh layout and the tab id. Its success, failure and offer-summary
 * handlers are native methods from the library loaded in the static initializer.
 */
package ch.zendevik.android.ui.benefit;

import ch.zendevik.android.service.offers.OfferSummary;
import ch.zendevik.android.ui.common.pulltorefresh.SwipeRefreshLayout;

/**
 * Callback used by BenefitPagerAdapter when the offers of a tab are loaded.
 */
class BenefitLoadCallback implements com.google.common.util.concurrent.FutureCallback {

  final BenefitPagerAdapter adapter;

  final SwipeRefreshLayout refreshLayout;

  final String tabId;

  static {
    // Runs once when the class is initialized, so the library is loaded before any of the native
    // handlers below can be called.
    System.loadLibrary("mfjava");
  }

  BenefitLoadCallback(BenefitPagerAdapter adapter, SwipeRefreshLayout refreshLayout, String tabId) {
    this.adapter = adapter;
    this.refreshLayout = refreshLayout;
    this.tabId = tabId;
  }

  public native void a(OfferSummary folio);

  @Override
  public native void onFailure(Throwable throwable);

  @Override
  public native void onSuccess(Object result);
}
