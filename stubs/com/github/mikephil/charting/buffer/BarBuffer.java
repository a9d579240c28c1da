// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Bar rectangles of one data set as left, top, right, bottom quadruples: one per plain entry and
 * one per segment of a stacked entry. feed() fills values; the renderer converts them to pixels
 * in place.
 */
public class BarBuffer {
    public float[] buffer;
    protected int index = 0;
    protected float mBarWidth = 1f;
    protected float phaseY = 1f;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    /**
     * Unlike the library's BarBuffer, phaseX is dropped here, so feed() always covers every entry;
     * the library keeps it and feeds only entryCount × phaseX entries.
     */
    public void setPhases(float phaseX, float phaseY) {
        this.phaseY = phaseY;
    }

    public int size() {
        return buffer.length;
    }

    private void addBar(float left, float top, float right, float bottom) {
        if (index + 4 > buffer.length) {
            float[] bigger = new float[Math.max(buffer.length * 2, index + 4)];
            System.arraycopy(buffer, 0, bigger, 0, index);
            buffer = bigger;
        }
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    public void feed(IBarDataSet data) {
        index = 0;
        float half = mBarWidth / 2f;
        for (int i = 0; i < data.getEntryCount(); i++) {
            BarEntry e = data.getEntryForIndex(i);
            if (e == null) continue;
            float x = e.getX();
            float[] vals = e.getYVals();
            if (vals == null) {
                float y = e.getY();
                float top = y >= 0 ? y : 0f;
                float bottom = y <= 0 ? y : 0f;
                addBar(x - half, top * phaseY, x + half, bottom * phaseY);
            } else {
                float posY = 0f;
                float negY = -e.getNegativeSum();
                for (float value : vals) {
                    float from, to;
                    if (value >= 0f) {
                        from = posY;
                        to = posY + value;
                        posY = to;
                    } else {
                        from = negY;
                        to = negY + Math.abs(value);
                        negY = to;
                    }
                    addBar(x - half, to * phaseY, x + half, from * phaseY);
                }
            }
        }
        // Trimming makes size() the fed length; the library keeps the size given to the
        // constructor.
        if (index < buffer.length) {
            float[] exact = new float[index];
            System.arraycopy(buffer, 0, exact, 0, index);
            buffer = exact;
        }
    }
}
