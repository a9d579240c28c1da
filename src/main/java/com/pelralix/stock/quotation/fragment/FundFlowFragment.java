/*
 * Hosts two fund-flow panels for one asset: a five-day panel in flFiveDay and a same-day panel in
 * flOneDay. newInstance stores the market type, asset id and asset type in the arguments, and
 * onActivityCreated reads them back before building the children. On a first creation the children
 * are made fresh from those values. After the fragment is recreated, the children the child
 * fragment manager restored are looked up by tag instead. onRefresh forwards a refresh to
 * whichever children exist.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.MarketType;

public class FundFlowFragment extends BaseFragment {
    public static final String TAG = ".quotation.fragment.FundFlowFragment";

    private String assetId;
    private MarketType marketType;
    private int assetType;

    /**
     * Both children stay null until onActivityCreated has run, which is why onRefresh checks each
     * one before calling it.
     */
    FiveDayFundFlowFragment fiveDayFundFlowFragment;
    TodayFundFlowFragment todayFundFlowFragment;

    private void initViews(Bundle savedInstanceState) {
        // A null state means a first creation, so new children are built from the arguments;
        // otherwise the child manager has already restored them.
        if (savedInstanceState == null) {
            fiveDayFundFlowFragment = FiveDayFundFlowFragment.newInstance(marketType, assetId, assetType);
            todayFundFlowFragment = TodayFundFlowFragment.newInstance(marketType, assetId, assetType);
        } else {
            // Reusing the restored children instead of building new ones avoids stacking a second
            // copy of each panel into its container.
            FragmentManager childFragmentManager = getChildFragmentManager();
            fiveDayFundFlowFragment = (FiveDayFundFlowFragment) childFragmentManager
                    .findFragmentByTag(".quotation.fragment.FiveDayFundFlowFragment");
            todayFundFlowFragment = (TodayFundFlowFragment) childFragmentManager
                    .findFragmentByTag(".quotation.fragment.TodayFundFlowFragment");
        }

        // These tags must match the strings passed to findFragmentByTag above, or the lookup after
        // recreation returns null and the panel is replaced by nothing.
        replaceFragment(R.id.flFiveDay, fiveDayFundFlowFragment, ".quotation.fragment.FiveDayFundFlowFragment");
        replaceFragment(R.id.flOneDay, todayFundFlowFragment, ".quotation.fragment.TodayFundFlowFragment");
    }

    public static FundFlowFragment newInstance(MarketType marketType, String assetId, int assetType) {
        FundFlowFragment fundFlowFragment = new FundFlowFragment();

        Bundle bundle = new Bundle();
        bundle.putString("ASSET_ID", assetId);
        bundle.putSerializable("MARKET_TYPE", marketType);
        bundle.putInt(BundleKey.KEY_ASSET_TYPE, assetType);
        fundFlowFragment.setArguments(bundle);

        return fundFlowFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getArguments() is non-null only when the fragment was built through newInstance; any
        // other construction fails here with a NullPointerException.
        assetId = getArguments().getString("ASSET_ID");
        marketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
        assetType = getArguments().getInt(BundleKey.KEY_ASSET_TYPE);

        initViews(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_fund_flow, container, false);
        ButterKnife.bind(this, contentView);

        return contentView;
    }

    /**
     * Safe to call before the children exist, in which case it does nothing.
     */
    public void onRefresh() {
        if (fiveDayFundFlowFragment != null){
            fiveDayFundFlowFragment.onRefresh();
        }
        if (todayFundFlowFragment != null){
            todayFundFlowFragment.onRefresh();
        }

    }
}
