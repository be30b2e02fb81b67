/*
 * Shows a pull-to-refresh list of news for one market, or for one alert when an Alert argument is
 * given, and opens an item's content when it is tapped. onCreate reads the arguments and the saved
 * language and layout preferences. onStart opens Realm, queries the stored news with newsListener
 * attached and builds the language chooser, whose changes re-query Realm and trigger onRefresh.
 * requestNews sends a Retrofit call with this fragment as the callback, and onResponse saves the
 * fetched items through NewsManager without touching the adapter, so on success the list is
 * redrawn only from newsListener. The Realm instance is closed in onStop and reopened lazily by
 * ensureRealm, and newsCount grows as the user scrolls and is reset when the languages change.
 */
package com.mivetix.android.framework.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.ListFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.config.Config;
import com.mivetix.android.framework.helper.MenuColorHelper;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.interfaces.AutoRefreshListener;
import com.mivetix.android.framework.manager.AutoRefreshManager;
import com.mivetix.android.framework.manager.StatusBarManager;
import com.mivetix.android.framework.model.alert.Alert;
import com.mivetix.android.framework.model.news.News;
import com.mivetix.android.framework.model.news.NewsMarket;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.news.adapter.NewsListAdapter;
import com.mivetix.android.framework.news.helper.NewsPreferences;
import com.mivetix.android.framework.news.manager.NewsManager;
import com.mivetix.android.framework.news.model.NewsLang;
import com.mivetix.android.framework.news.model.NewsLayout;
import com.mivetix.android.framework.news.model.NewsList;
import com.mivetix.android.framework.news.model.NewsRequest;
import com.mivetix.android.framework.news.model.NewsResponse;
import com.mivetix.android.framework.news.network.NewsServices;
import com.mivetix.android.framework.view.MultiSelectView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.Collections;
import java.util.Set;

public class NewsListFragment extends ListFragment
		implements AbsListView.OnScrollListener, AutoRefreshListener, MultiSelectView.OnCheckedChangeListener,
		Callback<NewsResponse>
{
	/**
	 * Bundle key used by onSaveInstanceState and onViewCreated to carry the checked row across
	 * recreation.
	 */
	private static final String STATE_SELECTED_POSITION = "news_list:selected_position";

	/**
	 * Calls back into onAutoRefresh; it is started or cancelled on each refresh and cancelled in
	 * onPause.
	 */
	private final AutoRefreshManager autoRefreshManager = new AutoRefreshManager(this);
	private Realm realm;
	private MultiSelectView langChooser;
	private TextView empty;
	/**
	 * Language ids used both for the Realm query and for the request; onCreate fills them from
	 * preferences, and for daily top news they hold a single id.
	 */
	private Set<Integer> langIds = Collections.emptySet();
	private NewsMarket market = NewsMarket.SW;
	private Alert alert;
	/**
	 * Number of items requested. It starts at the configured page size, grows by one page per
	 * scroll-triggered load, and is capped at 100 in requestNews.
	 */
	private int newsCount = Config.getInstance().newsCount;
	private NewsLayout newsLayout = NewsLayout.THUMBNAIL;
	private NewsListAdapter newsListAdapter;
	private NewsManager newsManager;
	private RealmResults<News> news;
	/**
	 * Last response body, kept only to pick the image base URL; it stays null until the first
	 * successful response, so the base URL is empty until then.
	 */
	private NewsResponse newsResponse;
	private SwipeRefreshLayout refreshLayout;
	/**
	 * Rebinds the list whenever the Realm results change. It creates the adapter on first use,
	 * applies the layout and image URL only when there are rows, and in two-pane mode with no
	 * alert and no selection it clicks row 0 so the detail pane is not left blank.
	 */
	private final RealmChangeListener<RealmResults<News>> newsListener =
			new RealmChangeListener<RealmResults<News>>()
			{
				@Override
				public void onChange(RealmResults<News> newsList)
				{
					// Results that are no longer valid, for example after their Realm was closed,
					// are only redrawn and are not read further.
					if (!newsList.isValid())
					{
						if (newsListAdapter != null)
						{
							newsListAdapter.notifyDataSetChanged();
						}
						return;
					}
					if (newsListAdapter == null)
					{
						newsListAdapter = new NewsListAdapter(getContext(), newsList);
						setListAdapter(newsListAdapter);
					}
					if (newsList.isEmpty())
					{
						newsListAdapter.notifyDataSetChanged();
						return;
					}
					newsListAdapter.setNewsLayout(getNewsLayoutForMarket(market, newsLayout));
					newsListAdapter.setBaseUrl(getImagesBaseUrl(market, newsLayout, newsResponse));
					newsListAdapter.notifyDataSetChanged();
					if (Mivetix.getInstance().hasTwoPanes() && alert == null && selectedPosition == -1)
					{
						final ListView listView = getListView();
						listView.performItemClick(listView, 0, 0);
					}
				}
			};
	/**
	 * -1 (ListView.INVALID_POSITION) means no row is checked; newsListener uses it to decide
	 * whether to auto-select the first row.
	 */
	private int selectedPosition = -1;
	private final StatusBarManager statusBarManager = new StatusBarManager();

	public NewsListFragment()
	{
		// Needed so that onCreateOptionsMenu is called and the layout toggle can be shown.
		setHasOptionsMenu(true);
	}

	/**
	 * Rebuilds the language buttons each time onStart runs; removeAllViews stops duplicates from
	 * piling up across restarts.
	 */
	private void configureLangChooser()
	{
		if (langChooser == null)
		{
			return;
		}
		langChooser.removeAllViews();
		// With an alert, languages come from the alert itself, so the chooser is hidden and the
		// news is requested here directly, because no checked-change listener is attached in that
		// branch.
		if (alert == null)
		{
			final LayoutInflater inflater = LayoutInflater.from(getContext());
			for (NewsLang lang : NewsLang.ALL)
			{
				if (isLanguageValid(lang))
				{
					final RadioButton button =
							(RadioButton) inflater.inflate(R.layout.sq_news_lang_item, langChooser, false);
					button.setId(lang.getId());
					button.setText(lang.getTextId());
					langChooser.addView(button);
				}
			}
			langChooser.setOnCheckedChangeListener(this);
			// At least one language must stay checked.
			langChooser.setMinValues(1);
			// Daily top news takes a single language, stored as its own preference, so the chooser
			// becomes single-choice.
			if (NewsMarket.DAILY_TOP_NEWS.equals(market))
			{
				int langId = NewsPreferences.getInstance().getDailyTopNewsId();
				langChooser.setCheckedIds(langId);
				langChooser.setSingleChoiceOnly(true);
			} else
			{
				final Set<Integer> newsLangIds = NewsPreferences.getInstance().getNewsLangIds();
				langChooser.setCheckedIds(newsLangIds.toArray(new Integer[0]));
			}
		} else
		{
			requestNews();
			langChooser.setVisibility(View.GONE);
		}
	}

	private void ensureRealm()
	{
		if (realm == null || realm.isClosed())
		{
			realm = Realm.getDefaultInstance();
			newsManager = new NewsManager(realm);
		}
	}

	/**
	 * Uses the alert's language only when it matches a known NewsLang by toString; an unknown
	 * language or no alert falls back to DE, EN, FR and IT together.
	 */
	private String[] getAlertLanguage()
	{
		if (alert == null)
		{
			return NewsLang.toShortNames(NewsLang.DE, NewsLang.EN, NewsLang.FR, NewsLang.IT);
		}
		final String lang = alert.getLang();
		for (NewsLang newsLang : NewsLang.ALL)
		{
			if (newsLang.toString().equals(lang))
			{
				return new String[] {lang};
			}
		}
		return NewsLang.toShortNames(NewsLang.DE, NewsLang.EN, NewsLang.FR, NewsLang.IT);
	}

	/**
	 * Picks the image base URL for the adapter. A null response gives "". Only daily top news in
	 * LARGE layout uses the large URL; every other case, including other markets in LARGE, uses
	 * the medium URL.
	 */
	static String getImagesBaseUrl(NewsMarket market, NewsLayout newsLayout, NewsResponse newsResponse)
	{
		if (newsResponse == null)
		{
			return "";
		}
		if (newsLayout != null && NewsMarket.DAILY_TOP_NEWS.equals(market))
		{
			if (newsLayout == NewsLayout.LARGE)
			{
				return newsResponse.getLargeImageUrl();
			} else if (newsLayout == NewsLayout.THUMBNAIL)
			{
				return newsResponse.getMediumImageUrl();
			}
		}
		return newsResponse.getMediumImageUrl();
	}

	/**
	 * Builds the action to run after a login prompt. It captures the current alert or market in a
	 * local, so the action reopens the same list even if the fields change later.
	 */
	private Runnable getLoginResumeAction()
	{
		if (alert != null)
		{
			final Alert currentAlert = alert;
			return () -> Mivetix.getInstance().displayNewsList(currentAlert);
		}
		NewsMarket currentMarket = market;
		return () -> Mivetix.getInstance().displayNewsList(currentMarket);
	}

	/**
	 * Daily top news keeps any non-null layout. Other markets keep any non-null layout except
	 * LARGE, so for example (SW, LARGE) gives THUMBNAIL, and a null layout always gives THUMBNAIL.
	 */
	static NewsLayout getNewsLayoutForMarket(NewsMarket market, NewsLayout layout)
	{
		if (layout != null && NewsMarket.DAILY_TOP_NEWS.equals(market))
		{
			return layout;
		}
		if (layout != null && !NewsLayout.LARGE.equals(layout))
		{
			return layout;
		}
		return NewsLayout.THUMBNAIL;
	}

	/**
	 * Builds the single request section. With an alert it filters by type 'i' and the alert's
	 * ISIN, using the alert languages and the configured count. AGENDA and RUMOR use topic codes,
	 * and any other market combines the market code with the FINANCE topic and the chosen
	 * languages.
	 */
	private NewsRequest.SectionCriteria getNewsRequestSection()
	{
		final NewsRequest.SectionCriteria criteria = new NewsRequest.SectionCriteria();
		if (alert != null)
		{
			criteria.setType1('i');
			criteria.setCode1(alert.getIsin());
			criteria.setLanguages(getAlertLanguage());
			criteria.setMaxCount(Config.getInstance().newsCount);
		} else
		{
			if (NewsMarket.AGENDA.equals(market))
			{
				criteria.setType1('t');
				criteria.setCode1("CALENDAR");
			} else if (NewsMarket.RUMOR.equals(market))
			{
				criteria.setType1('t');
				criteria.setCode1("RUMOR");
			} else
			{
				criteria.setType1('r');
				criteria.setCode1(market.toString());
				criteria.setType2('t');
				criteria.setCode2("FINANCE");
			}
			criteria.setLanguages(NewsLang.toShortNames(langIds));
		}
		return criteria;
	}

	/**
	 * Toggles between LARGE and THUMBNAIL; null or any other layout maps to THUMBNAIL.
	 */
	static NewsLayout getNextNewsLayout(NewsLayout newsLayout)
	{
		if (newsLayout != null)
		{
			if (newsLayout == NewsLayout.LARGE)
			{
				return NewsLayout.THUMBNAIL;
			} else if (newsLayout == NewsLayout.THUMBNAIL)
			{
				return NewsLayout.LARGE;
			}
		}
		return NewsLayout.THUMBNAIL;
	}

	private String getTitle()
	{
		if (alert != null)
		{
			return alert.getTitle();
		}
		return getString(market.getTextId());
	}

	/**
	 * A language is offered if it is selectable; for daily top news it must also be DE or FR.
	 */
	private boolean isLanguageValid(NewsLang lang)
	{
		if (lang == null)
		{
			return false;
		}
		if (!lang.isSelectable())
		{
			return false;
		}
		if (NewsMarket.DAILY_TOP_NEWS.equals(market))
		{
			return NewsLang.DE.equals(lang) || NewsLang.FR.equals(lang);
		}
		return true;
	}

	/**
	 * Every manual or automatic load goes through here, so the auto-refresh timer is restarted or
	 * cancelled to match the current setting.
	 */
	private void refresh()
	{
		requestNews();
		if (Mivetix.getInstance().useAutoRefresh())
		{
			autoRefreshManager.start();
		} else
		{
			autoRefreshManager.cancel();
		}
	}

	private void requestNews()
	{
		if (refreshLayout != null)
		{
			refreshLayout.setRefreshing(true);
		}
		// Caps the page size at 100. With a configured page of 20, scrolling asks for 40, 60, 80
		// and 100, and a later 120 is sent as 100.
		newsCount = Math.min(100, newsCount);
		if (NewsMarket.DAILY_TOP_NEWS.equals(market))
		{
			// Falls back to the saved daily-top-news language when the chooser left the set empty.
			if (langIds.isEmpty())
			{
				langIds = Collections.singleton(NewsPreferences.getInstance().getDailyTopNewsId());
			}
			// The top-news endpoint takes one language, so only the first short name is sent.
			Services.news(NewsServices.class).getTopNews(NewsLang.toShortNames(langIds)[0])
				.enqueue(this);
		} else
		{
			final NewsRequest.Inclusion inclusion = new NewsRequest.Inclusion();
			inclusion.setIncludeImageNames(true);
			final NewsRequest.SectionCriteria section = getNewsRequestSection();
			// The per-section limit is overwritten with newsCount so paging also applies to alert
			// requests, whose section was built with the base count.
			section.setMaxCount(newsCount);
			final NewsRequest newsRequest = new NewsRequest();
			newsRequest.addSection(section);
			newsRequest.setInclusion(inclusion);
			newsRequest.setTotalMaxCount(newsCount);
			Services.news(NewsServices.class).getNews(newsRequest)
				.enqueue(this);
		}
	}

	/**
	 * Checks the restored row; for INVALID_POSITION it unchecks the previously selected row
	 * instead.
	 */
	private void setSelectedPosition(int position)
	{
		if (position == ListView.INVALID_POSITION)
		{
			getListView().setItemChecked(selectedPosition, false);
		} else
		{
			getListView().setItemChecked(position, true);
		}
		selectedPosition = position;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		getListView().setOnScrollListener(this);
		ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
		// The up arrow is shown only in single-pane mode when listing news for an alert.
		Mivetix.getInstance().displayHomeAsUp(getActivity(), !Mivetix.getInstance().hasTwoPanes() && alert != null);
		if (actionBar != null)
		{
			actionBar.setTitle(getTitle());
		}
		statusBarManager.onCreateView(getActivity());
	}

	@Override
	public void onAutoRefresh()
	{
		// Marks the request as automatic; onRefresh passes false for user-started loads.
		autoRefreshManager.notifyRequestOfAutoRefresh(getActivity(), true);
		refresh();
	}

	@Override
	public void onCheckedChanged(MultiSelectView view, Set<Integer> checkedIds)
	{
		if (checkedIds != null)
		{
			langIds = checkedIds;
		} else
		{
			langIds = Collections.emptySet();
		}
		if (NewsMarket.DAILY_TOP_NEWS.equals(market))
		{
			// An empty set is saved as id 0.
			final int langId = langIds.isEmpty() ? 0 : langIds.iterator().next();
			NewsPreferences.getInstance().saveDailyTopNewsLangId(langId);
		} else
		{
			NewsPreferences.getInstance().saveNewsLangIds(langIds);
		}
		if (getView() != null)
		{
			getListView().setSelectionAfterHeaderView();
		}
		newsCount = Config.getInstance().newsCount;
		// Listeners on the old results are removed so that the old query no longer calls
		// newsListener after the swap.
		if (news != null && news.isValid())
		{
			news.removeAllChangeListeners();
		}
		ensureRealm();
		news = newsManager.getNews(market.name(), NewsLang.toShortNames(langIds), newsListener);
		newsListAdapter = new NewsListAdapter(getContext(), news);
		setListAdapter(newsListAdapter);
		onRefresh();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		NewsMarket market = null;
		final Bundle args = getArguments();
		if (args != null)
		{
			market = (NewsMarket) args.getSerializable("model:news:market");
			alert = (Alert) args.getParcelable("model:alert");
			if (market == null)
			{
				this.market = NewsMarket.SW;
			} else
			{
				this.market = market;
			}
		}
		if (NewsMarket.DAILY_TOP_NEWS.equals(this.market))
		{
			langIds = Collections.singleton(NewsPreferences.getInstance().getDailyTopNewsId());
		} else
		{
			langIds = NewsPreferences.getInstance().getNewsLangIds();
		}
		newsLayout = NewsPreferences.getInstance().getNewsLayout();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		// The layout toggle exists only for daily top news in single-pane mode; its icon shows the
		// layout a tap would switch to.
		if (NewsMarket.DAILY_TOP_NEWS.equals(market) && !Mivetix.getInstance().hasTwoPanes())
		{
			inflater.inflate(R.menu.sq_daily_top_news, menu);
			MenuItem item = menu.findItem(R.id.menu_change_layout);
			if (item != null)
			{
				item.setIcon(getNextNewsLayout(newsLayout).layoutIcon);
			}
		}
		MenuColorHelper.colorMenu(getActivity(), menu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.sq_fragment_news_list, container, false);
		if (view != null)
		{
			empty = (TextView) view.findViewById(R.id.empty_list);
			langChooser = (MultiSelectView) view.findViewById(R.id.news_lang_chooser);
			refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
			if (refreshLayout != null)
			{
				refreshLayout.setColorSchemeResources(R.color.sq_refresh_layout);
				refreshLayout.setOnRefreshListener(this);
			}
		}
		return view;
	}

	@Override
	public void onDestroy()
	{
		autoRefreshManager.onDestroy();
		// Closes only if still open, since onStop may already have closed the instance.
		if (realm != null && !realm.isClosed())
		{
			realm.close();
		}
		super.onDestroy();
	}

	@Override
	public void onDestroyView()
	{
		// View references are cleared so callbacks that arrive after the view is gone skip them
		// through their null checks.
		empty = null;
		refreshLayout = null;
		statusBarManager.onDestroyView();
		super.onDestroyView();
	}

	@Override
	public void onFailure(Call<NewsResponse> call, Throwable failure)
	{
		if (refreshLayout != null)
		{
			refreshLayout.setRefreshing(false);
		}
		NetworkRequestHelper.getInstance().handleFailure(getContext(), failure);
	}

	@Override
	public void onListItemClick(ListView listView, View view, int position, long id)
	{
		// Guards against taps on rows outside the current results, or after the results became
		// invalid.
		if (news != null && news.isValid() && position >= 0 && position < news.size())
		{
			super.onListItemClick(listView, view, position, id);
			selectedPosition = position;
			// Shows the read marker on the tapped row right away.
			View readView = view.findViewById(R.id.news_read);
			if (readView != null)
			{
				readView.setVisibility(View.VISIBLE);
			}
			final News newsItem = news.get(position);
			Mivetix.getInstance().displayNewsContent(newsItem, getTitle());
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == R.id.menu_change_layout)
		{
			// The old layout becomes the next one after the toggle, so its icon is what the button
			// should now show.
			item.setIcon(newsLayout.layoutIcon);
			newsLayout = getNextNewsLayout(newsLayout);
			NewsPreferences.getInstance().saveNewsLayout(newsLayout);
			// A fresh adapter is built so the rows are inflated again in the new layout.
			newsListAdapter = new NewsListAdapter(getContext(), news);
			newsListAdapter.setBaseUrl(getImagesBaseUrl(market, newsLayout, newsResponse));
			newsListAdapter.setNewsLayout(getNewsLayoutForMarket(market, newsLayout));
			newsListAdapter.notifyDataSetChanged();
			setListAdapter(newsListAdapter);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		autoRefreshManager.cancel();
	}

	@Override
	public void onRefresh()
	{
		autoRefreshManager.notifyRequestOfAutoRefresh(getActivity(), false);
		refresh();
	}

	@Override
	public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response)
	{
		// The empty-list text is set only once a response arrives.
		if (empty != null)
		{
			empty.setText(R.string.sq_no_news);
		}
		if (!response.isSuccessful())
		{
			if (refreshLayout != null)
			{
				refreshLayout.setRefreshing(false);
			}
			// When the common error handler does not take over, the adapter is created if needed
			// and redrawn so the empty state shows.
			if (!NetworkRequestHelper.getInstance().handleCommonErrors(getActivity(), response, call, this,
					getLoginResumeAction()))
			{
				if (newsListAdapter == null)
				{
					newsListAdapter = new NewsListAdapter(getContext(), news);
					setListAdapter(newsListAdapter);
				}
				newsListAdapter.notifyDataSetChanged();
			}
			return;
		}
		final NewsResponse newsResponse = response.body();
		if (this.refreshLayout != null)
		{
			this.refreshLayout.setRefreshing(false);
		}
		statusBarManager.refreshLastUpdateTime();
		// The body is stored even when null, so a later redraw falls back to an empty image base
		// URL.
		this.newsResponse = newsResponse;
		if (newsResponse == null)
		{
			return;
		}
		// Items from every section are flattened into one list and saved under the market name.
		// Saving goes through ensureRealm because Realm may have been closed in onStop while the
		// call was in flight.
		final RealmList<News> newsList = new RealmList<>();
		for (NewsResponse.Section section : newsResponse.getSections())
		{
			newsList.addAll(section.getNewsSet());
		}
		final NewsList list = new NewsList();
		list.setName(market.name());
		list.setNews(newsList);
		ensureRealm();
		newsManager.saveNewsList(list);
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		if (selectedPosition != ListView.INVALID_POSITION)
		{
			outState.putInt(STATE_SELECTED_POSITION, selectedPosition);
		}
	}

	@Override
	public void onScroll(AbsListView absListView, int firstItem, int visibleItemCount, int countItems)
	{
		if (refreshLayout != null)
		{
			int topRowVerticalPosition =
					(absListView == null || absListView.getChildCount() == 0) ? 0 : absListView.getChildAt(0).getTop();
			refreshLayout.setEnabled(firstItem == 0 && topRowVerticalPosition >= 0);
		}
		final ListAdapter adapter = getListAdapter();
		// Loads more only when the adapter holds exactly newsCount rows, meaning the last page
		// came back full and no load is pending.
		if (adapter == null || adapter.getCount() != newsCount)
		{
			return;
		}
		// Starts the next page once the visible rows reach within one page of the end. For
		// example, with a page of 20, 20 rows, first item 5 and 10 visible rows, 5 + 10 + 20 = 35
		// >= 20, so newsCount becomes 40.
		if (firstItem + visibleItemCount + Config.getInstance().newsCount >= countItems)
		{
			newsCount += Config.getInstance().newsCount;
			onRefresh();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		// Do nothing
	}

	@Override
	public void onStart()
	{
		super.onStart();
		ensureRealm();
		// Re-queries on every start because onStop closed the Realm. The adapter is rebuilt here
		// only if one existed already; otherwise newsListener creates it.
		news = newsManager.getNews(market.name(), NewsLang.toShortNames(langIds), newsListener);
		if (newsListAdapter != null)
		{
			newsListAdapter = new NewsListAdapter(getContext(), news);
			newsListAdapter.setNewsLayout(getNewsLayoutForMarket(market, newsLayout));
			newsListAdapter.setBaseUrl(getImagesBaseUrl(market, newsLayout, newsResponse));
			setListAdapter(newsListAdapter);
		}
		configureLangChooser();
	}

	@Override
	public void onStop()
	{
		// Listeners are removed before closing the Realm so the closed results never call
		// newsListener.
		if (news != null && news.isValid())
		{
			news.removeAllChangeListeners();
		}
		if (realm != null)
		{
			realm.close();
		}
		super.onStop();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// The position is restored only if onSaveInstanceState stored one, which happens only for
		// a valid selection.
		if (savedInstanceState != null && savedInstanceState.containsKey(STATE_SELECTED_POSITION))
		{
			setSelectedPosition(savedInstanceState.getInt(STATE_SELECTED_POSITION));
		}
	}
}
