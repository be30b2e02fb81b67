// Stand-in for MPAndroidChart (not served by Maven Central): a data set with highlight lines.
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class LineScatterCandleRadarDataSet<T extends Entry> extends BarLineScatterCandleBubbleDataSet<T> {

    public LineScatterCandleRadarDataSet(List<T> values, String label) {
        super(values, label);
    }
}
