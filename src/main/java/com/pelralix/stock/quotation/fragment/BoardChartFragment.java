/*
 * Shows a board's recent history as a two-line chart, with one line from each point's index change
 * and one from its change value, each scaled by calcYield. A load method fetches 60 points,
 * updateData converts them into QnHotHistoryVo entries in mListData, and updateChartView rebuilds
 * mLinesData from that list and redraws. Touching the chart finds the nearest point by x position
 * and switches the ViewSwitcher to show that point's date, its change against the previous point
 * and its lead stock; leaving switches back. onCreateView must run before the other methods, since
 * it binds every view field.
 */
package com.pelralix.stock.quotation.fragment;

import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.QnDataManager;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.utils.ArithmeticUtil;
import com.pelralix.stock.common.utils.NullUtils;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.bean.HistoryProfit;
import com.pelralix.stock.main.bean.HistoryProfitBody;
import com.pelralix.stock.main.bean.QnHotHistoryVo;
import com.pelralix.stock.main.bean.QnHotStkVo;
import com.pelralix.stock.main.chart.element.entity.DateValueEntity;
import com.pelralix.stock.main.chart.element.entity.LineEntity;
import com.pelralix.stock.main.chart.element.event.OnTouchEventListener;
import com.pelralix.stock.main.chart.element.view.GridChart;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.net.QuotationSubscriber;
import com.pelralix.stock.quotation.view.QnLineAreaChartView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 板块详情——折线图
 */

public class BoardChartFragment extends BaseFragment {
    public static final String TAG = ".quotation.fragment.BoardChartFragment";
    /**
     * This is the number of history points requested by both load methods.
     */
    private static final int POINT_COUNT = 60;

    TextView time;
    TextView changePct;
    TextView hotName;
    TextView stkName;
    TextView tvIndexName;
    ViewSwitcher viewSwitcher;
    QnLineAreaChartView mLac;

    private String assetName;
    /*
     *  折线图列表数据
     * */
    private List<QnHotHistoryVo> mListData = new ArrayList<>();
    /**
     * 折线图绘制点集合数据
     */
    private List<LineEntity<DateValueEntity>> mLinesData = new ArrayList<>();

    /**
     * The root view is kept across view recreation, so onCreateView inflates and binds the views
     * only once.
     */
    View rootView;
    /**
     * 计算比率
     */
    private float calcYield(double d, double aalcYield) {
        // A zero base returns 0 so the division below never divides by zero.
        if (aalcYield == 0) {
            return 0;
        }
        // The result is (d - base) / base, rounded half-up to four decimals through the float's
        // string form; for example, d = 1012.34567 with base 1000 gives 0.01234567, which is
        // stored as 0.0123.
        float yield = (float) ((float) (d - aalcYield) / aalcYield);
        String s = Float.toString(yield);
        BigDecimal bigDecimal = new BigDecimal(s);
        bigDecimal = bigDecimal.setScale(4, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.floatValue();
    }

    /**
     * 折线图长按的时候触点在以点为单位那一个坐标值 若不存在 返回-1
     */
    private int getClosestDataPosition(float touchPosition) {
        // Returns -1 when there is no line or the first line has no points.
        if (mLinesData == null || mLinesData.size() < 1) {
            return -1;
        }

        List<LineEntity<DateValueEntity>> lineDataManage = mLinesData;
        List<DateValueEntity> mDateValueEntities = lineDataManage.get(0).getLineData();
        if (mDateValueEntities == null || mDateValueEntities.size() < 1) {
            return -1;
        }
        /*判断当前触点距离哪个点最近*/
        int closestPointIndex = -1;
        float minTouchPointOffset = -1f;
        // Keeps the index with the smallest horizontal distance. The -1 sentinel lets the first
        // point win, and the strict comparison keeps the earlier point on ties. For example, x
        // positions 10, 20, 30 with a touch at 24 give distances 14, 4 and 6, so the result is
        // index 1. A point with no position yet ends the search with -1.
        for (int i = 0; i < mDateValueEntities.size(); i++) {
            if (mDateValueEntities.get(i).getPosition() == null)
                return -1;
            if (minTouchPointOffset > Math.abs(mDateValueEntities.get(i).getPosition().x - touchPosition)
                    || minTouchPointOffset == -1f) {
                closestPointIndex = i;
                minTouchPointOffset = Math.abs(mDateValueEntities.get(i).getPosition().x - touchPosition);
            }
        }
        return closestPointIndex;
    }

    /**
     * 沪深300
     */
    private LineEntity<DateValueEntity> getHS300List(List<QnHotHistoryVo> indexValues) {
        // Builds the line from each entry's hs300Index, which updateData fills from
        // HistoryProfit.getChange. The y value is calcYield against 1000, and the raw value is
        // kept alongside it.
        List<DateValueEntity> dateValueList = new ArrayList<>();
        for (QnHotHistoryVo indexVo : indexValues) {
            long time = indexVo.getTime();
            double hs300 = indexVo.getHs300Index();
            float yield =  calcYield(hs300,1000);
            DateValueEntity dateValueEntity = new DateValueEntity(yield, time, hs300);
            dateValueList.add(dateValueEntity);
        }
        LineEntity<DateValueEntity> lineEntity = new LineEntity<>();
        lineEntity.setTitle("HIGH");
        lineEntity.setLineColor(ColorHelper.getColor(R.color.price_line));
        lineEntity.setLineData(dateValueList);
        lineEntity.setLineDisplayMode(1);
        lineEntity.setPointColor(ColorHelper.getColor(R.color.price_line));
        return lineEntity;
    }

    private LineEntity<DateValueEntity> getIndexList(List<QnHotHistoryVo> indexValues) {
        // Same construction as getHS300List, but from each entry's index value, which updateData
        // fills from getIndexChange.
        List<DateValueEntity> dateValueList = new ArrayList<>();
        for (QnHotHistoryVo indexVo : indexValues) {
            long time = indexVo.getTime();
            double index = indexVo.getIndex();
            float yield =  calcYield(index,1000);
            DateValueEntity dateValueEntity = new DateValueEntity(yield, time, index);
            dateValueList.add(dateValueEntity);
        }
        LineEntity<DateValueEntity> lineEntity = new LineEntity<>();
        lineEntity.setTitle("HIGH");
        lineEntity.setLineColor(ColorHelper.getColor(R.color.average_line));
        lineEntity.setPointColor(ColorHelper.getColor(R.color.average_line));
        lineEntity.setLineData(dateValueList);
        lineEntity.setLineDisplayMode(0);
        return lineEntity;
    }


    private void initChart() {

        mLac.setAxisXColor(ColorHelper.getColor(R.color.axis));     //轴线颜色
        mLac.setAxisYColor(ColorHelper.getColor(R.color.axis));
        mLac.setLongitudeFontSize(UIHelper.dp2px(10));                // 经度字体大小
        mLac.setLongitudeColor(ColorHelper.getColor(R.color.axis));               // 经度线颜色
        mLac.setLongitudeFontColor(ColorHelper.getColor(R.color.coordinates_bottom_text));      //经度字体颜色

        mLac.setLatitudeFontSize(UIHelper.dp2px(10));                //  纬度字体大小
        mLac.setLatitudeColor(ColorHelper.getColor(R.color.axis));                //  纬度线颜色
        mLac.setLatitudeFontColor(ColorHelper.getColor(R.color.coordinates_left_text));


        mLac.setLineWidth(UIHelper.dp2px(1));                  //线 的宽度

        // The vertical range is fixed at -0.1 to 0.1 and zoom is turned off below; the displayed
        // range of points is set later in updateChartView.
        mLac.setMaxValue(0.1f);                            //纵轴最大值
        mLac.setMinValue(-0.1f);                           //纵轴最小值

        mLac.setMinDisplayNumber(2);

        mLac.setLongitudeNum(4);                           // 经度线数量

        mLac.setZoomBaseLine(0);

        mLac.setDisplayLongitudeTitle(true);               // 显示 经度标题
        mLac.setDisplayLatitudeTitle(true);                // 显示 纬度 标题
        mLac.setDisplayLatitude(true);                     //是否显示纬度线
        mLac.setDisplayLongitude(true);                    //显示经度网格线
        mLac.setDataQuadrantPaddingTop(UIHelper.dp2px(8));
        mLac.setDataQuadrantPaddingBottom(0);
        mLac.setDataQuadrantPaddingLeft(0);
        mLac.setDataQuadrantPaddingRight(UIHelper.dp2px(10));

        mLac.setAxisYTitleQuadrantWidth(UIHelper.dp2px(30));            // Y轴标题区域宽度
        mLac.setAxisXTitleQuadrantHeight(UIHelper.dp2px(15));           // X轴标题区域高度
        mLac.setAxisXPosition(1);         //x轴位置
        mLac.setAxisYPosition(4);
        mLac.setZoomAble(false);
        // Long press and move both route the touch point to showTouchValue; leaving restores
        // ViewSwitcher child 0, the view shown when nothing is touched.
        mLac.setOnTouchEventListener(new OnTouchEventListener() {
            @Override
            public void onLongPress(List<Float> xYList, PointF pointF) {
                forwardShowTouchValue(BoardChartFragment.this, pointF);
            }

            @Override
            public void onMove(List<Float> xYList, PointF pointF) {
                forwardShowTouchValue(BoardChartFragment.this, pointF);
            }

            @Override
            public void onLeave() {
                viewSwitcher.setDisplayedChild(0);
            }
        });
    }
    /* 长按弹出*/
    private void showTouchValue(PointF mPointF) {

        // Returns without change unless the nearest index lies within mListData.
        int closestPointIndex = getClosestDataPosition(mPointF.x);
        /*索引保护*/

        if (closestPointIndex >= mListData.size() || closestPointIndex <= -1)
            return;
        QnHotHistoryVo historyData = mListData.get(closestPointIndex);
        // For the first point the entry is compared with itself, so the change shown is zero;
        // every later point is compared with the entry just before it.
        QnHotHistoryVo lastData = historyData;
        if(closestPointIndex > 0) {
            lastData = mListData.get(closestPointIndex - 1);
        }
        if (closestPointIndex - 1 > 0) {
            lastData = mListData.get(closestPointIndex - 1);
        }
        if (historyData != null) {
            viewSwitcher.setDisplayedChild(1);
            long dataTimeMillis = historyData.getTime();

            // Calendar.getInstance uses the default time zone; only the month, made 1-based, and
            // the day are shown.
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            calendar.setTimeInMillis(dataTimeMillis);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);

            time.setText(month + "-" + day);
            //  涨跌幅
            double nowPrice = historyData.getHs300Index();
            double lastPrice = lastData.getHs300Index();
            // The change shown is (now - last) / last, taken over hs300Index, so for values 1.2
            // and 1.0 it is 0.2.
            double changePctTmp = ArithmeticUtil.div(nowPrice - lastPrice, lastPrice);
            QnDataManager.setSignColorText(changePct, changePctTmp);
            // 领涨股名称
            String stkName = historyData.getStk().getStkName();
            this.stkName.setText(stkName);
        }

    }


    /**
     * 更新曲线
     */
    private void updateChartView() {

        // The index line is added first so the touch lookup and the display count both use it; the
        // display covers every point, starting from 0.
        mLinesData.clear();
        mLinesData.add(getIndexList(mListData));
        mLinesData.add(getHS300List(mListData));
        mLac.setLinesData(mLinesData);
        mLac.setDisplayFrom(0);
        mLac.setLatitudeNum(4);
        mLac.setDisplayNumber(mLac.getLinesData().get(0).getLineData().size());
        mLac.invalidate();
    }

    /**
     * 更新数据
     */
    private void updateData(List<HistoryProfit> list) {
        // A null or empty list returns early and leaves the previous chart in place.
        if (list == null || list.size() <= 0) {
            return;
        }
        mListData.clear();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            HistoryProfit historyProfit = list.get(i);
            QnHotHistoryVo qnHotHistoryVo = new QnHotHistoryVo();
            try {
                // The timestamp goes through NullUtils.null2LongZero; if that throws, the raw
                // value is set directly instead.
                qnHotHistoryVo.setTime(NullUtils.null2LongZero(historyProfit.getTimestamp()));
            } catch (Exception e) {
                qnHotHistoryVo.setTime(historyProfit.getTimestamp());
            }
            qnHotHistoryVo.setIndex(historyProfit.getIndexChange());
            QnHotStkVo stkVo = new QnHotStkVo();
            stkVo.setAssetId(NullUtils.null2String(historyProfit.getLeadStockAssetId()));
            stkVo.setStkName(NullUtils.null2String(historyProfit.getLeadStockName()));
            qnHotHistoryVo.setStk(stkVo);
            // 沪深300
            qnHotHistoryVo.setHs300Index(historyProfit.getChange());
            mListData.add(qnHotHistoryVo);
        }
        updateChartView();
    }

    /**
     * Stores the name under the key that onActivityCreated reads back.
     */
    public static BoardChartFragment newInstance(String assetName) {
        BoardChartFragment fragment = new BoardChartFragment();
        Bundle args = new Bundle();
        args.putString("assetName", assetName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs onCreateView to have run, because hotName is bound there.
     */
    public void setHotName(String hotName) {
        this.hotName.setText(hotName);
    }

    protected void initData() {
        initChart();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // This runs after onCreateView, so the views bound there already exist.
        super.onActivityCreated(savedInstanceState);
        assetName = getArguments().getString("assetName");
        hotName.setText(assetName);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls return the cached view, which keeps its bindings and its current chart
        // state.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.board_chart_fragment, container, false);
            time = rootView.findViewById(R.id.time);
            changePct = rootView.findViewById(R.id.change_pct);
            stkName = rootView.findViewById(R.id.stk_name);
            hotName = rootView.findViewById(R.id.hot_name);
            tvIndexName = rootView.findViewById(R.id.chart_bch_index_name);
            viewSwitcher = rootView.findViewById(R.id.view_switcher);
            mLac = rootView.findViewById(R.id.lineareachart_yield);
        }

        return rootView;
    }

    /**
     * These are package-level static bridges to the private update and touch methods, called from
     * the anonymous callbacks.
     */
    static void forwardUpdateData(BoardChartFragment fragment, List<HistoryProfit> list) {
        fragment.updateData(list);
    }

    static void forwardShowTouchValue(BoardChartFragment fragment, PointF mPointF) {
        fragment.showTouchValue(mPointF);
    }

    /**
     * Requests POINT_COUNT industry history points for the given market and string, delivers the
     * result on the main thread and ties the subscription to the fragment's lifecycle. The index
     * name is always shown, but the chart updates only when the data list passes validList.
     * handleError does nothing, so a failed load leaves the chart unchanged.
     */
    public void loadIndustryData(MarketType dk, final String mockData) {
        QuotationRetrofit.getInstance()
                .fetchIndustryHistory(dk, mockData, POINT_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<HistoryProfitBody>() {
                    @Override
                    public void onSuccess(@NonNull HistoryProfitBody result) {
                        tvIndexName.setText(result.getIndexName());
                        if (ValidateUtil.validList(result.getData())) {
                            forwardUpdateData(BoardChartFragment.this, result.getData());
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {

                    }
                });
    }


    /**
     * Follows the same flow as loadIndustryData, but uses the concept history call and skips a
     * null result.
     */
    public void loadLabData(MarketType dk, final String mockData) {
        QuotationRetrofit.getInstance()
                .fetchConceptHistory(dk, mockData, POINT_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<HistoryProfitBody>() {
                    @Override
                    public void onSuccess(HistoryProfitBody result) {
                        if (result != null){
                            tvIndexName.setText(result.getIndexName());
                            if (ValidateUtil.validList(result.getData())) {
                                forwardUpdateData(BoardChartFragment.this, result.getData());
                            }
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {

                    }
                });
    }

    /* 十字线显示时，触摸事件交给图表处理*/
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While the cross line is shown, the chart consumes the event; otherwise false lets the
        // caller handle it.
        if (mLac != null && mLac.isShowCrossLine()) {
            return mLac.dispatchTouchEvent(event);
        } else return false;
    }
    /**
     * Needs mLac to have been bound by onCreateView.
     */
    public boolean isCrossLineShown(){
        return mLac.isShowCrossLine();
    }

}
