package com.mivetix.android.framework.charts.manager;

import android.os.Handler;
import android.os.Looper;

import com.mivetix.android.framework.charts.listener.ChartModelListener;
import com.mivetix.android.framework.charts.model.ChartEntry;
import com.mivetix.android.framework.charts.model.ChartModel;
import com.mivetix.android.framework.charts.model.indicators.Indicator;
import com.mivetix.android.framework.charts.model.indicators.IndicatorParameter;
import com.mivetix.android.framework.charts.model.realm.RealmIndicatorParameter;
import com.mivetix.android.framework.charts.model.realm.RealmPeriodParameter;
import com.mivetix.android.framework.charts.model.time.Frequency;
import com.mivetix.android.framework.charts.model.time.Period;
import com.mivetix.android.framework.charts.model.time.PeriodParameter;
import com.mivetix.android.framework.manager.DatabaseManager;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persists charts and indicator and period parameters keyed as "prefix_name"; a null prefix always
 * means GLOBAL_INDICATORS_PARAMETERS_PREFIX.
 */
public class ChartManager extends DatabaseManager {

    /**
     * The identifier used to retrieve or save global indicators or periods parameters.
     */
    public static final String GLOBAL_INDICATORS_PARAMETERS_PREFIX = "GLOBAL";

    /**
     * Creates a new ChartManager with the specified database setup.
     *
     * @param chartConfig The database setup handed to {@link DatabaseManager}
     */
    public ChartManager(Realm chartConfig) {
        super(chartConfig);
    }

    /**
     * For prefix "P" this yields "P_" plus the indicator's enum name, so renaming an Indicator
     * constant orphans saved rows.
     */
    private static String getIndicatorKey(String prefix, Indicator indicator) {
        return prefix + "_" + indicator.name();
    }

    private static String[] getIndicatorKeys(String prefix) {
        Indicator[] indicators = Indicator.values();

        String[] keys = new String[indicators.length];

        for (int i = 0; i < indicators.length; i++) {
            keys[i] = getIndicatorKey(prefix, indicators[i]);
        }

        return keys;
    }

    private static String getPeriodKey(String prefix, Period period) {
        return prefix + "_" + period.getId();
    }

    /**
     * Only periods present in the defaults get a key, so a period without a default is never
     * looked up.
     */
    private static String[] getPeriodKeys(String prefix) {
        Map<Period, PeriodParameter> defaultParameters = PeriodParameter.getDefaults();

        String[] keys = new String[defaultParameters.size()];

        int i = 0;

        for (Map.Entry<Period, PeriodParameter> entry : defaultParameters.entrySet()) {
            keys[i] = getPeriodKey(prefix, entry.getKey());
            i++;
        }

        return keys;
    }

    /**
     * The point id combines the chart key and the point time, e.g. key "K" and time 100 give
     * "K_100". Two points of one chart with equal time therefore share an id.
     */
    private void preparePointForSaving(String prefix, ChartEntry point) {
        if (point != null) {
            point.setId(prefix + "_" + point.getTime());
        }
    }

    /**
     * Deletes indicator parameters for group of indicator.
     *
     * @param prefix   The optional prefix to use when running search. Can be null (the default prefix will be used)
     * @param overlays If {@code true} overlays will be deleted, else non-overlay indicators will be deleted.
     */
    public void deleteIndicatorParameters(String prefix, final boolean overlays) {
        final String finalPrefix = prefix == null ? GLOBAL_INDICATORS_PARAMETERS_PREFIX : prefix;

        final Map<Indicator, IndicatorParameter> defaultParameters = IndicatorParameter.getDefaults();

        executeTransaction(realm -> {
            List<String> ids = new ArrayList<>();

            // Ids come from the default map, so only indicators with a default and the requested
            // overlay flag are targeted.
            for (Map.Entry<Indicator, IndicatorParameter> entry : defaultParameters.entrySet()) {
                Indicator indicator = entry.getKey();
                if (indicator.isOverlay() == overlays) {
                    ids.add(getIndicatorKey(finalPrefix, indicator));
                }
            }

            realm.where(RealmIndicatorParameter.class).in("id", ids.toArray(new String[]{})).findAll().deleteAllFromRealm();
        });
    }

    /**
     * Deletes all period parameters for the specified prefix.
     *
     * @param prefix The optional prefix to use when running search. Can be null (the default prefix will be used).
     */
    public void deletePeriodParameters(String prefix) {
        final String finalPrefix = prefix == null ? GLOBAL_INDICATORS_PARAMETERS_PREFIX : prefix;

        final Map<Period, PeriodParameter> defaultParameters = PeriodParameter.getDefaults();

        executeTransaction(realm -> {
            String[] ids = new String[defaultParameters.size()];

            int i = 0;

            for (Map.Entry<Period, PeriodParameter> entry : defaultParameters.entrySet()) {
                Period period = entry.getKey();
                ids[i] = getPeriodKey(finalPrefix, period);
                i++;
            }

            realm.where(RealmPeriodParameter.class).in("id", ids).findAll().deleteAllFromRealm();
        });
    }

    /**
     * Returns the {@link ChartModel} object matching the specified identifier, may be null if none.
     * Note that you won't be able to move the returned {@link ChartModel} object to another thread.
     *
     * @param id The identifier for the chart to return
     */
    public ChartModel getChart(String id) {
        if (id == null) {
            return null;
        }

        return getRealm().where(ChartModel.class).equalTo("id", id).findFirst();
    }

    /**
     * Returns the chart and global indicators parameters for the specified prefix.
     *
     * @param prefix The prefix for returned parameters
     * @return The chart indicator parameters for the prefix param
     */
    public Map<Indicator, IndicatorParameter> getChartIndicatorParameters(String prefix) {
        // Stored global values are applied over the defaults first, then values stored under the
        // prefix are applied over that result.
        Map<Indicator, IndicatorParameter> result = getGlobalIndicatorParameters();

        if (prefix == null) {
            return result;
        }

        return getIndicatorParameters(prefix, result);
    }

    /**
     * Returns the chart and global period parameters for the specified prefix.
     *
     * @param prefix The prefix for returned parameters
     * @return The chart period parameters for the prefix param
     */
    public Map<Period, PeriodParameter> getChartPeriodParameters(String prefix) {
        Map<Period, PeriodParameter> result = getGlobalPeriodParameters();

        if (prefix == null) {
            return result;
        }

        return getPeriodParameters(prefix, result);
    }

    /**
     * Returns the global indicator parameters.
     *
     * @return The global indicator parameters
     */
    public Map<Indicator, IndicatorParameter> getGlobalIndicatorParameters() {
        return getIndicatorParameters(GLOBAL_INDICATORS_PARAMETERS_PREFIX, IndicatorParameter.getDefaults());
    }

    private Map<Indicator, IndicatorParameter> getIndicatorParameters(String prefix, Map<Indicator, IndicatorParameter> base) {
        String keys[] = getIndicatorKeys(prefix);

        RealmResults<RealmIndicatorParameter> list = getRealm().where(RealmIndicatorParameter.class).in("id", keys).findAll();

        // When this check fails, base is returned unchanged and no copy is made.
        if (list != null && list.isValid()) {
            // Rows are detached before being read, and the returned map holds only detached data.
            List<RealmIndicatorParameter> detachedRealmList = getDetachedObjects(list);
            Map<String, RealmIndicatorParameter> parametersMapping = new HashMap<>();

            for (RealmIndicatorParameter parameter : detachedRealmList) {
                // Rows are matched by stored indicator name, not by id; the id already filtered
                // them to this prefix.
                parametersMapping.put(parameter.getIndicatorName(), parameter);
            }

            Map<Indicator, IndicatorParameter> result = new EnumMap<>(Indicator.class);

            // Every Indicator constant gets an entry, so the result always covers the whole enum
            // even when base came from a prefix-less lookup.
            for (Indicator indicator : Indicator.values()) {
                IndicatorParameter parameter = null;
                RealmIndicatorParameter dbValue = parametersMapping.get(indicator.name());
                IndicatorParameter defaultValue = base.get(indicator);

                if (dbValue != null) {
                    // Stored values are merged onto the base value, so a stored row overrides only
                    // what with() takes from it.
                    parameter = defaultValue.with(dbValue);
                } else {
                    parameter = defaultValue;
                }

                result.put(indicator, parameter);
            }

            return result;
        }

        return base;
    }

    /**
     * Returns the global period parameters.
     *
     * @return The global period parameters
     */
    public Map<Period, PeriodParameter> getGlobalPeriodParameters() {
        return getPeriodParameters(GLOBAL_INDICATORS_PARAMETERS_PREFIX, PeriodParameter.getDefaults());
    }

    private Map<Period, PeriodParameter> getPeriodParameters(String prefix, Map<Period, PeriodParameter> base) {
        String keys[] = getPeriodKeys(prefix);

        RealmResults<RealmPeriodParameter> list = getRealm().where(RealmPeriodParameter.class).in("id", keys).findAll();

        if (list != null && list.isValid()) {
            List<RealmPeriodParameter> detachedRealmList = getDetachedObjects(list);
            Map<Period, RealmPeriodParameter> parametersMapping = new HashMap<>();

            for (RealmPeriodParameter parameter : detachedRealmList) {
                // A stored id that no longer resolves maps under a null key and is never read
                // back.
                parametersMapping.put(Period.getPeriodFromId(parameter.getPeriodId()), parameter);
            }

            // LinkedHashMap keeps the iteration order of base.
            Map<Period, PeriodParameter> result = new LinkedHashMap<>(base.size());

            Iterator<Map.Entry<Period, PeriodParameter>> entries = base.entrySet().iterator();

            while (entries.hasNext()) {
                Map.Entry<Period, PeriodParameter> entry = entries.next();

                PeriodParameter parameter = null;
                Period period = entry.getKey();
                RealmPeriodParameter dbValue = parametersMapping.get(period);
                PeriodParameter defaultValue = entry.getValue();

                if (dbValue != null) {
                    // Only the selected frequency is restored; an unknown frequency id keeps the
                    // base parameter.
                    Frequency selectedFrequency = Frequency.getFrequencyFromId(dbValue.getSelectedFrequencyId());
                    if (selectedFrequency != null) {
                        parameter = defaultValue.withFrequency(selectedFrequency);
                    } else {
                        parameter = defaultValue;
                    }
                } else {
                    parameter = defaultValue;
                }

                result.put(period, parameter);
            }

            return result;
        }

        return base;
    }

    /**
     * Saves the specified {@link ChartModel} object to the database asynchronously.
     *
     * @param chart    The object to write to the database
     * @param listener An optional {@link ChartModelListener} notified on the main thread once the chart is saved
     */
    public void saveChart(final ChartModel chart, final ChartModelListener listener) {
        if (chart == null) {
            return;
        }

        // Take the thread boundaries into account
        final ChartModel chartToSave = chart.isManaged() ? getDetachedObjects(chart) : chart;

        RealmList<ChartEntry> entries = chartToSave.getPoints();

        if (!chartToSave.isIntradayChart() && chartToSave.isYearToDateChart()) {
            // Remove the points in the past year, we keep only those which are during the current year
            Calendar calendar = Calendar.getInstance();
            // Local time zone, January 1 00:00:00 of the current year. MILLISECOND is left at
            // its current value, and the integer division by 1000 drops it. Point times are
            // compared in seconds.
            calendar.set(calendar.get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0, 0);
            long minDate = calendar.getTimeInMillis() / 1000;
            trimPointsToTime(entries, minDate);
        }

        if (entries != null) {
            for (ChartEntry entry : entries) {
                // Ids are assigned after trimming, so removed points never get one.
                preparePointForSaving(chartToSave.getKey(), entry);
            }
        }

        executeTransactionAsync(realm -> {
            // For an intraday chart, the stored copy's points are emptied first so points absent
            // from the new data do not survive the write.
            if (chartToSave.isIntradayChart()) {
                ChartModel intradayChart = realm.where(ChartModel.class).equalTo("id", chartToSave.getId()).findFirst();
                if (intradayChart != null) {
                    intradayChart.getPoints().clear();
                }
            }

            realm.insertOrUpdate(chartToSave);

            if (listener != null) {
                // The listener always runs on the main thread. It is never called when chart is
                // null, and onError is never called here.
                new Handler(Looper.getMainLooper()).post(() -> listener.onReady(chartToSave));
            }
        });
    }

    /**
     * Removes only leading points older than minimumTime and stops at the first point at or after
     * it, so the list must be sorted by ascending time. An older point after a newer one is kept.
     * A null list is ignored.
     */
    static void trimPointsToTime(List<ChartEntry> entries, long minimumTime) {
        if (entries != null) {
            while (!entries.isEmpty() && entries.get(0).getTime() < minimumTime) {
                entries.remove(0);
            }
        }
    }

    /**
     * Saves the specified indicator parameters.
     *
     * @param prefix           The prefix for the specified parameters. Can be null in order to save global parameters
     * @param indicatorsParams The mapping to save
     */
    public void saveIndicatorParameters(String prefix, final Map<Indicator, IndicatorParameter> indicatorsParams) {
        if (indicatorsParams == null) {
            return;
        }

        // A null prefix writes the global parameters that every prefixed lookup falls back to.
        final String finalPrefix = prefix == null ? GLOBAL_INDICATORS_PARAMETERS_PREFIX : prefix;

        executeTransactionAsync(realm -> {
            for (Map.Entry<Indicator, IndicatorParameter> entry : indicatorsParams.entrySet()) {
                final Indicator indicator = entry.getKey();
                IndicatorParameter parameter = entry.getValue();

                // Each row's id is "prefix_indicator", and the indicator name is stored separately
                // because reads match on that name.
                realm.insertOrUpdate(parameter.toRealmObject(getIndicatorKey(finalPrefix, indicator), indicator.name()));
            }
        });
    }

    /**
     * Save the specified period parameters.
     *
     * @param prefix           The prefix for the specified parameters. Can be null in order to save global parameters
     * @param periodsParams The mapping to save
     */
    public void savePeriodParameters(String prefix, final Map<Period, PeriodParameter> periodsParams) {
        if (periodsParams == null) {
            return;
        }

        final String finalPrefix = prefix == null ? GLOBAL_INDICATORS_PARAMETERS_PREFIX : prefix;

        executeTransactionAsync(realm -> {
            for (Map.Entry<Period, PeriodParameter> entry : periodsParams.entrySet()) {
                final Period period = entry.getKey();
                PeriodParameter parameter = entry.getValue();

                // The period id is stored separately because reads resolve the period from it, not
                // from the row id.
                realm.insertOrUpdate(parameter.toRealmObject(getPeriodKey(finalPrefix, period), period.getId()));
            }
        });
    }

}
