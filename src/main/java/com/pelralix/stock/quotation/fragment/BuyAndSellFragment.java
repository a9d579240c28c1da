/*
 * Shows the bid and ask levels for one asset in two RecyclerViews and keeps them current.
 * changeStock picks the asset and opening status, builds the presenter, shows any cached book,
 * then asks the presenter to fetch. Fetch results and EventBus pushes both arrive through
 * refreshBuyAndSell, which cuts the orders into one-level, five-level and full lists and gives the
 * chosen depth to the adapters. Visibility callbacks subscribe and unsubscribe on channel 2107, by
 * asset id or by mSymbol when the subtype is 999. Tapping a row posts its price to the trade
 * drawer, and the header switches depth and toggles lot-based quantities.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.view.MaterialIntroView;

import com.google.gson.reflect.TypeToken;
import com.pelralix.core.common.listener.OnItemClickListener;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.CacheHelp;
import com.pelralix.core.help.PreferenceKey;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.StockSubType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.bean.BuyAndSellBean;
import com.pelralix.stock.main.bean.BuyBean;
import com.pelralix.stock.main.bean.BuySellBaseBean;
import com.pelralix.stock.main.bean.SellBean;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.event.QuotationEvent;
import com.pelralix.stock.main.event.TradeDrawerEvent;
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;
import com.pelralix.stock.main.widget.MenuPopupWindow;
import com.pelralix.stock.main.widget.bottomdialog.OptionGroup;
import com.pelralix.stock.main.widget.bottomdialog.OptionItem;
import com.pelralix.stock.quotation.adapter.BuyOrderAdapter;
import com.pelralix.stock.quotation.adapter.SellOrderAdapter;
import com.pelralix.stock.quotation.constant.MarketOpenStatus;
import com.pelralix.stock.quotation.diffcallback.BuyDiffCallback;
import com.pelralix.stock.quotation.diffcallback.SellDiffCallback;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.quotation.presenter.BuyAndSellPresenter;
import com.pelralix.stock.quotation.view.AlphaBackgroundItemAnimator;
import com.pelralix.stock.quotation.view.IBuyAndSellView;
import com.pelralix.stock.quotation.widget.MaskConfiguration;
import com.pelralix.stock.trade.bean.Ask;
import com.pelralix.stock.trade.bean.Bid;
import com.pelralix.stock.trade.bean.OptBuyAndSellBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 买卖盘位
 */
public class BuyAndSellFragment extends BaseFragment implements IBuyAndSellView {

    public static final String TAG = ".quotation.fragment.BuyAndSellFragment";

    /**
     * An empty id means no asset is chosen; changeStock shows the empty view for it, and the
     * subscribe calls skip it.
     */
    String mCurrentAssetId = "";
    protected MarketType mMarketType;
    /**
     * 是否按手展示
     */
    private boolean showInHand = false;
    /**
     * Each pair of level lists starts empty; refreshRecyclerView replaces them with subList views
     * of, or references to, the current bean's order lists. If a side arrives empty, that side
     * keeps its previous lists.
     */
    List<BuyBean> mOneLevelBuyList = new ArrayList<>();
    List<SellBean> mOneLevelSellList = new ArrayList<>();

    List<BuyBean> mFiveLevelBuyList = new ArrayList<>();
    List<SellBean> mFiveLevelSellList = new ArrayList<>();

    List<BuyBean> mTenLevelBuyList = new ArrayList<>();
    List<SellBean> mTenLevelSellList = new ArrayList<>();

    TextView tvLevel;

    TextView tvUnit;

    RecyclerView rvBuy;

    RecyclerView rvSell;

    LinearLayout vTitle;

    View emptyView;

    View llContent;

    View bottomDivider;

    /**
     * Built lazily by showLevelMenu and reused until the market type changes.
     */
    MenuPopupWindow mLevelPopupWindow;

    /**
     * The market type the popup was built for, compared in showLevelMenu to decide whether to
     * rebuild it.
     */
    private MarketType mLevelMenuMarketType;

    /**
     * Holds 1, 5 or 10 and selects which level lists setLevelData gives to the adapters; the
     * ten-level lists hold every order, not just ten.
     */
    protected int mCurrentLevel = 1;

    /**
     * 产品类型
     */
    private int mSubType;

    protected BuyOrderAdapter buyAdapter;
    protected SellOrderAdapter sellAdapter;

    /**
     * The last bean shown. It supplies the lot size for the unit label and for later pushes, and
     * the asset id used to resubscribe on events 502 and 503.
     */
    private BuyAndSellBean mBuyAndSellBean;
    //股票期权使用
    public String mSymbol;
    //开盘状态
    private int mOpeningStatus = 2;
    /**
     * Created in changeStock. It must exist before any refresh, because setLevelData calls its
     * handleWeight.
     */
    protected BuyAndSellPresenter buyAndSellPresenter;

    /**
     * Stores the market type derived from the asset id, the asset id and the subtype as arguments;
     * initArgs reads them back in onCreate.
     */
    public static BuyAndSellFragment newInstance(String assetId, int subType) {
        BuyAndSellFragment fragment = new BuyAndSellFragment();
        Bundle bundle = new Bundle();
        MarketType marketType = MarketType.getMarketType(assetId);
        bundle.putSerializable("MARKET_TYPE", marketType);
        bundle.putString("ASSET_ID", assetId);
        bundle.putInt("STOCK_SUB_TYPE", subType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The price is compared as a string, so zero and negative prices are dropped and only positive
     * ones are posted with event id 801 and the current asset id.
     */
    private void postPriceToTradeDrawer(double price) {
        if (MathUtils.greaterThan(String.valueOf(price), "0")) {
            EventBus.getDefault().post(new TradeDrawerEvent(801, mCurrentAssetId, price));
        }
    }

    /**
     * Runs from onViewCreated after the views are bound and after onCreate has set mSymbol and
     * mMarketType, which the adapters receive here.
     */
    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        buyAdapter = getBuyAdapter();
        buyAdapter.setSymbol(mSymbol);
        buyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                BuySellBaseBean data = buyAdapter.getItem(position);
                if (data == null) {
                    return;
                }
                // The buy adapter's item type is the shared base class, so the price is read from
                // whichever concrete bean the row holds.
                double price = data instanceof BuyBean ? ((BuyBean) data).getBuyPrice() : ((SellBean) data).getSellPrice();
                postPriceToTradeDrawer(price);
            }
        });
        rvBuy.setLayoutManager(layoutManager);
        rvBuy.setNestedScrollingEnabled(true);
        rvBuy.setAdapter(buyAdapter);
        rvBuy.setItemAnimator(new AlphaBackgroundItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        sellAdapter = getSellAdapter();
        sellAdapter.setSymbol(mSymbol);
        sellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SellBean data = sellAdapter.getItem(position);
                double price = data.getSellPrice();
                postPriceToTradeDrawer(price);
            }

        });
        rvSell.setLayoutManager(linearLayoutManager);
        rvSell.setNestedScrollingEnabled(false);
        rvSell.setAdapter(sellAdapter);
        rvSell.setItemAnimator(new AlphaBackgroundItemAnimator());
    }

    /**
     * Checks only for null; empty order lists pass, so an empty side still reaches
     * refreshRecyclerView.
     */
    private boolean checkData(BuyAndSellBean bean) {
        return bean != null && bean.getBuyOrders() != null && bean.getSellOrders() != null;
    }

    /**
     * Switches the fragment to another asset. An empty id only shows the empty view and leaves all
     * state as it was.
     */
    public void changeStock(String assetid, int subType) {
        if (TextUtils.isEmpty(assetid)) {
            showEmptyView();
        } else {
            // mSubType still holds the previous subtype here, because it is reassigned below. The
            // swap only happens when an earlier asset exists and differs from the new one, so the
            // first subscription is left to onVisible.
            if (mSubType != 999) {
                if (!TextUtils.isEmpty(mCurrentAssetId) && !mCurrentAssetId.equals(assetid)) {
                    SubscribeManager.INSTANCE.unsubscribe(mCurrentAssetId, 2107);
                    SubscribeManager.INSTANCE.subscribe(assetid, 2107);
                }
            } else {
                SubscribeManager.INSTANCE.subscribe(mSymbol, 2107);
            }

            mCurrentAssetId = assetid;
            mMarketType = MarketType.getMarketType(mCurrentAssetId);
            mSubType = subType;
            //获取开盘状态控制盘位的请求
            if (mMarketType == MarketType.US && OpenStatusUtils.usStockStatus(Constants.sysTime) != 2) {
                mOpeningStatus = MarketOpenStatus.getServiceLastStatue2OpenStatus();
            } else {
                mOpeningStatus = 2;
            }
            // Must come before the cache is shown, since refreshBuyAndSell reaches setLevelData,
            // which calls the presenter.
            buyAndSellPresenter = new BuyAndSellPresenter(this, mMarketType, mCurrentAssetId, mOpeningStatus, mSymbol);
            //加载缓存，根据mOpeningStatus 控制买卖盘的缓存请求
            if (mSymbol == null || mSymbol.equals("")) {
                // The key joins the market type's string form, the asset id and the opening
                // status, so each status keeps its own cached book. A cached bean is shown only
                // when both sides have orders.
                BuyAndSellBean cacheBean = CacheHelp.INSTANCE.getCache("BUY_AND_SELL" + mMarketType + assetid + mOpeningStatus, new TypeToken<BuyAndSellBean>() {
                });
                if (cacheBean != null && ValidateUtil.validList(cacheBean.getBuyOrders()) && ValidateUtil.validList(cacheBean.getSellOrders())) {
                    refreshBuyAndSell(cacheBean, false);
                }
            } else {
                // For the symbol path the cache holds bids and asks, copied here into BuyBean and
                // SellBean rows by price and volume; a missing side stays an empty list.
                OptBuyAndSellBean cacheBean = CacheHelp.INSTANCE.getCache("BUY_AND_SELL_OPTION" + mSymbol + mOpeningStatus, new TypeToken<OptBuyAndSellBean>() {
                });

                if (cacheBean != null) {
                    BuyAndSellBean buyAndSellBean = new BuyAndSellBean();
                    List<BuyBean> buyBeans = new ArrayList<>();
                    List<SellBean> sellBeans = new ArrayList<>();
                    if (cacheBean.getBidList() != null && cacheBean.getBidList().size() > 0) {
                        for (int i = 0; i < cacheBean.getBidList().size(); i++) {
                            BuyBean buyBean = new BuyBean();
                            buyBean.setBuyPrice(((Bid) cacheBean.getBidList().get(i)).getPrice());
                            buyBean.setBuyQty(((Bid) cacheBean.getBidList().get(i)).getVolume());
                            buyBeans.add(buyBean);
                        }
                    }
                    if (cacheBean.getAskList() != null && cacheBean.getAskList().size() > 0) {
                        for (int i = 0; i < cacheBean.getAskList().size(); i++) {
                            SellBean sellBean = new SellBean();
                            sellBean.setSellPrice(((Ask) cacheBean.getAskList().get(i)).getPrice());
                            sellBean.setSellQty(((Ask) cacheBean.getAskList().get(i)).getVolume());
                            sellBeans.add(sellBean);
                        }
                    }

                    buyAndSellBean.setBuyOrders(buyBeans);
                    buyAndSellBean.setSellOrders(sellBeans);
                    // Cached data goes through the non-incremental path, which replaces the
                    // adapter data without diffing.
                    refreshBuyAndSell(buyAndSellBean, false);

                }
            }
            // The fetch runs after the cache is shown, so fresh data arriving later overwrites the
            // cached book.
            buyAndSellPresenter.fetchBuyAndSell();

            // In this model the depth is only chosen here (HK 10, SH and SZ 5, others 1); the
            // lists reach the adapters when the next refresh calls setLevelData with
            // mCurrentLevel. Otherwise every market starts at level 1 at once, and only the
            // selector's visibility differs.
            if (CoreConstants.INSTANCE.getUseBABIModel()) {
                if (mMarketType == MarketType.HK) {
                    tvLevel.setVisibility(View.VISIBLE);
                    mCurrentLevel = 10;
                } else if (mMarketType == MarketType.SH || mMarketType == MarketType.SZ) {
                    tvLevel.setVisibility(View.VISIBLE);
                    mCurrentLevel = 5;
                } else {
                    tvLevel.setVisibility(View.GONE);
                    mCurrentLevel = 1;
                }
                tvLevel.setText("" + mCurrentLevel);
            } else {
                if (mMarketType == MarketType.HK) {
                    tvLevel.setVisibility(View.VISIBLE);
                    showLevel(1);
                } else if (mMarketType == MarketType.SH || mMarketType == MarketType.SZ) {
                    tvLevel.setVisibility(View.VISIBLE);
                    showLevel(1);
                } else {
                    tvLevel.setVisibility(View.GONE);
                    showLevel(1);
                }
            }

            tvLevel.setText("" + mCurrentLevel);
        }
    }

    @Override
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
        bottomDivider.setVisibility(View.VISIBLE);
        tvUnit.setVisibility(View.VISIBLE);
        // showEmptyView hides tvLevel for every market; markets with a level selector get it back here.
        if (mMarketType == MarketType.HK || mMarketType == MarketType.SH || mMarketType == MarketType.SZ) {
            tvLevel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * newInstance does not put the option symbol key, so an absent value becomes an empty string
     * and turns off the symbol path in changeStock.
     */
    protected void initArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mMarketType = (MarketType) bundle.getSerializable("MARKET_TYPE");
            mSubType = bundle.getInt("STOCK_SUB_TYPE");
            mCurrentAssetId = bundle.getString("ASSET_ID");
            mSymbol = bundle.getString("KEY_OPTION_SYMBOL");
            if (mSymbol == null) {
                mSymbol = "";
            }
        }
    }

    @Override
    public void onClick(View v) {
        // US markets get no level menu, matching the hidden selector set up in changeStock.
        if (v.getId() == R.id.tvLevel || v.getId() == R.id.flLevel) {
            if (mMarketType == MarketType.US) {
                return;
            }
            showLevelMenu();
        } else if (v.getId() == R.id.tvUnit) {
            // Example: with showInHand now on and a lot size of 100, the label is formatted with
            // 100 and the subtype's unit name; turned off, it uses 1. Without a bean yet, it also
            // uses 1.
            showInHand = !showInHand;
            String unitName = StockSubType.getAmountUnitName(mSubType);
            if (showInHand && mBuyAndSellBean != null) {
                tvUnit.setText(ResourceHelper.getString(R.string.buy_and_sell_lot_size, mBuyAndSellBean.getLotSize(), unitName));
            } else {
                tvUnit.setText(ResourceHelper.getString(R.string.buy_and_sell_lot_size, 1, unitName));
            }
            buyAdapter.showInHand(showInHand);
            sellAdapter.showInHand(showInHand);
            // Event 501 carries the new setting with the asset id to other listeners.
            EventBus.getDefault().post(new QuotationEvent(501, mCurrentAssetId, showInHand));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArgs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent pushEvent) {
        switch (pushEvent.getEventId()) {
            case 404:
                final BuyAndSellBean buyAndSellBean = JsonUtils.json2Object(pushEvent.getContent(), BuyAndSellBean.class);
                if (buyAndSellBean == null) {
                    return;
                }
                if (mSubType == 999) {
                    LogUtil.info("lzq EVENT_ID_BUY_AND_SELL content:" + pushEvent.getContent());
                    if (TextUtils.equals(mSymbol, buyAndSellBean.getAssetId())) {
                        if (mBuyAndSellBean != null && mBuyAndSellBean.getLotSize() != 0) {
                            buyAndSellBean.setLotSize(mBuyAndSellBean.getLotSize());
                        }
                        refreshBuyAndSell(buyAndSellBean, true);
                    }
                } else {
                    if (TextUtils.equals(mCurrentAssetId, buyAndSellBean.getAssetId())) {
                        if (mBuyAndSellBean != null && mBuyAndSellBean.getLotSize() != 0 && TextUtils.equals(mCurrentAssetId, mBuyAndSellBean.getAssetId())) {
                            buyAndSellBean.setLotSize(mBuyAndSellBean.getLotSize());
                        }
                        refreshBuyAndSell(buyAndSellBean, true);
                    }
                }
                break;
            // 424 is handled like 404 but only outside subtype 999.
            case 424:
                if (mSubType != 999) {
                    final BuyAndSellBean buySellBean = JsonUtils.json2Object(pushEvent.getContent(), BuyAndSellBean.class);
                    if (buySellBean != null && TextUtils.equals(mCurrentAssetId, buySellBean.getAssetId())) {
                        if (mBuyAndSellBean != null && mBuyAndSellBean.getLotSize() != 0 && TextUtils.equals(mCurrentAssetId, mBuyAndSellBean.getAssetId())) {
                            buySellBean.setLotSize(mBuyAndSellBean.getLotSize());
                        }
                        refreshBuyAndSell(buySellBean, true);
                    }
                }
                break;
            // 502 and 503 resubscribe channel 2107. Outside subtype 999 the asset id comes from
            // the last bean, not mCurrentAssetId, so nothing is resubscribed before the first bean
            // arrives.
            case 502:
                if (mSubType != 999) {
                    if (mBuyAndSellBean != null && StringUtils.hasText(mBuyAndSellBean.getAssetId())) {
                        SubscribeManager.INSTANCE.subscribe(mBuyAndSellBean.getAssetId(), 2107);
                    }
                } else {
                    if (!TextUtils.isEmpty(mSymbol)) {
                        SubscribeManager.INSTANCE.subscribe(mSymbol, 2107);
                    }
                }
                break;
            case 503:
                if (mSubType != 999) {
                    if (mBuyAndSellBean != null && StringUtils.hasText(mBuyAndSellBean.getAssetId())) {
                        SubscribeManager.INSTANCE.subscribe(mBuyAndSellBean.getAssetId(), 2107);
                    }
                } else {
                    if (!TextUtils.isEmpty(mSymbol)) {
                        SubscribeManager.INSTANCE.subscribe(mSymbol, 2107);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Lets code in the same package post a price through a given fragment's drawer check.
     */
    static void postClickedPrice(BuyAndSellFragment fragment, double price) {
        fragment.postPriceToTradeDrawer(price);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * The mirror of onVisible: it drops the 2107 subscription for whichever key onVisible
     * subscribed.
     */
    @Override
    public void onInvisible() {
        super.onInvisible();
        if (mSubType != 999) {
            if (!TextUtils.isEmpty(mCurrentAssetId)) {
                SubscribeManager.INSTANCE.unsubscribe(mCurrentAssetId, 2107);
            }
        } else {
            if (!TextUtils.isEmpty(mSymbol)) {
                SubscribeManager.INSTANCE.unsubscribe(mSymbol, 2107);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.buy_and_sell_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvLevel = view.findViewById(R.id.tvLevel);
        tvUnit = view.findViewById(R.id.tvUnit);
        rvBuy = view.findViewById(R.id.rvBuy);
        rvSell = view.findViewById(R.id.rvSell);
        vTitle = view.findViewById(R.id.vTitle);
        emptyView = view.findViewById(R.id.emptyView);
        llContent = view.findViewById(R.id.llContent);
        bottomDivider = view.findViewById(R.id.bottomDivider);
        // Adapters must exist before showInHand is applied and before changeStock, which may show
        // cached data.
        initViews();
        if (CoreConstants.INSTANCE.getUseBABIModel()) {
            showInHand = false;
        } else {
            // Outside that model the starting lot display depends on the market type through
            // MarketHelper.
            showInHand = MarketHelper.defaultShowInHand(mMarketType);
        }
        buyAdapter.showInHand(showInHand);
        sellAdapter.showInHand(showInHand);
        // Runs with the argument values, so the first load subscribes only on the symbol path; the
        // asset path waits for onVisible.
        changeStock(mCurrentAssetId, mSubType);
        // Runs after the views are bound, because the guide targets rvBuy.
        showMask();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (mSubType != 999) {
            if (!TextUtils.isEmpty(mCurrentAssetId)) {
                SubscribeManager.INSTANCE.subscribe(mCurrentAssetId, 2107);
            }
        } else {
            if (!TextUtils.isEmpty(mSymbol)) {
                SubscribeManager.INSTANCE.subscribe(mSymbol, 2107);
            }
        }
    }

    @Override
    public void onFetchError() {
        showEmptyView();
    }

    /**
     * Subclasses can override these factories; they are called once each from initViews.
     */
    @NonNull
    protected BuyOrderAdapter getBuyAdapter() {
        return new BuyOrderAdapter(getActivity(), mMarketType);
    }

    @NonNull
    protected SellOrderAdapter getSellAdapter() {
        return new SellOrderAdapter(getActivity(), mMarketType);
    }

    /**
     * Unlike onInvisible, this ignores the subtype and always uses the asset id.
     */
    protected void performOnInvisible() {
        if (!TextUtils.isEmpty(mCurrentAssetId)) {
            SubscribeManager.INSTANCE.unsubscribe(mCurrentAssetId, 2107);
        }
    }

    /**
     * Fetches again and resets the depth to each market's default: HK 10, SH and SZ 5, others 1.
     * It applies the current lists straight away through showLevel.
     */
    public void reflushData() {
        buyAndSellPresenter.fetchBuyAndSell();
        if (mMarketType == MarketType.HK) {
            tvLevel.setVisibility(View.VISIBLE);
            showLevel(10);
        } else if (mMarketType == MarketType.SH || mMarketType == MarketType.SZ) {
            tvLevel.setVisibility(View.VISIBLE);
            showLevel(5);
        } else {
            tvLevel.setVisibility(View.GONE);
            showLevel(1);
        }
        tvLevel.setText("" + mCurrentLevel);
    }


    @Override
    public void refreshBuyAndSell(BuyAndSellBean bean, boolean isIncrement) {
        // The empty view is hidden only when both sides have orders; when a side is empty it is
        // not shown either, so the previous visibility stays.
        if (ValidateUtil.validList(bean.getBuyOrders()) && ValidateUtil.validList(bean.getSellOrders())) {
            hideEmptyView();
        }
        // Stored before the null-checked display, so a bean with null lists still replaces the lot
        // size and asset id used later.
        mBuyAndSellBean = bean;
        String unitName = StockSubType.getAmountUnitName(mSubType);
        if (showInHand && mBuyAndSellBean != null) {
            tvUnit.setText(ResourceHelper.getString(R.string.buy_and_sell_lot_size, mBuyAndSellBean.getLotSize(), unitName));
        } else {
            tvUnit.setText(ResourceHelper.getString(R.string.buy_and_sell_lot_size, 1, unitName));
        }
        if (checkData(mBuyAndSellBean)) {
            refreshRecyclerView(bean, isIncrement);
        }
    }

    /**
     * Example: with 3 buy orders the one-level list is the first order, and the five-level and
     * ten-level lists are all 3. With 12 orders they hold 1, 5 and 12. subList returns views
     * backed by the bean's list.
     */
    private void refreshRecyclerView(BuyAndSellBean bean, boolean isIncrement) {
        if (bean == null) {
            return;
        }
        // A lot size of zero is skipped so the adapters keep their previous value.
        if (bean.getLotSize() != 0) {
            buyAdapter.setHandSize(bean.getLotSize());
            sellAdapter.setHandSize(bean.getLotSize());
        }

        if (bean.getBuyOrders() != null && bean.getBuyOrders().size() > 0) {
            mOneLevelBuyList = bean.getBuyOrders().subList(0, 1);
            // With fewer than five orders the five-level list takes all of them.
            if (bean.getBuyOrders().size() >= 5) {
                mFiveLevelBuyList = bean.getBuyOrders().subList(0, 5);
            } else {
                mFiveLevelBuyList = bean.getBuyOrders();
            }
            mTenLevelBuyList = bean.getBuyOrders();
        }
        if (bean.getSellOrders() != null && bean.getSellOrders().size() > 0) {
            mOneLevelSellList = bean.getSellOrders().subList(0, 1);
            if (bean.getSellOrders().size() >= 5) {
                mFiveLevelSellList = bean.getSellOrders().subList(0, 5);
            } else {
                mFiveLevelSellList = bean.getSellOrders();
            }
            mTenLevelSellList = bean.getSellOrders();
        }
        // Applies whichever depth is selected, so a new bean never changes the chosen depth.
        setLevelData(mCurrentLevel, isIncrement);
    }

    @Override
    public void refreshData() {
        if (!TextUtils.isEmpty(mCurrentAssetId)) {
            int openingStatus = 2;
            if (mMarketType == MarketType.US && OpenStatusUtils.usStockStatus(Constants.sysTime) != 2) {
                openingStatus = MarketOpenStatus.getServiceLastStatue2OpenStatus();
            } else {
                openingStatus = 2;
            }
            mOpeningStatus = openingStatus;
            buyAndSellPresenter.openingStatus = mOpeningStatus;
            buyAndSellPresenter.fetchBuyAndSell();
        }
    }

    /**
     * On the incremental path, level 1 picks the one-level lists, 10 the ten-level lists and any
     * other value the five-level lists. On the full path, only 1, 5 and 10 do anything.
     */
    protected void setLevelData(int level, boolean isIncrement) {
        if (isIncrement) {
            //增量推送，使用DiffUtil刷新adapter
            DiffUtil.DiffResult buyResult = DiffUtil.calculateDiff(new BuyDiffCallback(buyAdapter.getData(), level == 1 ? mOneLevelBuyList : level == 10 ? mTenLevelBuyList : mFiveLevelBuyList));
            buyResult.dispatchUpdatesTo(buyAdapter);
            DiffUtil.DiffResult sellResult = DiffUtil.calculateDiff(new SellDiffCallback(sellAdapter.getData(), level == 1 ? mOneLevelSellList : level == 10 ? mTenLevelSellList : mFiveLevelSellList));
            sellResult.dispatchUpdatesTo(sellAdapter);
            // The presenter gets the same buy and sell lists that the adapters are given next.
            buyAndSellPresenter.handleWeight(level == 1 ? mOneLevelBuyList : level == 10 ? mTenLevelBuyList : mFiveLevelBuyList, level == 1 ? mOneLevelSellList : level == 10 ? mTenLevelSellList : mFiveLevelSellList);
            buyAdapter.setData(level == 1 ? mOneLevelBuyList : level == 10 ? mTenLevelBuyList : mFiveLevelBuyList);
            sellAdapter.setData(level == 1 ? mOneLevelSellList : level == 10 ? mTenLevelSellList : mFiveLevelSellList);

        } else {
            switch (level) {
                case 1:
                    buyAndSellPresenter.handleWeight(mOneLevelBuyList, mOneLevelSellList);
                    buyAdapter.setData(mOneLevelBuyList);
                    sellAdapter.setData(mOneLevelSellList);
                    break;
                case 5:
                    buyAndSellPresenter.handleWeight(mFiveLevelBuyList, mFiveLevelSellList);
                    buyAdapter.setData(mFiveLevelBuyList);
                    sellAdapter.setData(mFiveLevelSellList);
                    break;
                case 10:
                    buyAndSellPresenter.handleWeight(mTenLevelBuyList, mTenLevelSellList);
                    buyAdapter.setData(mTenLevelBuyList);
                    sellAdapter.setData(mTenLevelSellList);
                    break;
                default:
                    break;

            }
        }

    }

    /**
     * Hides the level selector and unit label together with the content; hideEmptyView shows them
     * again.
     */
    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
        bottomDivider.setVisibility(View.GONE);
        tvLevel.setVisibility(View.GONE);
        tvUnit.setVisibility(View.GONE);
    }

    /**
     * Saves the depth, so later refreshes keep it, and applies it at once without diffing.
     */
    protected void showLevel(int level) {
        mCurrentLevel = level;
        setLevelData(level, false);
    }

    protected void showLevelMenu() {
        // The menu is rebuilt when the market type changes, since it decides whether the ten-level
        // item exists.
        if (mLevelPopupWindow == null || mLevelMenuMarketType != mMarketType) {
            mLevelMenuMarketType = mMarketType;
            List<OptionItem> optionItems = new ArrayList<>();
            OptionItem oneLevelItem = new OptionItem(ResourceHelper.getString(R.string.one_level));
            optionItems.add(oneLevelItem);
            OptionItem fiveLevelItem = new OptionItem(ResourceHelper.getString(R.string.five_level));
            optionItems.add(fiveLevelItem);
            // Only HK gets a third item, so position 2 (ten levels) can only be chosen for HK.
            if (mMarketType == MarketType.HK) {
                OptionItem tenLevelItem = new OptionItem(ResourceHelper.getString(R.string.ten_level));
                optionItems.add(tenLevelItem);
            }
            OptionGroup optionGroup = new OptionGroup(optionItems, 0, new OptionGroup.onOptionSelectedListener() {
                @Override
                public void onOptionSelected(String value, int position) {
                    // The label shows the chosen item's text; positions 0, 1 and 2 map to depths
                    // 1, 5 and 10.
                    tvLevel.setText(value);
                    switch (position) {
                        case 0:
                            showLevel(1);
                            break;
                        case 1:
                            showLevel(5);
                            break;
                        case 2:
                            showLevel(10);
                            break;
                        default:
                            break;
                    }
                }
            });
            mLevelPopupWindow = new MenuPopupWindow.Builder(getActivity())
                    .setOptionGroup(optionGroup)
                    .build();
        }
        mLevelPopupWindow.showPopupWindow(tvLevel);
    }

    protected void showMask() {
        // The flag defaults to true and is cleared as soon as it is read as true, so the guide is
        // attempted only on the first call that finds it set.
        if (SpHelper.getCommonBoolean(PreferenceKey.MASK_BUY_AND_SELL, true)) {
            SpHelper.putCommonBoolean(PreferenceKey.MASK_BUY_AND_SELL, false);
            if (getActivity() == null) {
                return;
            }
            new MaterialIntroView.Builder(getActivity())
                    .setConfiguration(new MaskConfiguration())
                    .setFocusGravity(FocusGravity.LEFT)
                    .enableFadeAnimation(true)
                    .enableIcon(true)
                    .performClick(true)
                    .setInfoText(ResourceHelper.getString(R.string.mask_buy_and_sell_prompt))
                    .setTarget(rvBuy)
                    .setUsageId("BUY_AND_SELL")
                    .show();
        }
    }
}
