// Stand-in for MPAndroidChart (not served by Maven Central): a bar series.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IBarLineScatterCandleBubbleDataSet<BarEntry> {

    float getBarBorderWidth();

    int getBarBorderColor();
}
