/*
 * Builds the three pages of the benefit tab pager. instantiateItem inflates a page, picks that
 * tab's offer list, empty-list text and tab id, and sets the progress bar, empty message and error
 * holder from whether the list or an error message is present. Each page then gets its own
 * OfferListAdapter sharing the pager's async executor and amount limits. Refresh, loading results,
 * errors and the remaining pager callbacks go through native methods, while the ErrorReporter is
 * injected at the end of the constructor.
 */
package ch.zendevik.android.ui.benefit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ch.zendevik.android.App;
import ch.zendevik.android.R;
import ch.zendevik.android.service.offers.Offer;
import ch.zendevik.android.service.offers.OfferRepository;
import ch.zendevik.android.service.offers.OfferSummary;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.android.ui.common.pulltorefresh.SwipeRefreshLayout;
import ch.zendevik.core.events.ErrorReporter;

import java.util.List;

import javax.inject.Inject;

/**
 * Pager adapter of the benefit tab pager.
 */
public class BenefitPagerAdapter extends PagerAdapter {

  // Error messages per tab.
  private String[] errorMessages = new String[3];
  
  private ZendeVikBaseActivity activity;
  
  /**
   * Set only when position 0 is instantiated, so it holds the first tab's list adapter from the
   * most recent instantiation of that page.
   */
  private OfferListAdapter overviewAdapter;

  private OfferRepository benefitService;

  /**
   * Loader given at construction; it takes a BenefitSelection, which pairs an offer summary with a
   * benefit id.
   */
  private com.albedor.android.girders.core.concurrent.listenable.Computation<BenefitSelection, Void> loader;

  /**
   * Filled by the app component's injector call at the end of the constructor, so it is null until
   * the constructor has finished.
   */
  @Inject
  ErrorReporter preferences;

  /**
   * A null list means the tab has not loaded yet: instantiateItem then shows the progress bar
   * unless the tab already has an error message.
   */
  private List<Offer> firstTabBenefits;
  private List<Offer> secondTabBenefits;
  private List<Offer> thirdTabBenefits;
  /**
   * Amount limits are passed unchanged to every OfferListAdapter this pager creates.
   */
  private double minAmount;
  private double maxAmount;

  /**
   * One executor instance is handed to every OfferListAdapter this pager creates, so all pages
   * share it.
   */
  private com.albedor.android.girders.core.concurrent.listenable.Computation<Void, Void> asyncExecutor = new com.albedor.android.girders.core.concurrent.listenable.Computation() {
    static {
      System.loadLibrary("mfjava");
    }

    @Override
    public native Object compute(Object input);

    public native Void a(Void input);
  };

  /**
   * Pager-wide flag, read and set through the static access$3900 and access$4000 helpers.
   */
  private boolean initialized;

  static {
    System.loadLibrary("mfjava");
  }

  public BenefitPagerAdapter(List<Offer> firstTabBenefits, List<Offer> secondTabBenefits, List<Offer> thirdTabBenefits, ZendeVikBaseActivity activity, OfferRepository benefitService, com.albedor.android.girders.core.concurrent.listenable.Computation<BenefitSelection,Void> loader, double minAmount, double maxAmount) {
    this.firstTabBenefits = firstTabBenefits;
    this.secondTabBenefits = secondTabBenefits;
    this.thirdTabBenefits = thirdTabBenefits;
    this.activity = activity;
    this.benefitService = benefitService;
    this.loader = loader;
    this.minAmount = minAmount;
    this.maxAmount = maxAmount;
    
    // Runs after every field is assigned, so the injector receives a fully set-up adapter.
    App.getInstance().getAppComponent().injectBenefitPagerAdapter(this);
  }

  private native void a(OfferSummary offers, String tabId);

  static native void access$3700(BenefitPagerAdapter adapter, OfferSummary offers, String tabId);

  static native void access$3800(BenefitPagerAdapter adapter, String tabId, SwipeRefreshLayout swipeRefreshLayout);

  private native void a(String errorMessage, View errorHolder);

  private native void a(String tabId, SwipeRefreshLayout swipeRefreshLayout);

  static native boolean access$3900(BenefitPagerAdapter adapter);

  static native boolean access$4000(BenefitPagerAdapter adapter, boolean initialized);

  public native void a(int position);

  public native void a(OfferSummary offers);

  public native void a(String tabId, String errorMessage);

  public native void a(boolean initialized);

  public native int b(int position);

  public native Offer c(int offerId);

  public native void d(int position);

  @Override
  public native int getCount();

  @Override
  public Object instantiateItem(ViewGroup container, int index) {
    String loadingTabId;
    List<Offer> benefits;
    String emptyText;

    // The container must be a ViewPager; the page is added to it directly at the end of this
    // method.
    ViewPager viewPager = (ViewPager) container;
    // Inflated without a parent, so the layout is not attached until viewPager.addView below.
    View v = View.inflate(activity, R.layout.benefit_tab_page, null);
    RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.benefit_recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public native boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder holder);
    });

    View emptyListMessage = v.findViewById(R.id.empty_list_message);
    TextView emptyListInfoText = (TextView) emptyListMessage.findViewById(R.id.empty_list_info_text);
    View progressBar = v.findViewById(R.id.benefit_progress_bar);
    View errorHolder = v.findViewById(R.id.subheader_error_holder);
    // Positions 0, 1 and 2 map to tab ids "1", "2" and "3"; for example position 1 shows
    // secondTabBenefits, the T8344 empty text and loads under "2". Other positions get a null
    // list, empty text and id "-1".
    switch (index) {
      case 0:
        benefits = firstTabBenefits;
        emptyText = activity.getString(R.string.T8324);
        loadingTabId = "1";
        break;
      case 1:
        benefits = secondTabBenefits;
        emptyText = activity.getString(R.string.T8344);
        loadingTabId = "2";
        break;
      case 2:
        benefits = thirdTabBenefits;
        emptyText = activity.getString(R.string.T8320);
        loadingTabId = "3";
        break;
      default:
        benefits = null;
        emptyText = "";
        loadingTabId = "-1";
        break;
    }

    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipe_refresh);
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public native void onRefresh();
    });

    // Three cases: a loaded list hides the progress bar and shows the empty message only when the
    // list has no items; no list but an error also hides the progress bar; no list and no error
    // keeps the progress bar visible.
    if (benefits != null) {
      progressBar.setVisibility(View.GONE);
      emptyListMessage.setVisibility(benefits.size() == 0 ? View.VISIBLE : View.GONE);
      emptyListInfoText.setText(emptyText);
    } else if (errorMessages[index] != null) {  //if list not ready
      progressBar.setVisibility(View.GONE);
    } else {
      progressBar.setVisibility(View.VISIBLE);
    }

    // Called in every case, also with a null message, so the error holder always matches this
    // tab's current error state.
    a(errorMessages[index], errorHolder);

    // The list may still be null here; the adapter receives it as is, together with the tab id
    // used for loading.
    OfferListAdapter adapter = new OfferListAdapter(activity, benefits, loadingTabId, asyncExecutor, minAmount, maxAmount);
    if (index == 0) {
      overviewAdapter = adapter;
    }
    recyclerView.setAdapter(adapter);
    // The inflated page itself is both added to the pager and returned as this position's key
    // object.
    viewPager.addView(v, null);
    return v;
  }

  @Override
  public native boolean isViewFromObject(View view, Object o);

  @Override
  public native int getItemPosition(Object object);

  @Override
  public native void destroyItem(ViewGroup container, int position, Object object);
  
}
