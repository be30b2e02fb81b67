/*
 * Static helpers that tint menu item icons with a color resource and recurse into submenus. The
 * default color is the toolbar text color, and a null activity turns each public method into a
 * no-op.
 */
package com.mivetix.android.framework.helper;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mivetix.android.framework.R;

public final class MenuColorHelper {

    private MenuColorHelper() {
        // prevent instantiation
    }

    public static void colorMenu(final @Nullable Activity activity, final Menu menu) {
        colorMenu(activity, menu, R.color.sq_toolbar_text);
    }

    public static void colorMenu(final @Nullable Activity activity, final Menu menu, final @ColorRes int colorId) {
        if (activity == null) {
            return;
        }

        // The color resource is resolved once per menu level and reused for every item at that
        // level.
        final int color = ContextCompat.getColor(activity, colorId);
        final int count = menu.size();

        for (int i = 0; i < count; i++) {
            final MenuItem menuItem = menu.getItem(i);

            colorMenuItem(menuItem, color);

            if (menuItem.hasSubMenu()) {
                // Submenus are tinted with the same color as their parent menu.
                colorMenu(activity, menuItem.getSubMenu(), colorId);
            }
        }
    }

    public static void colorMenuItem(final @Nullable Activity activity, final MenuItem menuItem) {
        if (activity != null) {
            colorMenuItem(menuItem, ContextCompat.getColor(activity, R.color.sq_toolbar_text));
        }
    }

    private static void colorMenuItem(final MenuItem menuItem, final @ColorInt int color) {
        Drawable drawable = menuItem.getIcon();
        if (drawable != null) {
            // mutate gives this item its own drawable state, so the filter does not tint other
            // users of the same shared drawable.
            drawable = drawable.mutate();
            // SRC_ATOP keeps the icon's alpha shape and paints its visible pixels in the tint
            // color.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
