/*
 * Trade screen that shows one TradeFragment per order side in a ViewPager with a tab strip, plus
 * static entry points that launch a trade screen with stock and order details as intent extras.
 * onCreate binds views, reads those extras into fields with initIntent, then builds the pages with
 * initViews, which depends on both. A stored preference picks the layout: by default only the buy
 * page under a custom title bar, otherwise buy and sell tabs under a header bar. The selected page
 * sets the tab color, and hiding the keyboard asks the current page to validate its input.
 */
package com.pelralix.stock.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.qiniu.android.utils.StringUtils;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.constant.FixedStr;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.view.KeyboardStatusDetector;
import com.pelralix.stock.common.view.SimpleFragmentAdapter;
import com.pelralix.stock.main.widget.InternalHeaderBar;
import com.pelralix.stock.quotation.activity.StockSectorActivity;
import com.pelralix.stock.trade.fragment.TradeFragment;

import java.util.ArrayList;
import java.util.List;

public class TradeActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vpTrade)
    ViewPager vpTrade;

    @BindView(R.id.mRlTitle)
    RelativeLayout mRlTitle;
    @BindView(R.id.headerBar)
    InternalHeaderBar headerBar;

    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.ivRefresh)
    ImageView ivRefresh;
    /**
     * Empty or null selects fragments without a preset stock.
     */
    protected String mAssetId = "";
    protected String mStockName;
    protected String mMarketType;
    protected int mSubType;
    protected int mEntrustType;
    protected int mEntrustCount;
    protected String mSymbol = "";       //期权的标的股票
    protected String mOptId = "";    //期权Id
    protected String mTabActionName;  // 交易页展示后上报的事件名, 无则为 null
    protected String mTabId;          // 该事件对应的股票或期权代码

    /**
     * Opens the trade screen with no preset stock: empty asset id and name, sub type 0, HK market.
     */
    public static void startActivity(Context context, EntrustType entrustType) {
        startActivity(context, "", "", 0, entrustType, MarketType.HK.getType());
    }


    /**
     * An empty asset id yields a fragment that knows only the side; otherwise the stock id, name,
     * sub type and market are passed too. getSellFragment mirrors this for the sell side.
     */
    protected BaseFragment getBuyFragment() {
        if (TextUtils.isEmpty(mAssetId)) {
            return TradeFragment.newInstance(EntrustType.BUY.getType());
        } else {
            return TradeFragment.newInstance(mAssetId, mStockName, mSubType, EntrustType.BUY.getType(), mMarketType);
        }
    }

    protected BaseFragment getSellFragment() {
        if (TextUtils.isEmpty(mAssetId)) {
            return TradeFragment.newInstance(EntrustType.SELL.getType());
        } else {
            return TradeFragment.newInstance(mAssetId, mStockName, mSubType, EntrustType.SELL.getType(), mMarketType);
        }
    }

    protected void initIntent() {
        // getStringExtra returns null for an absent key, so mAssetId can be null;
        // TextUtils.isEmpty treats that like an empty id.
        this.mAssetId = getIntent().getStringExtra("ASSET_ID");
        this.mStockName = getIntent().getStringExtra("STOCK_NAME");
        this.mMarketType = getIntent().getStringExtra("MARKET_TYPE");
        this.mSubType = getIntent().getIntExtra("STOCK_SUB_TYPE", 0);
        this.mEntrustType = getIntent().getIntExtra("ENTRUST_TYPE", EntrustType.BUY.getType());
        this.mEntrustCount = getIntent().getIntExtra("ENTRUST_COUNT", 0);
        this.mSymbol = getIntent().getStringExtra("KEY_OPTION_SYMBOL");
        this.mOptId = getIntent().getStringExtra("KEY_OPTION_ID");
        // Symbol and option id are normalized from null to empty.
        if (null == mSymbol) mSymbol = "";
        if (null == mOptId) mOptId = "";
        LogUtil.info("lzq TradeActivity mEntrustType :" + mEntrustType);
        LogUtil.info("lzq TradeActivity mSymbol :" + mSymbol);
        LogUtil.info("lzq TradeActivity mOptId :" + mOptId);
    }

    protected void initViews() {
        List<Fragment> fragmentList = new ArrayList<>();
        final BaseFragment buyFragment = getBuyFragment();
        final BaseFragment sellFragment = getSellFragment();
        // Old layout: two pages, buy at 0 and sell at 1. New layout: the buy page alone; the sell
        // fragment is still created but never attached.
        if(!isUserNewTradeVersion()){
            headerBar.setVisibility(View.VISIBLE);
            mRlTitle.setVisibility(View.GONE);
            fragmentList.add(buyFragment);
            fragmentList.add(sellFragment);
        }else{
            headerBar.setVisibility(View.GONE);
            mRlTitle.setVisibility(View.VISIBLE);
            fragmentList.add(buyFragment);
        }

        vpTrade.setAdapter(new SimpleFragmentAdapter(getSupportFragmentManager(), fragmentList));
        // With at most two pages, a limit of 1 keeps the unselected page alive, so its state
        // survives tab switches.
        vpTrade.setOffscreenPageLimit(1);
        vpTrade.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTitleStyle(position);
            }
        });
        if(!isUserNewTradeVersion()){
            // Titles must match the page list in count and order, which is why this branch repeats
            // the layout check.
            String[] titles = {EntrustType.BUY.getName(), EntrustType.SELL.getName()};
            tabLayout.setViewPager(vpTrade, titles);
        }else{
            String[] titles = {EntrustType.BUY.getName()};
            tabLayout.setViewPager(vpTrade, titles);
        }

        // Any entrust type other than BUY selects page 1 when the sell page exists. With only the
        // buy page, page 0 is selected.
        if (mEntrustType == EntrustType.BUY.getType() || isUserNewTradeVersion()){
            setTitleStyle(0);
        }else {
            // For example, a SELL order in the old layout lands here: page 1 is selected without
            // animation and the tabs turn blue.
            setTitleStyle(1);
            vpTrade.setCurrentItem(1,false);
        }

        KeyboardStatusDetector keyboardStatusDetector = new KeyboardStatusDetector();
        // On keyboard hide, the fragment on the current page validates its input; with a single
        // page the current item is 0, so the buy fragment is used.
        keyboardStatusDetector.registerActivity(this).setVisibilityListener(new KeyboardStatusDetector.KeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (!visible) {
                    if (vpTrade.getCurrentItem() == 0) {
                        if (null != buyFragment && buyFragment instanceof TradeFragment)
                            ((TradeFragment) buyFragment).validInput();
                    } else {
                        if (null != sellFragment && sellFragment instanceof TradeFragment)
                            ((TradeFragment) sellFragment).validInput();
                    }
                }
            }
        });

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initViews touches them, and initIntent must run first because
        // the fragments are built from its fields.
        setContentView(R.layout.activity_trade_internal);
        ButterKnife.bind(this);
        initIntent();
        initViews();
        // In the BABI model the root and title bar switch to the card background color.
        if (CoreConstants.INSTANCE.getUseBABIModel()){
            rootView.setBackgroundColor(ColorHelper.getColor(R.color.card_background));
            mRlTitle.setBackgroundColor(ColorHelper.getColor(R.color.card_background));
        }
    }

    protected void setTitleStyle(int position) {
        int color;
        // Page 0 (buy) uses orange and any other page blue, for both the indicator and the
        // selected tab text.
        if (position == 0) {
            color = ColorHelper.getColor(R.color.orange);
        } else {
            color = ColorHelper.getColor(R.color.blue);
        }
        tabLayout.setIndicatorColor(color);
        tabLayout.setTextSelectColor(color);
    }

    /** Set by the trade page once it is shown: the event name for its tab (null: none) and the stock or option id. */
    public void setTabData(String actionName, String id) {
        mTabActionName = actionName;
        mTabId = id;
    }

    /**
     * Overload chain: each shorter form fills the next argument with a default, symbol "", then
     * option id "", then entrust count 0.
     */
    public static void startActivity(Context context, String assetId, String stockName, int subType, EntrustType entrustType, String marketType) {
        startActivity(context, assetId, stockName, subType, entrustType, marketType,"");
    }

    public static void startActivity(Context context, String assetId, String stockName, int subType, EntrustType entrustType, String marketType, String symbol) {
        startActivity(context, assetId, stockName, subType, entrustType, marketType, symbol,"");
    }

    public static void startActivity(Context context, String assetId, String stockName, int subType, EntrustType entrustType, String marketType, String symbol, String optId) {
        startActivity(context, assetId, stockName, subType, entrustType, marketType, symbol, optId, 0);
    }

    public static void startActivity(Context context, String assetId, String stockName, int subType, EntrustType entrustType, String marketType, String symbol, String optId,int entrustCount) {
        Intent intent;
        // The intent never targets this class: it goes to StockSectorActivity when trade lives in
        // the bottom tabs, else to InternalTradeActivity.
        if (CoreConstants.INSTANCE.getTradeInBottomTabs()) {
            intent = new Intent(context, StockSectorActivity.class);
        } else {
            intent = new Intent(context, InternalTradeActivity.class);
        }
        if (CoreConstants.INSTANCE.getTradeInBottomTabs()) {
            // In bottom-tab mode an existing instance is brought forward and reused instead of
            // stacking a new one; CURRENT_TAB below carries the trade tab key.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        intent.putExtra("ASSET_ID", assetId);
        intent.putExtra("CURRENT_TAB", FixedStr.INSTANCE.getTAB_TRADE());
        intent.putExtra("STOCK_NAME", stockName);
        // A blank market type falls back to HK.
        intent.putExtra("MARKET_TYPE", StringUtils.isBlank(marketType) ? MarketType.HK.getType() : marketType);
        intent.putExtra("STOCK_SUB_TYPE", subType);
        intent.putExtra("ENTRUST_TYPE", entrustType.getType());
        intent.putExtra("KEY_OPTION_SYMBOL", symbol);
        intent.putExtra("ENTRUST_COUNT", entrustCount);
        // For COVER orders a non-empty option id gets an "@" suffix, so "123" becomes "123@", and
        // null or empty becomes ""; other sides pass optId unchanged, null included.
        if (entrustType.getType() == EntrustType.COVER.getType()) {
            if (null == optId || optId.equals(""))
                intent.putExtra("KEY_OPTION_ID", "");
            else
                intent.putExtra("KEY_OPTION_ID", optId + "@");    //特殊处理平仓OptId
        }else {
            intent.putExtra("KEY_OPTION_ID", optId);
        }
        context.startActivity(intent);
    }

    private boolean isUserNewTradeVersion() {
        // New layout unless the stored value differs from "0"; with nothing stored, the default
        // "0" selects the new layout.
        return SpHelper.getCommonString("ANDR_USE_OLD_VERSION_TRADE_PAGE", "0").equals("0");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Defers to the base class; extras of a later intent are not read again, so the fields set
        // by initIntent keep their first values.
        super.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
