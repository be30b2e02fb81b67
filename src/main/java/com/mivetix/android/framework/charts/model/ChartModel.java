/*
 * Persists one chart's header and ordered price points under an id built by serializeId, and turns
 * those points into chart-library data sets for candle, line and volume drawing. Each data-set
 * getter walks the point list in order. It takes the x value either from the point's position or
 * from TimeRanges.flattenValueToTimeRange of its timestamp, and returns null instead of an empty
 * set. Candle and line sets drop points that fail valid, while the volume set keeps every point.
 * The close and x helpers read the first or last stored point directly, without that filter.
 */
package com.mivetix.android.framework.charts.model;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.mivetix.android.framework.charts.chartlib.LineDataSetExtended;
import com.mivetix.android.framework.charts.model.time.Frequency;
import com.mivetix.android.framework.charts.model.time.Period;
import com.mivetix.android.framework.charts.model.time.TimeRanges;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivetix_android_framework_charts_model_ChartModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class ChartModel extends RealmObject implements com_mivetix_android_framework_charts_model_ChartModelRealmProxyInterface {
    private ChartHeader header;
    @PrimaryKey
    private String id;
    private String key;
    private RealmList<ChartEntry> points;

    public ChartModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
        realmSet$key("");
    }

    /**
     * Joins key, frequency id and period id with underscores, period last. isIntradayChart and
     * isYearToDateChart test the end of this id, so the order matters.
     */
    public static String serializeId(String key, Period period, Frequency frequency) {
        return key + "_" + frequency.getId() + "_" + period.getId();
    }

    // A candle needs all four prices positive, a line point only its close
    private boolean valid(ChartEntry chartEntry, boolean candle) {
        if (candle) {
            return chartEntry.getHigh() > 0.0f && chartEntry.getLow() > 0.0f && chartEntry.getOpen() > 0.0f && chartEntry.getClose() > 0.0f;
        } else {
            return chartEntry.getClose() > 0.0f;
        }
    }

    /**
     * With indexAsX the x value is the point's index in the whole stored list, counting skipped
     * points, so dropped points leave gaps: if point 1 of three fails valid, the x values are 0
     * and 2.
     */
    public CandleDataSet getCandlestickDataSet(TimeRanges timeRanges, boolean indexAsX) {
        List arrayList = new ArrayList();
        RealmList<ChartEntry> points = getPoints();
        if (points != null) {
            int size = points.size();
            for (int i = 0; i < size; i++) {
                ChartEntry chartEntry = points.get(i);
                if (valid(chartEntry, true)) {
                    float time;
                    if (indexAsX) {
                        time = i;
                    } else {
                        time = timeRanges.flattenValueToTimeRange(chartEntry.getTime());
                    }
                    arrayList.add(new CandleEntry(time, chartEntry.getHigh(), chartEntry.getLow(), chartEntry.getOpen(), chartEntry.getClose()));
                }
            }
        }
        // Returning null rather than an empty set means callers have to check the result, or call
        // hasValidPoint first.
        if (arrayList.isEmpty()) {
            return null;
        }
        return new CandleDataSet(arrayList, realmGet$id() + "_candle");
    }

    /**
     * Reads the first stored point without applying valid, so a zero close is returned as 0 rather
     * than skipped; null means no points or a null first element.
     */
    public Float getFirstClose() {
        RealmList<ChartEntry> points = getPoints();
        if (points == null || points.isEmpty()) {
            return null;
        }
        ChartEntry chartEntry = points.get(0);
        return chartEntry != null ? Float.valueOf(chartEntry.getClose()) : null;
    }

    public ChartHeader getHeader() {
        return realmGet$header();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getKey() {
        return realmGet$key();
    }

    public Float getLastClose() {
        RealmList<ChartEntry> points = getPoints();
        if (points == null || points.isEmpty()) {
            return null;
        }
        ChartEntry chartEntry = points.get(points.size() - 1);
        return chartEntry != null ? Float.valueOf(chartEntry.getClose()) : null;
    }

    /**
     * Always maps the last point's timestamp through timeRanges, even when the data sets were
     * built with indexAsX.
     */
    public Float getLastXValue(TimeRanges timeRanges) {
        RealmList<ChartEntry> points = getPoints();
        if (points == null || points.isEmpty()) {
            return null;
        }
        ChartEntry chartEntry = points.get(points.size() - 1);
        return chartEntry != null ? Float.valueOf(timeRanges.flattenValueToTimeRange(chartEntry.getTime())) : null;
    }

    public LineDataSet getLineDataSet(TimeRanges timeRanges, boolean indexAsX) {
        List arrayList = new ArrayList();
        RealmList<ChartEntry> points = getPoints();
        if (points != null) {
            int size = points.size();
            for (int i = 0; i < size; i++) {
                ChartEntry chartEntry = points.get(i);
                if (valid(chartEntry, false)) {
                    float time;
                    if (indexAsX) {
                        time = i;
                    } else {
                        time = timeRanges.flattenValueToTimeRange(chartEntry.getTime());
                    }
                    // Only the close price is used, matching the line rule in valid.
                    arrayList.add(new Entry(time, chartEntry.getClose()));
                }
            }
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        // Wrapped in the project's LineDataSetExtended subclass and labelled with the id plus a
        // _line suffix, in the same way as the _candle and _bar sets.
        return new LineDataSetExtended(arrayList, realmGet$id() + "_line");
    }

    public int getPointCount() {
        RealmList<ChartEntry> points = getPoints();
        return points == null ? 0 : points.size();
    }

    public RealmList<ChartEntry> getPoints() {
        return realmGet$points();
    }

    /**
     * No validity check here: every point gets a bar, so with indexAsX a bar's x equals the index
     * the same point has in the candle and line sets.
     */
    public BarDataSet getVolumeDataSet(TimeRanges timeRanges, boolean indexAsX) {
        List arrayList = new ArrayList();
        RealmList<ChartEntry> points = getPoints();
        if (points != null) {
            int size = points.size();
            for (int i = 0; i < size; i++) {
                ChartEntry chartEntry = points.get(i);
                float time;
                if (indexAsX) {
                    time = i;
                } else {
                    time = timeRanges.flattenValueToTimeRange(chartEntry.getTime());
                }
                arrayList.add(new BarEntry(time, chartEntry.getVolume()));
            }
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        return new BarDataSet(arrayList, realmGet$id() + "_bar");
    }

    /**
     * True as soon as one point passes valid, the same test the candle or line builder applies. A
     * true result therefore means that builder returns a non-null set for the same candle flag.
     */
    public boolean hasValidPoint(boolean candle) {
        RealmList<ChartEntry> points = getPoints();
        if (points == null || points.isEmpty()) {
            return false;
        }
        int size = points.size();
        for (int i = 0; i < size; i++) {
            if (valid(points.get(i), candle)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches on the id's suffix, which in serializeId's layout is the period id; a null id counts
     * as neither intraday nor year to date.
     */
    public boolean isIntradayChart() {
        return realmGet$id() != null && (realmGet$id().endsWith("DAY") || realmGet$id().endsWith("WEEK"));
    }

    public boolean isYearToDateChart() {
        return realmGet$id() != null && realmGet$id().endsWith("YTD");
    }

    @Override
    public ChartHeader realmGet$header() {
        return this.header;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    @Override
    public RealmList realmGet$points() {
        return this.points;
    }

    @Override
    public void realmSet$header(ChartHeader chartHeader) {
        this.header = chartHeader;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$points(RealmList points) {
        this.points = points;
    }

    public void setHeader(ChartHeader chartHeader) {
        realmSet$header(chartHeader);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setPoints(RealmList<ChartEntry> points) {
        realmSet$points(points);
    }
}
