/*
 * Shows one quote's details as a column, or in two-pane landscape two columns, of child fragments,
 * each implementing QuoteDetailComponent. The held quote comes from a Realm opened in onStart and
 * closed in onStop; a network fetch by key replaces it, and onResponse feeds the result through
 * changeDisplayedQuoteDetail and updateQuoteDetail. Every component is asked through supportQuote
 * whether it applies, and is then given the quote, asked to load data, and shown or hidden.
 * Pull-to-refresh, the auto-refresh timer and resume all go through refresh. Previous and next
 * menu items step through the list owned by a QuotesListFragment target fragment, wrapping at both
 * ends.
 */
package com.mivetix.android.framework.quotes.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.config.WhiteLabel;
import com.mivetix.android.framework.helper.MenuColorHelper;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.helper.SnackBarHelper;
import com.mivetix.android.framework.interfaces.AutoRefreshListener;
import com.mivetix.android.framework.interfaces.ContainerFragment;
import com.mivetix.android.framework.manager.AutoRefreshManager;
import com.mivetix.android.framework.manager.StatusBarManager;
import com.mivetix.android.framework.manager.TradeItManager;
import com.mivetix.android.framework.model.PersonalPage;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.quotes.helper.QuoteDetailComponent;
import com.mivetix.android.framework.quotes.manager.FavoritesManager;
import com.mivetix.android.framework.quotes.manager.QuotesManager;
import com.mivetix.android.framework.quotes.model.QuotesListType;
import com.mivetix.android.framework.quotes.network.QuotesServices;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.RealmResults;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The type bound lets one list hold every component and call both Fragment and
 * QuoteDetailComponent methods on it. The fragment is its own Retrofit callback and its own
 * refresh listener.
 */
public class QuoteDetailFragment<T extends Fragment & QuoteDetailComponent> extends Fragment implements AutoRefreshListener, ContainerFragment, Callback<List<Quote>> {

    /**
     * Drives onAutoRefresh; started or cancelled in refresh and cancelled in onPause.
     */
    private final AutoRefreshManager autoRefreshManager = new AutoRefreshManager(this);
    /**
     * Built once in the constructor and never changed afterwards, so the same fragment instances
     * are added in onStart and removed in onStop each time.
     */
    private final List<T> components = new ArrayList<>();
    private final StatusBarManager statusBarManager = new StatusBarManager();
    /**
     * Read by onHiddenChanged's posted task and by the retry in onResponse; the argument bundle
     * can set it to null.
     */
    private String toolbarTitle = "";

    private LinearLayout parentLayout;
    private SwipeRefreshLayout refreshLayout;
    private SwipeRefreshLayout refreshLayoutRight;
    /**
     * Neighbours in the parent list, set by findPreviousNextQuote; null or invalid hides the
     * matching menu item.
     */
    private Quote nextQuote;
    private Quote previousQuote;

    private FloatingActionButton tradeIt;

    private Quote quote;
    private FavoritesManager favoritesManager;
    private QuotesManager quotesManager;
    private MenuItem nextQuoteMenuItem;
    private MenuItem previousQuoteMenuItem;

    /**
     * Open only between onStart and onStop; getQuotesFromParent checks isClosed before using it.
     */
    private Realm realm;

    /**
     * Cached so onCreateView inflates only once until onDestroy clears it; later calls return the
     * same view.
     */
    private View fragmentView;

    public QuoteDetailFragment() {
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called.
        setHasOptionsMenu(true);
        ((List) components).add(new QuoteFragment());
        ((List) components).add(new FullquoteFragment());
        ((List) components).add(new ChartFragment());
        // The raw List casts are needed because T cannot be instantiated here. The order of
        // additions is the order the components are added to their containers, and white-label
        // flags leave out the news and pulse components.
        if (WhiteLabel.getInstance().news) {
            ((List) components).add(new QuoteNewsFragment());
        }
        ((List) components).add(new OrderBookFragment());
        ((List) components).add(new PaidPricesFragment());
        ((List) components).add(new AnalyseItFragment());
        if (WhiteLabel.getInstance().pulse) {
            ((List) components).add(new QuotePulseFragment());
        }
        ((List) components).add(new CompanyDescriptionFragment());
    }

    /**
     * Reports success with a snackbar on the fragment's view. Reached from addQuoteToPage only
     * when no personal pages are available.
     */
    private void addQuoteToFavorites(Quote quote) {
        favoritesManager.add(quote);
        String message = getString(R.string.sq_quote_added_to_list, getString(R.string.sq_favorites));
        SnackBarHelper.show(getView(), getContext(), message);
    }

    private void addQuoteToPage(Quote quote) {
        // Guards against a null quote and one whose Realm has been closed or whose object was
        // deleted.
        if (quote == null || !quote.isValid()) {
            return;
        }

        // A connected user with personal pages picks the target in a chooser dialog; everyone else
        // has the quote added straight to favorites.
        if (hasPersonalPages()) {
            String tag = "personal_pages_list";
            PersonalPagesChooserFragment fragment = PersonalPagesChooserFragment.newInstance(quote.getKey(), quote.getSymbol());
            // show throws IllegalStateException after the activity has saved its state; the dialog
            // is then skipped and only logged.
            try {
                fragment.show(getChildFragmentManager(), tag);
            } catch (IllegalStateException e) {
                Log.d("QuoteDetailFragment", "Unable to display the list of personal pages", e);
            }
        } else {
            addQuoteToFavorites(quote);
        }
    }

    /**
     * Finds each component by the class-name tag it was added under in setupQuoteDetailComponents,
     * so a component that was never added is skipped.
     */
    private void clearQuoteDetailComponents() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (T component : components) {
            String tag = component.getClass().getName();
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        // Runs from onStop, which can come after state is saved, where a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Result is either both neighbours set or, on empty input, both cleared; the menu items are
     * refreshed in both cases.
     */
    private void findPreviousNextQuote() {
        RealmList<Quote> quotes = getQuotesFromParent();
        if (!RealmObject.isValid(quote) || quotes == null || quotes.isEmpty()) {
            nextQuote = null;
            previousQuote = null;
            updateNavigationIcons();
            return;
        }

        String quoteKey = quote.getKey();

        int size = quotes.size();
        // Linear search by key, with wrap-around. For a three-quote list with the current quote at
        // index 2, next is index 0 and previous is index 1; at index 0, previous is index 2. A
        // one-quote list makes the quote its own next and previous.
        for (int i = 0; i < size; i++) {
            Quote item = quotes.get(i);
            if (item != null && quoteKey.equals(item.getKey())) {
                int nextPosition = i + 1;
                if (nextPosition < size) {
                    nextQuote = quotes.get(nextPosition);
                } else {
                    nextQuote = quotes.get(0);
                }

                int previousPosition = i - 1;
                if (previousPosition > -1) {
                    previousQuote = quotes.get(previousPosition);
                } else {
                    previousQuote = quotes.get(quotes.size() - 1);
                }
                break;
            }
        }

        updateNavigationIcons();
    }

    /**
     * Two-pane landscape sends LEFT components to parent_layout and RIGHT ones to
     * sq_parent_layout_right. Portrait, one pane, or any other side value uses parent_layout.
     */
    private int getParentIdForSide(QuoteDetailComponent.FragmentSide side) {
        int orientation = getResources().getConfiguration().orientation;
        boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (Mivetix.getInstance().hasTwoPanes() && isLandscape) {
            if (side == QuoteDetailComponent.FragmentSide.LEFT) {
                return R.id.parent_layout;
            } else if (side == QuoteDetailComponent.FragmentSide.RIGHT) {
                return R.id.sq_parent_layout_right;
            }
        }

        // Otherwise everything goes into the single column
        return R.id.parent_layout;
    }

    /**
     * Returns null unless the target fragment is a QuotesListFragment and the Realm is open; that
     * fragment's list name selects the stored list.
     */
    private RealmList<Quote> getQuotesFromParent() {
        Fragment fragment = getTargetFragment();
        // realm is assigned in onStart, so this must not run before onStart.
        if (fragment instanceof QuotesListFragment && !realm.isClosed()) {
            String listName = ((QuotesListFragment) fragment).getListName();
            return quotesManager.getQuotes(listName);
        }
        return null;
    }

    /**
     * Both conditions are needed: a user who is not connected gets the favorites path even when
     * pages are cached.
     */
    private boolean hasPersonalPages() {
        Mivetix.Callbacks callbacks = Mivetix.getInstance().getCallbacks();
        boolean isConnected = callbacks != null && callbacks.isConnected();
        List<PersonalPage> pages = Mivetix.getInstance().getPersonalPages();
        return isConnected && pages != null && !pages.isEmpty();
    }

    /**
     * Only the key and title go into the arguments; onStart turns the key back into a quote. quote
     * must be non-null.
     */
    public static QuoteDetailFragment newInstance(Quote quote, String toolbarTitle) {
        Bundle args = new Bundle();
        args.putString("model:quote_key", quote.getKey());
        args.putString("mivetix:toolbar_title", toolbarTitle);
        QuoteDetailFragment fragment = new QuoteDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Asks only the components that accept the current quote to load their own data.
     */
    private void performNetworkRequests() {
        for (T component : components) {
            if (component.supportQuote(quote)) {
                component.requestNewData();
            }
        }
    }

    /**
     * Fetches a fresh copy of the quote by key; onResponse or onFailure then updates everything.
     * The auto-refresh timer is started or cancelled on every call, depending on the global
     * setting.
     */
    private void refresh() {
        if (quote != null && quote.isValid()) {
            requestQuote(quote.getKey());
        }

        if (Mivetix.getInstance().useAutoRefresh()) {
            autoRefreshManager.start();
        } else {
            autoRefreshManager.cancel();
        }
    }

    /**
     * Skipped when the activity is gone or finishing, where a transaction is not useful.
     */
    private void refreshFragmentsState() {
        final FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (T component : components) {
            // Visibility follows supportQuote, so changing quotes can hide or reveal whole
            // sections.
            if (component.supportQuote(quote)) {
                transaction.show(component);
            } else {
                transaction.hide(component);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * The result arrives asynchronously in onResponse or onFailure on this fragment. A null key
     * sends no request.
     */
    private void requestQuote(String key) {
        if (key != null) {
            QuotesServices service = Services.info(QuotesServices.class);
            Call<List<Quote>> quotes = service.getQuotes(QuotesListType.FAVORITES, key);
            quotes.enqueue(QuoteDetailFragment.this);
        }
    }

    /**
     * Every component gets the same arguments bundle, including the quote key, and a class-name
     * tag that clearQuoteDetailComponents later uses to find it.
     */
    private void setupQuoteDetailComponents() {
        Bundle arguments = getArguments();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (T component : components) {
            String tag = component.getClass().getName();
            component.setArguments(arguments);
            // The container depends on orientation at the moment onStart runs.
            int titleId = getParentIdForSide(component.getFragmentSide());
            transaction.add(titleId, component, tag);
        }
        // A plain commit, unlike the removal in onStop; it runs from onStart.
        transaction.commit();
    }

    /**
     * A null item means the menu was never created or two-pane mode skipped it; each such item is
     * left alone.
     */
    private void updateNavigationIcons() {
        if (nextQuoteMenuItem != null) {
            boolean itemAdded = RealmObject.isValid(nextQuote);
            if (!itemAdded) {
                nextQuoteMenuItem.setVisible(false);
            } else {
                nextQuoteMenuItem.setTitle(Quote.getName(nextQuote));
                nextQuoteMenuItem.setVisible(true);
            }
        }

        if (previousQuoteMenuItem != null) {
            boolean itemAdded = RealmObject.isValid(previousQuote);
            if (!itemAdded) {
                previousQuoteMenuItem.setVisible(false);
            } else {
                previousQuoteMenuItem.setTitle(Quote.getName(previousQuote));
                previousQuoteMenuItem.setVisible(true);
            }
        }

        // Tinted again after the title and visibility change, so they match the rest of the menu.
        if (nextQuoteMenuItem != null) {
            MenuColorHelper.colorMenuItem(getActivity(), nextQuoteMenuItem);
        }
        if (previousQuoteMenuItem != null) {
            MenuColorHelper.colorMenuItem(getActivity(), previousQuoteMenuItem);
        }
    }

    /**
     * Order matters: the trade button and status bar follow the new quote before components fetch
     * data and are shown or hidden.
     */
    private void updateQuoteDetail() {
        updateStatusBarMessage();
        updateTradeItButton();
        performNetworkRequests();
        refreshFragmentsState();
    }

    private void updateStatusBarMessage() {
        if (RealmObject.isValid(quote)) {
            // The status bar shows the quote's delay text, or an empty message when the quote is
            // no longer valid.
            statusBarManager.setMessage(quote.getDelayed());
        } else {
            statusBarManager.setMessage("");
        }
    }

    /**
     * Local copies are taken so the null checks and later uses see the same view even if onDestroy
     * clears the fields.
     */
    private void updateTradeItButton() {
        FloatingActionButton tradeIt = this.tradeIt;
        if (tradeIt == null) {
            return;
        }

        String context = "fq";
        // "fq" is the context string passed with the quote to TradeItManager, which decides the
        // button's state.
        TradeItManager.getInstance().setTradeIt(tradeIt, quote, context);

        LinearLayout parentLayout = this.parentLayout;
        if (parentLayout == null) {
            return;
        }

        // Visibility is read after setTradeIt has updated the button, so the padding matches its
        // new state and keeps the last content clear of the floating button.
        int bottomPadding = 0;
        if (tradeIt.getVisibility() == View.VISIBLE) {
            bottomPadding = getResources().getDimensionPixelSize(R.dimen.sq_padding_bottom_fab);
        }
        parentLayout.setPadding(0, 0, 0, bottomPadding);
    }

    /**
     * Null is ignored, so a next or previous step with no neighbour leaves the display unchanged.
     * Neighbours are recomputed for the new quote, and only supporting components get changeQuote.
     */
    public void changeDisplayedQuoteDetail(Quote quote) {
        if (quote != null) {
            this.quote = quote;
            // onStart reloads the shown quote by this key once the Realm it came from is closed.
            if (getArguments() != null && quote.isValid()) {
                getArguments().putString("model:quote_key", quote.getKey());
            }

            findPreviousNextQuote();

            updateTradeItButton();

            for (T component : components) {
                if (component.supportQuote(quote)) {
                    component.changeQuote(quote);
                }
            }
        }
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // One pane sets the action bar title and the up arrow right away. Two panes defer this
        // through onHiddenChanged's posted task, reusing the code that runs when the fragment is
        // shown again.
        boolean hasTwoPanes = Mivetix.getInstance().hasTwoPanes();
        if (!hasTwoPanes) {
            Bundle bundle = getArguments();
            toolbarTitle = "";
            if (bundle != null) {
                toolbarTitle = bundle.getString("mivetix:toolbar_title");
            }

            // The up arrow is shown only when there is a back stack entry to return to.
            boolean hasBackStack = false;
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                hasBackStack = fragmentManager.getBackStackEntryCount() > 0;
            }

            // The host activity must be an AppCompatActivity, or this cast throws.
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            Mivetix.getInstance().displayHomeAsUp(getActivity(), hasBackStack);
            if (actionBar != null) {
                actionBar.setTitle(toolbarTitle);
            }
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                toolbarTitle = bundle.getString("mivetix:toolbar_title");
            }
            onHiddenChanged(false);
        }
        // Components were added in onStart, so they can be shown or hidden here for the current
        // quote.
        refreshFragmentsState();
        statusBarManager.onCreateView(getActivity());
    }

    @Override
    public void onAutoRefresh() {
        // Differs from onRefresh only in the true flag passed to the manager.
        autoRefreshManager.notifyRequestOfAutoRefresh(getActivity(), true);
        refresh();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.sq_quote_detail, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_add_quote);
        if (menuItem != null) {
            // The title follows the same rule addQuoteToPage uses to pick its action, so the label
            // matches what a tap does.
            if (hasPersonalPages()) {
                menuItem.setTitle(R.string.sq_add_to_personal_page);
            } else {
                menuItem.setTitle(R.string.sq_add_to_favorites);
            }
        }

        // Previous/next navigation items are only set up with a single pane
        boolean hasTwoPanes = Mivetix.getInstance().hasTwoPanes();
        if (!hasTwoPanes) {
            nextQuoteMenuItem = menu.findItem(R.id.menu_next_quote);
            previousQuoteMenuItem = menu.findItem(R.id.menu_previous_quote);
            updateNavigationIcons();
        }

        MenuColorHelper.colorMenu(getActivity(), menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears views left from a running removal animation before this fragment's view is placed
        // in the container.
        if (container != null) {
            container.clearDisappearingChildren();
        }

        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.sq_fragment_quote_detail, container, false);
            if (fragmentView != null) {
                // The RIGHT side id makes parentLayout the right column in two-pane landscape and
                // the single column otherwise; updateTradeItButton pads this layout.
                parentLayout = (LinearLayout) fragmentView.findViewById(getParentIdForSide(QuoteDetailComponent.FragmentSide.RIGHT));
                tradeIt = (FloatingActionButton) fragmentView.findViewById(R.id.trade_it);
                updateTradeItButton();

                refreshLayout = (SwipeRefreshLayout) fragmentView.findViewById(R.id.refresh_layout);
                refreshLayoutRight = (SwipeRefreshLayout) fragmentView.findViewById(R.id.sq_refresh_layout_right);

                // Either refresh layout may be missing from the inflated layout, so each is wired
                // only if found; both go to onRefresh.
                if (refreshLayout != null) {
                    refreshLayout.setColorSchemeResources(R.color.sq_refresh_layout);
                    refreshLayout.setOnRefreshListener(this);
                }

                if (refreshLayoutRight != null) {
                    refreshLayoutRight.setColorSchemeResources(R.color.sq_refresh_layout);
                    refreshLayoutRight.setOnRefreshListener(this);
                }
            }
        }

        return fragmentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cached view and widgets are dropped here and not in onDestroyView, matching the view
        // cache in onCreateView.
        autoRefreshManager.onDestroy();
        fragmentView = null;
        parentLayout = null;
        refreshLayout = null;
        refreshLayoutRight = null;
        tradeIt = null;
        statusBarManager.onDestroyView();
    }

    @Override
    public void onFailure(Call<List<Quote>> call, Throwable t) {
        // Components are still updated after a failure, so they fetch their own data for the quote
        // already held.
        NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
        updateQuoteDetail();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Only two-pane mode updates the title when the fragment is shown again.
        boolean needTitleUpdate = !hidden && Mivetix.getInstance().hasTwoPanes();
        if (needTitleUpdate) {
            final QuoteDetailFragment fragment = this;
            Handler handler = new Handler();
            // Posting defers the update until after the current work on this thread finishes. The
            // task checks isAdded because the fragment can be detached in between.
            handler.post(() -> {
                final FragmentActivity activity = fragment.getActivity();
                if (activity != null && fragment.isAdded()) {
                    final ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
                    // An empty title leaves the existing action bar title unchanged.
                    if (actionBar != null && !TextUtils.isEmpty(fragment.toolbarTitle)) {
                        actionBar.setTitle(fragment.toolbarTitle);
                    }
                    final boolean showUpAsHome = activity.getSupportFragmentManager().getBackStackEntryCount() > 0;
                    Mivetix.getInstance().displayHomeAsUp(activity, showUpAsHome);
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.menu_add_quote) {
            addQuoteToPage(quote);
            return true;
        } else if (id == R.id.menu_next_quote) {
            // If there is no neighbour, changeDisplayedQuoteDetail does nothing, but
            // updateQuoteDetail still reloads the current quote's components.
            changeDisplayedQuoteDetail(nextQuote);
            updateQuoteDetail();
            return true;
        } else if (id == R.id.menu_previous_quote) {
            changeDisplayedQuoteDetail(previousQuote);
            updateQuoteDetail();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops timed refreshes while the fragment is not in the foreground; onResume restarts
        // them through onRefresh.
        autoRefreshManager.cancel();
    }

    @Override
    public void onRefresh() {
        autoRefreshManager.notifyRequestOfAutoRefresh(getActivity(), false);
        refresh();
    }

    @Override
    public void onResponse(Call<List<Quote>> call, Response<List<Quote>> response) {
        // An unsuccessful response goes to the shared error handler with a retry that opens this
        // quote again under the same title.
        if (!response.isSuccessful()) {
            final QuoteDetailFragment fragment = this;
            Runnable execution = () -> Mivetix.getInstance().displayQuoteDetail(fragment.quote, fragment.toolbarTitle);
            NetworkRequestHelper.getInstance().handleCommonErrors(getContext(), response, call, this, execution);
            return;
        }

        List<Quote> quotes = response.body();
        // Ignored when detached, because getString, getResources and the child fragment manager
        // need an attached fragment; an empty body keeps the current quote.
        if (!isAdded() || quotes == null || quotes.isEmpty()) {
            return;
        }

        // Only the first quote is used, since the request asks for a single key.
        Quote quote = quotes.get(0);
        statusBarManager.refreshLastUpdateTime();

        if (quote != null) {
            this.quote = quote;
            changeDisplayedQuoteDetail(this.quote);
            updateQuoteDetail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs refresh and restarts auto-refresh after onPause. The neighbours are recomputed
        // because the parent list may have changed while paused.
        onRefresh();
        findPreviousNextQuote();
    }

    /**
     * The Realm lives from here to onStop, and the managers wrap it. The stored quote is looked up
     * only when no valid one is held. If it is not in the local store, it is fetched by key, and the
     * key defaults to "".
     */
    @Override
    public void onStart() {
        super.onStart();
        // Components are added before the Realm opens; they are removed in onStop so the next
        // onStart can add them again under the same tags.
        setupQuoteDetailComponents();
        realm = Realm.getDefaultInstance();
        favoritesManager = new FavoritesManager(realm);
        quotesManager = new QuotesManager(realm);

        Bundle bundle = getArguments();
        if (bundle != null && !RealmObject.isValid(quote)) {
            // A missing key becomes "", which goes through the same lookup and, if nothing
            // matches, the same network request.
            String key = bundle.getString("model:quote_key", "");
            quote = new QuotesManager(realm).getQuote(key, null);
            if (quote == null) {
                requestQuote(key);
            } else {
                changeDisplayedQuoteDetail(quote);
                // Only the stored-quote branch asks components for data here; in the network
                // branch, onResponse or onFailure does that through updateQuoteDetail.
                performNetworkRequests();
            }
        }
    }

    @Override
    public void onStop() {
        // Components are removed before the Realm closes.
        clearQuoteDetailComponents();
        realm.close();
        super.onStop();
    }

    @Override
    public void updateRefreshLayoutState() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        if (refreshLayoutRight != null) {
            refreshLayoutRight.setRefreshing(false);
        }

        statusBarManager.refreshLastUpdateTime();
    }

}
