// Stand-in for MPAndroidChart (not served by Maven Central): a chart that holds every kind of data.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface CombinedDataProvider extends LineDataProvider, BarDataProvider, BubbleDataProvider,
        CandleDataProvider, ScatterDataProvider {
}
