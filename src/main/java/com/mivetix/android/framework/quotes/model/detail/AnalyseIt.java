/*
 * Plain holder of an analysis summary: a name, an overall rating, a report URL and five Grade
 * values. It has no setters or constructor, so the shown code never assigns the fields; all start
 * null and every getter may return null.
 */
package com.mivetix.android.framework.quotes.model.detail;

import com.mivetix.android.framework.quotes.model.Grade;

public class AnalyseIt {
    /**
     * Public constant 5, not checked against overallRating anywhere in this class.
     */
    public static final int MAX_RATING = 5;

    private Grade analystRecommendationGrade;
    private Grade fundamentalGrade;
    private String name;
    private Double overallRating;
    private Grade performanceGrade;
    private String reportUrl;
    private Grade riskGrade;
    private Grade technicalGrade;

    public Grade getAnalystRecommendationGrade() {
        return analystRecommendationGrade;
    }

    public Grade getFundamentalGrade() {
        return fundamentalGrade;
    }

    public String getName() {
        return name;
    }

    public Double getOverallRating() {
        return overallRating;
    }

    public Grade getPerformanceGrade() {
        return performanceGrade;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public Grade getRiskGrade() {
        return riskGrade;
    }

    public Grade getTechnicalGrade() {
        return technicalGrade;
    }
}
