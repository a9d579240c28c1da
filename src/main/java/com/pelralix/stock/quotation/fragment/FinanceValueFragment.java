/*
 * Shows one asset's financial report items as a list of values, each optionally followed by a
 * year-on-year change percentage. newInstance packs the asset id, data type, report type,
 * timestamp and the initial year-on-year flag into arguments. onViewCreated reads them back,
 * builds the list and asks FinanceValuePresenter for the detail, which comes back through
 * showValue. Later, a QuotationEvent posted on EventBus can switch the year-on-year column; the
 * fragment listens from onViewCreated until onDestroy.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.main.event.QuotationEvent;
import com.pelralix.stock.quotation.bean.FinanceDetailBean;
import com.pelralix.stock.quotation.bean.FinanceItem;
import com.pelralix.stock.quotation.presenter.FinanceValuePresenter;
import com.pelralix.stock.quotation.view.IFinanceValueView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 财务数据 - 报表数据
 */

public class FinanceValueFragment extends BaseFragment implements IFinanceValueView {
    /**
     * Set by ButterKnife in onCreateView and null before it and after onDestroyView, so any code
     * that touches these views must run while the view exists.
     */
    @BindView(R.id.rvValue)
    RecyclerView rvValue;
    @BindView(R.id.tvCurrency)
    TextView tvCurrency;

    private FinanceValuePresenter mPresenter;
    /**
     * Request parameters copied from the arguments in onViewCreated and passed unchanged to the
     * presenter's fetchFinanceDetail.
     */
    private String mAssetId;
    private int mDataType;
    private String mReportType;
    private long mTimeMillis;
    private FinanceValueAdapter mValueAdapter;
    private boolean mShowYearOnYear;

    private Unbinder unbinder;

    /**
     * The keys written here must match those read in onViewCreated. The asset id uses the literal
     * key ASSET_ID rather than a BundleKey constant, so both sides have to change together.
     */
    public static FinanceValueFragment newInstance(String assetId, int dataType, String reportType, long time, boolean showYearOnYear) {
        FinanceValueFragment fragment = new FinanceValueFragment();
        Bundle arguments = new Bundle();
        arguments.putString("ASSET_ID", assetId);
        arguments.putInt(BundleKey.FINANCE_DATA_TYPE, dataType);
        arguments.putString(BundleKey.FINANCE_REPORT_TYPE, reportType);
        arguments.putLong(BundleKey.TIMESTAMP, time);
        arguments.putBoolean(BundleKey.SHOW_YEAR_ON_YEAR, showYearOnYear);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finance_value, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here rather than in onDestroyView, so events still reach the adapter while
        // the view is gone. Registration in onViewCreated is guarded by isRegistered, so a
        // recreated view does not register twice.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only an event with id 508 is handled: it replaces the adapter's year-on-year flag and
     * rebinds every row so each change-percent view is shown or hidden. The adapter is created
     * later in the same onViewCreated call that registers, and main-thread delivery cannot
     * interleave with that call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuotationEvent event) {
        switch (event.getEventId()){
            case 508:
                mValueAdapter.setShowYearOnYear(event.isShowYearOnYear());
                mValueAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        mAssetId = getArguments().getString("ASSET_ID");
        mDataType = getArguments().getInt(BundleKey.FINANCE_DATA_TYPE);
        mReportType = getArguments().getString(BundleKey.FINANCE_REPORT_TYPE);
        mTimeMillis = getArguments().getLong(BundleKey.TIMESTAMP);
        // Defaults to false when the argument is absent.
        mShowYearOnYear = getArguments().getBoolean(BundleKey.SHOW_YEAR_ON_YEAR, false);
        mPresenter = new FinanceValuePresenter(this);
        rvValue.setLayoutManager(new LinearLayoutManager(getActivity()));
        mValueAdapter = new FinanceValueAdapter();
        mValueAdapter.setShowYearOnYear(mShowYearOnYear);
        rvValue.setAdapter(mValueAdapter);
        rvValue.setNestedScrollingEnabled(false);
        // Issued last, so the adapter is already attached when showValue delivers data.
        mPresenter.fetchFinanceDetail(mAssetId, mDataType, mReportType, mTimeMillis);
    }

    /**
     * Presenter callback. tvCurrency is checked because ButterKnife nulls it in onDestroyView
     * while a result may still arrive. The adapter outlives the view, so its data is replaced
     * regardless.
     */
    @Override
    public void showValue(FinanceDetailBean detail) {
        if (tvCurrency != null) {
            tvCurrency.setText(detail.getCurrency());
        }
        mValueAdapter.setData(detail.getItems());
    }

    /**
     * Binds each FinanceItem to item_finance_value. showYearOnYear is read at bind time, so
     * changing it needs notifyDataSetChanged before visible rows reflect it.
     */
    private class FinanceValueAdapter extends BaseAdapter<FinanceItem> {
        boolean showYearOnYear = false;

        FinanceValueAdapter() {
            super(R.layout.item_finance_value);
        }

        @Override
        protected void convert(BaseViewHolder helper, FinanceItem item) {
            // An empty or null value string shows the placeholder string in the neutral colour. A
            // non-empty one keeps whatever text colour the row view already has.
            if (TextUtils.isEmpty(item.getValueStr())) {
                helper.setText(R.id.tvValue, R.string.number_place_holder);
                helper.setTextColor(R.id.tvValue, ColorHelper.getEqualColor());
            } else {
                helper.setText(R.id.tvValue, item.getValueStr());
            }
            View changePercentView = helper.getView(R.id.tvChangePercent);
            // With the flag on, the rate is formatted as a percent and coloured by
            // ColorHelper.getColorByCompare, and a null rate falls back to the placeholder in the
            // neutral colour. With it off, the view is GONE and its text is left untouched.
            if(showYearOnYear){
                changePercentView.setVisibility(View.VISIBLE);
                if(item.getRate() != null){
                    String changePercent = NumberFormatUtils.formatPercent(item.getRate().floatValue());
                    int changePercentColor = ColorHelper.getColorByCompare(item.getRate().floatValue());
                    helper.setText(R.id.tvChangePercent, changePercent);
                    helper.setTextColor(R.id.tvChangePercent, changePercentColor);
                }else{
                    helper.setText(R.id.tvChangePercent, R.string.number_place_holder);
                    helper.setTextColor(R.id.tvChangePercent, ColorHelper.getEqualColor());
                }
            }else{
                changePercentView.setVisibility(View.GONE);
            }
        }

        void setShowYearOnYear(boolean yearOnYear) {
            showYearOnYear = yearOnYear;
        }
    }
}
