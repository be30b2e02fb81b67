/*
 * Shows a short message as a Snackbar anchored to a view, or as a Toast when only a context is
 * available.
 */
package com.mivetix.android.framework.helper;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

public abstract class SnackBarHelper {

    private SnackBarHelper() {
    }

    /**
     * With both view and context null nothing is shown. The String overload below follows the same
     * rule.
     */
    public static void show(View view, Context context, int resId) {
        if(view != null)
            Snackbar.make(view, resId, Snackbar.LENGTH_SHORT).show();
        else if (context != null)
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(View view, Context context, String text) {
        if(view != null)
            Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
        else if (context != null)
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
