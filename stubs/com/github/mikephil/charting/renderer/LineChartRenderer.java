// Stand-in for MPAndroidChart (not served by Maven Central): draws each line series as a polyline.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() < 2) {
                continue;
            }
            float[] points = new float[(set.getEntryCount() - 1) * 4];
            for (int i = 0; i < set.getEntryCount() - 1; i++) {
                Entry from = set.getEntryForIndex(i);
                Entry to = set.getEntryForIndex(i + 1);
                points[i * 4] = from.getX();
                points[i * 4 + 1] = from.getY() * mAnimator.getPhaseY();
                points[i * 4 + 2] = to.getX();
                points[i * 4 + 3] = to.getY() * mAnimator.getPhaseY();
            }
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(points);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set instanceof LineDataSet ? ((LineDataSet) set).getLineWidth() : 1f);
            c.drawLines(points, mRenderPaint);
        }
    }
}
