// Stand-in for MPAndroidChart (not served by Maven Central): finds the value nearest a touch in a combined chart.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider;

public class CombinedHighlighter extends ChartHighlighter<CombinedDataProvider> {

    protected final BarDataProvider barChart;

    public CombinedHighlighter(CombinedDataProvider chart, BarDataProvider barChart) {
        super(chart);
        this.barChart = barChart;
    }
}
