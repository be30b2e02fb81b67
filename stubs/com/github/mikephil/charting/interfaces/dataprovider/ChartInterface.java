// Stand-in for MPAndroidChart (not served by Maven Central): what a renderer reads from its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;

public interface ChartInterface {

    ChartData getData();
}
