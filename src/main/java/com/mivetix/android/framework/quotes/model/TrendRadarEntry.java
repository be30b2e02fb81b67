/*
 * Realm-persisted row of a trend radar, keyed by a string key, holding market and sector names,
 * optional numeric ratings and figures, two trend directions and the related quote. The trends are
 * stored as enum name strings and turned back into Trend in their getters, so the persisted fields
 * stay plain strings while callers work with the enum.
 */
package com.mivetix.android.framework.quotes.model;

import com.mivetix.android.framework.model.quote.Quote;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TrendRadarEntry extends RealmObject {

    /**
     * Primary key for the entry, unique among stored entries.
     */
    @PrimaryKey

    private String key;
    private String marketName;
    private String sectorName;
    /**
     * Boxed Doubles, so a missing value stays null instead of becoming 0.
     */
    private Double overallRating;
    private Double overallRatingDifference;
    private Double marketCapitalization;
    private Double peGrowth;
    /**
     * Holds a Trend constant name such as "POSITIVE", or null.
     */
    private String performanceTrend;
    private String technicalTrend;
    private Quote quote;

    public TrendRadarEntry() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getSectorName() {
        return sectorName;
    }

    public void setSectorName(String sectorName) {
        this.sectorName = sectorName;
    }

    public Double getOverallRating() {
        return overallRating;
    }

    public void setOverallRating(Double overallRating) {
        this.overallRating = overallRating;
    }

    public Double getOverallRatingDifference() {
        return overallRatingDifference;
    }

    public void setOverallRatingDifference(Double overallRatingDifference) {
        this.overallRatingDifference = overallRatingDifference;
    }

    public Double getMarketCapitalization() {
        return marketCapitalization;
    }

    public void setMarketCapitalization(Double marketCapitalization) {
        this.marketCapitalization = marketCapitalization;
    }

    public Double getPeGrowth() {
        return peGrowth;
    }

    public void setPeGrowth(Double peGrowth) {
        this.peGrowth = peGrowth;
    }

    public Trend getPerformanceTrend() {
        // Trend.valueOf throws IllegalArgumentException if the stored string is not an exact
        // constant name; a null field maps to null.
        return performanceTrend != null ? Trend.valueOf(performanceTrend) : null;
    }

    public void setPerformanceTrend(Trend performanceTrend) {
        // Stores the constant name, so POSITIVE becomes "POSITIVE"; passing null clears the field.
        if (performanceTrend != null) {
            this.performanceTrend = performanceTrend.name();
        } else {
            this.performanceTrend = null;
        }
    }

    public Trend getTechnicalTrend() {
        return technicalTrend != null ? Trend.valueOf(technicalTrend) : null;
    }

    public void setTechnicalTrend(Trend technicalTrend) {
        if (technicalTrend != null) {
            this.technicalTrend = technicalTrend.name();
        } else {
            this.technicalTrend = null;
        }
    }

    public Quote getQuote() {
        return quote;
    }

    public void setQuote(Quote quote) {
        this.quote = quote;
    }
}
