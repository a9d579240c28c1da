/*
 * Shows a tab strip above a stock chart and swaps it for a crosshair readout of the touched point.
 * A ViewFlipper holds three children: index 0 is the tab strip, 1 the intraday readout and 2 the
 * K-line readout, chosen by showTabLayout, showTimeSharingView and showKLineView. The constructor
 * binds the child views by id through ButterKnife, and every other method relies on that binding.
 * Prices become text through an optional OnPriceFormatListener, with String.valueOf as the
 * fallback when none is set.
 */
package com.pelralix.stock.quotation.widget.chart;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.MainChartType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.main.bean.TimeSharingBean;
import com.pelralix.stock.quotation.view.chartview.viewbeans.CandleLine;

import java.util.ArrayList;

public class StockChartTitleLayout extends FrameLayout {
    /**
     * Patterns passed to DateUtils.timeMillis2Str: the date pattern serves K-lines whose chart
     * type is not a minute type, and the hour:minute pattern serves minute K-lines and intraday
     * points.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String TIME_FORMAT = "HH:mm";
    /**
     * Set by clearTabLayout and reset by recoverTabLayout; other code reads it only through
     * isClear().
     */
    private boolean isClear = false;
    /**
     * Null until setOnPriceFormatListener is called, so each price text checks it before use.
     */
    private OnPriceFormatListener mOnPriceFormatListener;

    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tvTimeSharingTime)
    TextView tvTimeSharingTime;//分时时间
    @BindView(R.id.tvTimeSharingPrice)
    TextView tvTimeSharingPrice;//分时现价
    @BindView(R.id.tvTimeSharingChange)
    TextView tvTimeSharingChange;//分时涨跌额
    @BindView(R.id.tvTimeSharingChangePercent)
    TextView tvTimeSharingChangePercent;//分时涨跌幅
    @BindView(R.id.tvTimeSharingVolume)
    TextView tvTimeSharingVolume;//分时成交量
    @BindView(R.id.tvTimeSharingAverage)
    TextView tvTimeSharingAverage;//分时均价
    @BindView(R.id.tvKDate)
    TextView tvKDate;//k线日期/时间
    @BindView(R.id.tvKOpen)
    TextView tvKOpen;//k线开盘价
    @BindView(R.id.tvKHigh)
    TextView tvKHigh;//k线最高价
    @BindView(R.id.tvKLow)
    TextView tvKLow;//k线最低价
    @BindView(R.id.tvKClose)
    TextView tvKClose;//k线收盘价
    @BindView(R.id.tvKChangePercent)
    TextView tvKChangePercent;//k线涨跌幅
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;

    //title
    @BindView(R.id.tvTimeTitle)
    TextView tvTimeTitle;
    @BindView(R.id.tvPriceTitle)
    TextView tvPriceTitle;

    @BindView(R.id.tvChangeTitle)
    TextView tvChangeTitle;
    @BindView(R.id.tvVolumeTitle)
    TextView tvVolumeTitle;
    @BindView(R.id.tvAveragePriceTitle)
    TextView tvAveragePriceTitle;
    @BindView(R.id.tvKDateTitle)
    TextView tvKDateTitle;
    @BindView(R.id.tvKOpenTitle)
    TextView tvKOpenTitle;
    @BindView(R.id.tvKHighTitle)
    TextView tvKHighTitle;
    @BindView(R.id.tvKLowTitle)
    TextView tvKLowTitle;
    @BindView(R.id.tvKCloseTitle)
    TextView tvKCloseTitle;
    @BindView(R.id.tvKChangePercentTitle)
    TextView tvKChangePercentTitle;


    public StockChartTitleLayout(Context context) {
        this(context, null);
    }

    public StockChartTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, the layout's views become children of this FrameLayout and
        // inflate returns this layout itself, which ButterKnife then searches for the bound ids.
        View rootView = inflater.inflate(R.layout.stock_chart_tab_layout, this, true);
        ButterKnife.bind(this, rootView);
        tabLayout.setIndicatorAnimEnable(false);
    }

    public void clearTabLayout() {
        // Greys the selected tab's text and hides the indicator, so no tab looks selected while
        // the current index stays as it was.
        isClear = true;
        tabLayout.setIndicatorHeight(0);
        tabLayout.setTextSelectColor(ColorHelper.getColor(R.color.gray));
    }

    public void recoverTabLayout() {
        isClear = false;
        // Restores the indicator and the blue selected-text colour resource; clearTabLayout never
        // changed the tab index itself.
        tabLayout.setIndicatorHeight(2);
        tabLayout.setTextSelectColor(ColorHelper.getColor(R.color.blue));
    }


    public void setTextSize(int textSize) {
        // TextView.setTextSize(float) reads the value in sp, so the int is used as sp; value views
        // and title views all get the same size.
        tvTimeSharingTime.setTextSize(textSize);
        tvTimeSharingPrice.setTextSize(textSize);
        tvTimeSharingChange.setTextSize(textSize);
        tvTimeSharingChangePercent.setTextSize(textSize);
        tvTimeSharingVolume.setTextSize(textSize);
        tvTimeSharingAverage.setTextSize(textSize);

        tvKDate.setTextSize(textSize);
        tvKOpen.setTextSize(textSize);
        tvKHigh.setTextSize(textSize);
        tvKLow.setTextSize(textSize);
        tvKClose.setTextSize(textSize);
        tvKChangePercent.setTextSize(textSize);

        tvTimeTitle.setTextSize(textSize);
        tvPriceTitle.setTextSize(textSize);
        tvChangeTitle.setTextSize(textSize);
        tvVolumeTitle.setTextSize(textSize);
        tvAveragePriceTitle.setTextSize(textSize);
        tvKDateTitle.setTextSize(textSize);
        tvKOpenTitle.setTextSize(textSize);
        tvKHighTitle.setTextSize(textSize);
        tvKLowTitle.setTextSize(textSize);
        tvKCloseTitle.setTextSize(textSize);
        tvKChangePercentTitle.setTextSize(textSize);
    }

    /**
     * 获取当前选择 的 tab
     */
    public int getCurrentTab() {
        return tabLayout.getCurrentTab();
    }


    /**
     * 获取 tabLayout 控件
     */
    public CommonTabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * 判断当前 tab 是否被清空
     */
    public boolean isClear() {
        return isClear;
    }

    public void setCurrentTab(int currentTab) {
        tabLayout.setCurrentTab(currentTab);
        // The strip scrolls sideways: once it is laid out, the selected tab is brought into view.
        tabLayout.post(() -> {
            // getTitleView returns the title text view, and its parent is the whole tab cell,
            // whose full bounds are then requested on screen with immediate scrolling.
            View tab = (View) tabLayout.getTitleView(currentTab).getParent();
            tab.requestRectangleOnScreen(new Rect(0, 0, tab.getWidth(), tab.getHeight()), true);
        });
    }

    public void setOnPriceFormatListener(OnPriceFormatListener mOnPriceFormatListener) {
        this.mOnPriceFormatListener = mOnPriceFormatListener;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        tabLayout.setOnTabSelectListener(listener);
    }


    /**
     * 设置 Tab 数据
     */
    public void setTabData(ArrayList<CustomTabEntity> mTabEntities) {
        tabLayout.setTabData(mTabEntities);
    }

    /**
     * 显示我们的顶部标题栏
     */
    public void showTabLayout() {
        // The readout views are not cleared; they keep their last text until the next show call
        // overwrites it.
        viewFlipper.setDisplayedChild(0);
    }

    /**
     * 展示K线的十字线标题栏
     */
    public void showKLineView(CandleLine.CandleLineBean candleLineBean, MainChartType mainChartType) {
        // A null bean leaves the flipper on whichever child it already showed, and mainChartType
        // is read only when the bean is present.
        if (candleLineBean != null) {
            viewFlipper.setDisplayedChild(2);

            // 解析日期
            if (mainChartType.isMinuteKType()) {
                tvKDateTitle.setText(R.string.time);
                tvKDate.setText(DateUtils.timeMillis2Str(candleLineBean.getTimeMills(), TIME_FORMAT));
            } else {
                tvKDateTitle.setText(R.string.date);
                tvKDate.setText(DateUtils.timeMillis2Str(candleLineBean.getTimeMills(), DATE_FORMAT));
            }

            // Change is measured against the previous close, not the open. A close of 10.5 against
            // a previous close of 10 gives a change of 0.5 and a ratio of 0.5 / 10 = 0.05, which
            // formatPercentWithSign then renders.
            double KChange = candleLineBean.getClosePrice() - candleLineBean.getYesterdayPrice();
            double kChangePercent = MathUtils.div(String.valueOf(KChange), String.valueOf(candleLineBean.getYesterdayPrice()), 4).doubleValue();

            // The listener decides the text of each price; without it, String.valueOf gives plain
            // double text such as "10.5".
            if (mOnPriceFormatListener != null) {
                tvKHigh.setText(mOnPriceFormatListener.onPriceFormat(candleLineBean.getHeightPrice()));
                tvKLow.setText(mOnPriceFormatListener.onPriceFormat(candleLineBean.getLowPrice()));
                tvKOpen.setText(mOnPriceFormatListener.onPriceFormat(candleLineBean.getOpenPrice()));
                tvKClose.setText(mOnPriceFormatListener.onPriceFormat(candleLineBean.getClosePrice()));
            } else {
                tvKHigh.setText(String.valueOf(candleLineBean.getHeightPrice()));
                tvKLow.setText(String.valueOf(candleLineBean.getLowPrice()));
                tvKOpen.setText(String.valueOf(candleLineBean.getOpenPrice()));
                tvKClose.setText(String.valueOf(candleLineBean.getClosePrice()));
            }

            tvKChangePercent.setText(NumberFormatUtils.formatPercentWithSign(kChangePercent));

            // High, low and open are each coloured by comparison with the previous close, while
            // close and change percent take their colour from the sign of KChange. So the close's
            // colour follows the change from the previous close even when the close is above the
            // open.
            tvKHigh.setTextColor(ColorHelper.getColorByCompare(candleLineBean.getHeightPrice(), candleLineBean.getYesterdayPrice()));
            tvKLow.setTextColor(ColorHelper.getColorByCompare(candleLineBean.getLowPrice(), candleLineBean.getYesterdayPrice()));
            tvKOpen.setTextColor(ColorHelper.getColorByCompare(candleLineBean.getOpenPrice(), candleLineBean.getYesterdayPrice()));
            tvKClose.setTextColor(ColorHelper.getColorByCompare(KChange));
            tvKChangePercent.setTextColor(ColorHelper.getColorByCompare(KChange));
        }
    }

    /**
     * 展示我们的分时的十字线标题栏
     */
    public void showTimeSharingView(TimeSharingBean timeSharingBean, double yesterdayPrice) {
        // yesterdayPrice comes from the caller, not from the bean, and is the base for the change,
        // the percent and the colours.
        if (timeSharingBean != null) {
            viewFlipper.setDisplayedChild(1);

            tvTimeSharingTime.setText(DateUtils.timeMillis2Str(timeSharingBean.getTimeMillis(), TIME_FORMAT));


            // Same formula as the K-line view: a now price of 9.5 against 10 gives a difference of
            // -0.5 and a ratio of -0.05 before formatting.
            double timeShareChangePercent = MathUtils.div(String.valueOf(timeSharingBean.getNowPrice() - yesterdayPrice), String.valueOf(yesterdayPrice), 4).doubleValue();

            double changePrice = timeSharingBean.getNowPrice() - yesterdayPrice;
            if (mOnPriceFormatListener != null) {
                tvTimeSharingPrice.setText(mOnPriceFormatListener.onPriceFormat(timeSharingBean.getNowPrice()));

                tvTimeSharingAverage.setText(mOnPriceFormatListener.onPriceFormat(timeSharingBean.getAveragePrice()));


                // The difference goes through the same formatter as prices and then through
                // NumberHelper.addPlusSign; the fallback path does the same with String.valueOf.
                String changePriceStr = mOnPriceFormatListener.onPriceFormat(changePrice);
                tvTimeSharingChange.setText(NumberHelper.addPlusSign(changePriceStr));

            } else {
                tvTimeSharingPrice.setText(String.valueOf(timeSharingBean.getNowPrice()));
                tvTimeSharingAverage.setText(String.valueOf(timeSharingBean.getAveragePrice()));
                tvTimeSharingChange.setText(NumberHelper.addPlusSign(String.valueOf(changePrice)));
            }

            tvTimeSharingChangePercent.setText(NumberFormatUtils.formatPercentWithSign(timeShareChangePercent));
            // Volume is formatted by NumberHelper.formatVolume on both paths and keeps whatever
            // text colour it already has.
            tvTimeSharingVolume.setText(NumberHelper.formatVolume(timeSharingBean.getVolume()));


            // Price, change and percent share one colour taken from the sign of changePrice; time,
            // average price and volume keep their existing colours.
            tvTimeSharingPrice.setTextColor(ColorHelper.getColorByCompare(changePrice));
            tvTimeSharingChange.setTextColor(ColorHelper.getColorByCompare(changePrice));
            tvTimeSharingChangePercent.setTextColor(ColorHelper.getColorByCompare(changePrice));
        }
    }


    /**
     * Implemented by callers to turn a price or a price difference into display text; it receives
     * negative values when the price has fallen.
     */
    public interface OnPriceFormatListener {
        String onPriceFormat(double price);
    }
}
