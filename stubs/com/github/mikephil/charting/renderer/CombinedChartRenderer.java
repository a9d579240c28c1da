// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws combined data with one sub renderer per kind (bars, then candles, then lines). Highlights
 * use indexes into CombinedData's flat data-set list and are translated for the sub renderer.
 */
public class CombinedChartRenderer extends DataRenderer {
    protected CombinedChart mChart;
    protected List<DataRenderer> mRenderers = new ArrayList<>();
    /** Sub data drawn by mRenderers, same order. */
    protected List<BarLineScatterCandleBubbleData<?>> mRendererData = new ArrayList<>();

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        createRenderers();
    }

    /** Rebuilds the sub renderers for the chart's current data. */
    public void createRenderers() {
        mRenderers.clear();
        mRendererData.clear();
        CombinedData data = mChart.getData();
        if (data == null) return;
        // Renderers are built in a fixed bar, candle, line order, with none for bubble or scatter
        // data. The library instead follows the chart's draw order, which puts lines before
        // candles by default.
        if (data.getBarData() != null) {
            mRenderers.add(new BarChartRenderer(mChart, mAnimator, mViewPortHandler));
            mRendererData.add(data.getBarData());
        }
        if (data.getCandleData() != null) {
            mRenderers.add(new CandleStickChartRenderer(mChart, mAnimator, mViewPortHandler));
            mRendererData.add(data.getCandleData());
        }
        if (data.getLineData() != null) {
            mRenderers.add(new LineChartRenderer(mChart, mAnimator, mViewPortHandler));
            mRendererData.add(data.getLineData());
        }
    }

    @Override
    public void initBuffers() {
        for (DataRenderer r : mRenderers) r.initBuffers();
    }

    @Override
    public void drawData(Canvas c) {
        for (DataRenderer r : mRenderers) r.drawData(c);
    }

    @Override
    public void drawValues(Canvas c) {
        for (DataRenderer r : mRenderers) r.drawValues(c);
    }

    @Override
    public void drawExtras(Canvas c) {
        for (DataRenderer r : mRenderers) r.drawExtras(c);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        if (indices == null) return;
        for (Highlight h : indices) {
            // The library routes a highlight by its data index, but this stub reads the data-set
            // index as flat across the groups. For example, with two bar sets and one candle set,
            // index 3 ends up as line set 0.
            int local = h.getDataSetIndex();
            for (int i = 0; i < mRenderers.size(); i++) {
                int count = mRendererData.get(i).getDataSetCount();
                if (local < count) {
                    Highlight sub = new Highlight(h.getX(), h.getY(), h.getXPx(), h.getYPx(), local,
                            h.getStackIndex(), h.getAxis());
                    mRenderers.get(i).drawHighlighted(c, new Highlight[]{sub});
                    h.setDraw(sub.getDrawX(), sub.getDrawY());
                    break;
                }
                local -= count;
            }
        }
    }
}
