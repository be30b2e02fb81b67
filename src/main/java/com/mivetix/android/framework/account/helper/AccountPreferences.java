/*
 * Stores two asset list settings, a display mode and a sort order, as enum names in the
 * SharedPreferences fetched from Mivetix on every call. Getters parse the name back with valueOf
 * and fall back when preferences are unavailable, the key is missing or empty, or the name matches
 * no constant. Setters write the name, or remove the key when given null.
 */
package com.mivetix.android.framework.account.helper;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.account.model.AssetDisplay;
import com.mivetix.android.framework.account.model.AssetSort;
import com.mivetix.android.framework.helper.Preferences;

public final class AccountPreferences extends Preferences {

    /**
     * Eager single instance; the private constructor leaves getInstance as the only way to obtain
     * one.
     */
    private static final AccountPreferences INSTANCE = new AccountPreferences();

    private AccountPreferences() { }

    public static AccountPreferences getInstance() {
        return INSTANCE;
    }

    /**
     * The current assets display.
     *
     * @return the current asset display as stored in {@link android.content.SharedPreferences}, {@link AssetDisplay#TOTAL_VALUE} if not found or invalid value
     */
    public AssetDisplay getAssetsDisplay() {
        // Returned on every failure path, so this getter never yields null.
        final AssetDisplay assetDisplay = AssetDisplay.TOTAL_VALUE;

        SharedPreferences preferences = Mivetix.getInstance().getSharedPreferences();
        if (preferences == null) {
            return assetDisplay;
        }

        final String assetsDisplay = preferences.getString(Field.ASSETS_DISPLAY.name(), null);
        if (TextUtils.isEmpty(assetsDisplay)) {
            return assetDisplay;
        }

        try {
            // A stored name that matches no constant throws IllegalArgumentException and falls
            // back to the default.
            return AssetDisplay.valueOf(assetsDisplay);
        } catch (final IllegalArgumentException e) {
            return assetDisplay;
        }
    }

    /**
     * The current assets sort order.
     *
     * @return the current assets sort order as stored in {@link android.content.SharedPreferences}, null if not set or invalid value
     */
    public AssetSort getAssetsSort() {
        SharedPreferences preferences = Mivetix.getInstance().getSharedPreferences();
        // Unlike getAssetsDisplay, every failure here yields null, so callers must handle an unset
        // sort order.
        if (preferences == null) {
            return null;
        }

        final String assetsSort = preferences.getString(Field.ASSETS_SORT.name(), null);
        if (TextUtils.isEmpty(assetsSort)) {
            return null;
        }

        try {
            return AssetSort.valueOf(assetsSort);
        } catch (final IllegalArgumentException e) {
            return null;
        }
    }

    public void saveAssetsDisplay(AssetDisplay assetDisplay) {
        SharedPreferences preferences = Mivetix.getInstance().getSharedPreferences();
        if (preferences == null) {
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();
        if (assetDisplay == null) {
            editor.remove(Field.ASSETS_DISPLAY.name());
        } else {
            // AssetDisplay does not override toString, so this equals name() and the getter's
            // valueOf can read it back.
            editor.putString(Field.ASSETS_DISPLAY.name(), assetDisplay.toString());
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    public void saveAssetsSort(AssetSort assetSort) {
        SharedPreferences preferences = Mivetix.getInstance().getSharedPreferences();
        if (preferences == null) {
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();
        if (assetSort == null) {
            editor.remove(Field.ASSETS_SORT.name());
        } else {
            editor.putString(Field.ASSETS_SORT.name(), assetSort.toString());
        }
        editor.apply();
    }

    /* Private */

    private enum Field {
        /**
         * Constant names serve as the preference keys, so renaming one orphans its stored value.
         */
        ASSETS_DISPLAY,
        ASSETS_SORT
    }

}
