/*
 * Vertical LinearLayout base for the quote charts, holding state its subclasses share: orientation
 * flag, price precision, up/flat/down colours and the highlight listener. Subclasses set precision
 * and format prices through formatPrice.
 */
package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.mikephil.charting.GlobalConfig;
import com.github.mikephil.charting.stockChart.dataManage.KLineDataManage;
import com.github.mikephil.charting.stockChart.dataManage.TimeDataManage;

/**
 * 行情图基类：横竖屏、价格精度、纵轴标签的涨平跌配色，以及十字线选中回调
 */
public class BaseChart extends LinearLayout {

    /** 十字线选中/取消的回调：分时图回调 onDay…，K 线图回调 onK… */
    public interface OnHighlightValueSelectedListener {
        void onDayHighlightValueListener(TimeDataManage mData, int index, boolean isSelect);

        void onKHighlightValueListener(KLineDataManage data, int index, boolean isSelect);
    }

    protected Context mContext;
    protected boolean landscape = false;
    /** 价格小数位数 */
    protected int precision = 2;
    /** 纵轴标签颜色：高于、等于、低于昨收 */
    protected int[] colorArray = {GlobalConfig.UP_COLOR, GlobalConfig.EQ_COLOR, GlobalConfig.DOWN_COLOR};
    /**
     * Null until set, so subclasses check it before each call.
     */
    protected OnHighlightValueSelectedListener mHighlightValueSelectedListener;

    public BaseChart(Context context) {
        this(context, null);
    }

    public BaseChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOrientation(VERTICAL);
    }

    public void setHighlightValueSelectedListener(OnHighlightValueSelectedListener listener) {
        mHighlightValueSelectedListener = listener;
    }

    public int getPrecision() {
        return precision;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    /** 按小数位数格式化价格 */
    protected String formatPrice(double value) {
        // Locale.US keeps '.' as the decimal separator whatever the device locale; with precision
        // 3, 12.5 formats as "12.500".
        return String.format(java.util.Locale.US, "%." + precision + "f", value);
    }
}
