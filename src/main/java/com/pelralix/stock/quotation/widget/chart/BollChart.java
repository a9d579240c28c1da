/*
 * Draws a candle element with three line elements (UPPER, MID and LOWER) on one vertical scale.
 * setBOLLData stores the three series and a reference candle element, then points each element at
 * its data and first drawn index. It computes the scale with getBollMax and getBollMin, redraws,
 * and shows the values at the last visible point. On zoom or move, the candle element's calculator
 * reruns those two methods, and the three lines copy the candle element's current yMax and yMin.
 * Until setBOLLData runs, the reference element is null and both range methods return 0.
 */
package com.pelralix.stock.quotation.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.pelralix.stock.common.constant.SubChartType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.QuotationUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.quotation.view.chartview.viewbeans.BrokenLine;
import com.pelralix.stock.quotation.view.chartview.viewbeans.CandleLine;
import com.pelralix.stock.quotation.view.chartview.viewbeans.ViewContainer;

import java.util.List;

public class BollChart extends BaseSubView {
    /**
     * Candle element drawn from the bean list passed to setBOLLData; the three lines copy its yMax
     * and yMin.
     */
    private CandleLine skillBoll;
    private BrokenLine skillMiddle, skillUp, skillDown;
    /**
     * Candle element supplied by the caller and read only for its yMax and yMin as the starting
     * range; this view never adds it as an element.
     */
    private CandleLine kLineElement;
    /**
     * Kept so showSkillValue can print the values at an index; all three must be non-null before
     * it prints anything.
     */
    private List<String> upList, midList, lowList;

    public BollChart(Context context) {
        super(context);
        init(context);
    }

    public BollChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BollChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Scans the upper series over the visible window [startPosition, startPosition + showPointNum)
     * to find the top of the scale; indices past the end of the series are skipped, and entries
     * that fail to parse are logged and skipped.
     */
    private float getBollMax(CandleLine kLineElement, int startPosition, int showPointNum) {
        if (kLineElement == null)
            return 0;
        // Starts at 0, so if every scanned value is below zero, or none parses, the band maximum
        // stays 0.
        float bollMax = 0;
        float kYMax = kLineElement.getYMax();
        float kYMin = kLineElement.getYMin();
        for (int i = startPosition; i < startPosition + showPointNum; i++) {
            if (i < skillUp.getDataList().size()) {
                try {
                    float temp = Float.parseFloat(skillUp.getDataList().get(i));
                    bollMax = bollMax > temp ? bollMax : temp;
                } catch (NumberFormatException e) {
                    LogUtil.error(e, e.getMessage());
                }
            }
        }
        // If the band stays below the candle top, the candle top is kept; otherwise the band
        // maximum is widened by calYMaxWithSpace. Example: kYMax 12 with upper values 10.8 and
        // 11.5 gives 12; with 12.4 in the window the result is calYMaxWithSpace(12.4, kYMin, 5).
        float yMax = bollMax < kYMax ? kYMax : QuotationUtils.calYMaxWithSpace(bollMax, kYMin, 5);
        return yMax;

    }

    /**
     * Mirrors getBollMax for the bottom of the scale, scanning the lower series over the same
     * window and skipping out-of-range and unparsable entries the same way.
     */
    private float getBollMin(CandleLine kLineElement, int startPosition, int showPointNum) {
        if (kLineElement == null)
            return 0;
        // Seeded with the candle minimum rather than 0, so lower-series values can only pull the
        // minimum down.
        float bollMin = kLineElement.getYMin();
        float kYMax = kLineElement.getYMax();
        float kYMin = kLineElement.getYMin();
        for (int i = startPosition; i < startPosition + showPointNum; i++) {
            if (i < skillDown.getDataList().size()) {
                try {
                    float temp = Float.parseFloat(skillDown.getDataList().get(i));
                    bollMin = bollMin < temp ? bollMin : temp;
                } catch (NumberFormatException e) {
                    LogUtil.error(e, e.getMessage());
                }
            }
        }
        // When the scanned minimum is not above the candle minimum, the bottom is
        // calYMinWithSpace(kYMax, bollMin, 5). Example: kYMin 9.5 and a lower value of 9.1 give
        // calYMinWithSpace(kYMax, 9.1, 5).
        float yMin = kYMin < bollMin ? kYMin : QuotationUtils.calYMinWithSpace(kYMax, bollMin, 5);
        return yMin;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Rise color is used for both rising and even candles; falling candles get the fall color.
        skillBoll = new CandleLine(context);
        skillBoll.setUpColor(ColorHelper.getRiseColor());
        skillBoll.setEvenColor(ColorHelper.getRiseColor());
        skillBoll.setDownColor(ColorHelper.getFallColor());
        skillBoll.setFill(true);
        // Starts drawing at index 0 with the point count of the BOLL sub-chart type; setBOLLData
        // and setShowPointNums replace these later.
        skillBoll.setDrawPointIndex(0);
        skillBoll.setShow(true);
        skillBoll.setShowPointNums(SubChartType.BOLL.getPointNum());
        skillUp = new BrokenLine(context);
        skillUp.setFill(false);
        // These three line colors are the same ones showSkillValue uses for its spans, which ties
        // each printed value to its line.
        skillUp.setLineColor(Color.parseColor("#24a9fe"));

        skillMiddle = new BrokenLine(context);
        skillMiddle.setFill(false);
        skillMiddle.setLineColor(Color.parseColor("#666666"));

        skillDown = new BrokenLine(context);
        skillDown.setFill(false);
        skillDown.setLineColor(Color.parseColor("#9029fc"));

        skillUp.setShowPointNums(SubChartType.BOLL.getPointNum());
        skillMiddle.setShowPointNums(SubChartType.BOLL.getPointNum());
        skillDown.setShowPointNums(SubChartType.BOLL.getPointNum());

        skillUp.setShow(true);
        skillMiddle.setShow(true);
        skillDown.setShow(true);
        // On zoom or move, the candle element recomputes the shared range from kLineElement and
        // the upper and lower series.
        skillBoll.setZoomAndmoveCalculateInterface(new ViewContainer.zoomAndmoveCalculateInterface() {
            @Override
            public float onCalculateMax(int startPosition, int showPointNum) {
                return getBollMax(kLineElement, startPosition, showPointNum);
            }

            @Override
            public float onCalculateMin(int startPosition, int showPointNum) {
                return getBollMin(kLineElement, startPosition, showPointNum);
            }
        });
        // Each line returns skillBoll's current range instead of computing its own, so the three
        // lines stay on the candle element's scale.
        skillUp.setZoomAndmoveCalculateInterface(new ViewContainer.zoomAndmoveCalculateInterface() {
            @Override
            public float onCalculateMax(int startPosition, int showPointNum) {
                return skillBoll.getYMax();
            }

            @Override
            public float onCalculateMin(int startPosition, int showPointNum) {
                return skillBoll.getYMin();
            }
        });
        skillMiddle.setZoomAndmoveCalculateInterface(new ViewContainer.zoomAndmoveCalculateInterface() {
            @Override
            public float onCalculateMax(int startPosition, int showPointNum) {
                return skillBoll.getYMax();
            }

            @Override
            public float onCalculateMin(int startPosition, int showPointNum) {
                return skillBoll.getYMin();
            }
        });
        skillDown.setZoomAndmoveCalculateInterface(new ViewContainer.zoomAndmoveCalculateInterface() {
            @Override
            public float onCalculateMax(int startPosition, int showPointNum) {
                return skillBoll.getYMax();
            }

            @Override
            public float onCalculateMin(int startPosition, int showPointNum) {
                return skillBoll.getYMin();
            }
        });
        addElement(skillBoll);
        addElement(skillUp);
        addElement(skillMiddle);
        addElement(skillDown);
    }

    /**
     * The three series are expected to be indexed like dataBeanList, because one startPosition is
     * used as the first drawn index for all four elements.
     */
    public void setBOLLData(List<CandleLine.CandleLineBean> dataBeanList, List<String> upBOLLList, List<String> midBOLLList, List<String> downBOLLList, int startPosition, int showPointNum, CandleLine candleLine) {
        this.upList = upBOLLList;
        this.midList = midBOLLList;
        this.lowList = downBOLLList;
        this.kLineElement = candleLine;
        // The elements are created by init, which each constructor calls.
        if (skillBoll != null) {
            skillBoll.setDataList(dataBeanList);
            skillBoll.setDrawPointIndex(startPosition);
        }
        if (skillUp != null) {
            skillUp.setDataList(upBOLLList);
            skillUp.setDrawPointIndex(startPosition);
        }
        if (skillMiddle != null) {
            skillMiddle.setDataList(midBOLLList);
            skillMiddle.setDrawPointIndex(startPosition);
        }
        if (skillDown != null) {
            skillDown.setDataList(downBOLLList);
            skillDown.setDrawPointIndex(startPosition);
        }

        // The range is computed only after the new series are set, because both scans read them
        // through skillUp and skillDown.
        float ymax = getBollMax(kLineElement, startPosition, showPointNum);
        float yMin = getBollMin(kLineElement, startPosition, showPointNum);
        setYMax(ymax);
        setYMin(yMin);
        // The coordinate data is taken from the lower series.
        setCoordinateDataList(skillDown.getDataList());
        invalidate();
        // Shows values at the last visible index. Example: startPosition 40 and showPointNum 60
        // give index 99; if any series has 99 or fewer entries, the text is left unchanged.
        showSkillValue(startPosition + showPointNum - 1);
    }

    @Override
    public void setShowPointNums(int shownums) {
        super.setShowPointNums(shownums);
        skillUp.setShowPointNums(shownums);
        skillMiddle.setShowPointNums(shownums);
        skillDown.setShowPointNums(shownums);
        skillBoll.setShowPointNums(shownums);
    }

    @Override
    public void showSkillValue(int selectPoint) {
        String bollUp, bollMid, bollLow;
        if (upList != null && midList != null && lowList != null) {
            if (selectPoint >= 0 && upList.size() > selectPoint && midList.size() > selectPoint && lowList.size() > selectPoint) {
                bollUp = " UPPER:" + upList.get(selectPoint);
                bollMid = "   MID:" + midList.get(selectPoint);
                bollLow = "   LOWER:" + lowList.get(selectPoint);
                SpannableString skill_value = new SpannableString(bollUp + bollMid + bollLow);
                ForegroundColorSpan upColor = new ForegroundColorSpan(Color.parseColor("#24a9fe"));
                ForegroundColorSpan midColor = new ForegroundColorSpan(Color.parseColor("#666666"));
                ForegroundColorSpan lowColor = new ForegroundColorSpan(Color.parseColor("#9029fc"));
                // Span boundaries are the cumulative lengths of the three parts. Example: with
                // values 12.3, 11.0 and 9.7, " UPPER:12.3" is 11 characters and "   MID:11.0" is
                // 11, so the spans cover 0–11, 11–22 and 22–34.
                skill_value.setSpan(upColor, 0, bollUp.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                skill_value.setSpan(midColor, bollUp.length(), bollUp.length() + bollMid.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                skill_value.setSpan(lowColor, bollUp.length() + bollMid.length(), bollUp.length() + bollMid.length() + bollLow.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                setSkillValue(skill_value);
            }
        }
    }
}
