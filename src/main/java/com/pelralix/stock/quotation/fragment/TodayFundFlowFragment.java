/*
 * Shows today's capital-flow split for one asset as a ring-shaped pie chart with eight text
 * labels. newInstance puts the market type, asset id and asset type into the arguments.
 * onViewCreated reads them back, styles the chart, then requests the flow data. The request fills
 * four percentage strings on each TodayCapitalFlowBean, moves to the main thread, and hands the
 * bean to setPieChartData, which writes the labels and replaces the chart data. After startup,
 * onRefresh repeats the request and the question icon opens an explanatory dialog.
 */
package com.pelralix.stock.quotation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.NumberUtils;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.bean.TodayCapitalFlowBean;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.net.QuotationSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class TodayFundFlowFragment extends BaseFragment {
    public static final String TAG = ".quotation.fragment.TodayFundFlowFragment";
    /**
     * Keys under which initArgs reads the arguments bundle.
     */
    private static final String KEY_MARKET_TYPE = "MARKET_TYPE";
    private static final String KEY_ASSET_ID = "ASSET_ID";
    private static final String KEY_ASSET_TYPE = "ASSET_TYPE";
    /**
     * Injected by the generated binding when onCreateView calls ButterKnife.bind; these fields are
     * null before that call and after unbind.
     */
    @BindView(R.id.pieChartFundFlow)
    PieChart pieChartFundFlow;
    @BindView(R.id.tvMainInflowPercent)
    TextView tvMainInflowPercent;
    @BindView(R.id.tvMainInflow)
    TextView tvMainInflow;
    @BindView(R.id.tvRetailInflowPercent)
    TextView tvRetailInflowPercent;
    @BindView(R.id.tvRetailInflow)
    TextView tvRetailInflow;
    @BindView(R.id.tvMainOutflowPercent)
    TextView tvMainOutflowPercent;
    @BindView(R.id.tvMainOutflow)
    TextView tvMainOutflow;
    @BindView(R.id.tvRetailOutflowPercent)
    TextView tvRetailOutflowPercent;
    @BindView(R.id.tvRetailOutflow)
    TextView tvRetailOutflow;
    /**
     * Request parameters copied from the arguments by initArgs. updateTodayFundFlow reads them, so
     * it must not run before initArgs.
     */
    private MarketType mMarketType;
    private String mAssetId;
    private int mAssetType;

    /**
     * Assumes the arguments bundle was set, as newInstance does. getInt yields 0 when its key is
     * absent.
     */
    private void initArgs() {
        mMarketType = (MarketType) getArguments().getSerializable(KEY_MARKET_TYPE);
        mAssetId = getArguments().getString(KEY_ASSET_ID);
        mAssetType = getArguments().getInt(KEY_ASSET_TYPE);
    }

    /**
     * Styles the chart once, before any data arrives. A hole of 70 percent radius in the primary
     * color turns the pie into a ring with two-line center text. Slice labels, description and
     * legend are turned off; names and numbers are shown in the separate TextViews instead.
     */
    private void initPieChart(PieChart pie) {
        pie.setDrawHoleEnabled(true);
        pie.setHoleRadius(70f);
        int primary = R.color.primary;
        pie.setHoleColor(ColorHelper.getColor(primary));
        pie.setCenterText("今日\n资金");
        pie.setCenterTextColor(ColorHelper.getColor(R.color.gray_text));
        pie.setTransparentCircleRadius(40f);
        pie.setTransparentCircleColor(ColorHelper.getColor(primary));
        // Alpha 255 makes the transparent circle fully opaque, in the same color as the hole.
        pie.setTransparentCircleAlpha(255);
        pie.setDescription(null);
        pie.setUsePercentValues(true);
        pie.setExtraOffsets(10, 10, 10, 10);
        pie.setDrawEntryLabels(false);
        pie.setMinOffset(0f);
        Legend l = pie.getLegend();
        l.setEnabled(false);
    }

    /**
     * Arguments stored in the Bundle are kept when the system recreates the fragment, unlike
     * constructor parameters.
     */
    public static TodayFundFlowFragment newInstance(MarketType marketType, String assetId, int assetType) {
        TodayFundFlowFragment fragment = new TodayFundFlowFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_MARKET_TYPE, marketType);
        args.putString(KEY_ASSET_ID, assetId);
        args.putInt(BundleKey.KEY_ASSET_TYPE, assetType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置饼图的数据
     */
    private void setPieChartData(PieChart pie, TodayCapitalFlowBean flowBean, boolean isAllZero) {
        // Builds the slices and refreshes all eight labels. When isAllZero is true, two equal
        // slices of 1 draw an even gray ring instead of an empty chart, while the amount labels
        // still show the zero values.
        List<String> names = new ArrayList<>();
        List<PieEntry> entries = new ArrayList<>();

        //饼图数据
        float mainInflow = flowBean.getMainInflow();
        float mainOutflow = flowBean.getMainOutflow();
        float retailInflow = flowBean.getRetailInflow();
        float retailOutflow = flowBean.getRetailOutflow();
        if (isAllZero) {
            names.add("zero1");
            names.add("zero2");
            // The cast to Integer selects the PieEntry(float, Object) constructor, so the index is
            // attached as entry data rather than as a label.
            entries.add(new PieEntry(1f, (Integer) 0));
            entries.add(new PieEntry(1f, (Integer) 1));
        } else {
            names.add("主力流入");  //index:0
            names.add("主力流出");  //1
            names.add("散户流出");  //2
            names.add("散户流入");  //3

            // Slices run main inflow, main outflow, retail outflow, retail inflow. The colors
            // array below is matched by index (red, green, pie_chart_green, pie_chart_red), so
            // reordering one requires reordering the other.
            entries.add(new PieEntry(mainInflow, (Integer) 0));
            entries.add(new PieEntry(mainOutflow, (Integer) 1));
            entries.add(new PieEntry(retailOutflow, (Integer) 2));
            entries.add(new PieEntry(retailInflow, (Integer) 3));
        }

        //各项资金数额
        tvMainInflow.setText(ResourceHelper.getString(R.string.rmb_suffix, NumberHelper.formatVolume(mainInflow)));
        tvMainOutflow.setText(ResourceHelper.getString(R.string.rmb_suffix, NumberHelper.formatVolume(mainOutflow)));
        tvRetailInflow.setText(ResourceHelper.getString(R.string.rmb_suffix, NumberHelper.formatVolume(retailInflow)));
        tvRetailOutflow.setText(ResourceHelper.getString(R.string.rmb_suffix, NumberHelper.formatVolume(retailOutflow)));
        //各项百分比数据
        tvMainInflowPercent.setText(flowBean.getMainInflowPercent());
        tvRetailInflowPercent.setText(flowBean.getRetailInflowPercent());
        tvMainOutflowPercent.setText(flowBean.getMainOutflowPercent());
        tvRetailOutflowPercent.setText(flowBean.getRetailOutflowPercent());

        // The label is empty because the legend is disabled.
        PieDataSet dataSet = new PieDataSet(entries, "");
        if (isAllZero) {
            dataSet.setColors(ColorHelper.getColor(R.color.gray_3), ColorHelper.getColor(R.color.gray_2));

        } else {
            int[] colors = {ColorHelper.getColor(R.color.red),
                    ColorHelper.getColor(R.color.green),
                    ColorHelper.getColor(R.color.pie_chart_green),
                    ColorHelper.getColor(R.color.pie_chart_red)};
            dataSet.setColors(colors);
        }
        // Slices have no gap between them, and a highlighted slice is pushed outward by 6 dp.
        dataSet.setSliceSpace(0.0f);
        dataSet.setSelectionShift(6f);
        //是否支持高亮显示
        dataSet.setHighlightEnabled(true);
        dataSet.setDrawValues(false);

        PieData data = new PieData(dataSet);
        data.setValueTextSize(12f);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextColor(ColorHelper.getColor(R.color.white_text));
        data.setHighlightEnabled(true);
        // setData replaces any earlier data set, so a refresh swaps in all four slices at once;
        // invalidate then triggers the redraw.
        pie.setData(data);
        pie.invalidate();
    }

    /**
     * Static, and touches no fragment state: it shows a one-button dialog with the given message
     * and hides the negative button.
     */
    private static void showTodayFundFlowAlertDialog(Context context, String alert) {
        SimpleAlertDialog todayFundFlowAlertDialog = new SimpleAlertDialog(context);
        todayFundFlowAlertDialog.show();
        todayFundFlowAlertDialog.setSimpleMessage(alert);
        todayFundFlowAlertDialog.setSimplePositiveButton("我已了解", null);
        todayFundFlowAlertDialog.hideNegativeButton();
    }

    /**
     * 获取今日资金流向的数据
     */
    private void updateTodayFundFlow() {
        // Fetches today's flow for the stored market, asset id and type. The map step computes
        // each amount's share of the sum of all four. For example, main inflow 300, retail inflow
        // 100, main outflow 400 and retail outflow 200 give a sum of 1000 and ratios 0.3, 0.1, 0.4
        // and 0.2 for formatIntegerPercent.
        QuotationRetrofit.getInstance().getTodayCapitalFlow(mMarketType, mAssetId, mAssetType)
                .map(new Function<TodayCapitalFlowBean, TodayCapitalFlowBean>() {
                    @Override
                    public TodayCapitalFlowBean apply(@NonNull TodayCapitalFlowBean flowBean) {
                        float mainInflow = flowBean.getMainInflow();
                        float retailInflow = flowBean.getRetailInflow();
                        float mainOutflow = flowBean.getMainOutflow();
                        float retailOutflow = flowBean.getRetailOutflow();
                        float sum = mainInflow + retailInflow + mainOutflow + retailOutflow;
                        String per0, per1, per2, per3;
                        // When the sum is zero, dividing would give NaN (0/0), so all four strings
                        // are set to "0%" instead.
                        if (sum != 0) {
                            per0 = NumberUtils.formatIntegerPercent(mainInflow / sum);
                            per1 = NumberUtils.formatIntegerPercent(retailInflow / sum);
                            per2 = NumberUtils.formatIntegerPercent(mainOutflow / sum);
                            per3 = NumberUtils.formatIntegerPercent(retailOutflow / sum);
                        } else {
                            per0 = per1 = per2 = per3 = "0%";
                        }
                        flowBean.setMainInflowPercent(per0);
                        flowBean.setRetailInflowPercent(per1);
                        flowBean.setMainOutflowPercent(per2);
                        flowBean.setRetailOutflowPercent(per3);

                        return flowBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<TodayCapitalFlowBean>() {
                    @Override
                    public void onSuccess(TodayCapitalFlowBean todayCapitalFlowBean) {
                        // Exact float equality on the raw amounts: the gray placeholder is drawn
                        // only when all four are exactly zero.
                        float inflow0 = todayCapitalFlowBean.getMainInflow();
                        float outflow1 = todayCapitalFlowBean.getMainOutflow();
                        float inflow2 = todayCapitalFlowBean.getRetailInflow();
                        float outflow3 = todayCapitalFlowBean.getRetailOutflow();
                        //用于系统没有获取到资金数据的情况下
                        boolean isAllZero = (inflow0 == 0 && outflow1 == 0
                                && inflow2 == 0 && outflow3 == 0);
                        setPieChartData(pieChartFundFlow, todayCapitalFlowBean, isAllZero);
                    }

                    @Override
                    public void handleError(Throwable throwable) {

                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view. Binding
        // here ensures the view fields are set by the time onViewCreated uses them.
        View view = inflater.inflate(R.layout.today_fund_flow_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the arguments must be read before the request uses them, and the chart
        // styled before data is set.
        initArgs();
        initViews();
        initData();
    }

    private void initData() {
        //这里得到数据，设置给pieChart
        updateTodayFundFlow();
    }

    private void initViews() {
        initPieChart(pieChartFundFlow);
    }

    /**
     * Invoked through the debounced click listener that the generated binding attaches to this id.
     */
    @OnClick(R.id.rlTodayFundFlowQuestion)
    public void onClick() {
        showTodayFundFlowAlertDialog(getActivity(), BaseApp.getApp().getString(R.string.today_fund_flow_alert));
    }

    /**
     * Relies on the fields and views set in onCreateView and onViewCreated, so it is only
     * meaningful after those have run.
     */
    public void onRefresh(){
        updateTodayFundFlow();
    }
}
