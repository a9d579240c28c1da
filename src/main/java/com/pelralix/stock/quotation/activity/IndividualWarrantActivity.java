/*
 * Shows a warrant's detail screen. It shares the IndividualActivity base with the stock screen,
 * but the market is always HK. The major and minor hooks do nothing. Instead, the position/order
 * panel and an empty tab layout are created when the first matching info event with id 803 brings
 * the underlying stock id. Every such event also refreshes the header quote.
 */
package com.pelralix.stock.quotation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.event.StockInfoEvent;
import com.pelralix.stock.quotation.fragment.BaseStockDetailFragment;
import com.pelralix.stock.quotation.fragment.StockPositionOrderFragment;
import com.pelralix.stock.quotation.fragment.WarrantDetailFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndividualWarrantActivity extends IndividualActivity {

    /**
     * Holds the underlying stock id. It stays empty until the first 803 event that carries one,
     * and after that it is never replaced.
     */
    private String mMainStockId;

    /**
     * Uses the same asset id check as the stock launcher: a null id or one with no dot shows a
     * toast. Internal-app builds go to the internal stock screen whatever the sub type.
     * MarketType.HK is always stored as the market, since this launcher has no market parameter.
     */
    public static void startActivity(Context context, String assetId, String name, int subType) {
        if (context == null) {
            return;
        }
        if (assetId == null || assetId.lastIndexOf(".") == -1) {
            ToastHelper.INSTANCE.show("assetId无效:" + assetId);
            return;
        }
        if (UserHelper.isInternalApp()) {
            InternalIndividualStockActivity.Companion.startActivity(context, assetId, name, subType, null);
            return;
        }
        Intent intent = new Intent(context, IndividualWarrantActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ASSET_ID", assetId);
        bundle.putString("STOCK_NAME", name);
        bundle.putInt("STOCK_SUB_TYPE", subType);
        bundle.putSerializable("MARKET_TYPE", MarketType.HK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StockInfoEvent event) {
        // Events for other asset ids, and any event id other than 803, are ignored entirely.
        if (mAssetId != null && mAssetId.equals(event.getAssetId())) {
            if (event.getEventId() == 803) {
                // The underlying stock id arrives with the first warrant info; show its position/order panel once
                if (TextUtils.isEmpty(mMainStockId) && !TextUtils.isEmpty(event.getMainStockId())) {
                    String maiStockId = event.getMainStockId();
                    mMainStockId = maiStockId;
                    // The panel is added only if none exists yet, so a panel that is already
                    // showing is kept.
                    if (mPositionOrderFragment == null) {
                        showPositionOrder(StockPositionOrderFragment.newInstance(mMarketType, mAssetId, maiStockId, mSubType));
                    }
                    // Both lists are empty, so the tab area is set up with no tabs at the same
                    // moment the panel appears.
                    initTabLayout(new ArrayList<CustomTabEntity>(), new ArrayList<BaseFragment>());
                }
                // Runs for every 803 event for this asset, whether or not the underlying id was
                // set just now.
                headerBar.updateTitleData(event.getStatus(), event.getPrice(),
                        event.getChange(), event.getChangePct());
            }
        }

    }

    /**
     * Left empty on purpose: the warrant screen's panel and tabs wait for the 803 event above.
     */
    @Override
    protected void showMinorFragment() {

    }

    @Override
    protected void showMajorFragment() {

    }

    @Override
    public BaseStockDetailFragment getDetailFragment() {
        // Passes only the id and name. The stock detail fragment, by contrast, also takes the
        // market and sub type.
        return WarrantDetailFragment.newInstance(mAssetId, mStockName);
    }
}
