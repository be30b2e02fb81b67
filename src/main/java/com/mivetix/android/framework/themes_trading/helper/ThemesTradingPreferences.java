/*
 * Stores two theme-trading settings in the app's shared preferences: a set of theme ids and the
 * chosen sorting strategy. Each is kept under the name of a Field constant. Both save methods
 * remove the key instead of writing a value that the getter would return anyway, namely an empty
 * set or the default strategy. As a result, a missing key and a default value read back the same.
 */
package com.mivetix.android.framework.themes_trading.helper;

import android.content.SharedPreferences;
import android.util.Log;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.helper.Preferences;
import com.mivetix.android.framework.themes_trading.fragment.TradingThemesFragment;

import java.util.Collections;
import java.util.Set;

/**
 * Process-wide singleton. Every read and write goes through the Mivetix shared preferences, and
 * when those are null it returns defaults or does nothing.
 */
public final class ThemesTradingPreferences extends Preferences {

    /**
     * Returned whenever no strategy is stored. Since saveSortingStrategy never stores this value,
     * changing it also changes the result for users who had picked the old default.
     */
    public static final TradingThemesFragment.SortingStrategy DEFAULT_SORTING_STRATEGY = TradingThemesFragment.SortingStrategy.SELECTION;

    /**
     * Constant names are the preference keys, so renaming one leaves previously stored values
     * unreadable.
     */
    public enum Field {
        NEW_THEMES_TRADING_IDS,
        SORTING_STRATEGY
    }

    private static final ThemesTradingPreferences INSTANCE = new ThemesTradingPreferences();

    private ThemesTradingPreferences() {
        super();
    }

    public static ThemesTradingPreferences getInstance() {
        return INSTANCE;
    }

    public Set<String> getNewThemesTradingIds() {
        // Collections.emptySet is immutable, so a caller that adds to the result fails when
        // nothing is stored.
        Set<String> defaultIds = Collections.emptySet();
        SharedPreferences sharedPreferences = Mivetix.getInstance().getSharedPreferences();
        if (sharedPreferences == null) {
            return defaultIds;
        }

        return sharedPreferences.getStringSet(Field.NEW_THEMES_TRADING_IDS.name(), defaultIds);
    }

    public TradingThemesFragment.SortingStrategy getSortingStrategy() {
        TradingThemesFragment.SortingStrategy strategy = DEFAULT_SORTING_STRATEGY;
        SharedPreferences sharedPreferences = Mivetix.getInstance().getSharedPreferences();
        if (sharedPreferences == null) {
            return strategy;
        }

        // A stored name that matches no SortingStrategy constant, such as one removed from the
        // enum, makes valueOf throw, and the default is kept.
        try {
            String strategyName = sharedPreferences.getString(Field.SORTING_STRATEGY.name(), strategy.name());
            if (strategyName != null) {
                strategy = TradingThemesFragment.SortingStrategy.valueOf(strategyName);
            }
        } catch (IllegalArgumentException e) {
            // Invalid enum name, fall back to the default
            Log.d("ThemesTradingPreference", "Unknown sorting strategy", e);
        }

        return strategy;
    }

    public void saveNewThemesTradingIds(Set<String> ids) {
        SharedPreferences sharedPreferences = Mivetix.getInstance().getSharedPreferences();
        if (sharedPreferences == null) {
            return;
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Null and empty both drop the key, which the getter turns back into the empty default.
        if (ids == null || ids.isEmpty()) {
            editor.remove(Field.NEW_THEMES_TRADING_IDS.name());
        } else {
            editor.putStringSet(Field.NEW_THEMES_TRADING_IDS.name(), ids);
        }
        editor.apply();
    }

    public void saveSortingStrategy(TradingThemesFragment.SortingStrategy strategy) {
        SharedPreferences sharedPreferences = Mivetix.getInstance().getSharedPreferences();
        if (sharedPreferences == null) {
            return;
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (strategy == null || strategy == DEFAULT_SORTING_STRATEGY) {
            editor.remove(Field.SORTING_STRATEGY.name());
        } else {
            editor.putString(Field.SORTING_STRATEGY.name(), strategy.name());
        }
        editor.apply();
    }
}
