package com.mivetix.android.framework.charts.listener;

import com.mivetix.android.framework.charts.model.ChartModel;

public interface ChartModelListener {

    /**
     * Triggered when a new chart is ready.
     *
     * @param chart The new chart
     */
    void onReady(ChartModel chart);

    /**
     * Reports why no chart was delivered, as one ErrorType value.
     */
    void onError(ErrorType error);

    enum ErrorType {
        CANCEL,
        NETWORK,
        PARSING,
        TIMEOUT
    }
}
