/*
 * Fragment pager adapter over one News whose getItem and getCount are native;
 * FragmentStatePagerAdapter saves and drops fragments that move out of range instead of keeping
 * all of them.
 */
package ch.zendevik.android.ui.news;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ch.zendevik.android.App;
import ch.zendevik.android.ui.news.models.News;

import javax.inject.Inject;

public class NewsPagerAdapter extends FragmentStatePagerAdapter {

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    NewsManager2 newsManager;
    private News news;

    NewsPagerAdapter(final FragmentManager fragmentManager, News news, final Activity activity) {
        super(fragmentManager);
        // Injection must come before the newsManager call below, which would otherwise hit a null
        // field.
        App.getInstance().getAppComponent().injectNewsPagerAdapter(this);
        this.news = news;
        newsManager.a(news, activity);
    }

    @Override
    public native Fragment getItem(int position);

    @Override
    public native int getCount();
}
