/*
 * Module that answers only the DISPLAY_CHART_FULLSCREEN ability by opening a ChartFragment in the
 * fullscreen position. can reports that single ability, and handle forwards it to
 * displayChartFullscreen.
 */
package com.mivetix.android.framework.charts;

import android.os.Bundle;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.charts.fragment.ChartFragment;
import com.mivetix.android.framework.interfaces.Module;

public class ChartsModule implements Module {

    void displayChartFullscreen(Object... args) {
        // We need at least one argument.
        if (args == null || args.length < 1) {
            return;
        }

        // And that argument should be a Bundle ...
        Object arg = args[0];
        if (!(arg instanceof Bundle)) {
            return;
        }

        // ... which can be extended with our fragment arguments.
        Bundle fragmentBundle = new Bundle((Bundle) arg);
        // The flag goes onto a copy made by new Bundle(arg), so the caller's Bundle stays
        // unchanged; only the first argument is read.
        fragmentBundle.putBoolean("chart:fullscreen", true);
        ChartFragment fragment = new ChartFragment();
        fragment.setArguments(fragmentBundle);
        Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, fragment, "chart");
    }

    @Override
    public boolean can(Ability ability) {
        return ability == Ability.DISPLAY_CHART_FULLSCREEN;
    }

    @Override
    public void handle(Ability ability, Object... args) {
        // Any other ability is ignored without error.
        if (ability == Ability.DISPLAY_CHART_FULLSCREEN) {
            displayChartFullscreen(args);
        }
    }
}
