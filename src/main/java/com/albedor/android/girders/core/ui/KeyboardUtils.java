package com.albedor.android.girders.core.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.albedor.android.girders.core.GirdersApp;

/**
 * Provides helper methods to manage the software keyboard.
 *
 */
public final class KeyboardUtils {

    /**
     * Hides the keyboard.
     *
     * @param input
     *            UI component in which the keyboard shows
     */
    public static void hideKeyboard(final View input) {
        final InputMethodManager imm = (InputMethodManager) GirdersApp.getInstance().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard open if the user explicitly forced it to show. Only
        // implicitly shown keyboards are hidden.
        imm.hideSoftInputFromWindow(input.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
