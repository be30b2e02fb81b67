/*
 * Serves the framework's news abilities through the Module interface: can() advertises six
 * abilities, and handle() routes each one to a method that checks its arguments and opens a
 * fragment through Mivetix.startFragment. The four news-room abilities open a NewsRoomFragment on
 * the left when the white label enables the news room. News content opens a detail fragment on the
 * right. The news list opens on the left for a market and on the right for an alert. Missing,
 * mistyped or disallowed arguments make each method return without opening anything.
 */
package com.mivetix.android.framework.news;

import android.os.Bundle;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.config.WhiteLabel;
import com.mivetix.android.framework.interfaces.Module;
import com.mivetix.android.framework.model.alert.Alert;
import com.mivetix.android.framework.model.news.News;
import com.mivetix.android.framework.model.news.NewsMarket;
import com.mivetix.android.framework.news.fragment.NewsDetailFragment;
import com.mivetix.android.framework.news.fragment.NewsListFragment;
import com.mivetix.android.framework.news.fragment.NewsRoomFragment;
import com.mivetix.android.framework.news.model.NewsRoom;

import io.realm.RealmObject;

public class NewsModule implements Module {

    /**
     * Only the daily top news market is gated, by the white label's dailyTopNews flag; every other
     * market is allowed.
     */
    private static boolean checkAccessToNewsMarket(NewsMarket market) {
        if (NewsMarket.DAILY_TOP_NEWS.equals(market) && !WhiteLabel.getInstance().dailyTopNews) {
            return false;
        }

        return true;
    }

    @Override
    public boolean can(Ability ability) {
        // Lists the same six abilities that handle() switches on; an ability accepted here but
        // missing there would fall to default and do nothing.
        return ability == Ability.DISPLAY_DAILY_MARKET_BRIEF
                || ability == Ability.DISPLAY_DAILY_TECHNICAL_REPORT
                || ability == Ability.DISPLAY_LIVE_ANALYSIS
                || ability == Ability.DISPLAY_MORNING_NEWS
                || ability == Ability.DISPLAY_NEWS_CONTENT
                || ability == Ability.DISPLAY_NEWS_LIST;
    }

    /**
     * Expects a News in data[0] and a String in data[1]; any further elements are ignored.
     */
    void displayNewsContent(Object... data) {
        if (data == null || data.length < 2) {
            return;
        }

        Object newsObject = data[0];
        Object toolbarNameDisplayReference = data[1];

        if (!(newsObject instanceof News) || !(toolbarNameDisplayReference instanceof String)) {
            return;
        }

        News news = (News) newsObject;
        // Realm marks a deleted object, or one whose realm is closed, as invalid, and reading its
        // fields then throws, so it is rejected before getNewsId.
        if (!RealmObject.isValid(news)) {
            return;
        }

        Bundle args = new Bundle();
        args.putInt("model:news_id", news.getNewsId());
        args.putString("toolbarNameDisplayReference", (String) toolbarNameDisplayReference);

        // Fragment
        NewsDetailFragment fragment = new NewsDetailFragment();
        fragment.setArguments(args);

        Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.RIGHT, fragment, "news");
    }

    /**
     * Only filters[0] is read; any further filters are ignored.
     */
    void displayNewsList(Object... filters) {
        if (filters == null || filters.length < 1) {
            return;
        }

        Object mainFilter = filters[0];

        if (!(mainFilter instanceof NewsMarket) && !(mainFilter instanceof Alert)) {
            return;
        }

        // A disallowed market stops here; alerts skip the market check entirely.
        if (mainFilter instanceof NewsMarket && !checkAccessToNewsMarket((NewsMarket) mainFilter)) {
            return;
        }

        Bundle args = new Bundle();

        // These defaults serve the market case; the alert branch overrides both. An Alert opens on
        // the right tagged "alert", while a NewsMarket opens on the left with no tag.
        String fragmentSlug = null;
        Mivetix.FragmentPosition fragmentPosition = Mivetix.FragmentPosition.LEFT;

        if (mainFilter instanceof Alert) {
            fragmentPosition = Mivetix.FragmentPosition.RIGHT;
            fragmentSlug = "alert";

            args.putParcelable("model:alert", (Alert) mainFilter);
        } else if (mainFilter instanceof NewsMarket) {
            // putSerializable accepts it because NewsMarket is Serializable.
            args.putSerializable("model:news:market", (NewsMarket) mainFilter);
        }

        // Fragment
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(args);

        Mivetix.getInstance().startFragment(fragmentPosition, fragment, fragmentSlug);
    }

    /**
     * Gated only by the white label's newsRoom flag; the type always comes fixed from handle(), so
     * no argument check is needed.
     */
    void displayNewsRoom(NewsRoom.Type newsRoomType) {
        if (!WhiteLabel.getInstance().newsRoom) {
            return;
        }

        NewsRoomFragment fragment = NewsRoomFragment.newInstance(newsRoomType);
        Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.LEFT, fragment, null);
    }

    @Override
    public void handle(Ability ability, Object... params) {
        // Switching on a null ability throws NullPointerException before any case runs.
        switch (ability) {
            case DISPLAY_DAILY_MARKET_BRIEF:
                displayNewsRoom(NewsRoom.Type.DAILY_MARKET_BRIEF);
                break;
            case DISPLAY_DAILY_TECHNICAL_REPORT:
                displayNewsRoom(NewsRoom.Type.DAILY_TECHNICAL_REPORT);
                break;
            case DISPLAY_MORNING_NEWS:
                displayNewsRoom(NewsRoom.Type.MORNING_NEWS);
                break;
            case DISPLAY_LIVE_ANALYSIS:
                displayNewsRoom(NewsRoom.Type.LIVE_ANALYSIS);
                break;
            // params are passed on unchanged; each display method checks its own count and types.
            case DISPLAY_NEWS_CONTENT:
                displayNewsContent(params);
                break;
            case DISPLAY_NEWS_LIST:
                displayNewsList(params);
                break;
            default:
                break;
        }
    }
}
