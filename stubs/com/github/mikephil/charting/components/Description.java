// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

/** Text drawn in the bottom-right corner of the chart; nothing is drawn while the text is empty. */
public class Description extends ComponentBase {
    private String mText = "";
    private Paint.Align mTextAlign = Paint.Align.RIGHT;

    public Description() {
        mTextSize = com.github.mikephil.charting.utils.Utils.convertDpToPixel(8f);
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
    }

    public Paint.Align getTextAlign() {
        return mTextAlign;
    }
}
