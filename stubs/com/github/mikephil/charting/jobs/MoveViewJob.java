// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayDeque;

/**
 * Scrolls the viewport so that xValue sits at the left edge of the content area. Instances are
 * pooled; getInstance with nulls just hands out a job that holds no chart references.
 */
public class MoveViewJob implements Runnable {
    private static final ArrayDeque<MoveViewJob> POOL = new ArrayDeque<>();

    protected ViewPortHandler mViewPortHandler;
    protected float xValue;
    protected float yValue;
    protected Transformer mTrans;
    protected View view;

    public static MoveViewJob getInstance(ViewPortHandler viewPortHandler, float xValue, float yValue,
                                          Transformer trans, View v) {
        MoveViewJob job;
        synchronized (POOL) {
            job = POOL.poll();
        }
        if (job == null) job = new MoveViewJob();
        job.mViewPortHandler = viewPortHandler;
        job.xValue = xValue;
        job.yValue = yValue;
        job.mTrans = trans;
        job.view = v;
        return job;
    }

    public static void recycleInstance(MoveViewJob job) {
        if (job == null) return;
        job.mViewPortHandler = null;
        job.mTrans = null;
        job.view = null;
        synchronized (POOL) {
            if (POOL.size() < 8) POOL.push(job);
        }
    }

    @Override
    public void run() {
        if (mViewPortHandler != null && mTrans != null) {
            MPPointD px = mTrans.getPixelForValues(xValue, yValue);
            mViewPortHandler.refresh(mViewPortHandler.translate(new float[]{(float) px.x, mViewPortHandler.offsetTop()}), view, false);
            if (view != null) view.invalidate();
        }
        recycleInstance(this);
    }
}
