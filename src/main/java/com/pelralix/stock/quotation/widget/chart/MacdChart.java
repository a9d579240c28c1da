/*
 * Draws a MACD sub chart: DIF and DEA lines over a bar histogram, plus a colored label with the
 * three values at one index. The DIF line computes a range symmetric around zero with getMacdMax,
 * and the histogram and DEA line take DIF's max and min through their callbacks, so all three
 * share one scale. setMACDData stores the lists, gives every element the same start index, sets
 * this view's range from the same helper and labels the last visible point.
 */
package com.pelralix.stock.quotation.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.QuotationUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.quotation.view.chartview.viewbeans.BrokenLine;
import com.pelralix.stock.quotation.view.chartview.viewbeans.MacdHistogram;
import com.pelralix.stock.quotation.view.chartview.viewbeans.ViewContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * MACD指标视图，包括DIF、DEA折线和MACD柱状图
 * 
 */

public class MacdChart extends BaseSubView {

	private MacdHistogram kMacdHistogram = null;// 创建绘制MACD柱状图视图对象
	private BrokenLine skillDif = null; // dif对应的折线图
	private BrokenLine skillDea = null; // dea对应的折线图

	/**
	 * Kept apart from the elements so showSkillValue can read values by index.
	 */
	private List<String> difList = null;// 数据集合
	private List<String> deaList = null;// 数据集合
	private List<MacdHistogram.MacdBean> macdList = null;// 数据集合

    public MacdChart(Context context) {
        super(context);
		init(context);
    }


	/**
	 * Finds the largest absolute value across DIF, DEA and MACD in the window; the second
	 * parameter is a count of points. Entries that do not parse as numbers are logged and skipped.
	 * Example: DIF 0.3, DEA -0.5, MACD 0.8 give 0.8, passed as max 0.8 and min -0.8.
	 */
	private float getMacdMax(int drawIndex, int stopIndex) {
		double macdMax = -9999.0;
		double absMax = 0.0;
		for (int start = drawIndex; start < drawIndex + stopIndex; start++) {
			// Indexes past the end are skipped, so a list shorter than the window just contributes
			// fewer values.
			if (start < skillDif.getDataList().size()) {
				try {
					absMax = Math.abs(Double.parseDouble(skillDif.getDataList().get(start)));
					// "Not greater" means an equal value also replaces the running maximum.
					if (!(macdMax > absMax)) {
						macdMax = absMax;
					}
				} catch (NumberFormatException ex) {
					LogUtil.error(ex, ex.getMessage());
				}
			}

		}

		for (int start = drawIndex; start < drawIndex + stopIndex; start++) {
			if (start < skillDea.getDataList().size()) {
				try {
					absMax = Math.abs(Double.parseDouble(skillDea.getDataList().get(start)));
					if (!(macdMax > absMax)) {
						macdMax = absMax;
					}
				} catch (NumberFormatException ex) {
					LogUtil.error(ex, ex.getMessage());
				}
			}
		}

		for (int start = drawIndex; start < drawIndex + stopIndex; start++) {
			if (start < kMacdHistogram.getDataList().size()) {
				try {
					absMax = Math.abs(kMacdHistogram.getDataList().get(start).getMacd());

					if (!(macdMax > absMax)) {
						macdMax = absMax;
					}
				} catch (NumberFormatException ex) {
					LogUtil.error(ex, ex.getMessage());
				}
			}
		}
		// A fixed 5 is passed where the main chart passes its coordinate latitude count.
		return QuotationUtils.calYMaxWithSpace((float)macdMax, (float)-macdMax, 5);
	}
	@Override
	public void init(Context context) {
		super.init(context);
		// MACD柱状图
		kMacdHistogram = new MacdHistogram(context);
		kMacdHistogram.setFill(true);
		kMacdHistogram.setColor(ColorHelper.getRiseColor(),ColorHelper.getRiseColor(),ColorHelper.getFallColor());

		// The histogram uses DIF's range instead of scanning its own bars, since the DIF scan
		// already includes the MACD values.
		kMacdHistogram.setZoomAndmoveCalculateInterface(new ViewContainer.zoomAndmoveCalculateInterface() {
			@Override
			public float onCalculateMax(int drawIndex, int stopIndex) {
				return skillDif.getYMax();
			}

			@Override
			public float onCalculateMin(int drawIndex, int stopIndex) {
				return skillDif.getYMin();
			}
		});
		skillDif = new BrokenLine(context);
		skillDif.setFill(false);
		skillDif.setLineColor(Color.parseColor("#24a9fe"));
		// The minimum is the negated maximum, so the range is symmetric and zero sits in the
		// middle.
		skillDif.setZoomAndmoveCalculateInterface(new ViewContainer.zoomAndmoveCalculateInterface() {
			@Override
			public float onCalculateMax(int drawIndex, int length) {
				return getMacdMax(drawIndex, length);
			}

			@Override
			public float onCalculateMin(int drawIndex, int length) {
				return -getMacdMax(drawIndex, length);
			}
		});

		skillDea = new BrokenLine(context);
		skillDea.setFill(false);
		skillDea.setLineColor(Color.parseColor("#9029fc"));

		// DEA also follows DIF's range, like the histogram.
		skillDea.setZoomAndmoveCalculateInterface(new ViewContainer.zoomAndmoveCalculateInterface() {
			@Override
			public float onCalculateMax(int drawIndex, int stopIndex) {
				return skillDif.getYMax();
			}

			@Override
			public float onCalculateMin(int drawIndex, int stopIndex) {
				return skillDif.getYMin();
			}
		});

		// The histogram is added before the two lines.
		addElement(kMacdHistogram);
		addElement(skillDif);
		addElement(skillDea);

	}

    /* 设置MACD数据 */
	public void setMACDData(List<String> difList, List<String> deaList, List<MacdHistogram.MacdBean> macdList, int drawIndex, int length) {
		this.difList = difList;
		this.deaList = deaList;
		this.macdList = macdList;

		if (skillDif != null) {
			skillDif.setDataList(difList);
			skillDif.setDrawPointIndex(drawIndex);
		}
		if (skillDea != null) {
			skillDea.setDataList(deaList);
			skillDea.setDrawPointIndex(drawIndex);
		}
		if (kMacdHistogram != null) {
			kMacdHistogram.setDataList(macdList);
			kMacdHistogram.setDrawPointIndex(drawIndex);
		}

		// The window size comes from DIF's point count, not the length parameter; the result
		// becomes this view's Y max and its negation the Y min.
		float maxData = getMacdMax(drawIndex, skillDif.getShowPointNums());
		setYMax(maxData);
		setYMin(-maxData);
		// Axis data is taken from the histogram list.
		setCoordinateDataList( kMacdHistogram.getDataList());

		List<String> listMacd = new ArrayList<>();
		for (int i = 0; i < macdList.size(); i++) {
			listMacd.add(macdList.get(i).getMacd()+"");
		}
		invalidate();
		// Labels the last visible point: drawIndex 20 and length 40 give index 59.
		showSkillValue(drawIndex+length-1);
	}

	@Override
	public void setShowPointNums(int num){
		super.setShowPointNums(num);
		// The same count goes to all three elements.
		kMacdHistogram.setShowPointNums(num);
		skillDif.setShowPointNums(num);
		skillDea.setShowPointNums(num);
	}
	/* 设置十字丝对应数据 */
	@Override
	public void showSkillValue(int selectIndex) {
		// 显示十字丝对应点数值
		if (difList != null && deaList != null && macdList != null) {
			// The label updates only when all three lists reach the index; otherwise the previous
			// text stays.
			if (selectIndex >= 0 && difList.size() > selectIndex && deaList.size() > selectIndex && macdList.size() > selectIndex) {
				String dif = " DIFF:" + difList.get(selectIndex);
				String dea = "   DEA:" + deaList.get(selectIndex);
				String macd = "   MACD:" + macdList.get(selectIndex).getMacd();
				SpannableString spStr = new SpannableString(dif + dea + macd);
				ForegroundColorSpan color1 = new ForegroundColorSpan(Color.parseColor("#24a9fe"));
				ForegroundColorSpan color2 = new ForegroundColorSpan(Color.parseColor("#9029fc"));
				ForegroundColorSpan color3 = new ForegroundColorSpan(Color.parseColor("#999999"));
				// Spans split the text by part lengths as in the KDJ label; the DIF and DEA parts
				// use their lines' color strings and the MACD part a third one.
				spStr.setSpan(color1, 0, dif.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spStr.setSpan(color2, dif.length(), dif.length() + dea.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spStr.setSpan(color3, dif.length() + dea.length(), dif.length() + dea.length() + macd.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				setSkillValue(spStr);
			}
		}
	}

    public MacdChart(Context context, AttributeSet attrs) {
        super(context, attrs);
		init(context);
    }

    public MacdChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
		init(context);
    }
}
