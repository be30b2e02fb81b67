package com.mivetix.android.framework.charts.helper;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.charts.model.chart.ChartType;
import com.mivetix.android.framework.charts.model.time.Period;
import com.mivetix.android.framework.helper.Preferences;

/**
 * Process-wide singleton whose getters fall back to defaults and whose setters do nothing while
 * the shared preferences are unavailable.
 */
public final class ChartsPreferences extends Preferences {

    private static final ChartsPreferences INSTANCE = new ChartsPreferences();

    private ChartsPreferences() {
        super();
    }

    public static ChartsPreferences getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the saved chart type if any, else it returns the {@link ChartType#LINECHART} by default.
     */
    public ChartType getChartType() {
        ChartType type = ChartType.LINECHART;
        SharedPreferences preferences = Mivetix.getInstance().getSharedPreferences();
        if (preferences == null)
            return type;
        // The type is stored by enum name, so renaming a ChartType constant makes earlier saved
        // values fall back to LINECHART.
        String chartTypeString = preferences.getString(Field.CHART_TYPE.name(), null);
        if (TextUtils.isEmpty(chartTypeString))
            return type;
        try {
            // valueOf throws for a name no longer in ChartType; that case also yields the default.
            type = ChartType.valueOf(chartTypeString);
        } catch (IllegalArgumentException e) {
            return type;
        }
        return type;
    }

    /**
     * Returns the saved history period if any, else it returns the {@link Period#INTRADAY} period by default.
     */
    public Period getDefaultPeriod() {
        Period period = Period.INTRADAY;
        SharedPreferences preferences = Mivetix.getInstance().getSharedPreferences();
        if (preferences == null)
            return period;
        // Periods are stored by getId(), not by enum name; an id that getPeriodFromId cannot
        // resolve keeps INTRADAY.
        String periodValue = preferences.getString(Field.CHART_PERIOD.name(), null);
        if (TextUtils.isEmpty(periodValue))
            return period;
        Period savedPeriod = Period.getPeriodFromId(periodValue);
        if (savedPeriod != null) {
            period = savedPeriod;
        }
        return period;
    }

    /**
     * Returns the fullday flag if any, else it returns {@code false}.
     */
    public boolean isFullday() {
        SharedPreferences preferences = Mivetix.getInstance().getSharedPreferences();
        if (preferences == null)
            return false;
        // An absent key reads as false, matching saveFullday removing the key for false.
        return preferences.getBoolean(Field.CHART_FULLDAY.name(), false);
    }

    /**
     * Save a chart type. Passing null will reset the selection.
     *
     * @param type - the {@link ChartType}.
     */
    public void saveChartType(ChartType type) {
        SharedPreferences preferences = Mivetix.getInstance().getSharedPreferences();
        if (preferences == null)
            return;
        SharedPreferences.Editor editor = preferences.edit();
        if (type == null) {
            editor.remove(Field.CHART_TYPE.name());
        } else {
            editor.putString(Field.CHART_TYPE.name(), type.name());
        }
        // apply() writes asynchronously, but later reads through the same preferences already see
        // the change.
        editor.apply();
    }

    /**
     * Save an history period. Passing null will reset the selection.
     *
     * @param period - the {@link Period}.
     */
    public void saveDefaultPeriod(Period period) {
        SharedPreferences preferences = Mivetix.getInstance().getSharedPreferences();
        if (preferences == null)
            return;
        SharedPreferences.Editor editor = preferences.edit();
        if (period == null) {
            editor.remove(Field.CHART_PERIOD.name());
        } else {
            editor.putString(Field.CHART_PERIOD.name(), period.getId());
        }
        editor.apply();
    }

    /**
     * Save a fullday flag. Passing {@code false} will reset the value.
     *
     * @param fullday - the flag.
     */
    public void saveFullday(boolean fullday) {
        SharedPreferences preferences = Mivetix.getInstance().getSharedPreferences();
        if (preferences == null)
            return;
        SharedPreferences.Editor editor = preferences.edit();
        if (fullday) {
            editor.putBoolean(Field.CHART_FULLDAY.name(), true);
        } else {
            editor.remove(Field.CHART_FULLDAY.name());
        }
        editor.apply();
    }

    /**
     * Constant names are the preference keys, so renaming one orphans its stored value.
     */
    private enum Field {
        CHART_TYPE, CHART_PERIOD, CHART_FULLDAY
    }
}
