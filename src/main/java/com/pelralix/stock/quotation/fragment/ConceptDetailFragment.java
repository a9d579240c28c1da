/*
 * Shows one concept's detail: its leading stock, its rising/unchanged/falling counts and a
 * colored, signed change percent. newInstance stores the concept id, name and market type in the
 * arguments. onCreateView inflates the layout, creates the presenter and binds the three text
 * views; onActivityCreated then reads the arguments back and calls onRefresh, which asks the
 * presenter for the detail. The presenter answers through showConceptDetail, the IConceptView
 * callback, which fills the views. onRefresh uses both the presenter built in onCreateView and the
 * ids read in onActivityCreated, so it must not run before both have happened.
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
import com.pelralix.stock.main.bean.ConceptBean;
import com.pelralix.stock.quotation.presenter.ConceptInfoPresenter;
import com.pelralix.stock.quotation.view.IConceptView;

public class ConceptDetailFragment extends BaseFragment implements IConceptView {

    public static final String TAG = ".quotation.fragment.ConceptDetailFragment";

    @BindView(R.id.tvChangePercent)
    TextView tvChangePercent;

    @BindView(R.id.tvLeadStock)
    TextView tvLeadStock;

    @BindView(R.id.tvRiseAndFall)
    TextView tvRiseAndFall;

    String mStockName;

    MarketType mMarketType;

    ConceptInfoPresenter mConceptPresenter;

    String mConceptId;


    private Unbinder unbinder;

    /**
     * The keys written here ("ASSET_ID", "STOCK_NAME", "MARKET_TYPE") must match the ones read in
     * onActivityCreated; the concept id goes under ASSET_ID.
     */
    public static ConceptDetailFragment newInstance(String conceptId, String conceptName, MarketType marketType) {
        ConceptDetailFragment fragment = new ConceptDetailFragment();
        Bundle args = new Bundle();
        args.putString("ASSET_ID", conceptId);
        args.putString("STOCK_NAME", conceptName);
        args.putSerializable("MARKET_TYPE", marketType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read here rather than in onCreateView, so mConceptId and mMarketType are
        // set only just before the first onRefresh.
        mConceptId = getArguments().getString("ASSET_ID");
        mStockName = getArguments().getString("STOCK_NAME");
        mMarketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
        onRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_plate_detail, container, false);
        // The presenter is given this fragment as its view, so its results come back through
        // showConceptDetail.
        mConceptPresenter = new ConceptInfoPresenter(this);
        // ButterKnife fills the @BindView fields through ConceptDetailFragment_ViewBinding; the
        // returned Unbinder is kept for onDestroyView.
        this.unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound text views; the unbinder throws IllegalStateException if it is called a
        // second time.
        unbinder.unbind();
    }

    @Override
    public void showConceptDetail(ConceptBean conceptBean) {
        // When the concept has no lead stock, tvLeadStock keeps whatever text it already had.
        if (conceptBean.getStock() != null) {
            tvLeadStock.setText(conceptBean.getStock().getName());
        }
        // Rising / unchanged / falling counts
        tvRiseAndFall.setText(conceptBean.getUpNumber() + "/" + conceptBean.getSameNumber() + "/"
                + conceptBean.getDownNumber());

        // The color comes from ColorHelper and depends on the change percent. The text is
        // formatted as a percent by NumberFormatUtils and then passed through
        // NumberHelper.addPlusSign.
        tvChangePercent.setTextColor(ColorHelper.getColorByCompare(conceptBean.getChangePercent()));

        String valueString = NumberFormatUtils.formatPercent(conceptBean.getChangePercent());
        valueString = NumberHelper.addPlusSign(valueString);
        tvChangePercent.setText(valueString);
    }

    /**
     * Public so callers outside the lifecycle can reload; each call sends the same market type and
     * concept id.
     */
    public void onRefresh() {
        mConceptPresenter.getConceptDetail(mMarketType, mConceptId);
    }
}
