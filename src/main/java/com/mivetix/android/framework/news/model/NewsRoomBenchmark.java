/*
 * Persists a benchmark group in Realm: a category name, its list of entries, and an id used as the
 * primary key.
 */
package com.mivetix.android.framework.news.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NewsRoomBenchmark extends RealmObject {

    private String category;

    private RealmList<NewsRoomBenchmarkEntry> entries;

    @PrimaryKey

    private String id;

    public NewsRoomBenchmark() {
        // Sets category and id to empty strings so neither is null on a new object.
        setCategory("");
        setId("");
    }

    public String getCategory() {
        return category;
    }

    public RealmList<NewsRoomBenchmarkEntry> getEntries() {
        return entries;
    }

    public String getId() {
        return id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setEntries(RealmList<NewsRoomBenchmarkEntry> entries) {
        this.entries = entries;
    }

    public void setId(String id) {
        this.id = id;
    }
}
