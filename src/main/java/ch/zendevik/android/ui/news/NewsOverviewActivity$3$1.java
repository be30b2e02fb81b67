/*
 * Future callback nested under a NewsOverviewActivity$3. It reaches the activity through that
 * receiver's activity field, and on success it calls access$3800 with the news and then
 * access$3900, the same order NewsOverviewActivity$2 uses.
 */
package ch.zendevik.android.ui.news;

import ch.zendevik.android.ui.news.models.News;

import javax.annotation.Nullable;

class NewsOverviewActivity$3$1 implements com.google.common.util.concurrent.FutureCallback {
    final NewsOverviewActivity$3 receiver;

    static {
        System.loadLibrary("mfjava");
    }

    NewsOverviewActivity$3$1(NewsOverviewActivity$3 receiver) {
        this.receiver = receiver;
    }

    public void onNewsLoaded(@Nullable News news) {
        NewsOverviewActivity.access$3800(receiver.activity, news);
        NewsOverviewActivity.access$3900(receiver.activity);
    }

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public void onSuccess(@Nullable Object asset) {
        // A null result passes the cast, while any other non-News result throws
        // ClassCastException.
        onNewsLoaded((News) asset);
    }
}
