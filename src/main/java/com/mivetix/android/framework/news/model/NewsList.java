/*
 * Persists a named list of news items in Realm, where the name is the primary key, so each name
 * identifies one stored list with its ordered news items.
 */
package com.mivetix.android.framework.news.model;

import com.mivetix.android.framework.model.news.News;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NewsList extends RealmObject {
    @PrimaryKey
    private String name;

    private RealmList<News> news;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RealmList<News> getNews() {
        return news;
    }

    public void setNews(RealmList<News> news) {
        this.news = news;
    }
}
