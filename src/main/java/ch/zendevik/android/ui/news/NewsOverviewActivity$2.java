/*
 * Future callback that passes loaded News to a NewsOverviewActivity by calling its static
 * access$3800 with the news and then access$3900; failure handling is native.
 */
package ch.zendevik.android.ui.news;

import ch.zendevik.android.ui.news.models.News;

import javax.annotation.Nullable;

class NewsOverviewActivity$2 implements com.google.common.util.concurrent.FutureCallback {
    final NewsOverviewActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    NewsOverviewActivity$2(NewsOverviewActivity activity) {
        this.activity = activity;
    }

    public void onNewsLoaded(@Nullable News news) {
        NewsOverviewActivity.access$3800(activity, news);
        NewsOverviewActivity.access$3900(activity);
    }

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public void onSuccess(@Nullable Object asset) {
        // A null result passes the cast and reaches onNewsLoaded as null; a result that is not a
        // News throws ClassCastException.
        onNewsLoaded((News) asset);
    }
}
