/*
 * Shows five days of capital flow for one asset as a bar chart, with matching date and volume rows
 * beneath it. Arguments from newInstance give the market, asset id and asset type. Two popup menus
 * pick a capital type and a flow type, and each choice triggers a new request through
 * updateFiveDayFundFlow. The result is trimmed to its last five entries, sorted oldest first and
 * padded with zero entries to exactly five. setBarChartData then draws it on the main thread, and
 * onRefresh repeats the request with the current selections.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.main.bean.CapitalFlowBean;
import com.pelralix.stock.main.widget.MenuPopupWindow;
import com.pelralix.stock.main.widget.bottomdialog.OptionGroup;
import com.pelralix.stock.main.widget.bottomdialog.OptionItem;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.net.QuotationSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FiveDayFundFlowFragment extends BaseFragment {
    /**
     * Codes sent as the capital type and flow type parameters of getFiveDayCapitalFlow; the menus
     * map their positions onto them.
     */
    private static final String CAPITAL_TYPE_MAIN = "0"; //主力
    private static final String CAPITAL_TYPE_RETAIL = "1";//散户
    private static final String FLOW_TYPE_INFLOW = "1";//流入
    private static final String FLOW_TYPE_OUTFLOW = "2";//流出
    private static final String FLOW_TYPE_NET_INFLOW = "0";//净流入

    private MarketType marketType;
    private String assetId;
    private int assetType;

    /**
     * Current selections, starting at main force and net inflow to match position 0 in each menu.
     * updateFiveDayFundFlow reads them each time it runs.
     */
    String currentCapitalType = CAPITAL_TYPE_MAIN;
    String currentFlowType = FLOW_TYPE_NET_INFLOW;

    @BindView(R.id.tvCapitalType)
    TextView tvCapitalType;
    @BindView(R.id.llCapitalType)
    LinearLayout llCapitalType;
    @BindView(R.id.tvFlowType)
    TextView tvFlowType;
    @BindView(R.id.llFlowType)
    LinearLayout llFlowType;
    @BindView(R.id.barChartFundFlow)
    BarChart barChartFundFlow;
    @BindView(R.id.ivBarChartAllZero)
    ImageView ivBarChartAllZero;
    @BindView(R.id.llFiveDayFundFlowDate)
    LinearLayout llFiveDayFundFlowDate;
    @BindView(R.id.llFiveDayFundFlowVolume)
    LinearLayout llFiveDayFundFlowVolume;
    /**
     * The in-flight request. It is disposed before a new one starts, so a slower, older response
     * cannot overwrite the chart after the selection has changed.
     */
    private Disposable currentFiveDayDisposable;

    public static final String TAG = ".quotation.fragment.FiveDayFundFlowFragment";

    /**
     * Must run before the first request, since updateFiveDayFundFlow passes these fields straight
     * to the query.
     */
    private void initArgs() {
        marketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
        assetId = getArguments().getString("ASSET_ID");
        assetType = getArguments().getInt(BundleKey.KEY_ASSET_TYPE);
    }

    /**
     * Styles the chart as a bare bar strip with no zoom or scaling and no description, legend,
     * right axis or x axis. Dates are shown in llFiveDayFundFlowDate instead.
     */
    private void initBarChart(BarChart barChart) {
        barChart.setExtraTopOffset(10);
        barChart.setExtraBottomOffset(0);
        barChart.setExtraLeftOffset(0);
        barChart.setExtraRightOffset(0);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.setDescription(null);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.setMinOffset(0);

        XAxis xAxis;
        {   // // X-Axis Style //
            xAxis = barChart.getXAxis();
            xAxis.setEnabled(false);
        }
        YAxis yAxis;
        {   // // Y-Axis Style //
            // The left axis stays for scaling only: labels, axis line and grid are hidden. The 25
            // percent space above and below leaves room for values drawn above bars, and the grey
            // zero line separates positive bars from negative ones.
            yAxis = barChart.getAxisLeft();
            yAxis.setDrawLabels(false);
            yAxis.setSpaceTop(25f);
            yAxis.setSpaceBottom(25);
            yAxis.setDrawAxisLine(false);
            yAxis.setDrawGridLines(false);
            yAxis.setDrawZeroLine(true);
            yAxis.setZeroLineColor(ColorHelper.getColor(R.color.gray_text));
            yAxis.setZeroLineWidth(1);
        }
        YAxis rightAxis;
        {   // // Y-Axis Style //
            rightAxis = barChart.getAxisRight();
            // disable dual axis (only use LEFT axis)
            rightAxis.setEnabled(false);
        }
        {   // // Draw Behaviour //
            barChart.getLegend().setEnabled(false);
        }
    }

    public static FiveDayFundFlowFragment newInstance(MarketType marketType, String assetId, int assetType) {

        Bundle args = new Bundle();
        args.putSerializable("MARKET_TYPE", marketType);
        args.putString("ASSET_ID", assetId);
        args.putInt(BundleKey.KEY_ASSET_TYPE, assetType);
        FiveDayFundFlowFragment fragment = new FiveDayFundFlowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //设置五日资金流Bar图表数据
    private void setBarChartData(BarChart barChart, List<CapitalFlowBean> capitalFlowBeans, boolean isAllZeroCapital) {
        // Expects no more than five beans, as produced by the padding step. colorFundFlow has five
        // slots, and bean i fills child i of both the date row and the volume row.
        List<String> xData = new ArrayList<>();
        List<BarEntry> yValues = new ArrayList<>();
        int[] colorFundFlow = new int[5];
        // When every volume is zero the chart is swapped for the all-zero image, but the rows
        // below are still filled.
        if (isAllZeroCapital) {
            ivBarChartAllZero.setVisibility(View.VISIBLE);
            barChartFundFlow.setVisibility(View.GONE);
        } else {
            ivBarChartAllZero.setVisibility(View.GONE);
            barChartFundFlow.setVisibility(View.VISIBLE);
        }
        CapitalFlowBean capitalFlowBean;
        for (int i = 0; i < capitalFlowBeans.size(); i++) {
            capitalFlowBean = capitalFlowBeans.get(i);
            TextView vDate = (TextView) llFiveDayFundFlowDate.getChildAt(i);
            // Padded entries have timestamp 0, so their date cell keeps its earlier text, while
            // xData still gets a formatted string for them.
            if (capitalFlowBean.getTimestamp() > 0) {
                vDate.setText(DateUtils.timeMillis2Str(capitalFlowBean.getTimestamp(), "MM-dd"));
            }
            xData.add(DateUtils.timeMillis2Str(capitalFlowBean.getTimestamp(), "MM-dd"));
            TextView vVolume = (TextView) llFiveDayFundFlowVolume.getChildAt(i);
            vVolume.setText(String.valueOf(capitalFlowBean.getFinancingVolume()));
            float fvolume = capitalFlowBean.getFinancingVolume();
            yValues.add(new BarEntry(i, fvolume));
            // Zero and positive volumes are red and negative ones green, for both the bar and the
            // volume text; volumes 3 and -2 give red then green.
            if (fvolume >= 0) {
                colorFundFlow[i] = ColorHelper.getColor(R.color.red);
                vVolume.setTextColor(ColorHelper.getColor(R.color.red));
            } else {
                colorFundFlow[i] = ColorHelper.getColor(R.color.green);
                vVolume.setTextColor(ColorHelper.getColor(R.color.green));
            }
        }

        BarDataSet barDataSet = new BarDataSet(yValues, "");
        barDataSet.setColors(colorFundFlow);
        barDataSet.setDrawValues(true);
        BarData dat = new BarData(barDataSet);
        // // Style //
        dat.setValueTextSize(12f);
        dat.setValueTextColor(ColorHelper.getColor(R.color.white_text));
        dat.setHighlightEnabled(false);   //设置点击不高亮

        dat.setDrawValues(true);
        dat.setBarWidth(0.55f);
        barChart.getXAxis().setLabelCount(xData.size());
        barChart.setData(dat);
        final BarChart finalBarChart = barChart;
        // The redraw is posted to the current thread's looper instead of running inline, so it
        // happens after the current message completes. onSuccess runs on the main thread, so this
        // is the main looper.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                finalBarChart.invalidate();
            }
        });

    }

    /**
     * The listener sets the label to the chosen text, maps position 0 or 1 to the main or retail
     * code, and refetches. The popup anchors to llCapitalType.
     */
    private void showCapitalTypeMenu() {
        List<OptionItem> tagList = new ArrayList<>();
        tagList.add(new OptionItem(ResourceHelper.getString(R.string.main_force)));
        tagList.add(new OptionItem(ResourceHelper.getString(R.string.retail)));
        OptionGroup tagGroup = new OptionGroup(tagList, 0, new OptionGroup.onOptionSelectedListener() {
            @Override
            public void onOptionSelected(String tag, int position) {
                tvCapitalType.setText(tag);
                switch (position) {
                    case 0:
                        currentCapitalType = CAPITAL_TYPE_MAIN;
                        break;
                    case 1:
                        currentCapitalType = CAPITAL_TYPE_RETAIL;
                        break;
                }
                updateFiveDayFundFlow();
            }
        });
        new MenuPopupWindow.Builder(getActivity())
                .setOptionGroup(tagGroup)
                .build()
                .showPopupWindow(llCapitalType);
    }

    /**
     * Same pattern as the capital menu, with positions 0, 1 and 2 mapped to the net inflow, inflow
     * and outflow codes.
     */
    private void showFlowTypeMenu() {
        List<OptionItem> tagList = new ArrayList<>();
        tagList.add(new OptionItem(ResourceHelper.getString(R.string.net_inflow)));
        tagList.add(new OptionItem(ResourceHelper.getString(R.string.inflow)));
        tagList.add(new OptionItem(ResourceHelper.getString(R.string.outflow)));
        OptionGroup tagGroup = new OptionGroup(tagList, 0, new OptionGroup.onOptionSelectedListener() {
            @Override
            public void onOptionSelected(String tag, int position) {
                tvFlowType.setText(tag);
                switch (position) {
                    case 0:
                        currentFlowType = FLOW_TYPE_NET_INFLOW;
                        break;
                    case 1:
                        currentFlowType = FLOW_TYPE_INFLOW;
                        break;
                    case 2:
                        currentFlowType = FLOW_TYPE_OUTFLOW;
                        break;
                }
                updateFiveDayFundFlow();
            }
        });
        new MenuPopupWindow.Builder(getActivity())
                .setOptionGroup(tagGroup)
                .build()
                .showPopupWindow(llFlowType);
    }

    private void updateFiveDayFundFlow() {
        if (currentFiveDayDisposable != null && !currentFiveDayDisposable.isDisposed()) {
            currentFiveDayDisposable.dispose();
        }
        // Pipeline: fetch, keep the last five sorted oldest first, pad to five, switch to the main
        // thread, pass through the fragment's lifecycle transformer, then draw.
        currentFiveDayDisposable = QuotationRetrofit.getInstance()
                .getFiveDayCapitalFlow(marketType, assetId, assetType, currentCapitalType, currentFlowType)
                .map(new Function<List<CapitalFlowBean>, List<CapitalFlowBean>>() {
                    @Override
                    public List<CapitalFlowBean> apply(@NonNull List<CapitalFlowBean> beans) {
                        // A null list becomes empty, which the next step pads to five zero
                        // entries, so the all-zero image is shown.
                        if (beans == null) {
                            return new ArrayList<>();
                        }
                        //清除非五日的数据
                        int removeSize = beans.size() - 5;
                        // Removes the first size-5 entries, working from the highest such index
                        // down so earlier removals do not shift the ones still to go. With seven
                        // beans, removeSize is 2: index 1 then index 0 are removed, leaving the
                        // last five. With five or fewer, removeSize is not positive and nothing is
                        // removed.
                        for (int i = removeSize - 1; i >= 0; i--) {
                            beans.remove(i);
                        }
                        //排序，正序排序
                        Collections.sort(beans, new Comparator<CapitalFlowBean>() {
                            @Override
                            public int compare(CapitalFlowBean o1, CapitalFlowBean o2) {
                                // Ascending timestamp, so the oldest day is drawn leftmost.
                                return Long.compare(o1.getTimestamp(), o2.getTimestamp());
                            }
                        });
                        return beans;
                    }
                })
                .map(new Function<List<CapitalFlowBean>, List<CapitalFlowBean>>() {
                    @Override
                    public List<CapitalFlowBean> apply(@NonNull List<CapitalFlowBean> beans) {
                        // Copies into a new list. The loop bound uses beans.size(), which stays
                        // fixed while _beans grows, so three beans get two zero entries appended
                        // to reach five.
                        List<CapitalFlowBean> _beans = new ArrayList<>();
                        _beans.addAll(beans);
                        //不足五条的用0补满
                        for (int i = 0; i < 5 - beans.size(); i++) {
                            _beans.add(new CapitalFlowBean(0, 0));
                        }
                        return _beans;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribeWith(new QuotationSubscriber<List<CapitalFlowBean>>() {
                    @Override
                    public void onSuccess(List<CapitalFlowBean> capitalFlowBeans) {
                        // A single non-zero volume makes the result not all-zero.
                        boolean isAllZeroCapital = true;
                        for (CapitalFlowBean capitalFlowBean : capitalFlowBeans) {
                            if (capitalFlowBean.getFinancingVolume() != 0) {
                                isAllZeroCapital = false;
                            }
                        }
                        setBarChartData(barChartFundFlow, capitalFlowBeans, isAllZeroCapital);
                    }

                    // Errors are ignored here, leaving the chart and rows showing the previous
                    // result.
                    @Override
                    public void handleError(Throwable e) {
                    }
                });
    }

    /**
     * Routes clicks on the two selector rows to their menus.
     */
    @OnClick({R.id.llCapitalType, R.id.llFlowType})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llCapitalType:
                showCapitalTypeMenu();
                break;
            case R.id.llFlowType:
                showFlowTypeMenu();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.five_day_fund_flow_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: arguments first because the request uses them, then chart styling, then
        // the first request.
        initArgs();
        initViews();
        initData();
    }

    /**
     * Refetches with whatever capital and flow types are currently selected.
     */
    public void onRefresh() {
        updateFiveDayFundFlow();
    }

    private void initData() {
        updateFiveDayFundFlow();
    }

    private void initViews() {
        initBarChart(barChartFundFlow);
    }
}
