// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

/** The horizontal axis. mLabelWidth/mLabelHeight are measured by the renderer for the offsets. */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public int mLabelWidth = 1;
    public int mLabelHeight = 1;

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private float mLabelRotationAngle = 0f;
    private boolean mAvoidFirstLastClipping = false;

    private String[] mXLabels;

    /** Fixed labels, one for each label position from left to right, in place of formatted values. */
    public void setXLabels(String[] labels) {
        mXLabels = labels;
    }

    @Override
    public String getFormattedLabel(int index) {
        if (mXLabels != null && index >= 0 && index < mXLabels.length) return mXLabels[index];
        return super.getFormattedLabel(index);
    }

    public XAxis() {
        mYOffset = Utils.convertDpToPixel(4f);
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }

    /** Keeps the first and last labels inside the chart instead of centring them on their value. */
    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return mAvoidFirstLastClipping;
    }

    /** Same as isAvoidFirstLastClippingEnabled(); lets Kotlin use the isAvoidFirstLastClipping property. */
    public boolean isAvoidFirstLastClipping() {
        return mAvoidFirstLastClipping;
    }
}
