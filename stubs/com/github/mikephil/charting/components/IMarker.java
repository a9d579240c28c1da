// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** Something drawn at a highlighted value. */
public interface IMarker {
    /** Updates the marker's content for the entry about to be drawn. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker anchored at the given pixel position. */
    void draw(Canvas canvas, float posX, float posY);
}
