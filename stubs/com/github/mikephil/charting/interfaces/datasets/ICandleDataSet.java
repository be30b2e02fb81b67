// Stand-in for MPAndroidChart (not served by Maven Central): a candle series.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.CandleEntry;

public interface ICandleDataSet extends IBarLineScatterCandleBubbleDataSet<CandleEntry> {

    float getBarSpace();
}
