/*
 * Shows volume bars under the main chart and a text label with the volume at one index. Each
 * constructor calls init after the base constructor to build the single bar element; setVolumeData
 * swaps in the list, sets the start index and labels the last visible bar.
 */
package com.pelralix.stock.quotation.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.quotation.view.chartview.viewbeans.Histogram;

import java.util.ArrayList;
import java.util.List;

/**
 * 画成交量视图 的成交量的控件
 * 
 */

public class KVolumeChart extends BaseSubView {

	private Histogram kTurnoverLineElement = null;// 创建绘制成交量视图对象
	/**
	 * Starts empty, so showSkillValue does nothing before the first data arrives.
	 */
	private List<Histogram.HistogramBean> mTurnoverList = new ArrayList<>();// 成交量数据

    public KVolumeChart(Context context) {
        super(context);
		init(context);
    }


	@Override
	public void init(Context context) {
		super.init(context);
		kTurnoverLineElement = new Histogram(context);
		kTurnoverLineElement.setFill(true);
		// The rise color is passed for the first two arguments and the fall color for the third.
		kTurnoverLineElement.setColor(ColorHelper.getRiseColor(),ColorHelper.getRiseColor(),ColorHelper.getFallColor());
		addElement(kTurnoverLineElement);
	}


	@Override
	public void setShowPointNums(int num){
		super.setShowPointNums(num);
		kTurnoverLineElement.setShowPointNums(num);
	}
	/* 设置成交量数据 */
	public void setVolumeData(List<Histogram.HistogramBean> turoveList, int drawStartIndex, int length) {
		// A null list or element returns early and keeps the previous data and label.
		if (kTurnoverLineElement == null || turoveList == null) {
			return;
		}
		mTurnoverList = turoveList;
		kTurnoverLineElement.setDataList(turoveList);
		kTurnoverLineElement.setDrawPointIndex(drawStartIndex);
		setCoordinateDataList(turoveList);
		invalidate();
		// drawStartIndex+length-1 is the last visible bar: start 60 and length 60 give index 119.
		showSkillValue(drawStartIndex+length-1);
	}

	/* 设置十字丝对应交易量数据 */
	@Override
	public void showSkillValue(int selectIndex) {
		// 显示十字丝对应点数值
		if (mTurnoverList != null && selectIndex >= 0 && mTurnoverList.size() > selectIndex) {
			// Out-of-range indexes leave the label unchanged; the volume is formatted by
			// NumberHelper with a leading space.
			setSkillValueColor(ColorHelper.getColor(R.color.coordinates_left_text));
			setSkillValue(" " + NumberHelper.formatVolume(mTurnoverList.get(selectIndex)
					.getTurnover()));
		}
	}

    public KVolumeChart(Context context, AttributeSet attrs) {
        super(context, attrs);
		init(context);
    }

    public KVolumeChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
		init(context);
    }

}
