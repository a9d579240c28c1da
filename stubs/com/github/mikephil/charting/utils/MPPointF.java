// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

/** Mutable float point with a small reuse pool. */
public class MPPointF {
    private static final ArrayDeque<MPPointF> POOL = new ArrayDeque<>();
    private static final int POOL_MAX = 32;

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        MPPointF p;
        synchronized (POOL) {
            p = POOL.poll();
        }
        if (p == null) p = new MPPointF();
        p.x = x;
        p.y = y;
        return p;
    }

    public static MPPointF getInstance() {
        return getInstance(0f, 0f);
    }

    /**
     * In this stub a null copy gives a (0, 0) point. The library reads the fields of the copy and
     * so throws.
     */
    public static MPPointF getInstance(MPPointF copy) {
        return copy == null ? getInstance() : getInstance(copy.x, copy.y);
    }

    public static void recycleInstance(MPPointF p) {
        if (p == null) return;
        synchronized (POOL) {
            if (POOL.size() < POOL_MAX && !POOL.contains(p)) POOL.push(p);
        }
    }
}
