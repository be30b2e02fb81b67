/*
 * Shows one news item in detail: headline, date, image, an HTML body in a WebView and a panel of
 * related quotes. onResume reads the item id from the arguments and looks it up in Realm, then
 * either renders the stored copy or requests the item from the news service with this fragment as
 * the callback. A successful response is rendered and then saved. Rendering an item that has stock
 * keys starts a quotes request, whose listener embeds a related-quotes child fragment and
 * refreshes the options menu. View fields are set in onViewCreated and cleared in onDestroyView,
 * so network callbacks that arrive after the view is gone skip the UI work; the Realm is opened
 * lazily and closed in onStop.
 */
package com.mivetix.android.framework.news.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.card.MaterialCardView;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.databinding.Setters;
import com.mivetix.android.framework.helper.MenuColorHelper;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.manager.StatusBarManager;
import com.mivetix.android.framework.model.news.News;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.news.manager.NewsManager;
import com.mivetix.android.framework.news.model.NewsRequest;
import com.mivetix.android.framework.news.model.NewsResponse;
import com.mivetix.android.framework.news.network.NewsServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.realm.RealmList;
import io.realm.Realm;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class NewsDetailFragment extends Fragment implements Callback<NewsResponse> {
    /**
     * Argument key whose string value becomes the action bar title in single-pane mode.
     */
    public static final String TOOLBAR_NAME = "toolbarNameDisplayReference";

    /**
     * Hides the quotes panel on a transport failure or an unsuccessful status and passes the call
     * and this listener to the shared error handling; on success the body goes to setQuotes.
     */
    private final Callback<List<Quote>> quotesListener = new Callback<List<Quote>>() {

        @Override
        public void onFailure(Call<List<Quote>> call, Throwable t) {
            if (newsRelatedQuotesLayout != null) {
                newsRelatedQuotesLayout.setVisibility(View.GONE);
            }
            NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
        }

        @Override
        public void onResponse(Call<List<Quote>> call, Response<List<Quote>> response) {
            if (!response.isSuccessful()) {
                if (newsRelatedQuotesLayout != null) {
                    newsRelatedQuotesLayout.setVisibility(View.GONE);
                }
                NetworkRequestHelper.getInstance().handleCommonErrors(getContext(), response, call, this, null);
            } else {
                setQuotes(response.body());
            }
        }
    };

    private final StatusBarManager statusBarManager = new StatusBarManager();

    /**
     * Last quotes list received; it decides whether the options menu shows the quotes item and
     * what the dialog displays.
     */
    private List<Quote> quotes;
    private Realm realm;
    private NewsManager newsManager;
    private String toolbarTitle = "";
    /**
     * True only while a service response is being rendered, so setNews does not request the body
     * again when the fetched item's body is itself empty.
     */
    private boolean showingResponse;

    private WebView newsContent;
    private TextView newsDate;
    private TextView newsError;
    private TextView newsHeadline;
    private ImageView newsImage;
    private ProgressBar newsLoading;
    private MaterialCardView newsRelatedQuotesLayout;

    /**
     * The menu is enabled only in single-pane mode.
     */
    public NewsDetailFragment() {
        // Enable the options menu based on the presence of two panes
        setHasOptionsMenu(!Mivetix.getInstance().hasTwoPanes());
    }

    /**
     * Requires attachment because the dialog is shown through the child fragment manager.
     */
    private void displayRelatedQuotes() {
        if (quotes != null && !quotes.isEmpty() && isAdded()) {
            RelatedQuotesFragment.newInstance(quotes).show(getChildFragmentManager(), "related_quotes");
        }
    }

    /**
     * Reopens after onStop closed the instance, and rebuilds the manager so it never works on a
     * closed Realm.
     */
    private void ensureRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
            newsManager = new NewsManager(realm);
        }
    }

    /**
     * Requests a single item (total max count 1) by id, with body, image names and stock keys, and
     * this fragment receives the result.
     */
    private void requestBody(int newsId) {
        NewsRequest.Inclusion inclusion = new NewsRequest.Inclusion();
        inclusion.setIncludeBody(true);
        inclusion.setIncludeImageNames(true);
        inclusion.setIncludeStockKeys(true);

        NewsRequest.SectionNews section = new NewsRequest.SectionNews();
        section.setNewsId(newsId);

        NewsRequest newsRequest = new NewsRequest();
        newsRequest.addSection(section);
        newsRequest.setInclusion(inclusion);
        newsRequest.setTotalMaxCount(1);

        Services.news(NewsServices.class).getNews(newsRequest).enqueue(this);
    }

    /**
     * A null item or an empty body shows the error text instead of the WebView. An item without a
     * body that did not come from the service also triggers a fetch of the full item.
     */
    private void setNews(News news, String baseUrl) {
        // An item whose formatted body is an empty string counts as having no data.
        boolean hasData = false;
        String formattedData = "";
        if (news != null) {
            formattedData = news.getFormattedBody();
            hasData = !formattedData.isEmpty();
            RealmList<String> stockKeys = news.getStockKeys();
            if (stockKeys == null || stockKeys.isEmpty()) {
                if (newsRelatedQuotesLayout != null) {
                    newsRelatedQuotesLayout.setVisibility(View.GONE);
                }
            } else {
                // Copies the Realm list into a plain array for the quotes query.
                String[] s = new String[stockKeys.size()];
                for (int i = 0; i < stockKeys.size(); i++) {
                    s[i] = stockKeys.get(i);
                }
                Services.info(NewsServices.class).getQuotes(s).enqueue(quotesListener);
            }

            if (newsDate != null) {
                newsDate.setText(News.getFormattedDate(news));
            }

            if (newsHeadline != null) {
                newsHeadline.setText(news.getHeadline().trim());
            }

            if (newsImage != null) {
                Setters.setNewsImage(newsImage, baseUrl, news);
            }
        }

        if (hasData) {
            if (newsContent != null) {
                // The HTML is sent as Base64 of its UTF-8 bytes so that loadData does not read
                // characters in it as URL escapes.
                newsContent.loadData(Base64.encodeToString(formattedData.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=UTF-8", "base64");
                newsContent.setVisibility(View.VISIBLE);
            }

            if (newsError != null) {
                newsError.setVisibility(View.GONE);
            }

            if (newsLoading != null) {
                newsLoading.setVisibility(View.GONE);
            }
        } else {
            if (newsContent != null) {
                newsContent.setVisibility(View.GONE);
            }

            if (newsError != null) {
                newsError.setVisibility(View.VISIBLE);
            }

            if (newsLoading != null) {
                newsLoading.setVisibility(View.GONE);
            }
        }

        if (news != null) {
            // For example, a stored item with an empty body shown from onResume calls
            // requestBody(id). If the response's item also has an empty body, showingResponse is
            // true and no second request is made.
            if (!hasData && !showingResponse) {
                requestBody(news.getNewsId());
            }
        } else {
            if (newsRelatedQuotesLayout != null) {
                newsRelatedQuotesLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns early when detached, because the child fragment manager is needed.
     */
    private void setQuotes(List<Quote> quotes) {
        if (!isAdded()) {
            return;
        }

        FragmentActivity activity = getActivity();
        FragmentManager fragmentManager = getChildFragmentManager();

        this.quotes = quotes;

        if (activity != null) {
            // Makes onCreateOptionsMenu run again, so the quotes item appears or disappears to
            // match the new list.
            activity.invalidateOptionsMenu();
        }

        if (newsRelatedQuotesLayout != null) {
            if (quotes == null || quotes.isEmpty()) {
                Fragment relatedQuotes = fragmentManager.findFragmentById(R.id.fragment_related_quotes);
                if (relatedQuotes != null) {
                    // Committing while allowing state loss lets a late response still update the
                    // panel after state has been saved, at the cost of the change not surviving a
                    // restore.
                    fragmentManager.beginTransaction().remove(relatedQuotes).commitAllowingStateLoss();
                }

                newsRelatedQuotesLayout.setVisibility(View.GONE);
            } else {
                fragmentManager.beginTransaction().replace(R.id.fragment_related_quotes, RelatedQuotesFragment.newInstance(quotes)).commitAllowingStateLoss();

                newsRelatedQuotesLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Single-pane sets the title from the arguments, or an empty string when there are none.
        // Two-pane decides the up button from the back stack instead.
        if (!Mivetix.getInstance().hasTwoPanes()) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            Mivetix.getInstance().displayHomeAsUp(getActivity(), true);
            if (actionBar != null) {
                final Bundle state = getArguments();
                if (state != null) {
                    toolbarTitle = state.getString(TOOLBAR_NAME, "");
                }
                actionBar.setTitle(toolbarTitle);
            }
        } else {
            // Posted to the current thread's queue so the back-stack count is read after this
            // callback finishes.
            new Handler().post(() -> {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    // The up button shows only when the back stack holds more than one entry.
                    boolean canGoBack = supportFragmentManager != null && supportFragmentManager.getBackStackEntryCount() > 1;

                    Mivetix.getInstance().displayHomeAsUp(activity, canGoBack);
                }
            });
        }

        statusBarManager.onCreateView(getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The quotes item is added only once quotes have loaded; setQuotes invalidates the menu
        // when that changes.
        if (quotes != null && !quotes.isEmpty()) {
            inflater.inflate(R.menu.sq_news_detail, menu);
            MenuColorHelper.colorMenu(getActivity(), menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sq_fragment_news_detail, container, false);
    }

    @Override
    public void onDestroyView() {
        // Clearing these lets late network callbacks see null and skip the UI, since the fragment
        // can outlive its view.
        newsContent = null;
        newsDate = null;
        newsError = null;
        newsHeadline = null;
        newsImage = null;
        newsLoading = null;
        newsRelatedQuotesLayout = null;

        statusBarManager.onDestroyView();

        super.onDestroyView();
    }

    /**
     * Shows the error text and hides the spinner; the WebView's visibility is left as it was.
     */
    @Override
    public void onFailure(Call<NewsResponse> call, Throwable t) {
        NetworkRequestHelper.getInstance().handleFailure(getContext(), t);

        if (newsError != null) {
            newsError.setVisibility(View.VISIBLE);
        }

        if (newsLoading != null) {
            newsLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_related_quotes) {
            displayRelatedQuotes();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
        if (!response.isSuccessful()) {
            // On an error status, reloads the stored item by the argument id (0 when absent) along
            // with the toolbar title. It hands the error helper an action that passes that item,
            // possibly null, and the title to displayNewsContent.
            int newsId = 0;
            News news = null;
            String toolbarName = "";
            final Bundle state = getArguments();
            if (state != null) {
                newsId = state.getInt("model:news_id", 0);
                ensureRealm();
                news = newsManager.getNews(newsId);
                toolbarName = state.getString(TOOLBAR_NAME, "");
            }

            News finalNews = news;
            String finalToolbarName = toolbarName;
            NetworkRequestHelper.getInstance().handleCommonErrors(getActivity(), response, call, this, () -> {
                Mivetix.getInstance().displayNewsContent(finalNews, finalToolbarName);
            });
        } else {
            NewsResponse body = response.body();
            statusBarManager.refreshLastUpdateTime();
            if (body != null) {
                List<NewsResponse.Section> sections = body.getSections();
                if (sections != null && !sections.isEmpty()) {
                    // Only the first section and its first item are used.
                    NewsResponse.Section section = sections.get(0);
                    List<News> news = section.getNewsSet();
                    if (!news.isEmpty()) {
                        // The flag is set only for this call, so later renders from onResume can
                        // still request a missing body.
                        showingResponse = true;
                        setNews(news.get(0), body.getMediumImageUrl());
                        showingResponse = false;
                        ensureRealm();
                        newsManager.saveNews(news.get(0));
                        // The response can arrive after onStop has closed the Realm, and
                        // ensureRealm just reopened it. Closing it here keeps it from staying open
                        // while the fragment is stopped.
                        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            realm.close();
                        }
                        return;
                    }
                }
            }

            // A successful response with no body, no sections or no items shows the error text.
            setNews(null, "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Bundle state = getArguments();
        // Without an id nothing is loaded, and the views keep their layout defaults.
        if (state == null || !state.containsKey("model:news_id")) {
            return;
        }

        ensureRealm();

        int newsId = state.getInt("model:news_id", 0);
        News news = newsManager.getNews(newsId);
        if (news == null) {
            requestBody(newsId);
        } else {
            setNews(news, "");
        }

        // Runs on every resume, including when the item is still being fetched.
        newsManager.markNewsRead(newsId);
    }

    @Override
    public void onStop() {
        // Both ensureRealm on the next resume and a late response reopen it.
        if (realm != null) {
            realm.close();
        }

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        newsContent = view.findViewById(R.id.news_content);
        newsDate = view.findViewById(R.id.news_date);
        newsError = view.findViewById(R.id.news_error);
        newsHeadline = view.findViewById(R.id.news_headline);
        newsImage = view.findViewById(R.id.news_image);
        newsLoading = view.findViewById(R.id.news_loading);
        newsRelatedQuotesLayout = view.findViewById(R.id.news_related_quotes_layout);

        if (newsContent != null) {
            // A transparent background, with pinch zoom enabled but no on-screen zoom buttons.
            newsContent.setBackgroundColor(Color.TRANSPARENT);
            newsContent.getSettings().setBuiltInZoomControls(true);
            newsContent.getSettings().setDisplayZoomControls(false);
        }
    }
}
