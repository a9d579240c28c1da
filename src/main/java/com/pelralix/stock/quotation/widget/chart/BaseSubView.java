/*
 * Base for indicator sub-charts, with a vertical-only cross line and a small text view showing the
 * indicator value at a point. The cross line snaps x to point slots as the main chart does, but
 * clamps against a data size passed in. It then asks the subclass, through showSkillValue, to
 * render the value at the absolute data index. init must run before any other method, because the
 * constructors do not create the line or the text view.
 */
package com.pelralix.stock.quotation.widget.chart;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.quotation.view.chartview.viewbeans.CrossLine;
import com.pelralix.stock.quotation.view.chartview.views.ChartViewImp;

import java.math.BigDecimal;

public abstract class BaseSubView extends ChartViewImp {

    private CrossLine mCrossLine;
    private TextView tvSkillValue;

    public BaseSubView(Context context) {
        super(context);
    }

    public BaseSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hideCrossLine(){
        mCrossLine.hide();
        // Once hidden, the view shows the value of the last visible point: startPointIndex 40 and
        // showPointCount 60 give index 99.
        showSkillValue(startPointIndex + showPointCount - 1);
    }

    public void init(Context context){
        mCrossLine = new CrossLine(context);
        mCrossLine.setLineColor(ColorHelper.getColor(R.color.cross_line));
        // Only the vertical line is drawn, with no horizontal line and no point marker.
        mCrossLine.setShowLatitude(false);
        mCrossLine.setShowPoint(false);
        addElement(mCrossLine);

        tvSkillValue = new TextView(context);
        tvSkillValue.setTextSize(9f);
        tvSkillValue.setText("");
        addView(tvSkillValue);
    }

    public void moveCrossLineTo(float x, float y, int dataSize){
        float density = MathUtils.div(new BigDecimal(mWidth), new BigDecimal(showPointCount), 2).floatValue();
        int pointIndex = (int)(x / density);
        // With dataSize 50 and startPointIndex 40, the last slot is 9, so a touch beyond the data
        // shows index 49.
        if(pointIndex > dataSize - 1 - startPointIndex){
            pointIndex = dataSize - 1 - startPointIndex;
        }
        if(pointIndex < 0){
            pointIndex = 0;
        }
        int newX = (int)(pointIndex * density + density / 2f);
        mCrossLine.show(newX);
        // Unlike the main chart's listener, which gets slot and start separately, showSkillValue
        // receives the absolute index.
        showSkillValue(pointIndex + startPointIndex);
    }

    /**
     * 展示十字星对应的指标数据
     * @param pointIndex point索引
     */
    public abstract void showSkillValue(int pointIndex);

    public void setSkillValue(SpannableString spannableString){
        tvSkillValue.setText(spannableString);
    }

    public void setSkillValue(String text){
        tvSkillValue.setText(text);
    }

    public void setSkillValueColor(@ColorInt int color){
        tvSkillValue.setTextColor(color);
    }

    public void showCrossLine(float x, float y, int dataSize){
        mCrossLine.show();
        moveCrossLineTo(x, y, dataSize);
    }

    public boolean isCrossLineShow(){
        return mCrossLine.isShow();
    }

}
