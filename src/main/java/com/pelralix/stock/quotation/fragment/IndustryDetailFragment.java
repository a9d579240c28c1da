/*
 * Shows summary figures for one industry: its change percent, its leading stock, and the counts of
 * rising, flat and falling stocks. onCreateView inflates the layout, creates the presenter and
 * binds the three TextViews. onActivityCreated then reads the id, name and market from the
 * arguments and calls onRefresh, which asks the presenter for the detail. The presenter answers
 * through showIndustryDetail from IIndustryView. The bound views are usable only between
 * onCreateView and onDestroyView.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.main.bean.IndustryBean;
import com.pelralix.stock.quotation.presenter.IndustryInfoPresenter;
import com.pelralix.stock.quotation.view.IIndustryView;

public class IndustryDetailFragment extends BaseFragment implements IIndustryView {
    public static final String TAG = ".quotation.fragment.IndustryDetailFragment";

    @BindView(R.id.tvChangePercent)
    TextView tvChangePercent;//涨跌幅
    @BindView(R.id.tvLeadStock)
    TextView tvLeadStock;//领涨股
    @BindView(R.id.tvRiseAndFall)
    TextView tvRiseAndFall;//涨/平/跌家数

    String mIndustryId;

    MarketType mMarketType;

    String mStockName;

    IndustryInfoPresenter mPresenter;

    private Unbinder unbinder;

    /**
     * The id is stored under "ASSET_ID" and the market as a Serializable, and onActivityCreated
     * reads them back under the same keys.
     */
    public static IndustryDetailFragment newInstance(String id, String stockName, MarketType market) {
        IndustryDetailFragment fragment = new IndustryDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putString("ASSET_ID", id);
        arguments.putString("STOCK_NAME", stockName);
        arguments.putSerializable("MARKET_TYPE", market);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments are read here, after onCreateView, so mPresenter already exists when
        // onRefresh runs below.
        mIndustryId = getArguments().getString("ASSET_ID");
        mStockName = getArguments().getString("STOCK_NAME");
        mMarketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
        onRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_plate_detail, container, false);
        // The presenter gets this fragment as its view and reports results back through
        // showIndustryDetail.
        mPresenter = new IndustryInfoPresenter(this);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the TextView fields are null, so the views can no longer be written from
        // this point on.
        unbinder.unbind();
    }

    @Override
    public void showIndustryDetail(IndustryBean bean) {
        // When the bean has no stock, the leading-stock text keeps whatever it showed before.
        if (bean.getStock() != null) {
            tvLeadStock.setText(bean.getStock().getName());
        }
        // The counts are joined in up/same/down order; for example, 12, 3 and 7 give "12/3/7".
        String chg = bean.getUpNumber() + "/"
                + bean.getSameNumber() + "/"
                + bean.getDownNumber();
        tvRiseAndFall.setText(chg);
        // The text color and the text both come from the same changePercent value. The percent is
        // formatted first, and only then does addPlusSign get it.
        tvChangePercent.setTextColor(ColorHelper.getColorByCompare(bean.getChangePercent()));
        String chgPercent = NumberFormatUtils.formatPercent(bean.getChangePercent());
        String chgPercentString = NumberHelper.addPlusSign(chgPercent);
        tvChangePercent.setText(chgPercentString);
    }

    /**
     * This re-issues the same request with the stored market and id, so it can be called again to
     * reload the figures.
     */
    public void onRefresh() {
        mPresenter.getIndustryDetail(mMarketType, mIndustryId);
    }

}
