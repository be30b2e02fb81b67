/*
 * Keeps the user's favorite quotes in a Realm QuotesList keyed "local" and mirrors every change
 * into FavoritesPreferences. add, remove and removeAll hand the Realm side to QuotesManager
 * helpers, while setQuotes and swap edit the list inside executeTransaction. The list is created
 * lazily, the first time setQuotes finds none.
 */
package com.mivetix.android.framework.quotes.manager;

import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.quotes.helper.FavoritesPreferences;
import com.mivetix.android.framework.quotes.model.QuotesList;

import io.realm.RealmList;
import io.realm.Realm;

import java.util.List;

public class FavoritesManager extends QuotesManager {

    public FavoritesManager(Realm realm) {
        super(realm);
    }

    /**
     * Creates the "local" list with an empty quote list. It is reached only through
     * getFavoritesOrCreate, after getFavorites has returned null.
     */
    private QuotesList createFavorites() {
        final Realm realm = getRealm();
        if (realm.isInTransaction()) {
            final QuotesList favoritesList = realm.createObject(QuotesList.class, "local");
            favoritesList.setQuotes(new RealmList<>());
            return favoritesList;
        } else {
            // Not inside a transaction: open one around the creation
            realm.beginTransaction();
            // The recursion ends only if realm.isInTransaction() is true after realm.beginTransaction(); otherwise this call
            // recurses without end.
            final QuotesList favoritesList = createFavorites();
            realm.commitTransaction();
            return favoritesList;
        }
    }

    private QuotesList getFavorites() {
        return getQuotesList("local", null);
    }

    /**
     * Returns the existing list or creates one. Because setQuotes calls this inside a transaction,
     * createFavorites takes its in-transaction branch there.
     */
    private QuotesList getFavoritesOrCreate() {
        final QuotesList favorites = getFavorites();
        if (favorites == null) {
            return createFavorites();
        } else {
            return favorites;
        }
    }

    private RealmList<Quote> getQuotes() {
        final QuotesList favorites = getFavorites();
        if (favorites != null) {
            return favorites.getQuotes();
        } else {
            return null;
        }
    }

    public void add(Quote quote) {
        if (quote != null) {
            addQuoteToQuotesList(quote, "local");
            FavoritesPreferences.addQuote(quote);
        }
    }

    /**
     * Covers three cases: with no favorites list yet, it returns the fixed two-key default; a list
     * whose quotes are null gives an empty array; otherwise it returns each quote's key in list
     * order.
     */
    public String[] getStockKeys() {
        final QuotesList favorites = getFavorites();
        if (favorites != null) {
            final RealmList<Quote> quotes = favorites.getQuotes();
            if (quotes == null) {
                return new String[0];
            }
            final String[] keys = new String[quotes.size()];
            for (int i = 0; i < quotes.size(); i++) {
                keys[i] = quotes.get(i).getKey();
            }
            return keys;
        } else {
            return new String[]{"smi", "$smi"};
        }
    }

    public void remove(Quote quote) {
        if (quote != null) {
            removeQuoteFromQuotesList(quote, "local");
            FavoritesPreferences.removeQuote(quote);
        }
    }

    public void removeAll() {
        removeAllQuotesFromQuotesList("local");
        FavoritesPreferences.removeAll();
    }

    /**
     * Writes the preferences before Realm. A null argument leaves the list empty.
     */
    public void setQuotes(List<Quote> quotes) {
        FavoritesPreferences.setQuotes(quotes);
        executeTransaction(realm -> {
            final QuotesList quotesList = getFavoritesOrCreate();
            final RealmList<Quote> listQuotes = quotesList.getQuotes();
            listQuotes.clear();
            if (quotes != null) {
                listQuotes.addAll(quotes);
            }
        });
    }

    /**
     * Only negative indexes are rejected here. The move acts like a remove followed by an insert:
     * with [a, b, c], swap(0, 2) gives [b, c, a].
     */
    public void swap(int from, int to) {
        if (from < 0 || to < 0) {
            return;
        }
        FavoritesPreferences.swap(from, to);
        executeTransaction(realm -> {
            final RealmList<Quote> quotes = getQuotes();
            if (quotes != null && !quotes.isEmpty()) {
                quotes.move(from, to);
            }
        });
    }
}
