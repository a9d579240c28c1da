/*
 * Opens the detail screen for a single stock, built on IndividualActivity. The static launcher
 * checks the asset id and sends internal-app users to an internal screen. Otherwise it packs the
 * id, name, sub type and market into intent extras under the keys ASSET_ID, STOCK_NAME,
 * STOCK_SUB_TYPE and MARKET_TYPE. While the screen is open, a main-thread EventBus subscriber
 * refreshes the header quote for matching events. The three overrides supply the detail fragment,
 * the position/order panel and the optional news and statement tabs, all from the inherited fields
 * mAssetId, mStockName, mSubType and mMarketType.
 */
package com.pelralix.stock.quotation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.StockSubType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.event.StockInfoEvent;
import com.pelralix.stock.main.widget.TabEntity;
import com.pelralix.stock.quotation.fragment.BaseStockDetailFragment;
import com.pelralix.stock.quotation.fragment.NewsInQuotationFragment;
import com.pelralix.stock.quotation.fragment.StatementInQuotationFragment;
import com.pelralix.stock.quotation.fragment.StockDetailFragment;
import com.pelralix.stock.quotation.fragment.StockPositionOrderFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndividualStockActivity extends IndividualActivity {

    /**
     * A null context returns silently. An id with no dot at all, such as "00700", is rejected with
     * a toast, while "00700.HK" passes because lastIndexOf finds the dot. Internal-app builds
     * never reach this activity: OTC sub types go to the OTC screen and every other type goes to
     * the internal stock screen. The market type is not passed to either of those.
     */
    public static void startActivity(Context context, String assetId, String name, int subType, MarketType marketType) {
        if (context == null) {
            return;
        }
        if (assetId == null || assetId.lastIndexOf(".") == -1) {
            ToastHelper.INSTANCE.show("assetId无效:" + assetId);
            return;
        }
        if (UserHelper.isInternalApp()) {
            if (subType == StockSubType.STOCK_TYPE_OTC) {
                InternalIndividualOTCActivity.Companion.startActivity(context, assetId, name, subType);
            } else {
                InternalIndividualStockActivity.Companion.startActivity(context, assetId, name, subType, null);
            }
            return;
        }
        // The four values travel in one Bundle. MarketType goes in with putSerializable, which
        // works because Java enums are Serializable. The string keys are the contract with
        // whatever reads these extras.
        Intent intent = new Intent(context, IndividualStockActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ASSET_ID", assetId);
        bundle.putString("STOCK_NAME", name);
        bundle.putInt("STOCK_SUB_TYPE", subType);
        bundle.putSerializable("MARKET_TYPE", marketType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The event arrives on the main thread, so the header view can be updated directly. Events for
     * other asset ids are ignored. For this asset, only event id 801 updates the title quote;
     * other ids are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StockInfoEvent event) {
        if (mAssetId != null && mAssetId.equals(event.getAssetId())) {
            if (event.getEventId() == 801) {
                headerBar.updateTitleData(event.getStatus(), event.getPrice(),
                        event.getChange(), event.getChangePct());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void showMinorFragment() {
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        ArrayList<BaseFragment> fragmentList = new ArrayList<>();

        // Only HK and US markets get the news and statement tabs. For any other market both lists
        // stay empty, yet initTabLayout is still called, so the tab area is set up with no tabs.
        // Each title is added just before its fragment, which keeps them at the same index.
        if (mMarketType == MarketType.HK || mMarketType == MarketType.US) {
            tabList.add(new TabEntity(ResourceHelper.getString(R.string.news)));
            mNewsFragment = NewsInQuotationFragment.newInstance(0, mMarketType, mAssetId);
            fragmentList.add(mNewsFragment);

            tabList.add(new TabEntity(ResourceHelper.getString(R.string.statement)));
            mStatementFragment = StatementInQuotationFragment.newInstance(mMarketType, mAssetId);
            fragmentList.add(mStatementFragment);
        }
        initTabLayout(tabList, fragmentList);
    }

    @Override
    protected void showMajorFragment() {
        // The asset id is passed twice here. The warrant screen passes its underlying stock id in
        // the second position instead.
        showPositionOrder(StockPositionOrderFragment.newInstance(mMarketType, mAssetId, mAssetId, mSubType));
    }

    @Override
    public BaseStockDetailFragment getDetailFragment() {
        return StockDetailFragment.newInstance(mAssetId, mStockName, mMarketType, mSubType);
    }
}
