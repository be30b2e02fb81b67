/*
 * Lists news for the current quote, filtered by languages chosen in a MultiSelectView and
 * persisted in NewsPreferences. News rows come from a Realm query whose listener rebuilds the
 * list, showing at most newsCount rows. The load-more button raises newsCount by the configured
 * step, up to MAX_NEWS, and requests again. Network responses are saved through NewsManager under
 * the quote key, and that save is what triggers the listener to redraw. The Realm and both
 * managers open lazily in ensureRealmState and close in onStop.
 */
package com.mivetix.android.framework.quotes.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.config.Config;
import com.mivetix.android.framework.config.WhiteLabel;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.interfaces.ContainerFragment;
import com.mivetix.android.framework.model.news.News;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.news.helper.NewsPreferences;
import com.mivetix.android.framework.news.manager.NewsManager;
import com.mivetix.android.framework.news.model.NewsLang;
import com.mivetix.android.framework.news.model.NewsList;
import com.mivetix.android.framework.news.model.NewsRequest;
import com.mivetix.android.framework.news.model.NewsResponse;
import com.mivetix.android.framework.news.network.NewsServices;
import com.mivetix.android.framework.quotes.helper.QuoteDetailComponent;
import com.mivetix.android.framework.quotes.manager.QuotesManager;
import com.mivetix.android.framework.view.MultiSelectView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Realm;

import java.util.Collections;
import java.util.Set;

public class QuoteNewsFragment extends Fragment
        implements View.OnClickListener, QuoteDetailComponent,
                   MultiSelectView.OnCheckedChangeListener,
                   Callback<NewsResponse> {

    @Nullable
    private Quote quote;
    private Realm realm;
    private QuotesManager quotesManager;
    /**
     * Prefix for image URLs, taken from each successful response.
     */
    private String imageNewsUrl = "";
    /**
     * Stays empty until the language chooser reports a selection. While it is empty, changeQuote
     * does not query any news.
     */
    private Set<Integer> langIds = Collections.emptySet();
    private View loadMore = null;
    private TextView error;
    /**
     * Number of rows both shown and requested. It is reset to the configured step whenever the
     * quote changes.
     */
    private int newsCount = Config.getInstance().quoteNewsCount;
    private LinearLayout newsContainer;

    private RealmResults<News> news;

    private final RealmChangeListener<RealmResults<News>> newsListener = new RealmChangeListener<RealmResults<News>>() {
        @Override
        public void onChange(@NonNull RealmResults<News> news) {
            View view = getView();
            // Ignores changes once the view is gone or when news.isValid() is false.
            if (view == null || !news.isValid()) {
                return;
            }

            LayoutInflater inflater = LayoutInflater.from(getActivity());
            if (newsContainer != null) {
                newsContainer.removeAllViews();
            }

            if (news.isEmpty()) {
                if (error != null) {
                    error.setVisibility(View.VISIBLE);
                }
                return;
            } else {
                if (error != null) {
                    error.setVisibility(View.GONE);
                }
                if (newsContainer != null) {
                    // For example, 25 stored items with newsCount 10 produce 10 rows.
                    int newsCountToDisplay = Math.min(news.size(), newsCount);
                    for (int i = 0; i < newsCountToDisplay; i++) {
                        View row = buildRow(inflater, news.get(i), newsContainer, imageNewsUrl);
                        if (row != null) {
                            newsContainer.addView(row);
                        }
                    }
                }
            }
            setLoadMoreButton(newsCount, news.size());
        }

        private void setLoadMoreButton(int interval, int size) {
            if (loadMore == null) {
                return;
            }

            // Hidden when fewer items came back than were asked for, or when the cap is reached.
            // With newsCount 10, a size of 7 hides the button, while a size of 10 shows it. At
            // newsCount 100 it is always hidden.
            if (size < interval || interval >= MAX_NEWS) {
                loadMore.setOnClickListener(null);
                loadMore.setVisibility(View.GONE);
            } else {
                // Clicks reach onClick, whose load_more branch raises the count.
                loadMore.setOnClickListener(QuoteNewsFragment.this);
                loadMore.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sq_fragment_quote_news, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        error = (TextView) view.findViewById(R.id.empty);
        loadMore = view.findViewById(R.id.load_more);
        newsContainer = (LinearLayout) view.findViewById(R.id.news_list);

        MultiSelectView langChooser = (MultiSelectView) view.findViewById(R.id.news_lang_chooser);
        if (langChooser == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Only selectable languages get a button. Each button's id is the language id, so checked
        // ids map straight back to languages.
        for (NewsLang newsLang: NewsLang.ALL) {
            if (newsLang.isSelectable()) {
                RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.sq_news_lang_item, langChooser, false);
                radioButton.setId(newsLang.getId());
                radioButton.setText(newsLang.getTextId());
                langChooser.addView(radioButton);
            }
        }
        // Runs later on the UI thread. The listener is attached before the saved ids are restored,
        // so any change notification from the restore reaches onCheckedChanged.
        langChooser.post(() -> {
            Set<Integer> checkedIds = NewsPreferences.getInstance().getNewsLangIds();
            langChooser.setOnCheckedChangeListener(QuoteNewsFragment.this);
            langChooser.setCheckedIds(checkedIds.toArray(new Integer[0]));
            langChooser.setMinValues(1);
        });
    }

    @Override
    public void onDestroyView() {
        error = null;
        loadMore = null;
        newsContainer = null;
        super.onDestroyView();
    }

    @Nullable
    private View buildRow(LayoutInflater inflater, News news, ViewGroup parent, String imageNewsUrl) {
        if (news == null || inflater == null) {
            return null;
        }
        View row = inflater.inflate(R.layout.sq_adapter_news, parent, false);
        if (row == null) {
            return null;
        }

        TextView date = (TextView) row.findViewById(R.id.news_date);
        if (date != null) {
            date.setText(News.getFormattedDate(news));
        }

        TextView headLine = (TextView) row.findViewById(R.id.news_headline);
        if (headLine != null) {
            headLine.setText(news.getHeadline());
        }

        ImageView newsImage = (ImageView) row.findViewById(R.id.news_image);
        if (newsImage != null) {

            // An image is shown only when the white-label flag allows it and the item names an
            // image. The first image name is appended to imageNewsUrl.
            if (!WhiteLabel.getInstance().newsImages) {
                newsImage.setVisibility(View.GONE);
            } else {
                if (news.getImageNames() == null || news.getImageNames().isEmpty()) {
                    newsImage.setVisibility(View.GONE);
                } else {
                    Picasso.with(getActivity())
                            .load(imageNewsUrl + news.getImageNames().get(0))
                            .into(newsImage);
                    newsImage.setVisibility(View.VISIBLE);
                }
            }
        }

        ImageView read = (ImageView) row.findViewById(R.id.news_read);
        if (read != null) {
            if (news.isRead()) {
                read.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the icon's space, so read and unread rows line up.
                read.setVisibility(View.INVISIBLE);
            }
        }

        row.setTag(news);
        row.setOnClickListener(this);
        return row;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called for its side effect of opening the Realm, which the QuotesManager below uses
        // through the realm field.
        getNewsManager(); // Load the manager

        Bundle args = getArguments();
        if (args != null) {
            String quoteKey = args.getString("model:quote_key", "");
            QuotesManager quotesManager = new QuotesManager(realm);
            // Looked up without a listener. changeQuote then sets up the news query for it.
            Quote quote = quotesManager.getQuote(quoteKey, null);
            if (quote != null) {
                changeQuote(quote);
            }
        }
    }

    @Override
    public void onStop() {
        // Listeners are removed before the Realm closes, since closing invalidates the results.
        if (news != null && news.isValid()) {
            news.removeAllChangeListeners();
        }
        realm.close();
        super.onStop();
    }

    /**
     * All three fields are replaced together, so neither manager is bound to a closed instance.
     */
    private void ensureRealmState() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
            newsManager = new NewsManager(realm);
            quotesManager = new QuotesManager(realm);
        }
    }

    private NewsManager newsManager;
    private NewsManager getNewsManager() {
        ensureRealmState();
        return newsManager;
    }

    private QuotesManager getQuotesManager() {
        ensureRealmState();
        return quotesManager;
    }

    @Override
    public boolean supportQuote(Quote quote) {

        if (quote == null || !quote.isValid()) {
            return false;
        }

        // Supported when the quote reports a non-zero news value, or when it is a crypto-currency
        // quote.
        return quote.getNews() != 0 || getQuotesManager().isCryptoCurrencyQuote(quote);
    }

    @Override
    public void changeQuote(Quote quote) {
        Quote realmQuote = this.quote;
        // The list is reset only for a new, missing or invalid quote. The same key keeps the
        // current rows and the current newsCount. The quote field is updated in every case.
        if (realmQuote == null || !realmQuote.isValid() || !quote.getKey().equals(realmQuote.getKey())) {
            if (newsContainer != null) {
                newsContainer.removeAllViews();
            }
            this.newsCount = Config.getInstance().quoteNewsCount;
            if (this.news != null && this.news.isValid()) {
                this.news.removeAllChangeListeners();
            }
            if (!langIds.isEmpty()) {
                this.news = getNewsManager()
                        .getNews(quote.getKey(), NewsLang.toShortNames(langIds), newsListener);
            }
        }
        this.quote = quote;
    }

    @Override
    public FragmentSide getFragmentSide() {
        return FragmentSide.RIGHT;
    }

    @Override
    public void onCheckedChanged(MultiSelectView multiSelectView, Set<Integer> selectedIds) {

        // A null selection becomes an empty set. The selection is saved, the query is rebuilt with
        // the new languages, and a fresh request is sent.
        if (selectedIds != null) {
            langIds = selectedIds;
        } else {
            langIds = Collections.emptySet();
        }
        NewsPreferences.getInstance().saveNewsLangIds(langIds);

        if (news != null && news.isValid()) {
            news.removeAllChangeListeners();
        }

        if (quote == null || !quote.isValid()) {
            return;
        }
        news = getNewsManager().getNews(quote.getKey(), NewsLang.toShortNames(langIds), newsListener);
        requestNews();
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.load_more) {
            // With a step of 10, the count goes from 10 to 20. requestNews clamps it to MAX_NEWS.
            newsCount += Config.getInstance().quoteNewsCount;
            requestNews();

        } else {
            // Marks the row as read in the view right away, before the quote check, so the icon
            // shows even when no content screen opens.
            if (view.getTag() instanceof News) {
                View readView = view.findViewById(R.id.news_read);
                if (readView != null) {
                    readView.setVisibility(View.VISIBLE);
                }
                if (!RealmObject.isValid(quote)) {
                    return;
                }
                Mivetix.getInstance().displayNewsContent(
                        (News) view.getTag(),
                        Quote.getName(quote)
                );
            }
        }
    }

    /**
     * Upper bound for newsCount, and the point at which load-more is hidden.
     */
    private static final int MAX_NEWS = 100;

    @Override
    public void requestNewData() {
        requestNews();
    }

    private void requestNews() {
        Quote quote = this.quote;
        if (!supportQuote(quote)) {
            return;
        }
        // Clamps the count, so 95 plus a step of 10 gives 100, not 105.
        newsCount = Math.min(MAX_NEWS, newsCount);
        NewsRequest.Inclusion inclusion = new NewsRequest.Inclusion();
        inclusion.setIncludeImageNames(true);

        NewsRequest.SectionCriteria sectionCriteria = new NewsRequest.SectionCriteria();

        // Crypto quotes use a fixed section code, and currencies and indices use a fixed "any"
        // code. All other quotes are matched by their ISIN.
        if (getQuotesManager().isCryptoCurrencyQuote(quote)) {
            sectionCriteria.setType1('s');
            sectionCriteria.setCode1("N2:CRYCUR");
        } else if (Quote.isCurrency(quote) || Quote.isIndex(quote)) {
            sectionCriteria.setType1('r');
            sectionCriteria.setCode1("any");
        } else {
            sectionCriteria.setType1('i');
            sectionCriteria.setCode1(quote.getIsin());
        }
        sectionCriteria.setLanguages(NewsLang.toShortNames(langIds));
        // Both the per-section limit and the total limit equal newsCount.
        sectionCriteria.setMaxCount(newsCount);

        NewsRequest request = new NewsRequest();
        request.addSection(sectionCriteria);
        request.setInclusion(inclusion);
        request.setTotalMaxCount(newsCount);

        Services.news(NewsServices.class).getNews(request).enqueue(this);
    }

    @Override
    public void onResponse(@NonNull Call<NewsResponse> call, @NonNull Response<NewsResponse> response) {
        Fragment parent = getParentFragment();
        if (parent instanceof ContainerFragment) {
            ((ContainerFragment) parent).updateRefreshLayoutState();
        }

        if (response.isSuccessful()) {
            NewsResponse newsResponse = response.body();
            if (newsResponse == null) {
                return;
            }
            // Stored before the quote check, so the prefix updates even when the quote has become
            // invalid.
            imageNewsUrl = newsResponse.getMediumImageUrl();
            if (quote == null || !quote.isValid()) {
                return;
            }
            // Items from all sections are merged into one list. It is saved under the quote key,
            // which the query's listener observes.
            RealmList<News> newsList = new RealmList<>();
            for (NewsResponse.Section section : newsResponse.getSections()) {
                newsList.addAll(section.getNewsSet());
            }
            NewsList newsQuoteList = new NewsList();
            newsQuoteList.setName(quote.getKey());
            newsQuoteList.setNews(newsList);
            getNewsManager().saveNewsList(newsQuoteList);

        } else {
            final String toolbarTitle = parent instanceof QuoteDetailFragment
                    ? ((QuoteDetailFragment) parent).getToolbarTitle()
                    : "";
            // The retry reopens the quote detail screen for the quote held at the time the retry
            // runs.
            Runnable retryAction = () -> Mivetix.getInstance().displayQuoteDetail(quote, toolbarTitle);
            NetworkRequestHelper.getInstance().handleCommonErrors(getContext(), response, call, this, retryAction);
        }
    }

    @Override
    public void onFailure(@NonNull Call<NewsResponse> call, @NonNull Throwable t) {
        Fragment parent = getParentFragment();
        if (parent instanceof ContainerFragment) {
            ((ContainerFragment) parent).updateRefreshLayoutState();
        }
        // Transport failures only reset the refresh state and pass the error to the shared helper.
        NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
    }
}
