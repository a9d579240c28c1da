/*
 * Draws a candlestick main chart with three moving-average lines and the base class's cross line
 * on top. The constructor builds the elements once; setKData then gives each element its list and
 * picks a start index so the newest points fill the window, and setPointNum sets how many points
 * are shown. The candle element works out the visible price range in its calculate callback, and
 * the three average lines return that element's range instead of their own, so all four share one
 * vertical scale. setPointNum should run before setKData, because the start index is taken from
 * the point count current at that moment.
 */
package com.pelralix.stock.quotation.widget.chart;

import android.content.Context;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.QuotationUtils;
import com.pelralix.stock.quotation.listener.IPriceFormatter;
import com.pelralix.stock.quotation.view.chartview.viewbeans.BrokenLine;
import com.pelralix.stock.quotation.view.chartview.viewbeans.CandleLine;
import com.pelralix.stock.quotation.view.chartview.viewbeans.ViewContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * k线表格的主视图,包括均线的控件
 * 
 */

public class KLineChart extends BaseMainChart {

	/**
	 * Its range callback also pushes the window's padded max and min to this chart through setYMax
	 * and setYMin.
	 */
	private CandleLine kLineElement;// 创建绘制K线视图对象
	private BrokenLine MA5;// 创建绘制5日线视图
	private BrokenLine MA10;// 创建绘制10日线视图
	private BrokenLine MA20;// 创建绘制20日线视图

	/**
	 * 初始化K线及均线视图
	 * 
	 * @param context
	 */
	public KLineChart(Context context) {
		super(context);
		initElement(context);
	}

	/**
	 * Only the candle element derives a range from data; the three average lines are set up to
	 * defer to it.
	 */
	private void initKElements(Context context) {
		// k线图
		kLineElement = new CandleLine(context);
		kLineElement.setFill(true);
		kLineElement.setUpColor(ColorHelper.getRiseColor());
		kLineElement.setEvenColor(ColorHelper.getRiseColor());
		kLineElement.setDownColor(ColorHelper.getFallColor());
		kLineElement.setDrawPointIndex(0);
		// The second argument is used as a count of points, not an end index: the loop runs from
		// drawIndex+1 up to drawIndex+stopIndex, capped at the list size. Example: drawIndex 60,
		// stopIndex 60 and 100 bars scan bars 60 to 99.
		kLineElement.setZoomAndmoveCalculateInterface(new ViewContainer.zoomAndmoveCalculateInterface() {
			@Override
			public float onCalculateMax(int drawIndex, int stopIndex) {
				float max = 0;
				float min = 0;
				if (null != kLineElement.getDataList() && drawIndex < kLineElement.getDataList().size()) {
					min = kLineElement.getDataList().get(drawIndex).getLowPrice() ;
					max = kLineElement.getDataList().get(drawIndex).getHeightPrice();
				}
				for (int i = drawIndex + 1; i < drawIndex + stopIndex && i < kLineElement.getDataList().size(); i++) {
					CandleLine.CandleLineBean kDataBean = kLineElement.getDataList().get(i);
					// Lows of zero or below are skipped in the loop, but the first bar's low is
					// taken as is. Example: lows 10, 0, 9 give min 9.
					if (kDataBean.getLowPrice() < min&&kDataBean.getLowPrice()>0) {
						min = kDataBean.getLowPrice();
					}
					// Written as "not greater" so an equal high also replaces max; the result is
					// the window's highest high.
					if (!(max > kDataBean.getHeightPrice())) {
						max = kDataBean.getHeightPrice();
					}
				}
				// The raw highest price is stored on the element, then padded by QuotationUtils
				// using the number of latitude lines before it becomes the chart's Y max.
				kLineElement.setMaxDataValue(max);
				float result=QuotationUtils.calYMaxWithSpace(max, min,kLineElement.getCoordinates().getLatitudeNums());
				setYMax(result);
				return result;
			}

			@Override
			public float onCalculateMin(int drawIndex, int stopIndex) {
				float max = 0;
				float min = 0;
				if (null != kLineElement.getDataList() && drawIndex < kLineElement.getDataList().size()) {
					min = kLineElement.getDataList().get(drawIndex).getLowPrice();
					max = kLineElement.getDataList().get(drawIndex).getHeightPrice();
				}

				for (int i = drawIndex + 1; i < drawIndex + stopIndex && i < kLineElement.getDataList().size(); i++) {
					CandleLine.CandleLineBean kDataBean = kLineElement.getDataList().get(i);
					if (kDataBean.getLowPrice() < min&&kDataBean.getLowPrice()>0) {
						min = kDataBean.getLowPrice();
					}
					if (!(max > kDataBean.getHeightPrice())) {
						max = kDataBean.getHeightPrice();
					}
				}
				// Same scan as the max callback, but here the raw lowest price is stored and the
				// padded minimum is returned.
				kLineElement.setMinDataValue(min);
				float result=QuotationUtils.calYMinWithSpace(max, min,kLineElement.getCoordinates().getLatitudeNums());
				setYMin(result);
				return result;
			}
		});

		MA5 = new BrokenLine(context);
		MA5.setFill(false);
		MA5.setLineColor(ColorHelper.getColor(R.color.ma5));
		MA5.setDrawPointIndex(0);
		MA5.setCalculateDataExtremum(true);
		// The window arguments are ignored; the line takes the candle element's getYMax and
		// getYMin so it is drawn on the candle scale.
		MA5.setZoomAndmoveCalculateInterface(new ViewContainer.zoomAndmoveCalculateInterface() {
			@Override
			public float onCalculateMax(int drawIndex, int stopIndex) {
				return kLineElement.getYMax();
			}

			@Override
			public float onCalculateMin(int drawIndex, int stopIndex) {
				return kLineElement.getYMin();
			}
		});

		MA10 = new BrokenLine(context);
		MA10.setFill(false);
		MA10.setLineColor(ColorHelper.getColor(R.color.ma10));
		MA10.setDrawPointIndex(0);
		MA10.setCalculateDataExtremum(true);
		MA10.setZoomAndmoveCalculateInterface(new ViewContainer.zoomAndmoveCalculateInterface() {
			@Override
			public float onCalculateMax(int drawIndex, int stopIndex) {
				return kLineElement.getYMax();
			}

			@Override
			public float onCalculateMin(int drawIndex, int stopIndex) {
				return kLineElement.getYMin();
			}
		});

		MA20 = new BrokenLine(context);
		MA20.setFill(false);
		MA20.setLineColor(ColorHelper.getColor(R.color.ma20));
		MA20.setDrawPointIndex(0);
		MA20.setCalculateDataExtremum(true);
		MA20.setZoomAndmoveCalculateInterface(new ViewContainer.zoomAndmoveCalculateInterface() {
			@Override
			public float onCalculateMax(int drawIndex, int stopIndex) {
				return kLineElement.getYMax();
			}

			@Override
			public float onCalculateMin(int drawIndex, int stopIndex) {
				return kLineElement.getYMin();
			}
		});
	}

	/**
	 * Elements are added averages first, then candles, then the cross line from the base class.
	 */
	public void initElement(Context context) {
		initKElements(context);
		addElement(MA5);
		addElement(MA10);
		addElement(MA20);
		addElement(kLineElement);
		addElement(mCrossLine);
	}


	/**
	 * 设置K线数据
	 * 
	 */
	public void setKData(List<CandleLine.CandleLineBean> listK, List<String> listMA5, List<String> listMA10, List<String> listMA20,
						 float dataMax, float dataMin) {
		setDataMax(dataMax);
		setDataMin(dataMin);
		if (kLineElement != null) {
			kLineElement.setDataList(listK);
			int drawIndex = 0;
			// Start index is size minus visible count, floored at zero. Example: 120 bars with 60
			// shown gives 60; 40 bars gives 0, so the window starts at the first bar. The same
			// start is recorded on the chart through setDrawPointStartIndex.
			if (listK.size() - kLineElement.getShowPointNums() > 0) {
				drawIndex = listK.size() - kLineElement.getShowPointNums();
			}
			kLineElement.setDrawPointIndex(drawIndex);
			setDrawPointStartIndex(drawIndex);
		}
		if (MA5 != null) {
			MA5.setDataList(listMA5);
			int drawIndexMA5 = 0;
			// Each average list gets a start from its own length, so a list longer or shorter than
			// listK ends up with a different start index than the candles.
			if (listMA5.size() - MA5.getShowPointNums() > 0) {
				drawIndexMA5 = listMA5.size() - MA5.getShowPointNums();
			}
			MA5.setDrawPointIndex(drawIndexMA5);
		}
		if (MA10 != null) {
			MA10.setDataList(listMA10);
			int drawIndexMA10 = 0;
			if (listMA10.size() - MA10.getShowPointNums() > 0) {
				drawIndexMA10 = listMA10.size() - MA10.getShowPointNums();
			}
			MA10.setDrawPointIndex(drawIndexMA10);
		}
		if (MA20 != null) {
			MA20.setDataList(listMA20);
			int drawIndexMA20 = 0;
			if (listMA20.size() - MA20.getShowPointNums() > 0) {
				drawIndexMA20 = listMA20.size() - MA20.getShowPointNums();
			}
			MA20.setDrawPointIndex(drawIndexMA20);
		}
		List<String> listPrice = new ArrayList<>();
		//设置为对应的闭盘价列表，目的是为了规划坐标轴的刻度值
		for (int i = 0; i <listK.size() ; i++) {
			// Each close price is turned into a string by concatenation.
			listPrice.add(listK.get(i).getClosePrice()+"");
		}
		setPriceList(listPrice);
		setCoordinateDataList(listK);
		invalidate();
	}

	/**
	 * The same count goes to all four elements and to the chart itself; setKData reads it back
	 * from the candle element when it picks the start index.
	 */
	public void setPointNum(int num) {
		kLineElement.setShowPointNums(num);
		MA5.setShowPointNums(num);
		MA10.setShowPointNums(num);
		MA20.setShowPointNums(num);
		setShowPointNums(num);
	}

	@Override
	public void setPriceFormatter(IPriceFormatter priceFormatter) {
		// The formatter is also handed to the candle element when it exists.
		super.setPriceFormatter(priceFormatter);
		if(kLineElement!=null){
			kLineElement.setPriceFormatter(priceFormatter);
		}
	}



	/**
	 * Both getters read the candle element, the one setKData positions.
	 */
	public int getDrawPointIndex() {
		return kLineElement.getDrawPointIndex();
	}

	public CandleLine getKLineElement() {
		return kLineElement;
	}
	public int getShowPointNums(){
		return kLineElement.getShowPointNums();
	}
}
