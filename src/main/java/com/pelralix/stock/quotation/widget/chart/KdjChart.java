/*
 * Draws three indicator lines named K, D and J on a sub chart, with a colored text label of their
 * values at one index. init builds the lines with fixed color strings and the point count from
 * SubChartType.KDJ; setKDJData keeps the three lists for the label, gives every line the same
 * start index and labels the last visible point.
 */
package com.pelralix.stock.quotation.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.pelralix.stock.common.constant.SubChartType;
import com.pelralix.stock.quotation.view.chartview.viewbeans.BrokenLine;

import java.util.List;

/**
 * kdj表格的显示，分别显示三条线
 * 
 */

public class KdjChart extends BaseSubView {
	private BrokenLine skillK = null;// 创建绘制数值K视图对象
	private BrokenLine skillD = null;// 创建绘制数值D视图对象
	private BrokenLine skillJ = null;// 创建绘制数值J视图对象

	/**
	 * Kept apart from the lines so showSkillValue can read values by index.
	 */
	private List<String> kList = null;// 数据集合
	private List<String> dList = null;// 数据集合
	private List<String> jList = null;// 数据集合

	public KdjChart(Context context) {
		super(context);
		init(context);
	}

	@Override
	public void init(Context context) {
		super.init(context);
		skillK = new BrokenLine(getContext());
		skillK.setFill(false);
		skillK.setLineColor(Color.parseColor("#24a9fe"));
		// The extremum flag is false here, unlike the average lines in the main chart.
		skillK.setCalculateDataExtremum(false);

		skillD = new BrokenLine(getContext());
		skillD.setFill(false);
		skillD.setLineColor(Color.parseColor("#ff5a00"));
		skillD.setCalculateDataExtremum(false);

		skillJ = new BrokenLine(getContext());
		skillJ.setFill(false);
		skillJ.setLineColor(Color.parseColor("#9029fc"));
		skillJ.setCalculateDataExtremum(false);

		// Initial count comes from SubChartType.KDJ; setShowPointNums replaces it later.
		skillK.setShowPointNums(SubChartType.KDJ.getPointNum());
		skillD.setShowPointNums(SubChartType.KDJ.getPointNum());
		skillJ.setShowPointNums(SubChartType.KDJ.getPointNum());
		addElement(skillK);
		addElement(skillD);
		addElement(skillJ);
	}


	/* 设置数据 */
	public void setKDJData(List<String> listK, List<String> listD, List<String> listJ, int drawIndex, int length) {
		kList = listK;
		dList = listD;
		jList = listJ;
		// All three lines share drawIndex, so the three lists are expected to be index-aligned.
		if (skillK != null) {
			skillK.setDataList(listK);
			skillK.setDrawPointIndex(drawIndex);
		}

		if (skillD != null) {
			skillD.setDataList(listD);
			skillD.setDrawPointIndex(drawIndex);
		}

		if (skillJ != null) {
			skillJ.setDataList(listJ);
			skillJ.setDrawPointIndex(drawIndex);
			// Axis data is taken from the J list only.
			setCoordinateDataList(skillJ.getDataList());
		}

		invalidate();
		// Labels the last visible point: drawIndex 20 and length 40 give index 59.
		showSkillValue(drawIndex+length-1);
	}

	@Override
	public void setShowPointNums(int num){
		super.setShowPointNums(num);
		skillK.setShowPointNums(num);
		skillD.setShowPointNums(num);
		skillJ.setShowPointNums(num);
	}

	/* 设置十字丝对应数据 */
	@Override
	public void showSkillValue(int selectIndex) {
		// 显示十字丝对应点数值
		if (kList != null && dList != null && jList != null) {
			// The label updates only when all three lists reach the index; otherwise the previous
			// text stays.
			if (selectIndex >= 0 && kList.size() > selectIndex && dList.size() > selectIndex && jList.size() > selectIndex) {
				String k = " K:" + kList.get(selectIndex);
				String d = "   D:" + dList.get(selectIndex);
				String j = "   J:" + jList.get(selectIndex);
				SpannableString spStr = new SpannableString(k + d + j);
				ForegroundColorSpan color1 = new ForegroundColorSpan(Color.parseColor("#24a9fe"));
				ForegroundColorSpan color2 = new ForegroundColorSpan(Color.parseColor("#ff5a00"));
				ForegroundColorSpan color3 = new ForegroundColorSpan(Color.parseColor("#9029fc"));
				// Each span covers one part: " K:12" is 5 chars and "   D:8" is 6, so colors cover
				// 0 to 5, 5 to 11 and 11 to the end. Each span uses the same color string as the
				// line it labels.
				spStr.setSpan(color1, 0, k.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spStr.setSpan(color2, k.length(), k.length() + d.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spStr.setSpan(color3, k.length() + d.length(), k.length() + d.length() + j.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				setSkillValue(spStr);
			}
		}
	}

	public KdjChart(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public KdjChart(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}
}
