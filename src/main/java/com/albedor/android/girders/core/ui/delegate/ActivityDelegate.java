package com.albedor.android.girders.core.ui.delegate;

import android.app.Activity;
import android.os.Bundle;

import com.albedor.android.girders.core.ui.activity.DelegatesSupportActivity;

/**
 * A part of an activity's behaviour that lives outside the activity. A delegate made for a
 * DelegatesSupportActivity joins it, and from then on gets the same lifecycle calls as the activity.
 */
public abstract class ActivityDelegate {

    private final Activity activity;

    public ActivityDelegate(final Activity activity) {
        this.activity = activity;
        if (activity instanceof DelegatesSupportActivity) {
            ((DelegatesSupportActivity) activity).addDelegate(this);
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public void create(final Bundle savedInstanceState) {
        // override if you need it
    }

    public void postCreate(final Bundle savedInstanceState) {
        // override if you need it
    }

    public void start() {
        // override if you need it
    }

    public void restart() {
        // override if you need it
    }

    public void resume() {
        // override if you need it
    }

    public void postResume() {
        // override if you need it
    }

    public void pause() {
        // override if you need it
    }

    public void stop() {
        // override if you need it
    }

    public void destroy() {
        // override if you need it
    }
}
