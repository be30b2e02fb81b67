// Stand-in for MPAndroidChart (not served by Maven Central): draws each candle as a shadow line and a body.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CandleStickChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected CandleDataProvider mChart;

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        CandleData data = mChart.getCandleData();
        if (data == null) {
            return;
        }
        for (ICandleDataSet set : data.getDataSets()) {
            drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ICandleDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float halfWidth = 0.5f - dataSet.getBarSpace();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            CandleEntry e = dataSet.getEntryForIndex(i);
            float phaseY = mAnimator.getPhaseY();
            float[] shadow = {e.getX(), e.getHigh() * phaseY, e.getX(), e.getLow() * phaseY};
            float[] body = {e.getX() - halfWidth, e.getOpen() * phaseY, e.getX() + halfWidth, e.getClose() * phaseY};
            trans.pointValuesToPixel(shadow);
            trans.pointValuesToPixel(body);
            int color = dataSet.getColor(i);
            Paint.Style style = Paint.Style.FILL;
            if (dataSet instanceof CandleDataSet) {
                CandleDataSet set = (CandleDataSet) dataSet;
                if (e.getClose() > e.getOpen()) {
                    color = set.getIncreasingColor() == -1 ? color : set.getIncreasingColor();
                    style = set.getIncreasingPaintStyle();
                } else if (e.getClose() < e.getOpen()) {
                    color = set.getDecreasingColor() == -1 ? color : set.getDecreasingColor();
                    style = set.getDecreasingPaintStyle();
                } else {
                    color = set.getNeutralColor() == -1 ? color : set.getNeutralColor();
                }
            }
            mRenderPaint.setColor(color);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            c.drawLine(shadow[0], shadow[1], shadow[2], shadow[3], mRenderPaint);
            mRenderPaint.setStyle(style);
            c.drawRect(body[0], Math.min(body[1], body[3]), body[2], Math.max(body[1], body[3]), mRenderPaint);
        }
    }
}
