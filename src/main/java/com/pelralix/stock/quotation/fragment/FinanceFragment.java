/*
 * Shows one stock's finance data as three bar charts: grouped assets against liabilities, net
 * profit, and net cash change. newInstance stores the market and stock id as arguments, and
 * onViewCreated reads them back. onViewCreated then wires the radio groups, builds the presenter
 * and calls onRefresh, which asks for all three charts using their current report types. Results
 * come back through the three show methods, which set the title, load the chart data and then post
 * an animation. Picking a report type refetches only that one chart, and tapping a detail view
 * opens FinanceDetailActivity.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.pelralix.stock.R;
import com.pelralix.stock.R2;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.quotation.activity.FinanceDetailActivity;
import com.pelralix.stock.quotation.bean.FinanceBean;
import com.pelralix.stock.quotation.bean.FinanceDataBean;
import com.pelralix.stock.quotation.presenter.FinancePresenter;
import com.pelralix.stock.quotation.view.IFinanceView;
import com.pelralix.stock.quotation.widget.chart.CustomBarChart;

import java.util.ArrayList;
import java.util.List;

public class FinanceFragment extends BaseFragment implements IFinanceView {
    @BindView(R2.id.tvAssetAndLiability)
    TextView tvAssetAndLiability;
    @BindView(R2.id.rgAsset)
    RadioGroup rgAsset;
    @BindView(R2.id.barChartAsset)
    CustomBarChart barChartAsset;
    @BindView(R2.id.rbQuarterlyAsset)
    RadioButton rbQuarterlyAsset;
    @BindView(R2.id.rbHalfOfYearAsset)
    RadioButton rbHalfOfYearAsset;
    @BindView(R2.id.rbAnnualAsset)
    RadioButton rbAnnualAsset;
    @BindView(R2.id.tvNetProfit)
    TextView tvNetProfit;
    @BindView(R2.id.rbQuarterlyProfit)
    RadioButton rbQuarterlyProfit;
    @BindView(R2.id.rbHalfOfYearProfit)
    RadioButton rbHalfOfYearProfit;
    @BindView(R2.id.rbAnnualProfit)
    RadioButton rbAnnualProfit;
    @BindView(R2.id.rgNetProfit)
    RadioGroup rgNetProfit;
    @BindView(R2.id.barChartProfit)
    CustomBarChart barChartProfit;
    @BindView(R2.id.tvNetCash)
    TextView tvNetCash;
    @BindView(R2.id.rbQuarterlyCash)
    RadioButton rbQuarterlyCash;
    @BindView(R2.id.rbHalfOfYearCash)
    RadioButton rbHalfOfYearCash;
    @BindView(R2.id.rbAnnualCash)
    RadioButton rbAnnualCash;
    @BindView(R2.id.rgNetCash)
    RadioGroup rgNetCash;
    @BindView(R2.id.barChartCash)
    CustomBarChart barChartCash;
    @BindView(R2.id.tvAssetIndicator)
    TextView tvAssetIndicator;
    @BindView(R2.id.tvLiabilityIndicator)
    TextView tvLiabilityIndicator;
    /**
     * Set in onCreateView and released in onDestroyView, so it tracks one view lifetime and not
     * the fragment's.
     */
    Unbinder unbinder;

    public static final String TAG = ".quotation.fragment.FinanceFragment";
    private MarketType mMarketType;
    private String mAssetId;

    /**
     * Each chart keeps its own report type, so changing one group does not change what the other
     * two charts or onRefresh ask for. "F" is the code the listeners give the annual buttons, so
     * the first load asks for annual data.
     */
    private String mAssetReportType = "F";
    private String mProfitReportType = "F";
    private String mCashReportType = "F";

    /**
     * Null until onViewCreated runs. onRefresh and the radio listeners dereference it, so neither
     * may run earlier.
     */
    public FinancePresenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_finance, container, false);
        // Binding has to happen here, before onViewCreated, because initViews uses the bound radio
        // buttons and groups.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void initViews() {
        // For the US market the half-year buttons are hidden, so "I" can only be chosen for other
        // markets.
        if (mMarketType == MarketType.US) {
            rbHalfOfYearAsset.setVisibility(View.GONE);
            rbHalfOfYearProfit.setVisibility(View.GONE);
            rbHalfOfYearCash.setVisibility(View.GONE);
        }
        rgAsset.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                // An id that matches none of the three buttons leaves the previous type unchanged,
                // but the fetch below still runs with it.
                if (id == R.id.rbQuarterlyAsset) {
                    mAssetReportType = "Q";
                } else if (id == R.id.rbHalfOfYearAsset) {
                    mAssetReportType = "I";
                } else if (id == R.id.rbAnnualAsset) {
                    mAssetReportType = "F";
                }
                // Only the asset chart is reloaded; the profit and cash charts keep their own
                // types and data.
                mPresenter.fetchAssetAndLiability(mAssetReportType);
            }
        });

        rgNetProfit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                if (id == R.id.rbQuarterlyProfit) {
                    mProfitReportType = "Q";
                } else if (id == R.id.rbHalfOfYearProfit) {
                    mProfitReportType = "I";
                } else if (id == R.id.rbAnnualProfit) {
                    mProfitReportType = "F";
                }
                mPresenter.fetchNetProfit(mProfitReportType);
            }
        });

        rgNetCash.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                if (id == R.id.rbQuarterlyCash) {
                    mCashReportType = "Q";
                } else if (id == R.id.rbHalfOfYearCash) {
                    mCashReportType = "I";
                } else if (id == R.id.rbAnnualCash) {
                    mCashReportType = "F";
                }
                mPresenter.fetchNetCashChange(mCashReportType);
            }
        });
    }

    /**
     * The keys "MARKET_TYPE" and "ASSET_ID" must match the ones onViewCreated reads, so create the
     * fragment through this method.
     */
    public static FinanceFragment newInstance(MarketType marketType, String stockId) {
        Bundle args = new Bundle();
        args.putSerializable("MARKET_TYPE", marketType);
        args.putString("ASSET_ID", stockId);
        FinanceFragment fragment = new FinanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which is why the runnables posted by the show
        // methods check their chart for null.
        unbinder.unbind();
    }

    /**
     * Sends three separate requests, one per chart, each with that chart's current report type, so
     * a refresh keeps the user's choices.
     */
    public void onRefresh() {
        mPresenter.fetchAssetAndLiability(mAssetReportType);
        mPresenter.fetchNetProfit(mProfitReportType);
        mPresenter.fetchNetCashChange(mCashReportType);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() has a value only when the fragment was made with newInstance; otherwise
        // this line throws.
        mMarketType = (MarketType) getArguments().get("MARKET_TYPE");
        mAssetId = (String) getArguments().get("ASSET_ID");

        // initViews runs before the presenter exists, which works because setting a listener does
        // not fire it; listeners only run on later user checks.
        initViews();

        mPresenter = new FinancePresenter(this, mMarketType, mAssetId);

        // Initial load of all three charts once the presenter has the market and stock id.
        onRefresh();
    }

    @OnClick({R2.id.tvAssetDetail, R2.id.tvProfitDetail, R2.id.tvCashDetail})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvAssetDetail) {
            // The last argument tells FinanceDetailActivity which section to open: 1 for assets, 2
            // for profit, 3 for cash.
            FinanceDetailActivity.start(getActivity(), mAssetId, 1);
        } else if (id == R.id.tvProfitDetail) {
            FinanceDetailActivity.start(getActivity(), mAssetId, 2);
        } else if (id == R.id.tvCashDetail) {
            FinanceDetailActivity.start(getActivity(), mAssetId, 3);
        }
    }

    @Override
    public void showAssetAndLiability(FinanceBean financeBean) {
        String title;
        // The title includes the unit and currency only when both are non-empty; if either is
        // missing, the plain title is used.
        if (!TextUtils.isEmpty(financeBean.getUnit()) && !TextUtils.isEmpty(financeBean.getCurrency())) {
            title = ResourceHelper.getString(R.string.asset_and_liability_value, financeBean.getUnit(), financeBean.getCurrency());
        } else {
            title = ResourceHelper.getString(R.string.asset_and_liability);
        }
        tvAssetAndLiability.setText(title);
        // The legend is replaced only when exactly two names arrive: index 0 for assets, index 1
        // for liabilities. Any other count keeps the old text.
        if (financeBean.getLegendName() != null && financeBean.getLegendName().length == 2) {
            tvAssetIndicator.setText(financeBean.getLegendName()[0]);
            tvLiabilityIndicator.setText(financeBean.getLegendName()[1]);
        }

        // When ValidateUtil.validList rejects the list, the chart is cleared instead of keeping
        // the previous report's bars.
        if (!ValidateUtil.validList(financeBean.getData())) {
            barChartAsset.setData(null);
        } else {
            setAssetData(financeBean.getData(), barChartAsset.getXAxis());
        }

        // The animation is posted so it runs after the current message, once the new data is set.
        // By then the view may be gone and unbind may have nulled the field, hence the null check.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (barChartAsset != null) {
                    // Bars grow vertically over 1000 ms; invalidate then forces a redraw.
                    barChartAsset.animateY(1000);
                    // 刷新
                    barChartAsset.invalidate();
                }
            }
        });
    }

    @Override
    public void showNetCashChange(FinanceBean financeBean) {
        String title;
        if (!TextUtils.isEmpty(financeBean.getUnit()) && !TextUtils.isEmpty(financeBean.getCurrency())) {
            // HK stocks show a cash-and-equivalent title; every other market shows net cash
            // change. The same split applies when unit or currency is missing.
            if (mMarketType == MarketType.HK) {
                title = ResourceHelper.getString(R.string.cash_and_equivalent_value, financeBean.getUnit(), financeBean.getCurrency());
            } else {
                title = ResourceHelper.getString(R.string.net_cash_change_value, financeBean.getUnit(), financeBean.getCurrency());
            }
        } else {
            if (mMarketType == MarketType.HK) {
                title = ResourceHelper.getString(R.string.cash_and_equivalent);
            } else {
                title = ResourceHelper.getString(R.string.net_cash_change);
            }
        }
        tvNetCash.setText(title);

        if (!ValidateUtil.validList(financeBean.getData())) {
            barChartCash.setData(null);
        } else {
            // rates collects the date labels by position, and each bar sits at x equal to its
            // index: three items give bars at x 0, 1 and 2, labelled with their dates.
            List<String> rates = new ArrayList<>();
            List<BarEntry> barEntries = new ArrayList<>();
            for (int i = 0; i < financeBean.getData().size(); i++) {
                FinanceDataBean financeDataBean = financeBean.getData().get(i);
                rates.add(financeDataBean.getDate());
                barEntries.add(new BarEntry(i, financeDataBean.getData1()));
            }
            // CustomBarChart.setChartData takes the labels and entries together, so it gets one
            // label per bar, in the same order.
            barChartCash.setChartData(rates, barEntries);
        }

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (barChartCash != null) {
                    barChartCash.animateY(1000);
                    // 刷新
                    barChartCash.invalidate();
                }
            }
        });
    }

    @Override
    public void showNetProfit(FinanceBean financeBean) {
        String title;
        if (!TextUtils.isEmpty(financeBean.getUnit()) && !TextUtils.isEmpty(financeBean.getCurrency())) {
            title = ResourceHelper.getString(R.string.net_profit_value, financeBean.getUnit(), financeBean.getCurrency());
        } else {
            title = ResourceHelper.getString(R.string.net_profit);
        }
        tvNetProfit.setText(title);

        if (!ValidateUtil.validList(financeBean.getData())) {
            barChartProfit.setData(null);
        } else {
            // Same build as the cash chart, with getData1 as each bar's height and the date as its
            // label.
            List<String> rates = new ArrayList<>();
            List<BarEntry> barEntries = new ArrayList<>();
            for (int i = 0; i < financeBean.getData().size(); i++) {
                FinanceDataBean financeDataBean = financeBean.getData().get(i);
                rates.add(financeDataBean.getDate());
                barEntries.add(new BarEntry(i, financeDataBean.getData1()));
            }
            barChartProfit.setChartData(rates, barEntries);
        }

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (barChartProfit != null) {
                    barChartProfit.animateY(1000);
                    // 刷新
                    barChartProfit.invalidate();
                }
            }
        });
    }

    /**
     * Builds a grouped chart with one asset bar and one liability bar per date, then sizes the x
     * axis to fit the groups exactly.
     */
    private void setAssetData(List<FinanceDataBean> assetAndLiabilityList, XAxis xAxis) {
        List<String> rates = new ArrayList<>();
        List<BarEntry> assetBarEntries = new ArrayList<>();
        List<BarEntry> LiabilityBarEntries = new ArrayList<>();
        for (int i = 0; i < assetAndLiabilityList.size(); i++) {
            FinanceDataBean financeDataBean = assetAndLiabilityList.get(i);
            rates.add(financeDataBean.getDate());
            // Both lists use the same index i, so the asset value (getData1) and liability value
            // (getData2) for a date end up in the same group.
            assetBarEntries.add(new BarEntry(i, financeDataBean.getData1()));
            LiabilityBarEntries.add(new BarEntry(i, financeDataBean.getData2()));
        }

        // 每一个BarDataSet代表一类柱状图
        List<IBarDataSet> barDataSetList = new ArrayList<>();
        // The label is empty because the legend text comes from tvAssetIndicator and
        // tvLiabilityIndicator.
        BarDataSet assetDataSet = new BarDataSet(assetBarEntries, "");
        assetDataSet.setColor(ColorHelper.getColor(R.color.red_light));
        assetDataSet.setValueTextColor(ColorHelper.getColor(R.color.red));
        assetDataSet.setDrawValues(true);
        barDataSetList.add(assetDataSet);


        BarDataSet liabilityDataSet = new BarDataSet(LiabilityBarEntries, "");
        liabilityDataSet.setColor(ColorHelper.getColor(R.color.green_light));
        liabilityDataSet.setValueTextColor(ColorHelper.getColor(R.color.green));
        liabilityDataSet.setDrawValues(true);
        barDataSetList.add(liabilityDataSet);

        BarData barData = new BarData(barDataSetList);
        barData.setValueTextSize(12);
        barData.setHighlightEnabled(false);
        barData.setDrawValues(true);
        // 两个组之间的距离
        float groupSpace = 0.1f;
        // 同一组的柱之间的距离
        float barSpace = 0.1f;
        // 柱子的宽度
        float barWidth = 0.35f;
        barData.setBarWidth(barWidth);
        // Group width is 2 × (0.35 + 0.1) + 0.1 = 1.0, so each group fills exactly one x unit
        // starting at 0. Changing any of these three values changes that width and the axis range
        // below.
        barData.groupBars(0.0f, groupSpace, barSpace);

        // handleMaxAndMin returns a BarData, and that result replaces the one built above before
        // the chart uses it.
        barData = barChartAsset.handleMaxAndMin(barData);

        xAxis.setLabelCount(rates.size());
        xAxis.setValueFormatter(new IndexAxisValueFormatter(rates));
        // 为true时，标签居中显示在柱状图之间的凹槽内，为false时标签显示在柱状图下方（在分组柱状图情况下告诉居中显示，在无分组情况下无法居中显示）
        xAxis.setCenterAxisLabels(true);
        // With a group width of 1.0 and, say, 4 dates, the axis runs from 0 to 4. With centered
        // labels, each date sits under the middle of its group at 0.5, 1.5, 2.5 and 3.5.
        xAxis.setAxisMaximum(0f + barData.getGroupWidth(groupSpace, barSpace) * rates.size());
        xAxis.setAxisMinimum(0f);

        // The data is set last, after the axis range and formatter are ready for it.
        barChartAsset.setData(barData);
    }
}
