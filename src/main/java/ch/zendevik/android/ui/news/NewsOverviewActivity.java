/*
 * Activity that pages through the items of a loaded News. setupPager wires a NewsPagerAdapter into
 * the ViewPager and hands the page indicator the item count. The base-class hooks, the lifecycle
 * work and the static accessors used by the callback classes are native.
 */
package ch.zendevik.android.ui.news;

import android.content.BroadcastReceiver;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.service.news.NewsService;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.android.ui.news.models.News;

import javax.inject.Inject;

public class NewsOverviewActivity extends ZendeVikBaseActivity {
    @Inject
    NewsService newsService;
    private News news;
    private NewsPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private BroadcastReceiver updateReceiver;
    /**
     * Created together with the activity, so it exists before setupPager or access$3700 can use
     * it.
     */
    private NewsPageIndicator pageIndicator = new NewsPageIndicator();

    // Native method bodies are provided by the mfjava library.
    static {
        System.loadLibrary("mfjava");
    }

    static native NewsPageIndicator access$3700(NewsOverviewActivity activity);

    static native News access$3800(NewsOverviewActivity activity, News news);

    static native void access$3900(NewsOverviewActivity activity);

    /**
     * Needs viewPager and news, including its item list, to be non-null; otherwise a
     * NullPointerException follows.
     */
    private void setupPager() {
        pagerAdapter = new NewsPagerAdapter(getSupportFragmentManager(), news, this);
        viewPager.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current one alive, so with five items and page 2
        // shown, pages 0 to 4 all stay created.
        viewPager.setOffscreenPageLimit(2);
        pageIndicator.a(news.getItems().size(), 0);
        b(false);
    }

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native void a(AppComponent component);

    @Override
    public native int b();

    @Override
    public native void c();

    @Override
    public native void d();

    @Override
    public native void f();

    @Override
    public native String i();

    @Override
    public native NavigationSection j();

    @Override
    public native FilterOptions k();
}
