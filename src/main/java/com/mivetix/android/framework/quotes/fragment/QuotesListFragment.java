/*
 * Shows the quotes for one QuotesListAction from Realm and refreshes them over the network.
 * onAttach reads the action and personal page from the arguments. onStart calls getQuotesList,
 * which opens the Realm and watches the stored QuotesList with quotesListListener. When that
 * listener fires it builds live results through loadQuotes, attaches quotesListener and installs
 * the adapter. onResume starts a request through onRefresh, refresh and requestQuotes. onResponse
 * saves the returned quotes as a QuotesList under getListName(), and the Realm listeners redraw
 * the list. onStop removes every listener and closes the Realm, which ensureRealm reopens on the
 * next start.
 */
package com.mivetix.android.framework.quotes.fragment;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.config.WhiteLabel;
import com.mivetix.android.framework.extension.RealmObjectExtensionKt;
import com.mivetix.android.framework.helper.MenuColorHelper;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.interfaces.AutoRefreshListener;
import com.mivetix.android.framework.manager.AutoRefreshManager;
import com.mivetix.android.framework.manager.StatusBarManager;
import com.mivetix.android.framework.manager.TradeItManager;
import com.mivetix.android.framework.model.PersonalPage;
import com.mivetix.android.framework.model.RescueMode;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.model.quote.QuotesListAction;
import com.mivetix.android.framework.network.RescueServices;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.quotes.adapter.QuotesListAdapter;
import com.mivetix.android.framework.quotes.helper.QuotesPreferences;
import com.mivetix.android.framework.quotes.manager.QuotesManager;
import com.mivetix.android.framework.quotes.model.QuotesList;
import com.mivetix.android.framework.quotes.network.QuotesServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own scroll listener, so swipe-to-refresh works only at the top of the list.
 * It is also the auto-refresh target behind onRefresh and onAutoRefresh, and the Retrofit callback
 * for every quotes request it enqueues.
 */
public class QuotesListFragment extends ListFragment implements AbsListView.OnScrollListener, AutoRefreshListener, Callback<List<Quote>> {

    /**
     * Written in onSaveInstanceState only when a row is selected, and read back in onViewCreated.
     */
    private static final String STATE_SELECTED_POSITION = "quotes_list:selected_position";

    /**
     * Opened lazily by ensureRealm and closed in onStop. quotesManager is always rebuilt on the
     * same instance, so the two are replaced together.
     */
    protected Realm realm;

    /**
     * Overwritten in onAttach whenever the fragment has arguments.
     */
    protected QuotesListAction action = QuotesListAction.FAVORITES;
    protected QuotesManager quotesManager;

    /**
     * Live results from loadQuotes that carry quotesListener. They are replaced each time
     * quotesListListener rebuilds the adapter, and their listeners are removed in onStop.
     */
    protected RealmResults<Quote> quotes;
    /**
     * Held only until quotesListListener has built the adapter from it; that listener then removes
     * the list's listeners and nulls this field. onResponse fetches it again when the held copy
     * needs a reload.
     */
    private QuotesList quotesList;
    protected QuotesListAdapter quotesListAdapter;
    private TextView empty;
    protected SwipeRefreshLayout refreshLayout;

    /**
     * Started or cancelled by refresh, cancelled in onPause and released in onDestroy; it calls
     * back into onAutoRefresh.
     */
    private final AutoRefreshManager autoRefreshManager = new AutoRefreshManager(this);

    // State management
    protected int selectedPosition = ListView.INVALID_POSITION;
    /**
     * One-shot flag read by setSelectedPosition. It is set on restore from saved state and on
     * clicks in the single-pane layout.
     */
    private boolean scrollToSelectedPosition;
    /**
     * Set only for the PERSONAL_PAGE action. It is passed to the network call and the heat map,
     * and on request errors it chooses which list to display again.
     */
    protected PersonalPage personalPage;

    /**
     * The listener that will monitor changes between the different instances we
     * have of quotes
     */
    private final RealmChangeListener<RealmResults<Quote>> quotesListener = new RealmChangeListener<RealmResults<Quote>>() {
        // The flag is cleared on every call, so a restored or clicked position scrolls into view
        // once, not on every later data change.
        private void setSelectedPosition(int position) {
            final ListView listView = getListView();
            if (position == ListView.INVALID_POSITION) {
                listView.setItemChecked(selectedPosition, false);
            } else {
                listView.setItemChecked(position, true);
                if (scrollToSelectedPosition) {
                    listView.setSelection(position);
                }
            }
            scrollToSelectedPosition = false;
        }

        @Override
        public void onChange(final RealmResults<Quote> quotes) {
            // Results become invalid once the Realm is closed, and the ListView calls below need a
            // created view. Changes arriving in either state are ignored.
            if (!quotes.isValid() || getView() == null) {
                return;
            }
            // The no-quotes text is set only once results have been delivered, and again when a
            // response fails.
            if (empty != null) {
                empty.setText(R.string.sq_no_quotes);
            }
            if (quotesListAdapter != null) {
                quotesListAdapter.notifyDataSetChanged();
            }
            setSelectedPosition(selectedPosition);

            // In a two-pane layout with nothing selected, row 0 is clicked so the detail pane has
            // content. The click is posted so it runs after the list has taken the new data.
            // Example: the first load delivers 5 quotes, selectedPosition is -1, row 0 is clicked
            // and onListItemClick sets selectedPosition to 0, so later changes do not click again.
            if (!quotes.isEmpty() && Mivetix.getInstance().hasTwoPanes() && selectedPosition == ListView.INVALID_POSITION) {
                final ListView listView = getListView();
                listView.post(() -> listView.performItemClick(listView, 0, 0));
            }
        }
    };

    /**
     * The listener that will monitor changes in the list object
     */
    private final RealmChangeListener<QuotesList> quotesListListener = new RealmChangeListener<QuotesList>() {
        @Override
        public void onChange(final QuotesList quotesList) {
            final FragmentActivity activity = getActivity();
            if (!RealmObject.isValid(quotesList) || activity == null) {
                return;
            }
            // A null adapter means getQuotesList has just reset it; only then are the results and
            // adapter rebuilt. The old results lose their listeners first so they no longer notify
            // a replaced adapter.
            if (quotesListAdapter == null) {
                if (quotes != null && quotes.isValid()) {
                    quotes.removeAllChangeListeners();
                }
                // Make sure we work with a fresh instance and not one outdated
                quotes = loadQuotes(quotesList);
                quotes.addChangeListener(quotesListener);
                quotesListAdapter = new QuotesListAdapter(activity, quotes);
                setListAdapter(quotesListAdapter);
            }

            // After the first build the list object is no longer watched. Later updates reach the
            // screen only through quotesListener on the results.
            if (QuotesListFragment.this.quotesList != null && QuotesListFragment.this.quotesList.isValid()) {
                QuotesListFragment.this.quotesList.removeAllChangeListeners();
                QuotesListFragment.this.quotesList = null;
            }
        }
    };

    private final StatusBarManager statusBarManager = new StatusBarManager();

    public QuotesListFragment() {
        setHasOptionsMenu(true);
    }

    /**
     * Returns null when there is no adapter, when the menu info is not an adapter one, or when the
     * position is outside the adapter. Example: with 4 quotes the powered-by footer sits at
     * position 4, which fails the 4 < getCount() test, so no quote is returned.
     */
    private Quote getQuoteFromMenuItem(final ContextMenu.ContextMenuInfo menuInfo) {
        // If there is no data or the click didn't merit any analysis: leave
        if (quotesListAdapter == null
                || !(menuInfo instanceof AdapterView.AdapterContextMenuInfo)) {
            return null;
        }
        // Retrieve the item on which the context menu was requested
        final AdapterView.AdapterContextMenuInfo adapterMenuInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
        final int position = adapterMenuInfo.position;
        if (position >= 0 && position < quotesListAdapter.getCount()) {
            return quotesListAdapter.getItem(position);
        }
        return null;
    }

    /**
     * getTitle relies on this mapping: positive values are string resources, -1 (PERSONAL_PAGE)
     * means no title, and 0 (null or unmapped action) means an empty title.
     */
    static int getTitleResource(final QuotesListAction action) {
        if (action == null) {
            return 0;
        }

        switch (action) {
            case CURRENCIES:
                return R.string.sq_currencies;
            case PF_FUNDS:
                return R.string.sq_pf_funds;
            case MOVERS:
                return R.string.sq_movers;
            case INDICES:
                return R.string.sq_indices;
            case SMI:
                return R.string.sq_smi;
            case SMIM:
                return R.string.sq_smim;
            case DAX:
                return R.string.sq_dax;
            case KFX:
                return R.string.sq_kfx;
            case ATX:
                return R.string.sq_atx;
            case CAC_40:
                return R.string.sq_cac_40;
            case BEL_20:
                return R.string.sq_bel_20;
            case AEX_25:
                return R.string.sq_aex_25;
            case OMX:
                return R.string.sq_omx;
            case SPI:
                return R.string.sq_spi;
            case DOW_JONES:
                return R.string.sq_dow_jones;
            case SLI:
                return R.string.sq_sli;
            case BEST_VOLUME:
                return R.string.sq_best_volume;
            case BEST_TURNOVER:
                return R.string.sq_best_turnover;
            case DJ_EURO_STOXX_50:
                return R.string.sq_dj_euro_stoxx_50;
            case SEARCH:
                return R.string.sq_search;
            case CRYPTOCURRENCIES:
                return R.string.sq_cryptocurrencies;
            case HEX_25:
                return R.string.sq_hex_25;
            case FAVORITES:
                return R.string.sq_favorites;
            case PERSONAL_PAGE:
                return -1;
        }
        return 0;
    }

    /**
     * Only menu item id 1 can pass. The first quote whose key matches quoteKey ignoring case
     * decides the result, and later duplicates are ignored. Example: id 1, key "abc" and a first
     * match "ABC" with tradable 0 gives false.
     */
    static boolean isTradeItContextualMenuVisible(int menuItemId, List<Quote> list, String quoteKey) {
        if (menuItemId != 1) {
            return false;
        }
        if (list == null || quoteKey == null) {
            return false;
        }
        for (final Quote quote : list) {
            if (quote != null && quoteKey.equalsIgnoreCase(quote.getKey())) {
                return quote.getTradable() != 0;
            }
        }
        return false;
    }

    /**
     * A request is always sent. The auto-refresh setting is read on each call, so toggling it
     * takes effect at the next refresh.
     */
    private void refresh() {
        requestQuotes();
        if (Mivetix.getInstance().useAutoRefresh()) {
            autoRefreshManager.start();
        } else {
            autoRefreshManager.cancel();
        }
    }

    /**
     * Add fragment arguments specific to the heat map.
     *
     * @param arguments arguments to add for the heat map fragment.
     */
    protected void addHeatMapArguments(Bundle arguments) {
        // Prepare list of entries
        final ArrayList<String> entries = new ArrayList<>();
        // Keys follow the order of the results. If the results are missing or invalid, the heat
        // map receives an empty list. The action and personal page are stored under the same keys
        // that onAttach reads.
        if (quotes != null && quotes.isValid()) {
            for (final Quote quote : quotes) {
                entries.add(quote.getKey());
            }
        }
        arguments.putStringArrayList("bundle:entries_list", entries);
        arguments.putSerializable("model:quotes:action", action);
        arguments.putParcelable("model:personal_page", personalPage);
    }

    protected void displayTradingMask(Quote quote) {
        ensureRealm();
        // The trade mask gets the object returned by getDetachedObjects, not the quote held by the
        // list. The runnable runs immediately only when TradeItManager reports access; otherwise
        // it is handed to TradeItManager along with the login check.
        final Quote realmQuote = quotesManager.getDetachedObjects(quote);
        final Runnable runnable = () -> {
            Mivetix.getInstance().keepCurrentFullscreenFragment = true;
            Mivetix.getInstance().displayTradingMask(realmQuote, "ql");
        };
        if (TradeItManager.checkAccessAllowedOrDisplayLogin(runnable)) {
            runnable.run();
        }
    }

    protected void ensureRealm() {
        // Needed because onStop closes the Realm while the fragment object lives on. Recreating
        // quotesManager keeps it from holding a closed instance.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
            quotesManager = new QuotesManager(realm);
        }
    }

    /**
     * @return name of quote list to retrieve from DB or server
     * @see #getQuotesList(boolean)
     * @see #requestQuotes()
     */
    protected String getListName() {
        // Example: FAVORITES gives "FAVORITES". The same name is used to read the list in
        // getQuotesList and to save it in onResponse, so an override changes both sides together.
        return action.name();
    }

    /**
     * Nulling the adapter makes the next quotesListListener call rebuild the results and adapter
     * for the new list. onStart passes false because onResume starts a request right afterwards.
     */
    protected void getQuotesList(final boolean askFreshData) {
        // Clean previous listener
        if (quotesList != null && quotesList.isValid()) {
            quotesList.removeAllChangeListeners();
        }
        ensureRealm();
        // Reset the adapter to force the creation of a new one with a new list
        quotesListAdapter = null;
        this.quotesList = quotesManager.getQuotesList(getListName(), quotesListListener);
        if (askFreshData) {
            onRefresh();
        }
    }

    /**
     * Retrieve the quotes list network call which will be used to make the request
     *
     * @return the network call
     */
    protected Call<List<Quote>> getQuotesListCall() {
        ensureRealm();
        // requestQuotes skips the request when this returns null.
        return quotesManager.getQuotesListNetworkCall(Services.info(QuotesServices.class), action, null, personalPage);
    }

    protected String getTitle() {
        final int actionString = getTitleResource(action);
        // getString needs the fragment to be attached, so a detached fragment gets "" even for a
        // mapped action, while PERSONAL_PAGE always yields null.
        if (actionString > 0 && isAdded()) {
            return getString(actionString);
        }
        if (actionString == -1) {
            return null;
        }
        return "";
    }

    /**
     * Provide the Quotes that will be managed by the list
     *
     * @param quotesList quotes list containing the quotes
     * @return RealmResults of the quotes of the list
     */
    protected RealmResults<Quote> loadQuotes(final QuotesList quotesList) {
        // An async query returns empty results at first; quotesListener runs once the query has
        // loaded, and again on later changes.
        return quotesList.getQuotes().where().findAllAsync();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The scroll callbacks gate swipe-to-refresh, and the context menu offers trading on
        // long-pressed rows. The cast requires the host to be an AppCompatActivity.
        getListView().setOnScrollListener(this);
        registerForContextMenu(getListView());

        final ActionBar actionbar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        Mivetix.getInstance().displayHomeAsUp(getActivity(), false);
        if (actionbar != null) {
            actionbar.setTitle(getTitle());
        }

        statusBarManager.onCreateView(getActivity());
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Without arguments the action keeps its current value. A null action falls back to
        // FAVORITES. A personal page passed in is saved as the last one, and a missing one is
        // restored from preferences. FAVORITES saves the favorites page as the last page, and
        // every other action leaves it unchanged.
        Bundle arguments = getArguments();
        if (arguments != null) {
            QuotesListAction serializable =
                    (QuotesListAction) arguments.getSerializable("model:quotes:action");
            if (serializable != null) {
                action = serializable;
            } else {
                action = QuotesListAction.FAVORITES;
            }
            if (QuotesListAction.PERSONAL_PAGE.equals(action)) {
                personalPage = arguments.getParcelable("model:personal_page");
                if (personalPage == null) {
                    personalPage = QuotesPreferences.getInstance().getLastPersonalPage();
                } else {
                    QuotesPreferences.getInstance().saveLastPersonalPage(personalPage);
                }
            } else if (QuotesListAction.FAVORITES.equals(action)) {
                QuotesPreferences.getInstance().saveLastPersonalPage(PersonalPage.createFavoritesPage());
            }
        }
    }

    @Override
    public void onAutoRefresh() {
        // Differs from onRefresh only by passing true, which marks the request as timer-driven
        // rather than manual or from resume.
        autoRefreshManager.notifyRequestOfAutoRefresh(getActivity(), true);
        refresh();
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // This item only exists when onCreateContextMenu inflated the trade menu for a tradable
        // quote.
        if (item.getItemId() == R.id.menu_trade) {
            final Quote quote = getQuoteFromMenuItem(item.getMenuInfo());
            displayTradingMask(quote);
            return true;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        final FragmentActivity activity = getActivity();
        final Quote quote = getQuoteFromMenuItem(menuInfo);
        // If there is no data or the click didn't merit any analysis: leave
        if (activity == null
                || quote == null) {
            return;
        }
        // Limit trade feature on currency that match the reference one
        if (WhiteLabel.getInstance().limitTradeByReferenceCurrency) {
            final String referenceCurrency = PreferenceManager.getDefaultSharedPreferences(activity).getString("reference_currency", "");
            if (!referenceCurrency.equals(quote.getCurrency())) {
                return;
            }
        }
        // A quote with tradable 0 gets no menu, so the trade action cannot be selected for it.
        if (quote.getTradable() != 0) {
            final MenuInflater menuInflater = activity.getMenuInflater();
            menuInflater.inflate(R.menu.sq_quotes_contextual, menu);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuColorHelper.colorMenu(getActivity(), menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedView = inflater.inflate(R.layout.sq_fragment_quotes_list, container, false);
        return inflatedView;
    }

    @Override
    public void onDestroy() {
        autoRefreshManager.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Views are nulled so that responses and scroll events arriving after the view is gone see
        // null and skip UI work.
        empty = null;
        refreshLayout = null;
        statusBarManager.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onFailure(final Call<List<Quote>> call, final Throwable t) {
        // The spinner stops first; NetworkRequestHelper then reports the error.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
    }

    @Override
    public void onListItemClick(final ListView listView, final View v, final int position, final long id) {
        // No data or click missed its target: leave
        if (quotes == null || !quotes.isValid() || position < 0 || position >= quotes.size()) {
            return;
        }

        // If there are two panes we don't scroll the selected position, otherwise we do
        scrollToSelectedPosition = !Mivetix.getInstance().hasTwoPanes();
        selectedPosition = position;

        final Quote quote = quotes.get(position);
        final String title = getTitle();
        Mivetix.getInstance().displayQuoteDetail(quote, title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_heat_map) {
            final Bundle arguments = new Bundle();
            addHeatMapArguments(arguments);
            final QuotesHeatMapFragment fragment = new QuotesHeatMapFragment();
            fragment.setArguments(arguments);
            Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, fragment, "quotes");
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        autoRefreshManager.cancel();
    }

    @Override
    public void onRefresh() {
        autoRefreshManager.notifyRequestOfAutoRefresh(getActivity(), false);
        refresh();
    }

    @Override
    public void onResponse(Call<List<Quote>> call, final Response<List<Quote>> response) {
        // On an HTTP error the spinner stops and NetworkRequestHelper gets a runnable that reopens
        // the same personal page or action. When the helper does not handle the error, the empty
        // text is shown and the adapter is redrawn.
        if (!response.isSuccessful()) {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            final Runnable runnable = () -> {
                if (personalPage != null) {
                    Mivetix.getInstance().displayQuotesList(personalPage);
                } else {
                    Mivetix.getInstance().displayQuotesList(action);
                }
            };
            if (!NetworkRequestHelper.getInstance().handleCommonErrors(getContext(), response, call, this, runnable)) {
                // Display the empty message
                if (empty != null) {
                    empty.setText(R.string.sq_no_quotes);
                }
                if (quotesListAdapter != null) {
                    quotesListAdapter.notifyDataSetChanged();
                }
            }
            return;
        }

        statusBarManager.refreshLastUpdateTime();

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // A fresh QuotesList is built under the list name, and a null body is saved as an empty
        // list.
        final RealmList<Quote> list = new RealmList<>();
        final List<Quote> body = response.body();

        if (body != null) {
            list.addAll(body);
        }
        QuotesList quotesList = new QuotesList();
        quotesList.setName(getListName());
        quotesList.setQuotes(list);
        // A response arriving after onStop finds the Realm closed. It is saved through a
        // short-lived instance that try-with-resources closes, and nothing is reloaded because the
        // listeners were removed in onStop.
        if (realm == null || realm.isClosed()) {
            try (Realm savingRealm = Realm.getDefaultInstance()) {
                new QuotesManager(savingRealm).saveQuotesList(quotesList);
            }
            return;
        }
        ensureRealm();
        quotesManager.saveQuotesList(quotesList);
        // If our current object for the copy of the quotes list of the current fragment has become invalid
        if (RealmObjectExtensionKt.isReloadNeeded(this.quotesList)) {
            this.quotesList = quotesManager.getQuotesList(getListName(), quotesListListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart has already loaded the stored list, and this starts the network request and
        // auto-refresh. onPause cancels the auto-refresh again.
        onRefresh();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a real selection is saved, so INVALID_POSITION is never restored.
        if (selectedPosition != ListView.INVALID_POSITION) {
            outState.putInt(STATE_SELECTED_POSITION, selectedPosition);
        }
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        if (refreshLayout == null) {
            return;
        }

        final int topOffset;
        // With no children the offset counts as 0, so an empty list still allows refreshing.
        if (view == null || view.getChildCount() == 0) {
            // Dummy value for no scroll available
            topOffset = 0;
        } else {
            topOffset = view.getChildAt(0).getTop();
        }

        // Enable swipe to refresh only when the list is scrolled to its top
        refreshLayout.setEnabled(firstVisibleItem == 0 && topOffset >= 0);
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
        // Nothing to do
    }

    @Override
    public void onStart() {
        super.onStart();
        // Passing false leaves the network request to onResume.
        getQuotesList(false);
    }

    @Override
    public void onStop() {
        // Listeners are removed before the Realm is closed. The fields keep their now-invalid
        // objects, so later code checks isValid or calls ensureRealm before using them.
        if (quotes != null && quotes.isValid()) {
            quotes.removeAllChangeListeners();
        }
        if (quotesList != null && quotesList.isValid()) {
            quotesList.removeAllChangeListeners();
        }
        if (realm != null) {
            realm.close();
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final FloatingActionButton addQuote = view.findViewById(R.id.add_quote);

        final ListView listView = view.findViewById(android.R.id.list);
        // The footer is inflated against the list only for its layout params and added as
        // non-selectable. It takes the position right after the last quote.
        final View powered = LayoutInflater.from(view.getContext()).inflate(R.layout.sq_powered_by, listView, false);
        listView.addFooterView(powered, null, false);

        setupAddQuoteButton(addQuote, listView);

        empty = view.findViewById(R.id.empty_list);

        refreshLayout = view.findViewById(R.id.refresh_layout);
        if (refreshLayout != null) {
            refreshLayout.setColorSchemeResources(R.color.sq_refresh_layout);
            refreshLayout.setOnRefreshListener(this);
        }

        // The restored position is applied and scrolled to the next time quotesListener runs.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_SELECTED_POSITION)) {
            scrollToSelectedPosition = true;
            selectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
        }
    }

    void requestQuotes() {
        if (refreshLayout != null) {
            // The spinner is switched on here and switched off in onResponse and onFailure.
            refreshLayout.setRefreshing(true);
        }

        RescueMode rescueData = Mivetix.getInstance().getRescueData();
        // A rescue path for the current action takes precedence over the normal service and uses
        // the same callbacks.
        if (rescueData != null) {
            String rescueRequestPath = rescueData.getPathForQuotesList(action);

            if (!TextUtils.isEmpty(rescueRequestPath)) {
                Services.rescue(RescueServices.class)
                        .getRescuedQuotesList(rescueRequestPath)
                        .enqueue(this);

                return;
            }
        }

        Call<List<Quote>> quotesListCall = getQuotesListCall();
        if (quotesListCall != null) {
            quotesListCall.enqueue(this);
        }
    }

    /**
     * Setup the add quote button and the list.
     * The default implementation resets the padding of the list.
     *
     * @param addQuote button to handle.
     * @param listView listView to clean.
     */
    protected void setupAddQuoteButton(FloatingActionButton addQuote, ListView listView) {
        // By default the add button is hidden and the list padding is zeroed; overrides can show
        // the button instead.
        if (addQuote != null) {
            addQuote.hide();
        }
        if (listView != null) {
            listView.setPadding(0, 0, 0, 0);
        }
    }
}
