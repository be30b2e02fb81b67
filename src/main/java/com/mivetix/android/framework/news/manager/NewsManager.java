/*
 * Stores and queries news, named news lists and news rooms in Realm. Write paths run inside
 * transactions, some synchronous and some asynchronous. Each transaction builds its own
 * NewsManager on the transaction's Realm instead of using this instance's. Before writing, a news
 * item takes the stored read flag, a news list is merged with the stored list's news and
 * deduplicated by newsId, and a news room keeps stored details that the incoming copy lacks and
 * gets generated ids. Queries sort newest first, and the async variants attach the caller's change
 * listener to the returned results.
 */
package com.mivetix.android.framework.news.manager;

import com.mivetix.android.framework.manager.DatabaseManager;
import com.mivetix.android.framework.model.news.News;
import com.mivetix.android.framework.news.model.NewsLang;
import com.mivetix.android.framework.news.model.NewsList;
import com.mivetix.android.framework.news.model.NewsRoom;
import com.mivetix.android.framework.news.model.NewsRoomBenchmark;
import com.mivetix.android.framework.news.model.NewsRoomBenchmarkEntry;
import com.mivetix.android.framework.news.model.NewsRoomStockKey;
import com.mivetix.android.framework.news.model.Price;

import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.ImportFlag;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NewsManager extends DatabaseManager {

    public NewsManager(Realm realm) {
        super(realm);
    }

    /**
     * Example: the stored list holds ids 1,2,3 and the incoming list holds 3,4. The saved list
     * becomes 3 (incoming copy),4,1,2, so stored news that are not in the update are kept.
     */
    private Realm.Transaction getNewsListTransaction(final NewsList newsList) {
        return realm -> {
            final NewsManager newsManager = new NewsManager(realm);
            // With a null listener this runs a synchronous query, and it returns null if no list
            // with that name is stored yet; getUniqueNews accepts null.
            final List<News> existingNews = newsManager.getNews(newsList.getName(), NewsLang.toShortNames(NewsLang.ALL), null);
            final List<News> newsToSave = newsList.getNews();

            // Incoming news comes first, so when the same newsId appears twice the incoming entry is
            // kept and the stored one is dropped.
            final RealmList<News> uniqueNewsToSave = getUniqueNews(newsToSave, existingNews);
            for (News news : uniqueNewsToSave) {
                // Each news item that is kept takes the read flag of the stored news with the same
                // id, so a refresh does not mark read items unread.
                prepareNewsForSaving(realm, news);
            }
            newsList.setNews(uniqueNewsToSave);

            realm.insertOrUpdate(newsList);
        };
    }

    /**
     * An empty languages array means no language filter at all, not an empty result.
     */
    private RealmQuery<News> getNewsQueryForLanguages(NewsList newsList, String[] languages) {
        if (languages.length == 0) {
            return newsList.getNews().where();

        } else {
            return newsList.getNews().where().in("language", languages);
        }
    }

    /**
     * Entries from the first list win over those from the second when their newsId repeats. Null
     * entries and entries that fail isValid are dropped.
     */
    private RealmList<News> getUniqueNews(List<News> existingNews, List<News> newsToSave) {
        final RealmList<News> uniqueNews = new RealmList<>();
        final Set<Integer> checkedNewsIds = new HashSet<>();
        final List<News> allNews = new ArrayList<>();

        if (existingNews != null) {
            allNews.addAll(existingNews);
        }
        if (newsToSave != null) {
            allNews.addAll(newsToSave);
        }

        for (News news : allNews) {
            // Set.add returns false for Sort id already seen, which is how repeats are skipped.
            if (news != null && news.isValid() && checkedNewsIds.add(news.getNewsId())) {
                uniqueNews.add(news);
            }
        }
        return uniqueNews;
    }

    /**
     * Looks up the stored copy by newsId in the given transaction Realm. If no copy is stored, the
     * incoming read flag is left as it is.
     */
    private static void prepareNewsForSaving(Realm realm, News news) {
        final NewsManager newsManager = new NewsManager(realm);
        final News existingNews = newsManager.getNews(news.getNewsId());
        if (existingNews != null) {
            news.setRead(existingNews.isRead());
        }
    }

    private void prepareNewsRoomForSaving(Realm realm, NewsRoom.Type type, NewsRoom newsRoom) {
        if (newsRoom == null) {
            return;
        }

        // The type is stored as its enum name, which is what the type queries below match against.
        newsRoom.setType(type.name());

        final NewsRoom existingNewsRoom = realm.where(NewsRoom.class).equalTo("id", newsRoom.getId()).findFirst();
        // Any incoming field that is null or empty is filled from the stored room, so a partial
        // update does not erase html, short version, benchmarks or stock keys that were saved
        // earlier.
        if (existingNewsRoom != null) {
            if (newsRoom.getBenchmarks() == null || newsRoom.getBenchmarks().isEmpty()) {
                newsRoom.setBenchmarks(existingNewsRoom.getBenchmarks());
            }
            if (newsRoom.getHtml() == null) {
                newsRoom.setHtml(existingNewsRoom.getHtml());
            }
            if (newsRoom.getShortVersion() == null) {
                newsRoom.setShortVersion(existingNewsRoom.getShortVersion());
            }
            if (newsRoom.getStockKeys() == null || newsRoom.getStockKeys().isEmpty()) {
                newsRoom.setStockKeys(existingNewsRoom.getStockKeys());
            }
        }

        // Generate ids for benchmarks, benchmark entries, prices and stock keys that have none
        final RealmList<NewsRoomBenchmark> benchmarks = newsRoom.getBenchmarks();
        if (benchmarks != null) {
            for (int i = 0; i < benchmarks.size(); i++) {
                final NewsRoomBenchmark benchmark = benchmarks.get(i);
                if (benchmark.getId().isEmpty()) {
                    // Ids are built from position. Example: room "r1" gives benchmark 0 the id
                    // "r1_0" and that benchmark's entry 2 the id "r1_0_2", so reordering changes
                    // the ids.
                    benchmark.setId(newsRoom.getId() + "_" + i);
                }

                final RealmList<NewsRoomBenchmarkEntry> benchmarkEntries = benchmark.getEntries();
                if (benchmarkEntries != null) {
                    for (int j = 0; j < benchmarkEntries.size(); j++) {
                        final NewsRoomBenchmarkEntry benchmarkEntry = benchmarkEntries.get(j);
                        final Price price = benchmarkEntry.getChange();
                        final Price spotPrice = benchmarkEntry.getSpotPrice();

                        if (benchmarkEntry.getId().isEmpty()) {
                            benchmarkEntry.setId(benchmark.getId() + "_" + j);
                        }

                        if (price != null && price.getId().isEmpty()) {
                            // The id is the string form of the price value, so two prices with
                            // equal values get the same id.
                            price.setId("" + price.getValue());
                        }

                        if (spotPrice != null && spotPrice.getId().isEmpty()) {
                            spotPrice.setId("" + spotPrice.getValue());
                        }
                    }
                }
            }
        }

        final RealmList<NewsRoomStockKey> stockKeys = newsRoom.getStockKeys();
        if (stockKeys != null) {
            for (NewsRoomStockKey stockKey : stockKeys) {
                if (stockKey.getKey().isEmpty()) {
                    // Example: ISIN, exchange id and currency are joined with underscores into a
                    // key such as isin_exchange_currency.
                    stockKey.setKey(stockKey.getIsin() + "_" + stockKey.getExchangeId() + "_" + stockKey.getCurrency());
                }
            }
        }
    }

    /**
     * Runs synchronously, so the list exists by the time the caller queries it.
     */
    private void saveNewsListSync(NewsList newsList) {
        if (newsList == null) {
            return;
        }

        executeTransaction(getNewsListTransaction(newsList));
    }

    public News getNews(int id) {
        // Returns null when no news has this id.
        return getRealm().where(News.class).equalTo("newsId", Integer.valueOf(id)).findFirst();
    }

    public RealmResults<News> getNews(String listName, String[] languages, RealmChangeListener<RealmResults<News>> listener) {
        if (listName == null) {
            return null;
        }

        NewsList newsList = getRealm().where(NewsList.class).equalTo("name", listName).findFirst();
        // Without a listener the query is synchronous and returns null when the list is missing;
        // with a listener the list is created when missing, so a RealmResults is always returned.
        if (listener == null) {
            if (newsList == null) {
                return null;
            }

            return getNewsQueryForLanguages(newsList, languages).sort("timestamp", Sort.DESCENDING).findAll();
        }

        if (newsList == null) {
            newsList = new NewsList();
            newsList.setName(listName);
            newsList.setNews(new RealmList<>());
            // With a listener, Sort empty list is stored first so there is always a list to query.
            // It is then read back by name.
            saveNewsListSync(newsList);
            // The object passed to saveNewsListSync stays unmanaged, so the stored copy is fetched
            // again to get a managed list whose news can be queried.
            newsList = getNewsList(listName);
        }

        // findAllAsync returns at once and loads later; the listener fires when loading ends and
        // again on each change.
        final RealmResults<News> news = getNewsQueryForLanguages(newsList, languages).sort("timestamp", Sort.DESCENDING).findAllAsync();
        news.addChangeListener(listener);
        return news;
    }

    NewsList getNewsList(String listName) {
        if (listName == null) {
            return null;
        }

        return getRealm().where(NewsList.class).equalTo("name", listName).findFirst();
    }

    public NewsRoom getNewsRoom(String id, RealmChangeListener<NewsRoom> listener) {
        // findFirstAsync returns a placeholder right away, and the listener reports once the
        // lookup finishes.
        final NewsRoom newsRoom = getRealm().where(NewsRoom.class).equalTo("id", id).findFirstAsync();
        newsRoom.addChangeListener(listener);
        return newsRoom;
    }

    public RealmResults<NewsRoom> getNewsRoom(NewsRoom.Type type, RealmChangeListener<RealmResults<NewsRoom>> listener) {
        // Sorted by the nested date value, newest room first.
        final RealmResults<NewsRoom> newsRoom = getRealm()
                .where(NewsRoom.class)
                .equalTo("type", type.name())
                .sort("date.value", Sort.DESCENDING)
                .findAllAsync();

        newsRoom.addChangeListener(listener);
        return newsRoom;
    }

    public void markNewsRead(int newsId) {
        executeTransactionAsync(realm -> {
            // The news is looked up again inside the transaction's Realm; an unknown id is
            // ignored.
            final News news = new NewsManager(realm).getNews(newsId);
            if (news != null) {
                news.setRead(true);
            }
        });
    }

    public void saveNews(News news) {
        if (news == null) {
            return;
        }

        executeTransactionAsync(realm -> {
            // The read flag is copied inside the async transaction, so it reflects the stored
            // state at the time of the write.
            prepareNewsForSaving(realm, news);
            realm.insertOrUpdate(news);
        });
    }

    public void saveNewsList(NewsList newsList) {
        if (newsList == null) {
            return;
        }

        executeTransactionAsync(getNewsListTransaction(newsList));
    }

    public void saveNewsRoom(NewsRoom.Type type, NewsRoom newsRoom) {
        if (newsRoom == null) {
            return;
        }

        // Unlike the list overload, this write is synchronous.
        executeTransaction(realm -> {
            prepareNewsRoomForSaving(realm, type, newsRoom);
            realm.insertOrUpdate(newsRoom);
        });
    }

    public void saveNewsRoom(NewsRoom.Type type, List<NewsRoom> newsRooms) {
        if (newsRooms == null) {
            return;
        }

        executeTransactionAsync(realm -> {
            // Ids of the incoming rooms; null rooms add no id.
            final Set<String> newsRoomIds = new HashSet<>();
            for (NewsRoom newsRoom : newsRooms) {
                prepareNewsRoomForSaving(realm, type, newsRoom);
                if (newsRoom != null) {
                    newsRoomIds.add(newsRoom.getId());
                }
            }

            // Delete existing newsRooms of this type that are not in the new list
            for (NewsRoom existingNewsRoom : realm.where(NewsRoom.class).equalTo("type", type.name()).findAll()) {
                if (!newsRoomIds.contains(existingNewsRoom.getId())) {
                    existingNewsRoom.deleteFromRealm();
                }
            }

            // Persist
            realm.copyToRealmOrUpdate(newsRooms, new ImportFlag[0]);
        });
    }
}
