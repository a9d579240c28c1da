/*
 * Bitcoin-future screen built on IndividualActivity. A static start checks the asset id and packs
 * the launch extras. The overrides supply the detail fragment and a single news tab, and leave the
 * major area empty. An EventBus handler updates the header and adds the position-order panel once
 * an info event for this asset carries a main stock id.
 */
package com.pelralix.stock.quotation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.main.event.StockInfoEvent;
import com.pelralix.stock.main.widget.TabEntity;
import com.pelralix.stock.quotation.fragment.BaseStockDetailFragment;
import com.pelralix.stock.quotation.fragment.BtcFutureDetailFragment;
import com.pelralix.stock.quotation.fragment.NewsInQuotationFragment;
import com.pelralix.stock.quotation.fragment.StockPositionOrderFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndividualBtcFutureActivity extends IndividualActivity {

    /**
     * Does nothing when the context is null. The id must contain a dot: "X.Y" passes, while "XY"
     * or null shows a toast and returns without starting anything.
     */
    public static void start(Context mContext, String assetId, String stockName, int subType, MarketType marketType) {
        if (mContext != null) {
            if (assetId == null || assetId.lastIndexOf(".") == -1) {
                ToastHelper.INSTANCE.show("assetId无效:" + assetId);
                return;
            }
            Bundle bundle = new Bundle();
            Intent intent = new Intent(mContext, IndividualBtcFutureActivity.class);
            bundle.putString("ASSET_ID", assetId);
            bundle.putString("STOCK_NAME", stockName);
            bundle.putInt("STOCK_SUB_TYPE", subType);
            bundle.putSerializable("MARKET_TYPE", marketType);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        // Makes the base class register this activity, so the @Subscribe handler below receives
        // events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StockInfoEvent data) {
        // Only events with id 805 for the displayed asset are handled; events with other ids or
        // other assets are ignored.
        if (null != mAssetId && mAssetId.equals(data.getAssetId()) && 805 == data.getEventId()) {
            headerBar.updateTitleData(data.getStatus(), data.getPrice(), data.getChange(), data.getChangePct());
            if (!TextUtils.isEmpty(data.getMainStockId())) {
                String mainStockId = data.getMainStockId();
                // Skipped while mPositionOrderFragment is already set, so later info events do not
                // add the panel again.
                if (null == mPositionOrderFragment) {
                    showPositionOrder(StockPositionOrderFragment.newInstance(mMarketType, mAssetId, mainStockId, mSubType));
                }
            }
        }
    }

    @Override
    protected void showMajorFragment() {

    }

    @Override
    protected void showMinorFragment() {
        // Builds exactly one news tab. The label list and fragment list are filled in the same
        // order, so tab index 0 maps to the news fragment.
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        list.add(new TabEntity(ResourceHelper.getString(R.string.news)));

        ArrayList<BaseFragment> baseList = new ArrayList<>();
        mNewsFragment = NewsInQuotationFragment.newInstance(0, mMarketType, mAssetId);
        baseList.add(mNewsFragment);

        initTabLayout(list, baseList);
    }

    @Override
    public BaseStockDetailFragment getDetailFragment() {
        return BtcFutureDetailFragment.newInstance(mAssetId, mStockName, mMarketType);
    }

}
