/*
 * Persists the chosen search type in shared preferences under one fixed key, through a single
 * eagerly created instance. saveSearchType writes the constant or clears the key, and
 * getSearchType reads it back, falling back to ALL when the preferences are unavailable, nothing
 * is stored or the text names no constant. Both methods fetch the preferences afresh on each call.
 */
package com.mivetix.android.framework.search.helper;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.helper.Preferences;
import com.mivetix.android.framework.model.search.SearchType;

public final class SearchPreferences extends Preferences {

    /**
     * Built when the class initialises; the private constructor keeps this the only instance.
     */
    private static final SearchPreferences INSTANCE = new SearchPreferences();

    private SearchPreferences() {
    }

    public static SearchPreferences getInstance() {
        return INSTANCE;
    }

    //region Getters

    public SearchType getSearchType() {
        SearchType searchType = SearchType.ALL;
        final SharedPreferences sharedPreferences = Mivetix.getInstance().getSharedPreferences();
        if (sharedPreferences == null) {
            return searchType;
        }
        final String searchTypeString = sharedPreferences.getString(Field.SEARCH_TYPE.name(), null);
        if (TextUtils.isEmpty(searchTypeString)) {
            return searchType;
        }
        try {
            // valueOf matches constant names exactly, so a stored string differing in case or
            // spelling reaches the catch and ALL is returned.
            searchType = SearchType.valueOf(searchTypeString);
        } catch (final IllegalArgumentException e) {
            // Unknown stored value: fall back to the default type
        }
        return searchType;
    }

    //endregion

    //region Savers

    public void saveSearchType(final SearchType searchType) {
        final SharedPreferences sharedPreferences = Mivetix.getInstance().getSharedPreferences();
        if (sharedPreferences == null) {
            return;
        }
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        if (searchType == null) {
            // Removing the key makes later getSearchType calls return ALL.
            editor.remove(Field.SEARCH_TYPE.name());
        } else {
            // The stored text is parsed back by valueOf in getSearchType, so it must equal a
            // constant name to round-trip.
            editor.putString(Field.SEARCH_TYPE.name(), searchType.toString());
        }
        editor.apply();
    }

    //endregion

    //region Enums

    private enum Field {
        SEARCH_TYPE
    }

    //endregion

}
