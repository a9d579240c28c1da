/*
 * ETF screen built on IndividualActivity. The static entry checks the asset id, then either hands
 * off to InternalIndividualStockActivity or starts this screen with extras. Its overrides supply
 * the ETF detail fragment, show the position-order panel at once as the major content, and build
 * the tab strip from empty lists. A StockInfoEvent handler refreshes the header for the displayed
 * asset.
 */
package com.pelralix.stock.quotation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.event.StockInfoEvent;
import com.pelralix.stock.quotation.fragment.BaseStockDetailFragment;
import com.pelralix.stock.quotation.fragment.EtfDetailFragment;
import com.pelralix.stock.quotation.fragment.StockPositionOrderFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndividualEtfActivity extends IndividualActivity {

    public static void startActivity(Context mContext, String assetId, String stockName, int subType, MarketType marketType) {
        if (mContext != null) {
            // An id without a dot, or null, shows a toast and stops; "A.B" passes.
            if (assetId == null || assetId.lastIndexOf(".") == -1) {
                ToastHelper.INSTANCE.show("assetId无效:" + assetId);
                return;
            }
            if (UserHelper.isInternalApp()) {
                // The internal path does not pass marketType; it passes null as the last argument.
                InternalIndividualStockActivity.Companion.startActivity(mContext, assetId, stockName, subType, null);
            } else {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(mContext, IndividualEtfActivity.class);
                bundle.putString("ASSET_ID", assetId);
                bundle.putString("STOCK_NAME", stockName);
                bundle.putInt("STOCK_SUB_TYPE", subType);
                bundle.putSerializable("MARKET_TYPE", marketType);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StockInfoEvent data) {
        // Handles only event id 802 for this asset. This class does not override
        // isRegisterEventBus, so whether the handler is registered is decided by the base class.
        if (null != mAssetId && mAssetId.equals(data.getAssetId()) && 802 == data.getEventId()) {
            headerBar.updateTitleData(data.getStatus(), data.getPrice(), data.getChange(), data.getChangePct());
        }
    }

    @Override
    protected void showMinorFragment() {
        // Both lists are empty, so initTabLayout receives no tabs and no fragments.
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        ArrayList<BaseFragment> baseList = new ArrayList<>();
        initTabLayout(list, baseList);
    }

    @Override
    public BaseStockDetailFragment getDetailFragment() {
        return EtfDetailFragment.newInstance(mAssetId, mStockName, mMarketType);
    }

    @Override
    protected void showMajorFragment() {
        // Passes mAssetId as both the asset id and the main stock id. The bitcoin-future screen
        // instead waits for an event to supply the main stock id.
        showPositionOrder(StockPositionOrderFragment.newInstance(mMarketType
                , mAssetId, mAssetId, mSubType));
    }

}
