/*
 * Reads and writes theme-trading data in Realm: categories, themes and the quotes that make up a
 * theme's portfolio. Each getter runs a synchronous query when given no listener. Otherwise it
 * runs an asynchronous one with the listener attached, so results returned that way start out
 * unloaded and are filled later. Save methods write inside executeTransactionAsync after
 * prepareThemeForSaving has derived the ids of a theme's portfolio entries and structured product.
 */
package com.mivetix.android.framework.themes_trading.manager;

import com.mivetix.android.framework.manager.DatabaseManager;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.themes_trading.model.StructuredProduct;
import com.mivetix.android.framework.themes_trading.model.TradingCategory;
import com.mivetix.android.framework.themes_trading.model.TradingPortfolio;
import com.mivetix.android.framework.themes_trading.model.TradingTheme;

import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.ImportFlag;
import io.realm.Realm;

import java.util.List;

public class ThemesTradingManager extends DatabaseManager {

    public ThemesTradingManager(Realm realm) {
        super(realm);
    }

    /**
     * Fills the derived fields a theme needs before it is written: portfolio ids from
     * TradingPortfolio.getId, relatedThemesIds rebuilt from the related themes, and the structured
     * product id from buildId. Clearing the id list first keeps repeated calls from adding
     * duplicates; with related themes A and B, the list ends as exactly [A, B].
     */
    private void prepareThemeForSaving(TradingTheme theme) {
        if (theme == null) {
            return;
        }

        RealmList<TradingPortfolio> portfolio = theme.getPortfolio();
        RealmList<TradingTheme> relatedThemes = theme.getRelatedThemes();
        StructuredProduct structuredProduct = theme.getStructuredProduct();

        theme.getRelatedThemesIds().clear();

        if (portfolio != null) {
            for (TradingPortfolio item : portfolio) {
                item.setId(TradingPortfolio.getId(item));
            }
        }

        if (relatedThemes != null) {
            for (TradingTheme relatedTheme : relatedThemes) {
                theme.getRelatedThemesIds().add(relatedTheme.getThemeId());
            }
        }

        if (structuredProduct != null) {
            structuredProduct.setId(structuredProduct.buildId());
        }
    }

    public RealmResults<TradingCategory> getCategories(RealmChangeListener<RealmResults<TradingCategory>> listener) {
        RealmQuery<TradingCategory> query = getRealm().where(TradingCategory.class);
        if (listener == null) {
            return query.sort("name").findAll();
        }

        // The listener fires once the async query has loaded and again on later changes to the
        // results.
        RealmResults<TradingCategory> categories = query.sort("name").findAllAsync();
        categories.addChangeListener(listener);
        return categories;
    }

    public RealmResults<Quote> getPortfolio(TradingTheme theme, RealmChangeListener<RealmResults<Quote>> listener) {
        String[] quoteKeys = TradingTheme.getPortfolioStockKeys(theme);
        // Returns null rather than Sort empty result when the theme has no portfolio keys, so
        // callers must check.
        if (quoteKeys.length == 0) {
            return null;
        }

        // Matches quotes whose key is one of the theme's portfolio stock keys, with the highest
        // portfolioWeight first.
        RealmQuery<Quote> query = getRealm().where(Quote.class).in("key", quoteKeys);
        if (listener == null) {
            return query.sort("portfolioWeight", Sort.DESCENDING).findAll();
        }

        RealmResults<Quote> quotes = query.sort("portfolioWeight", Sort.DESCENDING).findAllAsync();
        quotes.addChangeListener(listener);
        return quotes;
    }

    public TradingTheme getTheme(String id, RealmChangeListener<TradingTheme> listener) {
        if (id == null) {
            return null;
        }

        RealmQuery<TradingTheme> query = getRealm().where(TradingTheme.class).equalTo("themeId", id);
        if (listener == null) {
            return query.findFirst();
        }

        // findFirstAsync returns an object at once whose fields are usable only after the listener
        // reports it loaded.
        TradingTheme tradingTheme = query.findFirstAsync();
        tradingTheme.addChangeListener(listener);
        return tradingTheme;
    }

    public RealmResults<TradingTheme> getThemes(RealmChangeListener<RealmResults<TradingTheme>> listener) {
        // Only themes flagged available and with status 4 are returned, and no sort is applied.
        RealmQuery<TradingTheme> query = getRealm().where(TradingTheme.class).equalTo("available", Boolean.valueOf(true)).equalTo("status", Integer.valueOf(4));
        if (listener == null) {
            return query.findAll();
        }

        RealmResults<TradingTheme> themes = query.findAllAsync();
        themes.addChangeListener(listener);
        return themes;
    }

    public void saveCategories(List<TradingCategory> categories) {
        if (categories == null || categories.isEmpty()) {
            return;
        }

        // All stored categories are deleted before the new list is copied in, so a category
        // missing from the list is removed.
        final List<TradingCategory> finalCategories = getDetachedObjects(categories);
        executeTransactionAsync(realm -> {
            realm.where(TradingCategory.class).findAll().deleteAllFromRealm();
            realm.copyToRealmOrUpdate(finalCategories, new ImportFlag[0]);
        });
    }

    public void saveTheme(TradingTheme theme) {
        if (theme == null) {
            return;
        }

        // A managed theme is detached first. Preparation runs here, on the caller's thread, so the
        // asynchronous transaction only writes the theme.
        final TradingTheme finalTheme = getDetachedObjects(theme);
        prepareThemeForSaving(finalTheme);
        // Writes only this one theme; other stored themes are not deleted.
        executeTransactionAsync(realm -> realm.insertOrUpdate(finalTheme));
    }

    public void saveThemes(List<TradingTheme> themes) {
        if (themes == null || themes.isEmpty()) {
            return;
        }

        final List<TradingTheme> finalThemes = getDetachedObjects(themes);
        // Here preparation runs inside the transaction. Afterwards the whole theme table is
        // replaced, so themes absent from the list disappear.
        executeTransactionAsync(realm -> {
            for (TradingTheme theme : finalThemes) {
                prepareThemeForSaving(theme);
            }

            realm.where(TradingTheme.class).findAll().deleteAllFromRealm();
            realm.copyToRealmOrUpdate(finalThemes, new ImportFlag[0]);
        });
    }
}
