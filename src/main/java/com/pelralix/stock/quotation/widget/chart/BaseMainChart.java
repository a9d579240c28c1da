/*
 * Base for main price charts that adds a cross line over the plotted points. A touch is snapped to
 * the centre of its point slot and clamped to the last entry of the price list. The touch height
 * is turned into a price between YMax and YMin, optionally through an IPriceFormatter. Listeners
 * get the slot index and start index on each move, and a call when the line is hidden. The cross
 * line is created in the constructor but is not added as a chart element in this class.
 */
package com.pelralix.stock.quotation.widget.chart;

import android.content.Context;

import androidx.annotation.CallSuper;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.quotation.listener.IPriceFormatter;
import com.pelralix.stock.quotation.view.chartview.viewbeans.CrossLine;
import com.pelralix.stock.quotation.view.chartview.views.ChartViewImp;

import java.math.BigDecimal;
import java.util.List;

public class BaseMainChart extends ChartViewImp {

    public CrossLine mCrossLine;
    private List<String> mPriceList;
    private IPriceFormatter mPriceFormatter;
    private OnCrossLineMoveListener mOnCrossLineMoveListener;

    public BaseMainChart(Context context) {
        super(context);
        initCrossLine(context);
    }

    public void hideCrossLine(){
        mCrossLine.hide();
        if(mOnCrossLineMoveListener != null) {
            mOnCrossLineMoveListener.onCrossLineDismiss();
        }
    }

    public void initCrossLine(Context context){
        mCrossLine = new CrossLine(context);
        mCrossLine.setLineColor(ColorHelper.getColor(R.color.cross_line));
        mCrossLine.setPointColor(ColorHelper.getColor(R.color.cross_line));
        mCrossLine.setValueColor(ColorHelper.getColor(R.color.cross_line));
        mCrossLine.setValueBackgroundColor(ColorHelper.getColor(R.color.gray_disabled));
        mCrossLine.setRadius(5);
    }

    public void moveCrossLineTo(float x, float y){
        // This is the width of one point slot: mWidth 300 with showPointCount 60 gives 5, so x 123
        // falls in slot 24 and snaps to 24 * 5 + 2.5, truncated to 122.
        float density = MathUtils.div(new BigDecimal(mWidth), new BigDecimal(showPointCount), 2).floatValue();
        int pointIndex = (int)(x / density);
        // setPriceList must be called first. The index is relative to startPointIndex: with 30
        // prices and startPointIndex 10, the last slot is 19, so touches past it stay on the last
        // price.
        if(pointIndex > mPriceList.size() - 1 - startPointIndex){
            pointIndex = mPriceList.size() - 1 - startPointIndex;
        }
        if(pointIndex < 0){
            pointIndex = 0;
        }
        int newX = (int)(pointIndex * density + density / 2f);
        int newY = 0;
        if(y < 0){
            y = 0;
        }
        if(y > mHeight){
            y = mHeight;
        }
        newY = (int)y;
        // Maps the top edge to YMax and the bottom edge to YMin: with YMax 12, YMin 10 and mHeight
        // 200, y 50 gives 12 - 0.25 * 2 = 11.5.
        String value = YMax - (y / mHeight) * (YMax - YMin) + "";
        if(mPriceFormatter != null){
            value = mPriceFormatter.format(value);
        }
        mCrossLine.show(newX, newY, value);
        if(mOnCrossLineMoveListener != null){
            mOnCrossLineMoveListener.onCrossLineMove(pointIndex, startPointIndex);
        }
    }

    public void showCrossLine(float x, float y){
        mCrossLine.show();
        moveCrossLineTo(x, y);
    }

    public boolean isCrossLineShow(){
        return mCrossLine.isShow();
    }

    public void setOnCrossLineMoveListener(OnCrossLineMoveListener onCrossLineMoveListener) {
        this.mOnCrossLineMoveListener = onCrossLineMoveListener;
    }

    @CallSuper
    public void setPriceFormatter(IPriceFormatter iPriceFormatter) {
        this.mPriceFormatter = iPriceFormatter;
    }

    public void setPriceList(List<String> priceList) {
        this.mPriceList = priceList;
    }

    public interface OnCrossLineMoveListener {
        /**
         * 十字星隐藏
         */
        void onCrossLineDismiss();

        /**
         * 十字星移动
         * @param pointIndex point索引
         * @param startPointIndex 显示起始pointIndex
         */
        void onCrossLineMove(int pointIndex, int startPointIndex);
    }

}
