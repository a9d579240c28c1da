/*
 * Abstract base for stock chart fragments that reads the stock's market type, asset id, name, sub
 * type and trade-by-trade flag from the arguments in onCreate, before any view is built. When no
 * market type was passed, it is derived from the asset id, and the stock is marked dark when the
 * cached dark stock string contains the asset id. The presenter, request flag and main asset id
 * are not set here and are left to subclasses.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.quotation.presenter.BaseStockChartPresenter;
import com.pelralix.stock.quotation.view.IBaseChartView;

public abstract class BaseStockChartFragment extends BaseFragment implements IBaseChartView {

    protected String mStockName;
    //是否显示逐笔成交
    protected boolean isShowTradeByTrade;

    protected BaseStockChartPresenter<IBaseChartView> mCharPresent;
    protected boolean isRequesting = false;


    protected MarketType mMarketType;
    protected String mAssetId;
    protected String mMainAssetId;
    protected boolean isDarkStock = false;//是否有暗盘交易
    protected int mSubType;


    /**
     * 初始化数据，获取bundle参数
     */
    public void initArgument() {
        Bundle arguments = getArguments();
        mMarketType = (MarketType) arguments.getSerializable("MARKET_TYPE");
        mAssetId = arguments.getString("ASSET_ID");
        mStockName = arguments.getString("STOCK_NAME");
        mSubType = arguments.getInt("STOCK_SUB_TYPE");

        isShowTradeByTrade = arguments.getBoolean(BundleKey.KEY_IS_SHOW_TRADE_BY_TRADE);

        // This is the fallback for when the caller passed no MARKET_TYPE.
        if (mMarketType == null) {
            mMarketType = MarketType.getMarketType(mAssetId);
        }
        //暗盘缓存中包含该股票，则标记为暗盘股票
        if (!StringUtils.isEmpty(SpHelper.getDarkStockCache())
                && SpHelper.getDarkStockCache().contains(mAssetId)) {
            isDarkStock = true;
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so subclasses can rely on these fields when building
        // views.
        initArgument();
    }


}
