/*
 * Shows the stored trading themes in a grid, refreshes them from the network, and lets the user
 * filter and sort them. onStart opens Realm and attaches themesListener to the stored results.
 * onActivityCreated and pull-to-refresh enqueue a request with this fragment as the Retrofit
 * callback, and onResponse saves the payload through the manager. Each Realm change then runs
 * filterThemes, which rebuilds visibleThemes from the filters, sorts it with the current strategy,
 * notifies the adapter that shares the list and updates the title. onStop detaches the listener
 * and closes Realm, and ensureRealm reopens it when needed.
 */
package com.mivetix.android.framework.themes_trading.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.helper.Device;
import com.mivetix.android.framework.helper.MenuColorHelper;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.manager.StatusBarManager;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.themes_trading.adapter.TradingThemesAdapter;
import com.mivetix.android.framework.themes_trading.helper.ThemesTradingPreferences;
import com.mivetix.android.framework.themes_trading.manager.ThemesTradingManager;
import com.mivetix.android.framework.themes_trading.model.ThemesTradingFilter;
import com.mivetix.android.framework.themes_trading.model.TradingTheme;
import com.mivetix.android.framework.themes_trading.model.TradingThemes;
import com.mivetix.android.framework.themes_trading.network.ThemesTradingServices;

import retrofit2.Callback;
import retrofit2.Response;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TradingThemesFragment extends Fragment
	implements SwipeRefreshLayout.OnRefreshListener, Callback<TradingThemes> {

	/**
	 * Highest yield first; for yields 3.0 and 1.5, compare(1.5, 3.0) is negative, so the 3.0 theme
	 * comes first.
	 */
	private static final Comparator<TradingTheme> highestDividendComparator = (t1, t2) -> Double.compare(t2.getDividendYield(), t1.getDividendYield());
	/**
	 * A missing sliding-month performance counts as 0, so a theme with -2.0 sorts below one with
	 * no value.
	 */
	private static final Comparator<TradingTheme> highestPerformanceComparator = (t1, t2) -> {
		double p1 = t1.getSlidingMonthPerformance() != null ? t1.getSlidingMonthPerformance() : 0;
		double p2 = t2.getSlidingMonthPerformance() != null ? t2.getSlidingMonthPerformance() : 0;
		return Double.compare(p2, p1);
	};
	/**
	 * Latest creation time first; every theme must have a creation date.
	 */
	private static final Comparator<TradingTheme> newestComparator = (t1, t2) -> {
		long time1 = t1.getCreationDate().getTime();
		long time2 = t2.getCreationDate().getTime();
		return Long.compare(time2, time1);
	};
	/**
	 * Promoted themes come before the others, and each group is ordered by
	 * TradingTheme.getPerformance, highest first. A promoted theme at 1.0 therefore precedes an
	 * unpromoted one at 9.0.
	 */
	private static final Comparator<TradingTheme> ourSelectionComparator = new Comparator<TradingTheme>() {
		private int comparePerformance(TradingTheme t1, TradingTheme t2) {
			double p1 = TradingTheme.getPerformance(t1);
			double p2 = TradingTheme.getPerformance(t2);
			return Double.compare(p2, p1);
		}

		@Override
		public int compare(TradingTheme t1, TradingTheme t2) {
			boolean isPromoted1 = t1.isPromoted();
			boolean isPromoted2 = t2.isPromoted();

			if (isPromoted1 == isPromoted2) {
				return comparePerformance(t1, t2);
			}

			return isPromoted1 ? -1 : 1;
		}
	};
	/**
	 * Highest trending score first.
	 */
	private static final Comparator<TradingTheme> trendingComparator = (t1, t2) -> Double.compare(t2.getTrending(), t1.getTrending());

	/**
	 * One instance for the fragment's life; the filter dialog receives it and onActivityResult
	 * copies new values into it.
	 */
	private final ThemesTradingFilter filters = new ThemesTradingFilter();
	private final StatusBarManager statusBarManager = new StatusBarManager();

	/**
	 * The default applies only until onCreateOptionsMenu reads the saved strategy.
	 */
	private SortingStrategy sortingStrategy = ThemesTradingPreferences.DEFAULT_SORTING_STRATEGY;
	private SwipeRefreshLayout refreshLayout;
	private Realm realm;
	private TradingThemesAdapter themesAdapter;
	/**
	 * Live Realm results held between onStart and onStop; filterThemes treats null or invalid
	 * results as empty.
	 */
	private RealmResults<TradingTheme> themes;
	private ThemesTradingManager themesTradingManager;

	/**
	 * Fires on every change to the stored themes, including those from saveThemes. When themes
	 * are saved, this is the only place the refresh spinner is stopped.
	 */
	private final RealmChangeListener<RealmResults<TradingTheme>> themesListener = new RealmChangeListener<RealmResults<TradingTheme>>() {
		@Override
		public void onChange(final RealmResults<TradingTheme> newModel) {
			statusBarManager.refreshLastUpdateTime();
			if (refreshLayout != null) {
				refreshLayout.setRefreshing(false);
			}
			filterThemes();
		}
	};

	/**
	 * Never reassigned, because the adapter holds this same list; changes must be in place and
	 * followed by a notify.
	 */
	private final List<TradingTheme> visibleThemes = new ArrayList<>();

	public TradingThemesFragment() {
		// Needed for onCreateOptionsMenu and onOptionsItemSelected to be called.
		setHasOptionsMenu(true);
	}

	/**
	 * onStop closes the Realm, so it is reopened here and the manager is recreated to bind to the
	 * new instance.
	 */
	private void ensureRealm() {
		if (realm == null || realm.isClosed()) {
			realm = Realm.getDefaultInstance();
			themesTradingManager = new ThemesTradingManager(realm);
		}
	}

	private void filterThemes() {
		// The list is rebuilt on each call. If themes is null or themes.isValid() is false, it stays
		// empty, but the sort, the adapter and the title still update.
		visibleThemes.clear();

		if (themes != null && themes.isValid()) {
			for (TradingTheme theme : themes) {
				// A theme must pass every filter; the structured-product test applies only while
				// that option is on.
				if (TradingTheme.matchRisk(theme, filters.getRisk()) &&
					TradingTheme.matchTerm(theme, filters.getTerm()) &&
					TradingTheme.matchCategories(theme, filters.getCategoriesId()) &&
					(!filters.getWithStructuredProductsOnly() || theme.hasStructuredProduct())) {
					visibleThemes.add(theme);
				}
			}
		}

		Collections.sort(visibleThemes, getCurrentComparator());

		if (themesAdapter != null) {
			themesAdapter.notifyDataSetChanged();
		}

		updateActionBar();
	}

	/**
	 * SELECTION has no case of its own and falls to default, the same as in getCurrentComparator.
	 */
	private int getCheckedMenuItemId() {
		switch (sortingStrategy) {
			case NEWEST:
				return R.id.menu_sort_newest;
			case TRENDING:
				return R.id.menu_sort_trending;
			case HIGHEST_DIVIDEND:
				return R.id.menu_sort_highest_dividend;
			case HIGHEST_PERFORMANCE:
				return R.id.menu_sort_highest_performance;
			default:
				return R.id.menu_sort_our_selection;
		}
	}

	private Comparator<? super TradingTheme> getCurrentComparator() {
		switch (sortingStrategy) {
			case NEWEST:
				return newestComparator;
			case TRENDING:
				return trendingComparator;
			case HIGHEST_DIVIDEND:
				return highestDividendComparator;
			case HIGHEST_PERFORMANCE:
				return highestPerformanceComparator;
			default:
				return ourSelectionComparator;
		}
	}

	/**
	 * The device locale's language is sent with the request; the result arrives in onResponse or
	 * onFailure.
	 */
	private void requestThemes() {
		Device deviceInfo = Device.getInstance();
		String language = deviceInfo.getLocale().getLanguage();

		Services.info(ThemesTradingServices.class)
			.getTradingThemes(language)
			.enqueue(this);
	}

	/**
	 * Unknown ids are only logged, so nothing is saved or re-sorted for them.
	 */
	private void sortThemes(int menuItemId) {
		if (menuItemId == R.id.menu_sort_highest_dividend) {
			sortingStrategy = SortingStrategy.HIGHEST_DIVIDEND;
		} else if (menuItemId == R.id.menu_sort_highest_performance) {
			sortingStrategy = SortingStrategy.HIGHEST_PERFORMANCE;
		} else if (menuItemId == R.id.menu_sort_newest) {
			sortingStrategy = SortingStrategy.NEWEST;
		} else if (menuItemId == R.id.menu_sort_our_selection) {
			sortingStrategy = SortingStrategy.SELECTION;
		} else if (menuItemId == R.id.menu_sort_trending) {
			sortingStrategy = SortingStrategy.TRENDING;
		} else {
			Log.w("TradingThemesFragment", "Unknown sort menu: " + getResources().getResourceName(menuItemId));
			return;
		}

		ThemesTradingPreferences.getInstance().saveSortingStrategy(sortingStrategy);

		// Only reorders the themes already visible; filtering is not repeated.
		Collections.sort(visibleThemes, getCurrentComparator());

		if (themesAdapter != null) {
			themesAdapter.notifyDataSetChanged();
		}
	}

	private void updateActionBar() {
		// The host activity must be an AppCompatActivity, or this cast throws.
		AppCompatActivity activity = (AppCompatActivity) getActivity();
		ActionBar actionBar = activity.getSupportActionBar();
		Mivetix.getInstance().displayHomeAsUp(getActivity(), false);

		if (actionBar == null) {
			return;
		}

		// With 12 stored themes and none passing the filters, count is 0 and the set is not empty,
		// so the plain title shows.
		int count = visibleThemes.size();
		// Shows the counted title when something is visible, or when themes.isValid() holds and the set
		// is empty (showing 0). Otherwise shows the plain title.
		if (count > 0 || (themes != null && themes.isValid() && themes.isEmpty())) {
			actionBar.setTitle(getResources().getString(R.string.sq_trading_themes_title, count));
		} else {
			actionBar.setTitle(R.string.sq_trading_themes);
		}
	}

	/**
	 * Ticks the sort submenu entry for the current strategy; it returns without change if the menu
	 * has no sort label or submenu.
	 */
	private void updateMenuItemsChecked(Menu menu) {
		MenuItem menuItem = null;

		if (menu != null) {
			menuItem = menu.findItem(R.id.menu_sort_label);
		}

		if (menuItem == null || menuItem.getSubMenu() == null) {
			return;
		}

		SubMenu subMenu = menuItem.getSubMenu();
		MenuItem checkedItem = subMenu.findItem(getCheckedMenuItemId());

		checkedItem.setChecked(true);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The title is set before any data arrives, so the plain title shows until the first
		// change notification.
		updateActionBar();
		requestThemes();
		statusBarManager.onCreateView(getActivity());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only an OK result for request code 1 that carries data updates the filters.
		if (resultCode != Activity.RESULT_OK || requestCode != 1 || data == null) {
			return;
		}

		ThemesTradingFilter filter = data.getParcelableExtra("model:themes_trading_filters");
		// Copied into the existing object so the shared filter instance stays the same.
		filters.from(filter);
		filterThemes();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clearing first keeps items from being duplicated when the menu is rebuilt.
		menu.clear();
		inflater.inflate(R.menu.sq_trading_themes, menu);

		sortingStrategy = ThemesTradingPreferences.getInstance().getSortingStrategy();
		updateMenuItemsChecked(menu);

		MenuColorHelper.colorMenu(getActivity(), menu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.sq_fragment_trading_themes, container, false);
		if (view == null) {
			return null;
		}

		refreshLayout = view.findViewById(R.id.refresh_layout);
		if (refreshLayout != null) {
			refreshLayout.setColorSchemeResources(R.color.sq_primary);
			refreshLayout.setOnRefreshListener(this);
		}

		RecyclerView trendingThemes = view.findViewById(R.id.trading_themes);
		if (trendingThemes != null) {
			int columns = getResources().getInteger(R.integer.sq_trading_themes_columns);
			// The new-theme ids are read once here, when the view is created.
			themesAdapter = new TradingThemesAdapter(visibleThemes, ThemesTradingPreferences.getInstance().getNewThemesTradingIds());
			trendingThemes.setAdapter(themesAdapter);
			trendingThemes.setLayoutManager(new GridLayoutManager(getContext(), columns));
		}

		return view;
	}

	@Override
	public void onDestroy() {
		visibleThemes.clear();
		// onStop may already have closed it, hence the check.
		if (realm != null && !realm.isClosed()) {
			realm.close();
		}
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		// Cleared so callbacks that arrive after the view is gone skip the spinner.
		refreshLayout = null;
		statusBarManager.onDestroyView();
		super.onDestroyView();
	}

	@Override
	public void onFailure(retrofit2.Call<TradingThemes> call, Throwable error) {
		if (refreshLayout != null) {
			refreshLayout.setRefreshing(false);
		}
		NetworkRequestHelper.getInstance().handleFailure(getContext(), error);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Sort entries are recognised by their group, so any item in the sort group is passed to
		// sortThemes.
		int menuGroupId = item.getGroupId();
		int menuItemId = item.getItemId();

		if (menuItemId == R.id.menu_filter) {
			ThemesTradingFilterFragment fragment = ThemesTradingFilterFragment.newInstance(filters);
			fragment.show(getChildFragmentManager(), "themes_trading_filter");
			return true;
		} else if (menuGroupId == R.id.menu_sort) {
			// The tick is set at once, even if sortThemes ignores an unknown id.
			item.setChecked(true);
			sortThemes(menuItemId);
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRefresh() {
		requestThemes();
	}

	@Override
	public void onResponse(retrofit2.Call<TradingThemes> call, Response<TradingThemes> response) {
		// The spinner is stopped here for error statuses and empty bodies. When themes are saved,
		// the change listener stops it.
		if (!response.isSuccessful()) {
			if (refreshLayout != null) {
				refreshLayout.setRefreshing(false);
			}
			// Handed to the common error handler as the action that reopens the list through
			// Mivetix.
			Runnable runnable = Mivetix.getInstance()::displayTradingThemes;

			NetworkRequestHelper
				.getInstance()
				.handleCommonErrors(getContext(), response, call, this, runnable);

			return;
		}

		TradingThemes payload = response.body();
		if (payload != null) {
			// The response may arrive after onStop closed Realm, so it is reopened before saving.
			ensureRealm();
			themesTradingManager.saveThemes(payload.getInvestmentThemes());
		} else if (refreshLayout != null) {
			refreshLayout.setRefreshing(false);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		ensureRealm();
		// Kept so onStop can check themes.isValid() and call themes.removeAllChangeListeners().
		themes = themesTradingManager.getThemes(themesListener);
	}

	@Override
	public void onStop() {
		if (themes != null && themes.isValid()) {
			themes.removeAllChangeListeners();
		}
		// Assumes onStart ran and set realm; ensureRealm reopens it on the next start.
		realm.close();
		super.onStop();
	}

	/**
	 * Values of this enum are saved and read back through ThemesTradingPreferences.
	 */
	public enum SortingStrategy {
		SELECTION,
		NEWEST,
		TRENDING,
		HIGHEST_DIVIDEND,
		HIGHEST_PERFORMANCE
	}

}
