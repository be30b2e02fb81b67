/*
 * Lists the two news list layouts, each carrying the drawable shown as its layout icon.
 */
package com.mivetix.android.framework.news.model;

import com.mivetix.android.framework.R;

public enum NewsLayout {
    LARGE(R.drawable.sq_ic_news_tile),
    THUMBNAIL(R.drawable.sq_ic_news_thumb);

    public final int layoutIcon;

    NewsLayout(int layoutIcon) {
        this.layoutIcon = layoutIcon;
    }
}
