/*
 * Plots three RSI lines in a BaseSubView and writes their values into the header, each in its own
 * line's colour. setRSIData stores the three lists and gives each to its line with the same start
 * index. It then calls showSkillValue for the last visible point. Later calls to showSkillValue
 * with a cursor position reuse the stored lists.
 */
package com.pelralix.stock.quotation.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.pelralix.stock.common.constant.SubChartType;
import com.pelralix.stock.quotation.view.chartview.viewbeans.BrokenLine;

import java.util.List;

/**
 * 相对强弱指标
 */
public class RsiChart extends BaseSubView {
    private BrokenLine skillR = null;
    private BrokenLine skillS = null;
    private BrokenLine skillI = null;

    /**
     * Kept so showSkillValue can read the values at any position without going back to the line
     * elements.
     */
    private List<String> rList = null;
    private List<String> sList = null;
    private List<String> iList = null;


    public RsiChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RsiChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RsiChart(Context context) {
        super(context);
        init(context);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        skillR = new BrokenLine(context);
        skillR.setFill(false);
        skillR.setLineColor(Color.parseColor("#24a9fe"));
        skillR.setCalculateDataExtremum(false);

        skillS = new BrokenLine(context);
        skillS.setFill(false);
        skillS.setLineColor(Color.parseColor("#ff5a00"));
        skillS.setCalculateDataExtremum(false);

        skillI = new BrokenLine(context);
        skillI.setFill(false);
        skillI.setLineColor(Color.parseColor("#9029fc"));
        skillI.setCalculateDataExtremum(false);

        // All three lines start with the point count defined for the RSI sub-chart type;
        // setShowPointNums later replaces it on each of them.
        skillR.setShowPointNums(SubChartType.RSI.getPointNum());
        skillS.setShowPointNums(SubChartType.RSI.getPointNum());
        skillI.setShowPointNums(SubChartType.RSI.getPointNum());

        addElement(skillR);
        addElement(skillS);
        addElement(skillI);
    }

    /**
     * 设置相对强弱指标的数据
     *
     * @param mDrawIndex 绘制的坐标
     * @param mDrawCount 绘制的数量
     */
    public void setRSIData(List<String> rList, List<String> sList, List<String> iList, int mDrawIndex, int mDrawCount) {
        this.rList = rList;
        this.sList = sList;
        this.iList = iList;

        if (skillR != null) {
            skillR.setDataList(rList);
            skillR.setDrawPointIndex(mDrawIndex);
        }
        if (skillS != null) {
            skillS.setDataList(sList);
            skillS.setDrawPointIndex(mDrawIndex);
        }
        if (skillI != null) {
            skillI.setDataList(iList);
            skillI.setDrawPointIndex(mDrawIndex);
        }

        // Only skillI's list feeds the header's coordinate data; the other two lists are not
        // passed to it.
        setCoordinateDataList(skillI.getDataList());

        invalidate();
        // Shows the values of the last drawn point: with mDrawIndex 40 and mDrawCount 60 that is
        // position 99.
        showSkillValue(mDrawIndex + mDrawCount -1);
    }

    @Override
    public void setShowPointNums(int showPointNums) {
        super.setShowPointNums(showPointNums);
        skillR.setShowPointNums(showPointNums);
        skillS.setShowPointNums(showPointNums);
        skillI.setShowPointNums(showPointNums);
    }


    /**
     * 显示指标在顶部
     */
    @Override
    public void showSkillValue(int curPos) {
        // 显示指标在顶部
        if (rList != null && sList != null && iList != null && curPos >= 0
                && rList.size() > curPos && sList.size() > curPos && iList.size() > curPos) {
            // 指标值
            String rStr = new StringBuilder(" RSI6:").append(TextUtils.isEmpty(rList.get(curPos)) ? "--" : rList.get(curPos)).toString();
            // The guard above needs all three lists to be set and curPos to lie within each of
            // them; otherwise the header keeps whatever it showed before. Each label uses the
            // value at curPos, or "--" when that string is null or empty.
            String sStr = new StringBuilder("   RSI12:").append(TextUtils.isEmpty(sList.get(curPos)) ? "--" : sList.get(curPos)).toString();
            String iStr = new StringBuilder("   RSI24:").append(TextUtils.isEmpty(iList.get(curPos)) ? "--" : iList.get(curPos)).toString();

            // 显示指标在顶部
            SpannableString spannableString = new SpannableString(rStr + sStr + iStr);
            // The spans cover consecutive ranges of the joined text. With rStr " RSI6:55.2" (10
            // chars) and sStr "   RSI12:48.1" (13 chars), the ranges are 0 to 10, 10 to 23, and 23
            // to the end, each end index excluded.
            int startIndex = 0;
            int endIndex = rStr.length();
            ForegroundColorSpan span;

            // The three span colours repeat the line colours set in init, so each label matches
            // its line; change both places together.
            span = new ForegroundColorSpan(Color.parseColor("#24a9fe"));
            spannableString.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            startIndex = rStr.length();
            endIndex = rStr.length() + sStr.length();
            span = new ForegroundColorSpan(Color.parseColor("#ff5a00"));
            spannableString.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            startIndex = rStr.length() + sStr.length();
            endIndex = rStr.length() + sStr.length() + iStr.length();
            span = new ForegroundColorSpan(Color.parseColor("#9029fc"));
            spannableString.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Hands the coloured text to the base view's header.
            setSkillValue(spannableString);
        }
    }
}
