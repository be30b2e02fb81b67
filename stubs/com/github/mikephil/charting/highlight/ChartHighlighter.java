// Stand-in for MPAndroidChart (not served by Maven Central): finds the value nearest a touch.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;

import java.util.ArrayList;
import java.util.List;

public class ChartHighlighter<T extends BarLineScatterCandleBubbleDataProvider> {

    protected final T mChart;

    public ChartHighlighter(T chart) {
        this.mChart = chart;
    }

    public Highlight getHighlight(float x, float y) {
        List<Highlight> values = getHighlightsAtPixel(x);
        return values.isEmpty() ? null : getClosestHighlightByPixel(values, x, y, null, Float.MAX_VALUE);
    }

    protected List<Highlight> getHighlightsAtPixel(float x) {
        List<Highlight> values = new ArrayList<>();
        ChartData<?> data = mChart.getData();
        if (data == null) {
            return values;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = (IDataSet<? extends Entry>) data.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                MPPointD pixels = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
                if (Math.abs(pixels.x - x) < 1f) {
                    values.add(new Highlight(e.getX(), e.getY(), (float) pixels.x, (float) pixels.y, i, set.getAxisDependency()));
                }
            }
        }
        return values;
    }

    protected Highlight getClosestHighlightByPixel(List<Highlight> closestValues, float x, float y,
                                                   YAxis.AxisDependency axis, float minSelectionDistance) {
        Highlight closest = null;
        float distance = minSelectionDistance;
        for (Highlight high : closestValues) {
            if (axis == null || high.getAxis() == axis) {
                float current = getDistance(x, y, high.getXPx(), high.getYPx());
                if (current < distance) {
                    closest = high;
                    distance = current;
                }
            }
        }
        return closest;
    }

    protected float getDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }
}
