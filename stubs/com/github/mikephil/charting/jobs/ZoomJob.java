// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayDeque;

/**
 * Multiplies the zoom by scaleX/scaleY around the content centre, then scrolls so xValue is at
 * the left edge. Pooled like MoveViewJob.
 */
public class ZoomJob implements Runnable {
    private static final ArrayDeque<ZoomJob> POOL = new ArrayDeque<>();

    protected ViewPortHandler mViewPortHandler;
    protected float scaleX;
    protected float scaleY;
    protected float xValue;
    protected float yValue;
    protected Transformer mTrans;
    protected YAxis.AxisDependency axisDependency;
    protected View view;

    public static ZoomJob getInstance(ViewPortHandler viewPortHandler, float scaleX, float scaleY,
                                      float xValue, float yValue, Transformer trans,
                                      YAxis.AxisDependency axis, View v) {
        ZoomJob job;
        synchronized (POOL) {
            job = POOL.poll();
        }
        if (job == null) job = new ZoomJob();
        job.mViewPortHandler = viewPortHandler;
        job.scaleX = scaleX;
        job.scaleY = scaleY;
        job.xValue = xValue;
        job.yValue = yValue;
        job.mTrans = trans;
        job.axisDependency = axis;
        job.view = v;
        return job;
    }

    public static void recycleInstance(ZoomJob job) {
        if (job == null) return;
        job.mViewPortHandler = null;
        job.mTrans = null;
        job.view = null;
        synchronized (POOL) {
            if (POOL.size() < 8) POOL.push(job);
        }
    }

    /**
     * Unlike the library's ZoomJob, which centres the view on xValue and yValue, this stub scrolls
     * xValue to the left edge, ignores yValue and axisDependency, and only invalidates the view.
     */
    @Override
    public void run() {
        if (mViewPortHandler != null && mTrans != null) {
            mViewPortHandler.refresh(mViewPortHandler.zoom(scaleX, scaleY,
                    mViewPortHandler.getContentRect().centerX(), mViewPortHandler.getContentRect().centerY()), view, false);
            MPPointD px = mTrans.getPixelForValues(xValue, yValue);
            mViewPortHandler.refresh(mViewPortHandler.translate(new float[]{(float) px.x, mViewPortHandler.offsetTop()}), view, false);
            if (view != null) view.invalidate();
        }
        recycleInstance(this);
    }
}
