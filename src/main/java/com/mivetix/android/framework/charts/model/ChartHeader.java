/*
 * Builds and persists the metadata of one chart from three texts: a pipe-separated header,
 * comma-separated trading periods and a volume multiplier string. with() is the entry point. It
 * splits the text, passes each field through the get...Or helpers, which turn bad numbers into a
 * default, and fills the period list through parsePeriods. Periods are stored as a flat list of
 * start/end pairs, and getLongArrayFromRealmLongList turns such a list back into a primitive
 * array. Accessors go through realmGet$ and realmSet$ so a Realm proxy subclass can override them.
 */
package com.mivetix.android.framework.charts.model;

import android.util.Log;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivetix_android_framework_charts_model_ChartHeaderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class ChartHeader extends RealmObject implements com_mivetix_android_framework_charts_model_ChartHeaderRealmProxyInterface {
    private static final String TAG = ChartHeader.class.getSimpleName();
    @PrimaryKey
    private String id;
    private String key;
    private int offset;
    /**
     * Flat start/end pairs, so the list has an even size when built by parsePeriods: ranges
     * 900-1730 and 1800-2000 give [900, 1730, 1800, 2000].
     */
    private RealmList<Long> periods;
    private float referencePrice;
    private int refresh;
    private float timeZone;
    private int totalPrices;
    private int volumeMultiplier;

    public ChartHeader() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
        realmSet$key("");
        // Defaults to 1 rather than 0, and with() likewise falls back to 1 when the multiplier
        // text is missing or invalid.
        realmSet$volumeMultiplier(1);
    }

    /**
     * Returns the fallback for null input, where Float.valueOf throws NullPointerException, and
     * for non-numeric text, logging at debug level; for example getFloatOr("abc", 0f) is 0.
     */
    static float getFloatOr(String data, float f) {
        try {
            return Float.valueOf(data);
        } catch (NullPointerException | NumberFormatException e) {
            Log.d(TAG, data + " can not be parsed into a float");
            return f;
        }
    }

    /**
     * Same fallback rule as getFloatOr; Integer.valueOf(null) raises NumberFormatException, which
     * is caught, and text such as "1.5" also falls back.
     */
    static int getIntOr(String data, int i) {
        try {
            return Integer.valueOf(data);
        } catch (NullPointerException | NumberFormatException e) {
            Log.d(TAG, data + " can not be parsed into an integer");
            return i;
        }
    }

    /**
     * Unboxes the list element by element, writing 0 for a null element; a null or empty list
     * yields a zero-length array rather than null.
     */
    public static long[] getLongArrayFromRealmLongList(RealmList<Long> list) {
        if (list == null || list.isEmpty()) {
            return new long[0];
        }
        long[] values = new long[list.size()];
        for (int i = 0; i < list.size(); i++) {
            Long l = list.get(i);
            values[i] = l != null ? l.longValue() : 0;
        }
        return values;
    }

    static long getLongOr(String data, long fallback) {
        try {
            return Long.valueOf(data);
        } catch (NullPointerException | NumberFormatException e) {
            Log.d(TAG, data + " can not be parsed into a long");
            return fallback;
        }
    }

    // Each range "start-end" adds its start and end; without ranges a single 0-0 range is used
    private static RealmList<Long> parsePeriods(String[] ranges) {
        // When ranges is non-null but no entry holds exactly one dash, the result is empty rather
        // than the 0-0 pair. "-5" splits into an empty start and 5, and the empty start parses to
        // 0, giving 0 and 5. "1-2-3" splits into three parts and is skipped.
        RealmList<Long> result = new RealmList<>();
        if (ranges == null) {
            result.add(Long.valueOf(0));
            result.add(Long.valueOf(0));
        } else {
            for (String range : ranges) {
                if (!(range == null || !range.contains("-"))) {
                    String[] split = range.split("-");
                    if (split.length == 2) {
                        result.add(Long.valueOf(getLongOr(split[0], 0)));
                        result.add(Long.valueOf(getLongOr(split[1], 0)));
                    }
                }
            }
        }
        return result;
    }

    public static ChartHeader with(String key, String headerData, String periodsData, String volumeMultiplierData) {
        ChartHeader chartHeader = new ChartHeader();
        chartHeader.setKey(key);
        if (headerData != null) {
            // Fields by position are offset, total prices, reference price, time zone, refresh and
            // the comma-separated periods. "60|120|1.5|2|30|900-1730" gives offset 60, totalPrices
            // 120, referencePrice 1.5, timeZone 2, refresh 30 and periods [900, 1730].
            String[] split = headerData.split("\\|");
            // String.split drops trailing empty fields, so a header whose sixth field is empty
            // counts as short. Then only the 0-0 period is set and the numeric fields keep their
            // zero defaults.
            if (split.length < 6) {
                chartHeader.setPeriods(parsePeriods(null));
            } else {
                chartHeader.setOffset(getIntOr(split[0], 0));
                chartHeader.setReferencePrice(getFloatOr(split[2], 0.0f));
                chartHeader.setRefresh(getIntOr(split[4], 0));
                chartHeader.setTimeZone(getFloatOr(split[3], 0.0f));
                chartHeader.setTotalPrices(getIntOr(split[1], 0));
                if (split[5] == null) {
                    chartHeader.setPeriods(parsePeriods(null));
                } else {
                    chartHeader.setPeriods(parsePeriods(split[5].split(",")));
                }
            }
        }
        // Non-empty periodsData replaces any periods taken from the header. Otherwise the header's
        // periods stay, and the 0-0 pair is used only when neither source set any, as when
        // headerData is null.
        if (periodsData == null || periodsData.isEmpty()) {
            if (chartHeader.getPeriods() == null) {
                chartHeader.setPeriods(parsePeriods(null));
            }
        } else {
            chartHeader.setPeriods(parsePeriods(periodsData.split(",")));
        }
        chartHeader.setVolumeMultiplier(getIntOr(volumeMultiplierData, 1));
        return chartHeader;
    }

    public String getId() {
        return realmGet$id();
    }

    public String getKey() {
        return realmGet$key();
    }

    public int getOffset() {
        return realmGet$offset();
    }

    public RealmList<Long> getPeriods() {
        return realmGet$periods();
    }

    public float getReferencePrice() {
        return realmGet$referencePrice();
    }

    public int getRefresh() {
        return realmGet$refresh();
    }

    public float getTimeZone() {
        return realmGet$timeZone();
    }

    public int getTotalPrices() {
        return realmGet$totalPrices();
    }

    public int getVolumeMultiplier() {
        return realmGet$volumeMultiplier();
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
    public int realmGet$offset() {
        return this.offset;
    }

    @Override
    public RealmList realmGet$periods() {
        return this.periods;
    }

    @Override
    public float realmGet$referencePrice() {
        return this.referencePrice;
    }

    @Override
    public int realmGet$refresh() {
        return this.refresh;
    }

    @Override
    public float realmGet$timeZone() {
        return this.timeZone;
    }

    @Override
    public int realmGet$totalPrices() {
        return this.totalPrices;
    }

    @Override
    public int realmGet$volumeMultiplier() {
        return this.volumeMultiplier;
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
    public void realmSet$offset(int offset) {
        this.offset = offset;
    }

    @Override
    public void realmSet$periods(RealmList periods) {
        this.periods = periods;
    }

    @Override
    public void realmSet$referencePrice(float referencePrice) {
        this.referencePrice = referencePrice;
    }

    @Override
    public void realmSet$refresh(int refresh) {
        this.refresh = refresh;
    }

    @Override
    public void realmSet$timeZone(float timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public void realmSet$totalPrices(int totalPrices) {
        this.totalPrices = totalPrices;
    }

    @Override
    public void realmSet$volumeMultiplier(int volumeMultiplier) {
        this.volumeMultiplier = volumeMultiplier;
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setOffset(int i) {
        realmSet$offset(i);
    }

    public void setPeriods(RealmList<Long> periods) {
        realmSet$periods(periods);
    }

    public void setReferencePrice(float f) {
        realmSet$referencePrice(f);
    }

    public void setRefresh(int i) {
        realmSet$refresh(i);
    }

    public void setTimeZone(float f) {
        realmSet$timeZone(f);
    }

    public void setTotalPrices(int i) {
        realmSet$totalPrices(i);
    }

    public void setVolumeMultiplier(int i) {
        realmSet$volumeMultiplier(i);
    }
}
