package com.mivetix.android.framework.search.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.google.android.material.button.MaterialButton;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.helper.Device;
import com.mivetix.android.framework.helper.MenuColorHelper;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.model.search.SearchType;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.quotes.manager.QuotesManager;
import com.mivetix.android.framework.search.adapter.QuotesListSearchAdapter;
import com.mivetix.android.framework.search.adapter.SearchHistoryAdapter;
import com.mivetix.android.framework.search.helper.SearchPreferences;
import com.mivetix.android.framework.search.manager.SearchManager;
import com.mivetix.android.framework.search.model.Search;
import com.mivetix.android.framework.search.model.SearchHistory;
import com.mivetix.android.framework.search.model.SearchResult;
import com.mivetix.android.framework.search.model.SearchUnderlyingResult;
import com.mivetix.android.framework.search.network.SearchServices;
import com.mivetix.android.framework.view.HorizontalButtonList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseSearchFragment implements SearchView.OnQueryTextListener, SearchHistoryAdapter.OnSearchHistoryActionsListener, RealmChangeListener<RealmResults<SearchHistory>> {
	
	private final List<String> requestParams = new ArrayList<>();
	
	private View fragmentView;
	
	private MenuItem searchTypeMenu;
	
	private SearchView searchView;
	
	private String searchQuery = "";
	
	private QuotesManager quotesManager;
	
	private SearchManager searchManager;
	
	private Realm realm;
	
	private RealmResults<SearchHistory> searchHistory;
	
	private View searchHistoryHeader;
	
	private HorizontalButtonList searchResultsType;
	
	private Search.ResultType searchResultType = Search.ResultType.STANDARD;
	
	private Call<Search> searchCall;
	
	/**
	 * Verify that the given query is valid, and if so, perform the search request
	 * @param query the query to check and search for
	 */
	private void checkQueryAndPerformSearch(String query) {
		if (isQueryValid(query)) {
			searchQuery = query;
			toggleSearchResultsType();
			search(true);
		} else {
			// An empty or blank query clears results and hides the switch, so the adapter falls
			// back to history.
			searchQuery = "";
			if (searchResultsType != null) {
				searchResultsType.setVisibility(View.GONE);
			}
			resetSearchSettings();
		}
		resetAdapterIfNecessary();
	}
	
	/**
	 * Configure the SearchView to be properly set in the ActionBar.
	 * If a quote was given as arguments, use the quote symbol to fill the searchView.
	 * @param menuSearch the menu item for the SearchView
	 */
	private void configureSearchView(final MenuItem menuSearch) {
		if (menuSearch == null) return;
		// Collapsing the search item navigates back
		MenuItem.OnActionExpandListener onActionExpandListener = new MenuItem.OnActionExpandListener() {
			
			@Override
			public boolean onMenuItemActionCollapse(MenuItem item) {
				Mivetix.getInstance().goBack();
				return true;
			}
			
			@Override
			public boolean onMenuItemActionExpand(MenuItem item) {
				return true;
			}
		};
		menuSearch.setOnActionExpandListener(onActionExpandListener);
		searchView = (SearchView) menuSearch.getActionView();
		if (searchView != null) {
			Bundle arguments = getArguments();
			searchView.setIconifiedByDefault(false);
			searchView.setOnQueryTextListener(this);
			if (arguments != null) {
				// check if we have a quote given as argument
				String quoteKey = arguments.getString("model:quote_key", "");
				if (!TextUtils.isEmpty(quoteKey)) {
					Quote quote = getQuotesManager().getQuote(quoteKey, null);
					if (RealmObject.isValid(quote)) {
						setSearchQuery(quote.getSymbol());
					}
				}
			}
		}
		// Expanded right away so the field is open on entry; collapsing it leaves the screen.
		menuSearch.expandActionView();
	}
	
	/**
	 * Shows the recent-search header only while the history adapter is active and there is at
	 * least one entry; the header is inflated once and reused.
	 */
	private void decorateListView() {
		ListView listView;
		try {
			// ListFragment throws until its content view exists, so decoration is skipped until
			// then.
			listView = getListView();
		} catch (IllegalStateException e) {
			// The list view is not available yet
			return;
		}
		if (adapter instanceof SearchHistoryAdapter) {
			if (searchHistory != null && searchHistory.isLoaded() && !searchHistory.isEmpty()) {
				// Prevents a second header each time history changes.
				if (listView.getHeaderViewsCount() == 0) {
					Context context = getContext();
					if (searchHistoryHeader == null && context != null) {
						searchHistoryHeader = LayoutInflater.from(context).inflate(R.layout.sq_recent_search_header, null, false);
					}
					if (searchHistoryHeader != null) {
						listView.addHeaderView(searchHistoryHeader, null, false);
					}
				}
			} else if (searchHistory != null) {
				listView.removeHeaderView(searchHistoryHeader);
			}
		} else if (searchHistory != null) {
			listView.removeHeaderView(searchHistoryHeader);
		}
	}
	
	/**
	 * Opens a new Realm instance if there is none or the current one is closed,
	 * and drops the managers bound to the previous instance.
	 */
	private void ensureRealm() {
		// Managers wrap a specific Realm instance. onStop closes it, so the next use reopens Realm
		// and rebuilds both managers.
		if (realm == null || realm.isClosed()) {
			realm = Realm.getDefaultInstance();
			quotesManager = null;
			searchManager = null;
		}
	}
	
	/**
	 * Gets an instance of QuotesManager, creates it if it doesn't already exist.
	 * @return your local quotes manager
	 */
	private QuotesManager getQuotesManager() {
		ensureRealm();
		if (quotesManager == null) {
			quotesManager = new QuotesManager(realm);
		}
		return quotesManager;
	}
	
	/**
	 * Gets an instance of SearchManager, creates it if it doesn't already exist.
	 * @return your local search manager
	 */
	private SearchManager getSearchManager() {
		ensureRealm();
		if (searchManager == null) {
			searchManager = new SearchManager(realm);
		}
		return searchManager;
	}
	
	/**
	 * Verify if the given query is valid.
	 *
	 * @param query The query to check
	 * @return a boolean on whether the query is valid or not.
	 */
	static boolean isQueryValid(final String query) {
		if (query == null) {
			return false;
		}
		// Whitespace-only queries count as empty.
		return !query.trim().isEmpty();
	}
	
	/**
	 * Called when a quote is selected.
	 *
	 * @param position the index of the selected element
	 * @param quote    the selected quote
	 */
	private void onQuoteSelected(int position, Quote quote) {
		if (Search.ResultType.STANDARD == searchResultType) {
			// Standard results, but need to check if we want to return the result or show it
			if (shouldSendResult()) {
				if (isCandidateValid(quote)) {
					sendResult(quote);
				}
			} else {
				saveSearch();
				Mivetix.getInstance().displayQuoteDetail(quote, getString(R.string.sq_search));
			}
		} else if (Search.ResultType.UNDERLYING == searchResultType) {
			// Underlying results
			int requestCode = -1;
			if (shouldSendResult()) {
				if (isCandidateValid(quote)) {
					requestCode = getTargetRequestCode();
				}
			}
			// requestParams only holds entries for underlying results, so a position beyond its
			// size cannot be opened.
			if (position < 0 || position >= requestParams.size()) {
				// Invalid result, abort
				return;
			}
			saveSearch();
			Mivetix.getInstance().displaySearchDerivative(quote, searchType, requestParams.get(position), requestCode);
		}
	}
	
	/**
	 * Called when a search history entry is selected.
	 *
	 * @param searchHistory the search history entry selected
	 */
	private void onSearchHistorySelected(SearchHistory searchHistory) {
		setSearchQuery(searchHistory.getQuery());
		if (searchTypeMenu != null) {
			// Goes through the same path as tapping the type item, so type, title, preference and
			// search are all updated.
			searchTypeMenu.getSubMenu()
					.performIdentifierAction(searchHistory.getProductTypeEnum()
							.getId(), 0);
		}
	}
	
	private void resetAdapterIfNecessary() {
		// We reset the adapter only if we haven't initialized it yet, or the type doesn't match
		ArrayAdapter<?> createdAdapter = createAdapter();
		// The adapter is kept while its class stays the same, so typing more characters reuses the
		// results list; a null on either side forces a swap.
		if (adapter == null || createdAdapter == null || createdAdapter.getClass() != adapter.getClass()) {
			adapter = createdAdapter;
			decorateListView();
			setListAdapter(adapter);
		}
	}
	
	/**
	 * Save the current query as a search history entry.
	 */
	private void saveSearch() {
		String query = searchQuery != null ? searchQuery : "";
		// Empty queries are not stored; a missing type is saved as ALL.
		if (!query.isEmpty()) {
			ensureRealm();
			SearchType searchType = SearchFragment.this.searchType != null ? SearchFragment.this.searchType : SearchType.ALL;
			getSearchManager().saveSearchHistoryEntry(query, searchType);
		}
	}
	
	private void setSearchQuery(final String query) {
		if (searchView != null) {
			// Posted so it runs after the current menu setup; submitting the query fires
			// onQueryTextSubmit, which runs the search.
			searchView.post(() -> searchView.setQuery(query, true));
		}
	}
	
	/**
	 * Sets the appropriate menu item for the search type.
	 */
	private void setSearchTypeMenu(Menu menu) {
		if (menu != null && searchType != null) {
			menu.performIdentifierAction(searchType.getId(), 0);
		}
	}
	
	/**
	 * If we have a search type that has an underlying, and the given query is valid,
	 * show the search result type ButtonSwitch to allow the user to select between
	 * standards and underlying results.
	 */
	private void toggleSearchResultsType() {
		if (searchResultsType != null) {
			if (searchType != null && searchType.hasUnderlying() && isQueryValid(searchQuery)) {
				// The default is set only when the switch first appears, so a choice the user made
				// stays while it remains visible.
				if (searchResultsType.getVisibility() == View.GONE) {
					Bundle arguments = getArguments();
					// Show the switch
					String productType = getString(searchType.getShortTextId());
					searchResultsType.setLabels(getString(R.string.sq_underlyings), productType);
					searchResultsType.setVisibility(View.VISIBLE);
					// Without an explicit search type in the arguments, underlying results are the
					// default; with one, product results are shown first.
					if (arguments == null || arguments.getSerializable("model:search_type") == null) {
						searchResultType = Search.ResultType.UNDERLYING;
					} else {
						searchResultType = Search.ResultType.STANDARD;
						searchResultsType.setDefaultValue(productType);
					}
				}
			} else {
				searchResultType = Search.ResultType.STANDARD;
				searchResultsType.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	protected ArrayAdapter<?> createAdapter() {
		if (isQueryValid(searchQuery)) {
			return super.createAdapter();
		}

		// History is null after onStop, so it is queried again here; this fragment is registered
		// as its change listener.
		if (searchHistory == null || !searchHistory.isLoaded()) {
			searchHistory = getSearchManager().getSearchHistory(this);
		}

		Context context = getContext();
		if (context != null) {
			return new SearchHistoryAdapter(context, searchHistory, this);
		}
		// Without a context no adapter can be built, which forces a rebuild on the next check.
		return null;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
		Mivetix.getInstance().displayHomeAsUp(getActivity(), true);
		if (actionBar != null) {
			actionBar.setTitle(R.string.sq_search);
		}
		statusBarManager.onCreateView(getActivity());
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes the selected quote key back to this fragment's target.
		if (resultCode == Activity.RESULT_OK) {
			// Return to the target the extra we received
			sendResult(data.getStringExtra("model:quote_key"));
		}
	}
	
	@Override
	public void onChange(RealmResults<SearchHistory> newCollection) {
		decorateListView();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onCheckedChanged(HorizontalButtonList sibling, MaterialButton view) {
		// A null view is taken as the product-type option.
		if (view == null || view.getTag(R.id.sq_horizontal_button_list_position).equals(1)) {
			// Tag 1 is the second option, product types
			searchResultType = Search.ResultType.STANDARD;
		} else {
			searchResultType = Search.ResultType.UNDERLYING;
		}
		search(true);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		searchHistory = getSearchManager().getSearchHistory(this);
		Bundle arguments = getArguments();
		if (arguments != null) {
			// A type passed in the arguments takes precedence over the saved preference.
			searchType = (SearchType) arguments.getSerializable("model:search_type");
		}
		if (searchType == null) {
			searchType = SearchPreferences.getInstance().getSearchType();
		}
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Cleared so the items are not added twice.
		menu.clear();
		inflater.inflate(R.menu.sq_search, menu);
		// searchTypeMenu is set before setSearchTypeMenu, because selecting the type item updates
		// its title.
		searchTypeMenu = menu.findItem(R.id.menu_search_type_label);
		configureSearchView(menu.findItem(R.id.menu_search));
		setSearchTypeMenu(menu);
		MenuColorHelper.colorMenu(getActivity(), menu);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated view is kept while the fragment lives and released in onDestroy.
		if (fragmentView == null) {
			fragmentView = inflater.inflate(R.layout.sq_fragment_search, container, false);
			if (fragmentView != null) {
				searchResultsCount = (TextView) fragmentView.findViewById(R.id.search_results_count);
				searchResultsType = (HorizontalButtonList) fragmentView.findViewById(R.id.search_results_type);
				if (searchResultsType != null) {
					searchResultsType.setOnCheckChangeListener(this);
				}
			}
		}
		return fragmentView;
	}
	
	@Override
	public void onDestroy() {
		fragmentView = null;
		searchResultsType = null;
		requestParams.clear();
		super.onDestroy();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	
		if (adapter instanceof QuotesListSearchAdapter) {
			if (position < 0 || position >= quotes.size()) {
				// Invalid result, abort
				return;
			}
			Quote quote = quotes.get(position);
			if (quote != null) {
				onQuoteSelected(position, quote);
			}
		} else if (adapter instanceof SearchHistoryAdapter) {
			// The recent-search header takes list positions, so it is subtracted. With one header,
			// position 1 is history entry 0.
			position = position - getListView().getHeaderViewsCount();
			if (searchHistory.isLoaded() && position >= 0 && position < searchHistory.size()) {
				SearchHistory searchHistoryResult = searchHistory.get(position);
				if (searchHistoryResult != null && searchHistoryResult.isValid()) {
					onSearchHistorySelected(searchHistoryResult);
				}
			}
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getGroupId() == R.id.menu_search_type) {
			item.setChecked(true);
			searchType = SearchType.forId(item.getItemId());
			if (searchTypeMenu != null) {
				searchTypeMenu.setTitle(searchType.getShortTextId());
			}
			// The chosen type becomes the default for later searches.
			SearchPreferences.getInstance().saveSearchType(searchType);
			toggleSearchResultsType();
			search(true);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public boolean onQueryTextChange(String newText) {
		checkQueryAndPerformSearch(newText);
		// Returning false leaves the SearchView its default handling.
		return false;
	}
	
	@Override
	public boolean onQueryTextSubmit(String query) {
		checkQueryAndPerformSearch(query);
		return false;
	}
	
	@Override
	public void onRemove(SearchHistory gsonSearchHistory) {
		getSearchManager().removeSearchHistory(gsonSearchHistory);
	}
	
	@Override
	public void onStop() {
		// Listeners go before the Realm closes, and history and adapter are nulled so
		// createAdapter reloads them on the next query change.
		if (searchHistory != null && searchHistory.isLoaded()) {
			searchHistory.removeAllChangeListeners();
		}
		searchHistory = null;
		setListAdapter(null);
		adapter = null;
		if (realm != null) {
			realm.close();
		}
		super.onStop();
	}
	
	@Override
	protected void resetSearchSettings() {
		super.resetSearchSettings();
		requestParams.clear();
	}
	
	@Override
	protected void search(boolean reset) {
		// Without a search type no request is made.
		if (searchType == null) {
			return;
		}
		if (reset) {
			resetSearchSettings();
		}
		if (isQueryValid(searchQuery)) {
			// Launch search
			hasRequestRunning = true;
			// Only one search request runs at a time.
			if (searchCall != null) {
				searchCall.cancel();
			}
			// Build search request
			if (Search.ResultType.STANDARD.equals(searchResultType)) {
				// page is read and then incremented, so a later call without a reset asks for the
				// following page of 25.
				searchCall = Services.info(SearchServices.class).search(searchType, searchQuery, 25, page++);
			} else {
				searchCall = Services.info(SearchServices.class).searchUnderlying(searchType, searchQuery, 25, page++);
			}
			if (searchCall != null) {
				searchCall.enqueue(new SearchRequestListener(searchQuery));
			}
		}
	}
	
	private class SearchRequestListener implements Callback<Search> {
		
		private final String localSearchQuery;
		
		SearchRequestListener(String searchQuery) {
			if (searchQuery == null) {
				localSearchQuery = "";
			} else {
				localSearchQuery = searchQuery;
			}
		}

		private void addSearchResults(List<SearchResult> quoteResults) {
			for (SearchResult searchResult : quoteResults) {
				Quote quote = searchResult.getQuote();
				if (quote != null) {
					// The search price is copied onto the quote before it is stored in Realm.
					quote.setPriceSearch(searchResult.getPrice());
					// Memoize in realm
					getQuotesManager().saveQuote(quote);
					// Add quote to adapter
					quotes.add(quote);
				}
			}
		}

		private void addSearchUnderlyingResults(List<SearchUnderlyingResult> underlyingResults) {
			for (SearchUnderlyingResult underlyingResult : underlyingResults) {
				SearchResult searchResult = underlyingResult.getResult();
				if (searchResult != null) {
					Quote quote = searchResult.getQuote();
					if (quote != null) {
						quote.setPriceSearch(searchResult.getPrice());
						// Memoize in realm
						getQuotesManager().saveQuote(quote);
						// Add quote to adapter
						quotes.add(quote);
						// Add params for further queries for this specific quote
						requestParams.add(underlyingResult.getRequestParams());
					}
				}
			}
		}

		/**
		 * Called on request failure.
		 *
		 * @param call the failed call
		 * @param t    the failure cause
		 */
		@Override
		public void onFailure(Call<Search> call, Throwable t) {
			// A cancelled call can still end up here; skipping it when the query has changed keeps
			// it from clearing the state or showing an error for the newer request.
			if (!localSearchQuery.equals(searchQuery)) {
				return;
			}
			hasRequestRunning = false;
			searchCall = null;
			NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
		}
		
		/**
		 * Called when the request is successful, but can contain errors.
		 *
		 * @param call     the completed call
		 * @param response The new result from the network request.
		 */
		@Override
		public void onResponse(Call<Search> call, Response<Search> response) {
			hasRequestRunning = false;
			searchCall = null;
			// When the shared handler does not take the error, the list is reset and shown as
			// empty.
			if (!response.isSuccessful()) {
				// Retrying reopens the search screen with the same request code.
				Runnable retry = () -> Mivetix.getInstance().displaySearch(getTargetRequestCode());
				if (!NetworkRequestHelper.getInstance().handleCommonErrors(getContext(), response, call, this, retry)) {
					resetSearchSettings();
					if (searchResultsCount != null) {
						searchResultsCount.setText(R.string.sq_no_results);
						searchResultsCount.setVisibility(View.VISIBLE);
					}
				}
				return;
			}
			// Only the query check is skipped here: the running flag and call are cleared first,
			// so a late response for an older query still ends the request state before its
			// results are dropped.
			if (!localSearchQuery.equals(searchQuery)) {
				return;
			}
			statusBarManager.refreshLastUpdateTime();
			Search search = response.body();
			if (search == null) {
				return;
			}
			int totalCount = 0;
			List<SearchResult> quoteResults = search.getQuoteResults();
			List<SearchUnderlyingResult> underlyingResults = search.getUnderlyingResults();
			if (quoteResults == null && underlyingResults == null) {
				return;
			}
			if (quoteResults != null) {
				addSearchResults(quoteResults);
			}
			if (underlyingResults != null) {
				addSearchUnderlyingResults(underlyingResults);
			}
			int resultCount = quoteResults != null ? quoteResults.size() : underlyingResults.size();
			// A full page of 25 means more may follow; a page of 12 is taken as the last one. Only
			// the quote list is counted when both lists are present.
			hasMoreResults = (resultCount == 25);
			if (searchResultsCount != null) {
				if (quoteResults != null) {
					totalCount = search.getQuoteTotalCount();
				} else {
					totalCount = search.getUnderlyingTotalCount();
				}
				// No total shows the empty text; otherwise the plural is picked from the count and
				// the number is formatted in the device locale, e.g. 1234 as 1,234 in English.
				if (totalCount == 0) {
					searchResultsCount.setText(R.string.sq_no_results);
				} else {
					NumberFormat numberFormat = NumberFormat.getInstance(Device.getInstance().getLocale());
					searchResultsCount.setText(getResources().getQuantityString(R.plurals.sq_results_count, totalCount, numberFormat.format(totalCount)));
				}
				searchResultsCount.setVisibility(View.VISIBLE);
			}

			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
		}
	}
}
