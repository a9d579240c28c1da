/*
 * Drives an abstract stock-detail screen. It reads the stock from the launching Intent and sets up
 * the header and two hidden quick buy and sell bottom sheets. It then asks the server for the time
 * before it creates or restores fragments. Fragment setup runs in two stages: checkRealTime and
 * showMajorFragment place the order book, chart and panel, and a posted runnable later adds the
 * trade drawers and calls showMinorFragment. Subclasses supply the panel fragment and both show
 * steps, while EventBus events, button clicks and pull-to-refresh update follow state, sheet
 * state, the position-order area and each created fragment.
 */
package com.pelralix.stock.quotation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.qiniu.android.utils.StringUtils;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.OrderType;
import com.pelralix.stock.common.constant.StockSubType;
import com.pelralix.stock.common.helper.FollowHelper;
import com.pelralix.stock.common.helper.LoginStatusManager;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.event.QuotationEvent;
import com.pelralix.stock.main.listener.OnLoginStatusListener;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils;
import com.pelralix.stock.main.widget.IndividualHeaderBar;
import com.pelralix.stock.main.widget.TabFragmentChangeManager;
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout;
import com.pelralix.stock.quotation.fragment.BaseStockDetailFragment;
import com.pelralix.stock.quotation.fragment.BrokerFragment;
import com.pelralix.stock.quotation.fragment.BuyAndSellFragment;
import com.pelralix.stock.quotation.fragment.FinanceFragment;
import com.pelralix.stock.quotation.fragment.FundFlowFragment;
import com.pelralix.stock.quotation.fragment.NewsInQuotationFragment;
import com.pelralix.stock.quotation.fragment.StatementInQuotationFragment;
import com.pelralix.stock.quotation.fragment.StockChartFragment;
import com.pelralix.stock.quotation.fragment.StockPositionOrderFragment;
import com.pelralix.stock.quotation.fragment.WarrantRelativeFragment;
import com.pelralix.stock.trade.activity.TradeActivity;
import com.pelralix.stock.trade.fragment.TradeDrawerFragment;
import com.pelralix.stock.user.bean.IsRemindedBean;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 个股抽象类
 */
public abstract class IndividualActivity extends BaseActivity {

    @BindView(R.id.headerBar)
    IndividualHeaderBar headerBar;//头部标题栏
    @BindView(R.id.refreshLayout)
    MiMengRefreshLayout refreshLayout;//刷新布局
    @BindView(R.id.svFrame)
    ViewGroup svFrame;//主体布局
    @BindView(R.id.flPanel)
    FrameLayout flPanel;//盘口布局
    //股票信息
    @BindView(R.id.llStock)
    LinearLayout llStock;//股票布局
    /**
     * Read from the STOCK_NAME extra, and given the "(暗盘)" suffix in initIntent when the asset
     * appears in the dark-stock cache.
     */
    public String mStockName;//股票名称
    public String mAssetId;//资产id
    /**
     * The warrant button uses this instead of mAssetId only when it is non-empty and mStockType is
     * 4.
     */
    public String mTargetAssetId;// 权证所属股的资产id
    public MarketType mMarketType;//市场类型
    /**
     * Defaults to 1; onClick compares it against 4 to pick which asset id opens the warrant list.
     */
    public int mStockType = 1;// 股票类型
    public int mSubType;//股票子类型
    private boolean isDarkStock = false; // 是否是暗盘股
    /**
     * Both sheets get a peek height of 0 in initViews, so collapsed means fully hidden; events
     * 502/503 and doBack collapse them again.
     */
    private BottomSheetBehavior<FrameLayout> buyBottomBehavior;//下方买入布局
    private BottomSheetBehavior<FrameLayout> sellBottomBehavior;//下方卖出布局
    /**
     * Server time plus Constants.sysTimeDelay, set by performTimeChange; it stays 0 until the
     * first time request finishes, and initMinorFragment then keeps the limit-price default.
     */
    private long serverTime;//服务器时间
    //底部按钮
    @BindView(R.id.rlFollow)
    RelativeLayout rlFollow;
    @BindView(R.id.ivFollow)
    ImageView ivFollow;//关注图标
    @BindView(R.id.tvFollow)
    TextView tvFollow;//关注文字
    @BindView(R.id.rlWarrant)
    RelativeLayout rlWarrant;//权证布局
    @BindView(R.id.ivWarrant)
    ImageView ivWarrant;//权证图标
    @BindView(R.id.rlTrade)
    RelativeLayout rlTrade;//交易按钮
    @BindView(R.id.ivTrade)
    ImageView ivTrade;//交易图标
    //股票标签
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;//栏目控件
    //K线相关
    @BindView(R.id.flChartWithTradeByTrade)
    FrameLayout flChartWithTradeByTrade;
    /**
     * Hidden by checkRealTime when the user lacks real-time permission for this market.
     */
    @BindView(R.id.flBuyAndSellActivity)
    FrameLayout flBuyAndSellActivity;//买卖盘布局
    /**
     * Shown or hidden by login events and by quotation events 506 and 507.
     */
    @BindView(R.id.flPositionOrder)
    FrameLayout flPositionOrder;//持仓委托布局
    @BindView(R.id.flBuyFast)
    FrameLayout flBuyFast;//买入悬浮布局
    @BindView(R.id.flSellFast)
    FrameLayout flSellFast;//卖出悬浮布局
    /**
     * Written only by setFollow; decides whether the follow button removes or adds, and whether
     * event 504 adds.
     */
    private boolean isFollowing;//是否关注
    //Fragment相关
    public BaseStockDetailFragment mDetailFragment;//个股详情Fragment
    public BuyAndSellFragment buyAndSellFragment;//买卖盘Fragment
    public BrokerFragment brokerFragment;//经纪队列Fragment
    public NewsInQuotationFragment mNewsFragment;//消息面Fragment
    public StatementInQuotationFragment mStatementFragment;//全部报表Fragment
    public FundFlowFragment mFundFlowFragment;//资金流向Fragment
    public StockChartFragment stockChartFragment;//k线Fragment
    public WarrantRelativeFragment mWarrantFragment;//权证Fragment
    public StockPositionOrderFragment mPositionOrderFragment;//下方持仓委托Fragment
    public FinanceFragment mFinanceFragment;//财务Fragment
    /**
     * Created in initMinorFragment only when null, or taken back from the FragmentManager by
     * restoreFragment under the "_buy" tag.
     */
    public TradeDrawerFragment buyFragment;//买入快速交易Fragment
    public TradeDrawerFragment sellFragment;//卖出快速交易Fragment
    /**
     * Reset in the time-request error path and compared in the 423 push handler; nothing else in
     * this class changes it.
     */
    protected int stockStatus = 2;//股票开放状态
    /**
     * Read by checkAndShowAuction to choose between creating fragments and looking them up again
     * by tag.
     */
    private Bundle savedInstanceState;//历史Activity栈Bundle保存


    /**
     * Called by initMajorFragment right after checkRealTime has placed the order book, chart and
     * panel fragments.
     */
    protected abstract void showMajorFragment();

    /**
     * Called last in initMinorFragment, after both trade drawers exist.
     */
    protected abstract void showMinorFragment();

    /**
     * Called on every checkRealTime run; the returned fragment replaces whatever sits in flPanel
     * under the PanelFragment tag.
     */
    public abstract BaseStockDetailFragment getDetailFragment();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual);
        ButterKnife.bind(this);
        // Intent data must be read before initViews, since the header title, warrant visibility
        // and market flag depend on it; fragments are added only once the server-time request
        // returns.
        initIntent();
        initViews();
        checkAndShowAuction(true);
    }

    /**
     * 获取服务器时间，首次进入时初始化或恢复Fragment
     */
    private void checkAndShowAuction(boolean isInit) {
        // Skips everything, fragments included, when the asset id is blank and the market is not
        // HK; an HK stock with a blank id still proceeds.
        if (StringUtils.isBlank(mAssetId) && mMarketType != MarketType.HK)
            return;
        // Observed on the main thread and tied to the activity lifecycle, so both callbacks can
        // touch views and fragments directly.
        UserRetrofit.getInstance().sysServerTime()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<Long>() {
                    @Override
                    public void onSuccess(@NonNull Long serverTime) {
                        performTimeChange(serverTime);
                        // Only the onCreate call passes true; the refresh call just updates
                        // serverTime and leaves fragments alone.
                        if (isInit){
                            if (IndividualActivity.this.savedInstanceState == null) {
                                initMajorFragment();
                            } else {
                                restoreFragment();
                            }
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // On failure it falls back to Constants.sysTime, recomputes stockStatus
                        // from it with the US status helper, then runs the same fragment setup as
                        // on success so the screen still loads.
                        stockStatus = OpenStatusUtils.usStockStatus(Constants.sysTime);
                        performTimeChange(Constants.sysTime);
                        if (isInit){
                            if (IndividualActivity.this.savedInstanceState == null) {
                                initMajorFragment();
                            } else {
                                restoreFragment();
                            }
                        }
                    }
                });
    }

    private void performTimeChange(@NotNull Long serverTime) {
        // Adds the configured delay to the given time; for example 1000 with a delay of 200 stores
        // 1200.
        this.serverTime = serverTime + Constants.sysTimeDelay;
    }


    private void checkFollow() {
        // The button stays disabled until FollowHelper reports back, so a tap cannot add or remove
        // before the current follow state is known.
        rlFollow.setEnabled(false);
        FollowHelper.checkFollow(mAssetId, new FollowHelper.OnCheckFollowListener() {
            @Override
            public void onCheckFollow() {
                // The result is read from FollowHelper's own state rather than from the callback.
                setFollow(FollowHelper.isSelfFavorite(mAssetId));
                rlFollow.setEnabled(true);
            }
        });
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            mStockName = intent.getStringExtra("STOCK_NAME");
            mAssetId = intent.getStringExtra("ASSET_ID");
            // Sub type defaults to 0 when the extra is missing; a missing MARKET_TYPE gives null,
            // which matches none of the market comparisons below.
            mSubType = intent.getIntExtra("STOCK_SUB_TYPE", 0);
            mMarketType = (MarketType) intent.getSerializableExtra("MARKET_TYPE");
            // The cache check is a substring match on the asset id; a hit marks the stock as dark
            // and changes the shown name.
            if (!com.pelralix.stock.common.utils.StringUtils.isEmpty(SpHelper.getDarkStockCache()) && SpHelper.getDarkStockCache().contains(mAssetId)) {
                isDarkStock = true;
                mStockName = mStockName + "(暗盘)";
            }
        }
    }

    private void initViews() {
        headerBar.initTitle( mStockName,mAssetId);
        buyBottomBehavior = BottomSheetBehavior.from(flBuyFast);
        buyBottomBehavior.setPeekHeight(0);
        sellBottomBehavior = BottomSheetBehavior.from(flSellFast);
        sellBottomBehavior.setPeekHeight(0);
        //美股和A股隐藏权证
        if (mMarketType == MarketType.US || mMarketType == MarketType.SZ ||
                mMarketType == MarketType.SH) {
            // The warrant list is only offered for other markets, and the click handler always
            // opens it as HK.
            rlWarrant.setVisibility(View.GONE);
        }
        // Shanghai and Shenzhen sub-types get a market flag text; every other stock clears the
        // flag.
        if (StockSubType.isSH(mMarketType, mSubType) || StockSubType.isSZ(mMarketType, mSubType)) {
            headerBar.updateFlag(ResourceHelper.getString(mMarketType == MarketType.SH ?
                    R.string.stock_market_sh_csc :
                    R.string.stock_market_sz_csc), true);
        } else {
            headerBar.updateFlag("", false);
        }
        initPullRefresh(refreshLayout, true);
    }

    private void initMajorFragment() {
        // Order matters: checkRealTime places the base fragments before the subclass adds its own
        // in showMajorFragment.
        checkRealTime();
        showMajorFragment();
        //交易的延时加载
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed()) {
                    initMinorFragment();
                }
            }
        });
    }

    private void restoreFragment() {
        // Each tag must match the one used when the fragment was added, or the field stays null
        // and refreshData skips it; the panel is looked up under the PanelFragment tag whatever
        // its actual class.
        FragmentManager fm = getSupportFragmentManager();
        //快速交易部分
        buyFragment = (TradeDrawerFragment)
                fm.findFragmentByTag(".trade.fragment.TradeDrawerFragment_buy");
        sellFragment = (TradeDrawerFragment)
                fm.findFragmentByTag(".trade.fragment.TradeDrawerFragment_sell");
        //k线部分
        stockChartFragment = (StockChartFragment)
                fm.findFragmentByTag(".quotation.fragment.StockChartFragment");
        buyAndSellFragment = (BuyAndSellFragment)
                fm.findFragmentByTag(".quotation.fragment.BuyAndSellFragment");
        brokerFragment = (BrokerFragment)
                fm.findFragmentByTag(".quotation.fragment.BrokerFragment");
        //各类详情
        mDetailFragment = (BaseStockDetailFragment)
                fm.findFragmentByTag(".quotation.fragment.PanelFragment");
        mNewsFragment = (NewsInQuotationFragment)
                fm.findFragmentByTag(".quotation.fragment.NewsInQuotationFragment");
        mStatementFragment = (StatementInQuotationFragment)
                fm.findFragmentByTag(".quotation.fragment.StatementInQuotationFragment");
        mWarrantFragment = (WarrantRelativeFragment)
                fm.findFragmentByTag(".quotation.fragment.WarrantRelativeFragment");
        mFundFlowFragment = (FundFlowFragment)
                fm.findFragmentByTag(".quotation.fragment.FundFlowFragment");
        mPositionOrderFragment = (StockPositionOrderFragment)
                fm.findFragmentByTag(".quotation.fragment.StockPositionOrderFragment");
        mFinanceFragment = (FinanceFragment)
                fm.findFragmentByTag(".quotation.fragment.FinanceFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuotationEvent event) {
        // Events for other stocks are ignored; 502 and 503 collapse the buy and sell sheet, 504
        // follows the stock if not yet followed, 506 hides and 507 shows the position-order area.
        if (mAssetId != null && mAssetId.equals(event.getAssetId())) {
            switch (event.getEventId()) {
                case 502:
                    buyBottomBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
                case 503:
                    sellBottomBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
                case 504:
                    if (!isFollowing) {
                        FollowHelper.addToFollow(mAssetId, new FollowHelper.OnAddFollowListener() {
                            @Override
                            public void onAddSuccess() {
                                setFollow(true);
                            }
                        });
                    }
                    break;
                case 506:
                    if (flPositionOrder.getVisibility() == View.VISIBLE) {
                        flPositionOrder.setVisibility(View.GONE);
                    }
                    break;
                case 507:
                    if (flPositionOrder.getVisibility() == View.GONE) {
                        flPositionOrder.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent event) {
        switch (event.getEventId()) {
            // When the status computed for this market at Constants.sysTime no longer matches
            // stockStatus, serverTime is re-based on Constants.sysTime; stockStatus itself is left
            // as it is here.
            case 423:
                if (stockStatus != OpenStatusUtils.stockStatus(mMarketType, Constants.sysTime))
                    performTimeChange(Constants.sysTime);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        switch (event.getEventId()) {
            // Both ids rebuild the permission-dependent fragments through checkRealTime, reload
            // follow state, and show the position-order area only while logged in.
            case 101:
            case 102:
                checkRealTime();
                checkFollow();
                if (UserHelper.isLogin()) {
                    flPositionOrder.setVisibility(View.VISIBLE);
                } else {
                    flPositionOrder.setVisibility(View.GONE);
                }
                break;
            // Only refreshes the position-order fragment, and only if it has been created.
            case 104:
                if (isFragmentCreated(mPositionOrderFragment)) {
                    mPositionOrderFragment.onRefresh();
                }
                break;
        }
    }

    public void initTabLayout(ArrayList<CustomTabEntity> customTabEntities,
                              ArrayList<BaseFragment> fragments) {
        // A null or empty tab list hides the tab bar and installs no listener.
        if (customTabEntities == null || customTabEntities.size() == 0) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setTabData(customTabEntities);
            // The tab position is passed straight to the manager, so fragments must be in the same
            // order as the tab entities.
            final TabFragmentChangeManager tabFragmentChangeManager =
                    new TabFragmentChangeManager(getSupportFragmentManager(), R.id.flContent,
                            fragments);
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    tabFragmentChangeManager.setFragments(position);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        }
    }

    /**
     * Does nothing in this class; checkRemind passes the server result to it.
     */
    public void setRemind(boolean remind) {
    }

    /**
     * Keeps isFollowing and the icon in step: a followed stock shows the delete icon, an
     * unfollowed one the add icon.
     */
    public void setFollow(boolean isFollow) {
        if (isFollow) {
            isFollowing = true;
            ivFollow.setImageResource(R.drawable.icon_round_delete);
        } else {
            isFollowing = false;
            ivFollow.setImageResource(R.drawable.icon_round_add);
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning true opts this screen into EventBus delivery for the three onEventMainThread
        // handlers.
        return true;
    }


    @OnClick({R.id.rlFollow, R.id.rlTrade, R.id.rlWarrant})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlWarrant:
                // The market is always HK; the underlying stock's id is used only when
                // mTargetAssetId is set and mStockType is 4, otherwise the current asset id.
                if (!com.pelralix.stock.common.utils.StringUtils.isEmpty(mTargetAssetId) && mStockType == 4)
                    WarrantMoreActivity.startActivity(this, MarketType.HK, mTargetAssetId);
                else {
                    WarrantMoreActivity.startActivity(this, MarketType.HK, mAssetId);
                }
                break;
            case R.id.rlFollow:
                // State flips only in the success callbacks, so a failed request leaves the icon
                // and isFollowing unchanged.
                if (isFollowing) {
                    FollowHelper.deleteFromFollow(mAssetId, new FollowHelper.OnDeleteFollowListener() {
                        @Override
                        public void onDeleteSuccess() {
                            setFollow(false);
                        }
                    });
                } else {
                    FollowHelper.addToFollow(mAssetId, new FollowHelper.OnAddFollowListener() {
                        @Override
                        public void onAddSuccess() {
                            setFollow(true);
                        }
                    });
                }
                break;
            case R.id.rlTrade:
                // The trade screen opens only after the account check passes, and always on the
                // buy side.
                LoginStatusManager.newInstance(IndividualActivity.this).checkAccountStatus(new OnLoginStatusListener() {
                    @Override
                    public void onCheckOk() {
                        TradeActivity.startActivity(IndividualActivity.this, mAssetId,
                                mStockName, mSubType, EntrustType.BUY, mMarketType.getType());
                    }
                });
                break;
            case R.id.tvBuyFast:
                LoginStatusManager.newInstance(IndividualActivity.this).checkAccountStatus(new OnLoginStatusListener() {
                    @Override
                    public void onCheckOk() {
                        buyBottomBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        svFrame.scrollTo(0, flChartWithTradeByTrade.getTop());
                    }
                });
                break;
            case R.id.tvSellFast:
                LoginStatusManager.newInstance(IndividualActivity.this).checkAccountStatus(new OnLoginStatusListener() {
                    @Override
                    public void onCheckOk() {
                        sellBottomBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        svFrame.scrollTo(0, flChartWithTradeByTrade.getTop());
                    }
                });
                break;
        }
    }

    public void initMinorFragment() {
        // Limit price is the default; the auction type is chosen only for HK when serverTime is
        // known and falls inside a window.
        OrderType orderType = OrderType.LIMIT_PRICE;
        if (serverTime != 0) {
            // Milliseconds since midnight UTC of the adjusted server time; for example 4000000 is
            // 01:06:40.
            Long currentTime = serverTime % 86400000L;
            //港股竞价时段（按UTC当日毫秒计）默认使用竞价单
            if (mMarketType == MarketType.HK) {
                // The windows are 3600000 to 4800000 (01:00 to 01:20) and 28800000 to 29280000
                // (08:00 to 08:08), both open, so the exact bounds keep limit price; 4000000
                // matches the first, so both drawers get AUCTION_PRICE.
                if ((currentTime > 3600000L
                        && currentTime < 4800000L) ||
                        (currentTime > 28800000L && currentTime <
                                29280000L)) {
                    orderType = OrderType.AUCTION_PRICE;
                }
            }
        }
        // The null checks keep drawers already restored from the FragmentManager instead of adding
        // second copies.
        if (buyFragment == null) {
            buyFragment = TradeDrawerFragment.newInstance(mAssetId, mStockName, mSubType,
                    EntrustType.BUY.getType(), mMarketType.getType(), orderType);
            replaceFragment(R.id.flBuyFast, buyFragment, ".trade.fragment.TradeDrawerFragment_buy");
        }
        if (sellFragment == null) {
            sellFragment = TradeDrawerFragment.newInstance(mAssetId, mStockName, mSubType,
                    EntrustType.SELL.getType(), mMarketType.getType(), orderType);
            replaceFragment(R.id.flSellFast, sellFragment, ".trade.fragment.TradeDrawerFragment_sell");
        }
        showMinorFragment();
    }

    /**
     * 根据实时行情权限显示买卖盘，并加载K线和盘口
     */
    private void checkRealTime() {
        // Each call replaces the order book (when shown), chart and panel with new instances, so
        // login events rebuild them.
        headerBar.showRealTimeStatus(mMarketType);
        boolean needPush = false;
        // A-share and HK markets share the HK real-time permission; without the matching
        // permission the order book is hidden and the chart is created with needPush false.
        if ((mMarketType == MarketType.SZ || mMarketType == MarketType.SH || mMarketType == MarketType.HK)
                && !UserHelper.isHkRealTime()) {
            flBuyAndSellActivity.setVisibility(View.GONE);
        } else if (mMarketType == MarketType.US && !UserHelper.isUsRealTime()) {
            flBuyAndSellActivity.setVisibility(View.GONE);
        } else {
            needPush = true;
            flBuyAndSellActivity.setVisibility(View.VISIBLE);
            buyAndSellFragment = BuyAndSellFragment.newInstance(mAssetId, mSubType);
            replaceFragment(R.id.flBuyAndSellActivity, buyAndSellFragment,
                    ".quotation.fragment.BuyAndSellFragment");
        }
        //开启K线
        stockChartFragment = StockChartFragment.newInstance(mMarketType, mAssetId, mStockName,
                mSubType, needPush);
        replaceFragment(R.id.flChartWithTradeByTrade, stockChartFragment, ".quotation.fragment.StockChartFragment");
        //盘口
        mDetailFragment = getDetailFragment();
        replaceFragment(R.id.flPanel, mDetailFragment, ".quotation.fragment.PanelFragment");
    }


    /**
     * 检测是否设置提醒
     */
    private void checkRemind() {
        // Asks whether a reminder is set for this asset and hands the answer to setRemind; errors
        // are ignored.
        UserRetrofit.getInstance()
                .checkReminder(mAssetId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<IsRemindedBean>() {

                    @Override
                    public void onSuccess(IsRemindedBean remindBean) {
                        setRemind(remindBean.isSetup());
                    }

                    @Override
                    public void handleError(Throwable e) {

                    }
                });
    }

    public void showPositionOrder(StockPositionOrderFragment positionOrder) {
        // Null is ignored, leaving any current position fragment in place.
        if (positionOrder != null) {
            mPositionOrderFragment = positionOrder;
            replaceFragment(R.id.flPositionOrder, mPositionOrderFragment, ".quotation.fragment.StockPositionOrderFragment");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each resume, so follow changes made on other screens show up here.
        checkFollow();
    }

    @Override
    public boolean doBack() {
        // The buy sheet is checked first, so one press collapses at most one sheet; false means
        // nothing was collapsed.
        if (buyBottomBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            buyBottomBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        } else if (sellBottomBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sellBottomBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }
        return false;
    }

    @Override
    protected void refreshData() {
        // Each fragment is refreshed only once created; the news and statement fragments also get
        // refreshData after onRefresh.
        if (isFragmentCreated(stockChartFragment)) {
            stockChartFragment.onRefresh();
        }
        if (isFragmentCreated(buyAndSellFragment)) {
            buyAndSellFragment.refreshData();
        }

        if (isFragmentCreated(mNewsFragment)) {
            mNewsFragment.onRefresh();
        }

        if (isFragmentCreated(mStatementFragment)) {
            mStatementFragment.onRefresh();
        }

        if (isFragmentCreated(mFundFlowFragment)) {
            mFundFlowFragment.onRefresh();
        }

        if (isFragmentCreated(mDetailFragment)) {
            mDetailFragment.onRefresh();
        }

        if (isFragmentCreated(mWarrantFragment)) {
            mWarrantFragment.onRefresh();
        }

        if (isFragmentCreated(mPositionOrderFragment)) {
            mPositionOrderFragment.onRefresh();
        }
        if (isFragmentCreated(mFinanceFragment)) {
            mFinanceFragment.onRefresh();
        }

        if (isFragmentCreated(mNewsFragment)) {
            mNewsFragment.refreshData();
        }

        if (isFragmentCreated(mStatementFragment)) {
            mStatementFragment.refreshData();
        }
        // Passing false re-reads server time without creating or restoring fragments again.
        checkAndShowAuction(false);
    }
}
