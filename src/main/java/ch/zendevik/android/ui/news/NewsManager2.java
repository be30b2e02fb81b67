/*
 * Singleton that the pager adapter hands the loaded News to and that each page fragment asks for a
 * NewsItem by position; its logic is native, and its items list starts empty.
 */
package ch.zendevik.android.ui.news;

import android.app.Activity;

import ch.zendevik.android.ui.news.models.News;
import ch.zendevik.android.ui.news.models.NewsItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NewsManager2 {

    // --- start of native methods
    static {
        System.loadLibrary("mfjava");
    }

    native void a(News news, Activity activity);

    native NewsItem a(int position);

    private native String a(final String fileName);

    private native String a(final String aktuellePath, final String fileName);
    // --- end of native methods


    List<NewsItem> items;

    @Inject
    NewsManager2() {
        items = new ArrayList<>();
    }
}
