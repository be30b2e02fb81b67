/*
 * Binds a Realm result list of news items to list rows, inflating one of two row layouts according
 * to the current layout setting. Each row's child views are looked up once and cached in a holder
 * stored as the row's tag, so recycled rows skip the lookups. Count and item reads first check
 * that the live results are still valid, so a null or invalidated list shows as empty instead of
 * being read. A row shows the date, trimmed headline, an image resolved against the configured
 * base URL and a read marker, skipping any of these the layout lacks.
 */
package com.mivetix.android.framework.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.databinding.Setters;
import com.mivetix.android.framework.model.news.News;
import com.mivetix.android.framework.news.model.NewsLayout;

import io.realm.RealmResults;

public class NewsListAdapter extends ArrayAdapter<News> {

    private final LayoutInflater layoutInflater;
    /**
     * Kept beside the list given to ArrayAdapter so its validity can be checked before every read.
     */
    private final RealmResults<News> news;

    private String baseUrl = "";
    private NewsLayout newsLayout = NewsLayout.THUMBNAIL;

    public NewsListAdapter(Context context, RealmResults<News> news) {
        super(context, 0, news);

        this.layoutInflater = LayoutInflater.from(context);
        this.news = news;
    }

    /**
     * Only LARGE selects the large row and every other value uses the standard row; a later
     * setNewsLayout reaches only newly inflated rows, since recycled views keep the layout they
     * were built with.
     */
    private int getLayoutId() {
        switch (newsLayout) {
            case LARGE:
                return R.layout.sq_adapter_news_large;
            default:
                return R.layout.sq_adapter_news;
        }
    }

    private boolean hasValidNewsList() {
        return news != null && news.isValid();
    }

    @Override
    public int getCount() {
        // A null list, or one where news.isValid() is false, reports zero rows.
        return hasValidNewsList() ? super.getCount() : 0;
    }

    @Override
    public News getItem(int position) {
        // Returns null for an invalid list, and getView then returns the row without rebinding it.
        return hasValidNewsList() ? super.getItem(position) : null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = layoutInflater.inflate(getLayoutId(), parent, false);

            viewHolder = new ViewHolder();
            viewHolder.newsDate = convertView.findViewById(R.id.news_date);
            viewHolder.newsHeadline = convertView.findViewById(R.id.news_headline);
            viewHolder.newsImage = convertView.findViewById(R.id.news_image);
            viewHolder.newsRead = convertView.findViewById(R.id.news_read);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        News item = getItem(position);
        // A null item leaves a recycled row showing whatever it displayed before.
        if (item == null) {
            return convertView;
        }

        if (viewHolder.newsDate != null) {
            viewHolder.newsDate.setText(News.getFormattedDate(item));
        }

        if (viewHolder.newsHeadline != null) {
            viewHolder.newsHeadline.setText(item.getHeadline().trim());
        }

        if (viewHolder.newsImage != null) {
            Setters.setNewsImage(viewHolder.newsImage, baseUrl, item);
        }

        if (viewHolder.newsRead != null) {
            if (item.isRead()) {
                viewHolder.newsRead.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the marker's space, so read and unread rows
                // line up the same.
                viewHolder.newsRead.setVisibility(View.INVISIBLE);
            }
        }

        return convertView;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setNewsLayout(NewsLayout newsLayout) {
        this.newsLayout = newsLayout;
    }

    /**
     * Any field stays null when the chosen layout lacks that id, which is why getView null-checks
     * each one.
     */
    private static class ViewHolder {
        private TextView newsDate;
        private TextView newsHeadline;
        private ImageView newsImage;
        private ImageView newsRead;
    }
}
