package ch.zendevik.android.service.news;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.zendevik.android.App;
import ch.zendevik.android.efinancelib.util.ExecutorHelper;
import ch.zendevik.android.ui.news.models.News;
import ch.zendevik.core.logging.Logger;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.util.concurrent.FutureCallback;
import com.albedor.android.girders.core.storage.prefs.PreferenceStore;

import java.util.concurrent.Callable;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Fetches and caches the news.
 *
 */
@Singleton
public class NewsService {

    /**
     * TAG is the short log tag that CacheCompleteCallback passes to Logger.debug.
     */
    private static final String TAG = "a";

    private ObjectMapper mapper = new ObjectMapper();
    /**
     * Assigned while the object is constructed, so App.getInstance() must already hold a
     * preference store before the first NewsService is created.
     */
    private PreferenceStore preferences = App.getInstance().getGirdersComponent();

    static {
        // Every native method here needs this library. Each nested class loads it again because a
        // static nested class initializes on its own and may be used before NewsService is.
        System.loadLibrary("mfjava");
    }

    @Inject
    public NewsService() {
        // Injection runs after the field initializers, so mapper and preferences are already set
        // when it starts.
        App.getInstance().getAppComponent().injectNewsService(this);
    }

    public native void refreshNews(FutureCallback notify);

    public native void getNews(FutureCallback notify);

    private native boolean hasUnreadNews();

    private native void updateNewsCache(FutureCallback onCacheCleared);

    private native News fetchNews(String link);

    private native void cacheNews(News news, FutureCallback cacheCleared);

    private native void notifyNewsUpdated(FutureCallback cacheCleared);

    private native News readCachedNews();

    private native String getCacheKey();

    private native String getNewsLink();

    /**
     * The caller hears of the result first, and the cache is updated afterwards. A failed cache
     * update therefore cannot hide a result that was already delivered.
     */
    static class FetchCallback implements FutureCallback<News> {
        final NewsService service;
        final FutureCallback callback;

        static {
            System.loadLibrary("mfjava");
        }

        FetchCallback(NewsService service, FutureCallback callback) {
            this.service = service;
            this.callback = callback;
        }

        @Override
        public void onSuccess(@Nullable News result) {
            // Passes false for the show_unread_news_badge key before anything else runs.
            service.preferences.putBoolean("show_unread_news_badge", false);
            callback.onSuccess(result);
            // The "updateNews" broadcast goes out only if the cache update succeeds.
            // LocalBroadcastManager keeps it inside this app process.
            service.updateNewsCache(new FutureCallback<Void>() {
                @Override
                public void onSuccess(@Nullable Void cleared) {
                    // Tell listeners that the news have changed
                    LocalBroadcastManager.getInstance(App.getInstance().getBaseContext())
                            .sendBroadcast(new Intent("updateNews"));
                }

                @Override
                public native void onFailure(Throwable error);
            });
        }

        @Override
        public native void onFailure(Throwable error);
    }

    static class UnreadCheckCallable implements Callable<Boolean> {
        final NewsService service;

        static {
            System.loadLibrary("mfjava");
        }

        UnreadCheckCallable(NewsService service) {
            this.service = service;
        }

        @Override
        public native Boolean call();
    }

    /**
     * Forwards the result, which may be null, before caching it.
     */
    static class CacheCallback implements FutureCallback<News> {
        final FetchCallback parent;

        static {
            System.loadLibrary("mfjava");
        }

        CacheCallback(FetchCallback parent) {
            this.parent = parent;
        }

        @Override
        public void onSuccess(@Nullable News result) {
            parent.callback.onSuccess(result);
            // cacheNews gets null as its callback here. CacheCompleteCallback checks for a null
            // callback, so this is an accepted value.
            parent.service.cacheNews(result, null);
        }

        @Override
        public native void onFailure(Throwable error);
    }

    static class UnreadCheckCallback implements FutureCallback<Boolean> {
        final NewsService service;
        final FutureCallback callback;

        static {
            System.loadLibrary("mfjava");
        }

        UnreadCheckCallback(NewsService service, FutureCallback callback) {
            this.service = service;
            this.callback = callback;
        }

        @Override
        public void onSuccess(@Nullable Boolean result) {
            // result must not be null, because it is unboxed here.
            if (!result) {
                service.preferences.putBoolean("show_unread_news_badge", false);
                // "No unread news" reaches the caller as onFailure with a null Throwable. Callers'
                // onFailure must accept null.
                callback.onFailure(null);
                return;
            }
            // The fetch runs on ExecutorHelper. The fetched news is then cached with the caller's
            // own callback, so the caller is notified after caching and not before.
            ExecutorHelper.a().submit(new Callable<News>() {
                @Override
                public native News call();
            }).addCallback(new FutureCallback<News>() {
                @Override
                public void onSuccess(@Nullable News news) {
                    service.cacheNews(news, callback);
                }

                @Override
                public native void onFailure(Throwable error);
            });
        }

        @Override
        public native void onFailure(Throwable error);
    }

    /**
     * Passes true for the badge key only after caching succeeded. callback may be null and is then
     * skipped.
     */
    static class CacheCompleteCallback implements FutureCallback<Void> {
        final NewsService service;
        final FutureCallback callback;

        static {
            System.loadLibrary("mfjava");
        }

        CacheCompleteCallback(NewsService service, FutureCallback callback) {
            this.service = service;
            this.callback = callback;
        }

        @Override
        public void onSuccess(@Nullable Void result) {
            Logger.debug(TAG, "Successfully cached news.");
            service.preferences.putBoolean("show_unread_news_badge", true);
            if (callback != null) {
                callback.onSuccess(result);
            }
        }

        @Override
        public native void onFailure(Throwable error);
    }

    /**
     * Always forwards null and never checks callback, so callback must not be null.
     */
    static class VoidCallback implements FutureCallback<Void> {
        final NewsService service;
        final FutureCallback callback;

        static {
            System.loadLibrary("mfjava");
        }

        VoidCallback(NewsService service, FutureCallback callback) {
            this.service = service;
            this.callback = callback;
        }

        @Override
        public void onSuccess(@Nullable Void result) {
            callback.onSuccess(null);
        }

        @Override
        public native void onFailure(Throwable error);
    }

    static class FetchCallable implements Callable<News> {
        final FetchCallback parent;

        static {
            System.loadLibrary("mfjava");
        }

        FetchCallable(FetchCallback parent) {
            this.parent = parent;
        }

        @Override
        public native News call();
    }

    static class CacheCallable implements Callable<Void> {
        final NewsService service;
        final News news;

        static {
            System.loadLibrary("mfjava");
        }

        CacheCallable(NewsService service, News news) {
            this.service = service;
            this.news = news;
        }

        @Override
        public native Void call();
    }

    static class NewsCallable implements Callable<News> {
        final NewsService service;

        static {
            System.loadLibrary("mfjava");
        }

        NewsCallable(NewsService service) {
            this.service = service;
        }

        @Override
        public native News call();
    }

    /**
     * Forwards the result unchanged and has no other Java-side effect on success.
     */
    static class PassThroughCallback implements FutureCallback<News> {
        final NewsService service;
        final FutureCallback callback;

        static {
            System.loadLibrary("mfjava");
        }

        PassThroughCallback(NewsService service, FutureCallback callback) {
            this.service = service;
            this.callback = callback;
        }

        @Override
        public void onSuccess(@Nullable News result) {
            callback.onSuccess(result);
        }

        @Override
        public native void onFailure(Throwable error);
    }
}
