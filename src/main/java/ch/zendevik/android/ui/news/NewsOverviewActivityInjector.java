/*
 * Dagger members injector for NewsOverviewActivity, with a native entry point and one native
 * static setter taking the NewsService for the newsService field.
 */
package ch.zendevik.android.ui.news;

import ch.zendevik.android.service.news.NewsService;

public final class NewsOverviewActivityInjector implements dagger.MembersInjector<NewsOverviewActivity> {
    // --- start of native methods
    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(NewsOverviewActivity instance, NewsService newsService);
    // --- end of native methods

    public native void injectMembers(NewsOverviewActivity instance);
}
