/*
 * Reads and writes the quotes screen settings (three markets, the last personal page and the list
 * sort) as strings in the app's SharedPreferences, fetched from Mivetix on every call. Each getter
 * falls back to a default when the preferences are unavailable, the key is absent or the stored
 * text cannot be parsed. Each saver removes the key when given null, so the next read returns that
 * default. Saves use apply(), which updates the in-memory values at once and writes to disk in the
 * background.
 */
package com.mivetix.android.framework.quotes.helper;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.helper.Preferences;
import com.mivetix.android.framework.model.PersonalPage;
import com.mivetix.android.framework.quotes.model.QuotesListSort;
import com.mivetix.android.framework.quotes.model.QuotesMarket;

/**
 * Singleton over the app-wide SharedPreferences from Mivetix. Each Field's name() is the
 * storage key, so renaming a constant orphans values already stored.
 */
public final class QuotesPreferences extends Preferences {

    /**
     * Created when the class loads; the private constructor keeps it the only instance handed out
     * by getInstance().
     */
    private static final QuotesPreferences INSTANCE = new QuotesPreferences();

    private QuotesPreferences() {
    }

    public static QuotesPreferences getInstance() {
        return INSTANCE;
    }

    public enum Field {
        BEST_TURNOVER_MARKET,
        BEST_VOLUME_MARKET,
        LAST_PERSONAL_PAGE,
        MOVERS_MARKET,
        SORTING_METHOD
    }

    /**
     * Returns CH when the preferences are unavailable, the value is missing or empty, or the
     * stored text names no QuotesMarket constant. For example, a stored "CH" yields
     * QuotesMarket.CH, while a name no longer in the enum is caught at valueOf and also yields CH.
     */
    public QuotesMarket getBestTurnoverMarket() {
        final QuotesMarket bestTurnoverMarket = QuotesMarket.CH;
        final SharedPreferences sp = Mivetix.getInstance().getSharedPreferences();
        if (sp == null) {
            return bestTurnoverMarket;
        }
        final String raw = sp.getString(Field.BEST_TURNOVER_MARKET.name(), null);
        if (TextUtils.isEmpty(raw)) {
            return bestTurnoverMarket;
        }
        try {
            return QuotesMarket.valueOf(raw);
        } catch (final IllegalArgumentException exception) {
            return bestTurnoverMarket;
        }
    }

    /**
     * Follows the same fallback rules as getBestTurnoverMarket, with CH as the default.
     */
    public QuotesMarket getBestVolumeMarket() {
        final QuotesMarket bestVolumeMarket = QuotesMarket.CH;
        final SharedPreferences sp = Mivetix.getInstance().getSharedPreferences();
        if (sp == null) {
            return bestVolumeMarket;
        }
        final String raw = sp.getString(Field.BEST_VOLUME_MARKET.name(), null);
        if (TextUtils.isEmpty(raw)) {
            return bestVolumeMarket;
        }
        try {
            return QuotesMarket.valueOf(raw);
        } catch (final IllegalArgumentException exception) {
            return bestVolumeMarket;
        }
    }

    /**
     * Unlike the market getters, only a missing key falls back to the favorites page. An empty or
     * otherwise unusual stored string goes straight to PersonalPage.getFromRaw, which then decides
     * the result.
     */
    public PersonalPage getLastPersonalPage() {
        final PersonalPage lastPersonalPage = PersonalPage.createFavoritesPage();
        final SharedPreferences sharedPreferences = Mivetix.getInstance().getSharedPreferences();
        if (sharedPreferences == null) {
            return lastPersonalPage;
        }
        final String raw = sharedPreferences.getString(Field.LAST_PERSONAL_PAGE.name(), null);
        if (raw == null) {
            return lastPersonalPage;
        }
        return PersonalPage.getFromRaw(raw);
    }

    /**
     * Follows the same fallback rules as the other market getters, with CH as the default.
     */
    public QuotesMarket getMoversMarket() {
        final QuotesMarket moversMarket = QuotesMarket.CH;
        final SharedPreferences sp = Mivetix.getInstance().getSharedPreferences();
        if (sp == null) {
            return moversMarket;
        }
        final String raw = sp.getString(Field.MOVERS_MARKET.name(), null);
        if (TextUtils.isEmpty(raw)) {
            return moversMarket;
        }
        try {
            return QuotesMarket.valueOf(raw);
        } catch (final IllegalArgumentException exception) {
            return moversMarket;
        }
    }

    /**
     * Has no default: it returns null when the preferences are unavailable, the value is missing
     * or empty, or the value names no QuotesListSort constant, so callers must handle null.
     */
    public QuotesListSort getSortingMethod() {
        final SharedPreferences sp = Mivetix.getInstance().getSharedPreferences();
        if (sp == null) {
            return null;
        }
        final String raw = sp.getString(Field.SORTING_METHOD.name(), null);
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        try {
            return QuotesListSort.valueOf(raw);
        } catch (final IllegalArgumentException exception) {
            return null;
        }
    }

    /**
     * Does nothing when the preferences are unavailable. Passing null removes the key, so
     * getBestTurnoverMarket goes back to CH. The value is stored as name(), the exact form that
     * valueOf reads back.
     */
    public void saveBestTurnoverMarket(QuotesMarket bestTurnoverMarket) {
        final SharedPreferences sp = Mivetix.getInstance().getSharedPreferences();
        if (sp == null) {
            return;
        }
        final SharedPreferences.Editor editor = sp.edit();
        if (bestTurnoverMarket == null) {
            editor.remove(Field.BEST_TURNOVER_MARKET.name());
        } else {
            editor.putString(Field.BEST_TURNOVER_MARKET.name(), bestTurnoverMarket.name());
        }
        editor.apply();
    }

    /**
     * Passing null removes the key, so getBestVolumeMarket goes back to CH.
     */
    public void saveBestVolumeMarket(QuotesMarket bestVolumeMarket) {
        final SharedPreferences sp = Mivetix.getInstance().getSharedPreferences();
        if (sp == null) {
            return;
        }
        final SharedPreferences.Editor editor = sp.edit();
        if (bestVolumeMarket == null) {
            editor.remove(Field.BEST_VOLUME_MARKET.name());
        } else {
            editor.putString(Field.BEST_VOLUME_MARKET.name(), bestVolumeMarket.name());
        }
        editor.apply();
    }

    /**
     * Stores the toRaw() text, which getLastPersonalPage later passes to getFromRaw. Passing null
     * removes the key, so the favorites page becomes the result again.
     */
    public void saveLastPersonalPage(PersonalPage lastPersonalPage) {
        final SharedPreferences sharedPreferences = Mivetix.getInstance().getSharedPreferences();
        if (sharedPreferences == null) {
            return;
        }
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        if (lastPersonalPage == null) {
            editor.remove(Field.LAST_PERSONAL_PAGE.name());
        } else {
            editor.putString(Field.LAST_PERSONAL_PAGE.name(), lastPersonalPage.toRaw());
        }
        editor.apply();
    }

    /**
     * Passing null removes the key, so getMoversMarket goes back to CH.
     */
    public void saveMoversMarket(QuotesMarket moversMarket) {
        final SharedPreferences sp = Mivetix.getInstance().getSharedPreferences();
        if (sp == null) {
            return;
        }
        final SharedPreferences.Editor editor = sp.edit();
        if (moversMarket == null) {
            editor.remove(Field.MOVERS_MARKET.name());
        } else {
            editor.putString(Field.MOVERS_MARKET.name(), moversMarket.name());
        }
        editor.apply();
    }

    /**
     * Passing null removes the key, which makes getSortingMethod return null again.
     */
    public void saveSortingMethod(QuotesListSort sortingMethod) {
        final SharedPreferences sp = Mivetix.getInstance().getSharedPreferences();
        if (sp == null) {
            return;
        }
        final SharedPreferences.Editor editor = sp.edit();
        if (sortingMethod == null) {
            editor.remove(Field.SORTING_METHOD.name());
        } else {
            editor.putString(Field.SORTING_METHOD.name(), sortingMethod.toString());
        }
        editor.apply();
    }
}
