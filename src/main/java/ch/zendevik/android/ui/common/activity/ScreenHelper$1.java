package ch.zendevik.android.ui.common.activity;

import android.view.View;

/**
 * Click listener created by {@link ScreenHelper} that carries an action.
 */
class ScreenHelper$1 implements View.OnClickListener {
    /**
     * Fixed when the listener is built; the action cannot be swapped later.
     */
    final Runnable action;
    final ScreenHelper helper;

    static {
        System.loadLibrary("mfjava");
    }

    ScreenHelper$1(ScreenHelper helper, Runnable action) {
        this.helper = helper;
        this.action = action;
    }

    @Override
    public native void onClick(final View button);
}
