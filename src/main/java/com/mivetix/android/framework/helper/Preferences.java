/*
 * Persists the variation display mode in the SharedPreferences supplied by the Mivetix singleton,
 * keyed by the Field constant's name.
 */
package com.mivetix.android.framework.helper;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.view.VariationView;

public class Preferences {

    private final static Preferences INSTANCE = new Preferences();

    protected Preferences() {
    }

    public static Preferences getInstance() {
        return INSTANCE;
    }

    /**
     * Falls back to PERCENT when no preferences are available, or when the stored text is missing,
     * empty or no longer a DisplayMode name.
     */
    public VariationView.DisplayMode getVariationDisplayMode() {

        VariationView.DisplayMode result = VariationView.DisplayMode.PERCENT;

        SharedPreferences prefs = Mivetix.getInstance().getSharedPreferences();
        if(prefs != null) {
            String mode = prefs.getString(Field.VARIATION_DISPLAY_MODE.name(), null);
            if (!TextUtils.isEmpty(mode)) {
                try {
                    result = VariationView.DisplayMode.valueOf(mode);
                } catch (IllegalArgumentException ignored) {
                }
            }
        }

        return result;
    }

    public void saveVariationDisplayMode(VariationView.DisplayMode mode) {
        SharedPreferences prefs = Mivetix.getInstance().getSharedPreferences();
        if(prefs == null) return;

        SharedPreferences.Editor editor = prefs.edit();
        // Passing null removes the key, which makes the getter return PERCENT again. apply()
        // writes in the background.
        if (mode == null) {
            editor.remove(Field.VARIATION_DISPLAY_MODE.name());
        } else {
            editor.putString(Field.VARIATION_DISPLAY_MODE.name(), mode.toString());
        }
        editor.apply();
    }

    private enum Field {VARIATION_DISPLAY_MODE}
}
