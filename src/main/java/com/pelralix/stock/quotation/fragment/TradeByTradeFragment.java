/*
 * Shows a time-and-sales list for one asset in a RecyclerView. It switches to an option symbol
 * when the "KEY_OPTION_SYMBOL" argument is non-empty. onCreate reads the arguments written by the
 * newInstance factories and builds the presenter. onViewCreated then creates the adapter by
 * reflection and asks the presenter for the first page, which arrives through onRefreshData, and
 * more rows arrive through onLoadMore. While the fragment is visible it keeps a subscription with
 * code 2108 on its symbol or asset id, and EventBus push events matching that id go through
 * handlePush, which adds rows at position 0 on a timer.
 */
package com.pelralix.stock.quotation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uber.autodispose.AutoDisposeConverter;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.DisplayUtil;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.main.bean.TradeByTradeApiBean;
import com.pelralix.stock.main.bean.TradeByTradeBean;
import com.pelralix.stock.main.event.OptionEvent;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.event.QuotationEvent;
import com.pelralix.stock.main.event.TradeDrawerEvent;
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.quotation.adapter.TradeByTradeAdapter;
import com.pelralix.stock.quotation.presenter.TradeByTradePresenter;
import com.pelralix.stock.quotation.view.AlphaBackgroundItemAnimator;
import com.pelralix.stock.quotation.view.ITradeByTradeView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.ResourceObserver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeByTradeFragment extends BaseFragment implements ITradeByTradeView {

    /**
     * Read with a default of true, so a missing value puts the fragment in open-market mode;
     * unlike the other keys this one is public.
     */
    public static final String KEY_IS_MARKET_OPEN_TYPE = "KEY_IS_MARKET_OPEN_TYPE";

    protected static final String KEY_MARKET_TYPE = "MARKET_TYPE";
    protected static final String KEY_ASSET_ID = "ASSET_ID";
    private static final String KEY_ADAPTER_CLASS = "KEY_ADAPTER_CLASS";

    @BindView(R.id.rvTradeByTrade)
    RecyclerView rvTradeByTrade;

    private LinearLayoutManager mLayoutManager;

    /**
     * When true, the presenter always gets open status 2, pushes with event id 406 are handled and
     * 426 is ignored; when false it is the reverse.
     */
    private boolean isOpenMarketType = true;

    private TradeByTradeAdapter mAdapter;

    private TradeByTradePresenter tradeByTradePresenter;
    protected MarketType marketType;
    private String mAssetId;
    /**
     * Instantiated in getAdapter, so the class must have a public constructor taking a single
     * MarketType.
     */
    Class<TradeByTradeAdapter> adapterClass;

    /**
     * Bean whose positive lot size onRefreshData keeps reusing for later refreshes of the same
     * asset.
     */
    private TradeByTradeApiBean mTradeByTradeApiBean;

    /**
     * Stays 2 in open-market mode; otherwise computed from OpenStatusUtils.stockStatus and
     * recomputed on event 423.
     */
    private int openStatus = 2;

    AutoDisposeConverter<TradeByTradeBean> lifecycleTransformer;

    /**
     * The value 999 selects the symbol-based presenter constructor and fetchOptionTradeByTrade,
     * and marks the adapter with setUSOpt(true).
     */
    private int mSubType = 0; //美股期权传

    /**
     * An empty string means asset-id mode; a non-empty value is used instead of mAssetId for
     * subscribing and for filtering asset-type-4 pushes.
     */
    private String mSymbol = "";

    /**
     * Asset type 4 is matched against mSymbol, but only when the symbol is non-empty. Every other
     * type is matched against mAssetId, but only when it is non-null. Pushes that fail the match
     * are dropped before any row is added.
     */
    private void handlePush(TradeByTradeApiBean tradeByTradeApiBean) {
        if (tradeByTradeApiBean.getAssetType() == 4) {
            if (mSymbol != null && !mSymbol.equals("") && !mSymbol.equals(tradeByTradeApiBean.getAssetId())) {
                return;
            }
        }

        if (tradeByTradeApiBean.getAssetType() != 4) {
            if (mAssetId != null && !mAssetId.equals(tradeByTradeApiBean.getAssetId())) {
                return;
            }
        }

        if (!ValidateUtil.validList(tradeByTradeApiBean.getTimeAndSales())) {
            return;
        }

        // With rows already shown, each pushed row is inserted on its own timer tick. With an
        // empty list only the first pushed row is inserted.
        if (ValidateUtil.validList(mAdapter.getData())) {
            final List<TradeByTradeBean> datas = new ArrayList<>();
            datas.addAll(tradeByTradeApiBean.getTimeAndSales());
            if (ValidateUtil.validList(datas)) {
                // The timestamp of the last row in the batch is handed to the adapter before the
                // rows are replayed.
                mAdapter.setLastPushId(datas.get(datas.size() - 1).getTimestamp());
                // Spreads the batch over about 600 ms with at least 200 ms between rows. Integer
                // division is used: 1 row gives 600, 2 rows give 300, 5 rows give 120, which is
                // raised to 200.
                long time = 600 / datas.size() > 200 ? 600 / datas.size() : 200;
                // The first tick fires at once. RxJava's interval emits on its computation
                // scheduler, so observeOn moves each insert onto the main thread before the
                // adapter is touched.
                Observable.interval(0L, time, TimeUnit.MILLISECONDS)
                        .takeUntil(new Predicate<Long>() {
                            @Override
                            public boolean test(Long aLong) throws Exception {
                                // takeUntil still emits the value that meets the predicate, so one
                                // extra tick equal to the batch size reaches onNext.
                                return aLong >= datas.size();
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(getLifecycleTransformer())
                        .subscribe(new ResourceObserver<Long>() {
                            @Override
                            public void onNext(Long aLong) {
                                // Skips that extra tick, which would otherwise index past the end
                                // of the batch.
                                if (aLong < datas.size()) {
                                    onInsertData(datas.get(aLong.intValue()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }else{
            onInsertData(tradeByTradeApiBean.getTimeAndSales().get(0));
        }
    }

    /**
     * 绑定显示数据
     */
    @Override
    public void onInsertData(TradeByTradeBean tradeByTradeBean) {
        // New rows go in at adapter position 0. The list is scrolled only when position 0 is
        // already the first visible item, so a user who has scrolled away keeps their place.
        mAdapter.add(0, tradeByTradeBean);
        if (mLayoutManager.findFirstVisibleItemPosition() == 0) {
            rvTradeByTrade.scrollToPosition(0);
        }
    }

    /**
     * 接口错误的回调
     */
    @Override
    public void onFetchError() {

    }

    /**
     * With no arguments bundle every field keeps its default: open-market mode, status 2, subtype
     * 0 and an empty symbol.
     */
    private void initArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            marketType = (MarketType) bundle.getSerializable(KEY_MARKET_TYPE);
            adapterClass = (Class<TradeByTradeAdapter>) bundle.getSerializable(KEY_ADAPTER_CLASS);
            mAssetId = bundle.getString(KEY_ASSET_ID);
            isOpenMarketType = bundle.getBoolean(KEY_IS_MARKET_OPEN_TYPE, true);
            // In closed-market mode the status is taken from the shared system time at creation.
            openStatus = isOpenMarketType ? 2 : OpenStatusUtils.stockStatus(marketType, Constants.sysTime);
            mSubType = bundle.getInt("STOCK_SUB_TYPE");
            // The four-argument factory writes neither option key, so this reads 0 and "" and the
            // fragment stays in asset-id mode.
            mSymbol = bundle.getString("KEY_OPTION_SYMBOL", "");
        }
    }

    /**
     * Uses the base TradeByTradeAdapter class.
     */
    public static TradeByTradeFragment newInstance(MarketType market, String assetId, boolean isOpenType) {
        return newInstance(market, assetId, TradeByTradeAdapter.class, isOpenType);
    }

    public static TradeByTradeFragment newInstance(MarketType market, String assetId, boolean isOpenType, int subType, String symbol) {
        return newInstance(market, assetId, TradeByTradeAdapter.class, isOpenType, subType, symbol);
    }

    /**
     * Looks up the adapter class's public constructor that takes MarketType and calls it with this
     * fragment's market type. Reflection exceptions from the call are printed and null is
     * returned, which initViews treats as having no adapter.
     */
    protected TradeByTradeAdapter getAdapter() {
        Constructor<TradeByTradeAdapter> c = null;
        try {
            c = adapterClass.getConstructor(MarketType.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            return c.newInstance(marketType);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArgs();

        // Built before any view exists. Subtype 999 keys the presenter by symbol; otherwise it is
        // keyed by asset id and the open status.
        if (mSubType == 999) {
            tradeByTradePresenter = new TradeByTradePresenter(this, marketType, mSymbol);
        }else{
            tradeByTradePresenter = new TradeByTradePresenter(this, marketType, mAssetId, isOpenMarketType ? 2 : openStatus);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trade_by_trade_fragment, container, false);
        // Fills rvTradeByTrade through the generated TradeByTradeFragment_ViewBinding.
        ButterKnife.bind(this, view);
        return view;
    }

    private void initViews() {
        mAdapter = getAdapter();
        // Without an adapter the list is left with no adapter or layout manager.
        if (null == mAdapter) {
            return;
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's price is posted with the asset id in a TradeDrawerEvent with id
                // 801.
                double s = mAdapter.getData().get(position).getPrice();
                EventBus.getDefault().post(new TradeDrawerEvent(801, mAssetId, s));
            }
        });

        SimpleEmptyView emptyView = new SimpleEmptyView(getActivity());
        emptyView.setMessage(ResourceHelper.getString(R.string.quo_no_data));
        emptyView.setMarginTop(DisplayUtil.dip2px(getContext(), 60));
        mAdapter.setEmptyView(emptyView);

        // The third argument turns on reverse layout. At the scroll edge, when the base class
        // consumes nothing, the override still reports 1 pixel consumed while rows exist, and
        // reports 0 only for an empty list.
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, true) {
            @Override
            public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
                int scrollRange = super.scrollVerticallyBy(dy, recycler, state);
                if (scrollRange == 0) {
                    return (mAdapter.getData().isEmpty() ? 0 : 1);
                }
                return scrollRange;
            }
        };
        rvTradeByTrade.setLayoutManager(mLayoutManager);
        rvTradeByTrade.setAdapter(mAdapter);
        // 创建并设置Item添加和移除的动画
        rvTradeByTrade.setItemAnimator(new AlphaBackgroundItemAnimator());


        if (CoreConstants.INSTANCE.getUseBABIModel()) {
            rvTradeByTrade.setBackgroundColor(ColorHelper.getColor(R.color.card_background));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final PushEvent event) {
        switch (event.getEventId()) {
            // Handled only in open-market mode. In symbol mode only asset-type-4 pushes are looked
            // at; in asset-id mode only other types are. A push of the right type for a different
            // id gets code 2108 unsubscribed for that id.
            case 406:
                //期权接口
                if (mSymbol != null && !mSymbol.equals("")) {
                    LogUtil.info("dev EVENT_ID_TRADE_BY_TRADE content:" + event.getContent());
                    if (!isOpenMarketType) {
                        return;
                    }
                    TradeByTradeApiBean tradeByTradeApiBean = JsonUtils.json2Object(event.getContent(), TradeByTradeApiBean.class);
                    if (tradeByTradeApiBean.getAssetType() == 4) {
                        if (TextUtils.equals(tradeByTradeApiBean.getAssetId(), mSymbol)) {
                            handlePush(tradeByTradeApiBean);
                        } else if (!TextUtils.equals(tradeByTradeApiBean.getAssetId(), mSymbol)) {
                            SubscribeManager.INSTANCE.unsubscribe(tradeByTradeApiBean.getAssetId(), 2108);
                        }
                    }
                } else {
                    if (!isOpenMarketType) {
                        return;
                    }
                    TradeByTradeApiBean tradeByTradeApiBean = JsonUtils.json2Object(event.getContent(), TradeByTradeApiBean.class);
                    if (tradeByTradeApiBean.getAssetType() != 4) {
                        if (TextUtils.equals(tradeByTradeApiBean.getAssetId(), mAssetId)) {
                            handlePush(tradeByTradeApiBean);
                        } else if (!TextUtils.equals(tradeByTradeApiBean.getAssetId(), mAssetId)) {
                            SubscribeManager.INSTANCE.unsubscribe(tradeByTradeApiBean.getAssetId(), 2108);
                        }
                    }
                }
                break;
            // Closed-market mode only: when the recomputed status differs from the stored one, the
            // presenter gets the new status and the list is fetched again.
            case 423:
                if (!isOpenMarketType && openStatus != OpenStatusUtils.stockStatus(marketType, Constants.sysTime)) {
                    openStatus = OpenStatusUtils.stockStatus(marketType, Constants.sysTime);
                    tradeByTradePresenter.setOpenStatus(isOpenMarketType ? 2 : openStatus);
                    refreshData();
                }
                break;
            // Closed-market mode only. There is no asset-type check here, and the push id is
            // compared with mAssetId even in symbol mode.
            case 426:
                if (isOpenMarketType) {
                    return;
                }
                TradeByTradeApiBean tradeByTradeApiBean = JsonUtils.json2Object(event.getContent(), TradeByTradeApiBean.class);
                if (null != tradeByTradeApiBean && TextUtils.equals(tradeByTradeApiBean.getAssetId(), mAssetId)) {
                    handlePush(tradeByTradeApiBean);
                } else if (null != tradeByTradeApiBean && !TextUtils.equals(tradeByTradeApiBean.getAssetId(), mAssetId)) {
                    SubscribeManager.INSTANCE.unsubscribe(tradeByTradeApiBean.getAssetId(), 2108);
                }
                break;
            // Subscribes again with the symbol if it is set, or else with a non-empty asset id.
            case 502:
                //保持连接-重新连接
                if (mSymbol != null && !mSymbol.equals("")) {
                    SubscribeManager.INSTANCE.subscribe(mSymbol, 2108);
                }else{
                    if(StringUtils.hasText(mAssetId)) {
                        SubscribeManager.INSTANCE.subscribe(mAssetId, 2108);
                    }
                }
                break;
            // The compare price is the panel's current price in closed-market mode and its
            // previous close in open-market mode; nothing changes until the panel and the adapter
            // both exist.
            case 429:
                PanelBean paneBeanOPT = PanelBean.CURRENT.get(mAssetId);
                if (paneBeanOPT != null && mAdapter != null) {
                    mAdapter.setUSOpt(mSubType == 999);
                    mAdapter.setComparePrice(!isOpenMarketType ? paneBeanOPT.getPrice() : paneBeanOPT.getPrevClose());
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OptionEvent event) {
        switch (event.getEventId()) {
            // Uses the pre-close carried by the option event as the compare price.
            case 1602:
                if (null != mAdapter) {
                    mAdapter.setUSOpt(mSubType == 999);
                    mAdapter.setComparePrice(event.getPreClose());
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuotationEvent event) {
        // Applies only when the event's asset id equals this fragment's asset id.
        if (event.getEventId() == 501 && TextUtils.equals(event.getAssetId(), mAssetId)) {
            mAdapter.showInHand(event.getShowInHand());
        }
    }

    /**
     * When a bean with a positive lot size is cached for the same asset (ids compared ignoring
     * case), the cached lot size is applied and the cache is kept. Otherwise the new bean is
     * cached only if its lot size is positive. The rows are replaced in either case.
     */
    @Override
    public void onRefreshData(TradeByTradeApiBean tradeByTradeBeans) {
        if (null != mTradeByTradeApiBean && mTradeByTradeApiBean.getLotSize() > 0
                && null != tradeByTradeBeans.getAssetId() && tradeByTradeBeans.getAssetId().equalsIgnoreCase(mTradeByTradeApiBean.getAssetId())) {
            mAdapter.setHandSize(mTradeByTradeApiBean.getLotSize());
        } else if (null != tradeByTradeBeans && tradeByTradeBeans.getLotSize() > 0) {
            mTradeByTradeApiBean = tradeByTradeBeans;
            mAdapter.setHandSize(mTradeByTradeApiBean.getLotSize());
        }
        // setNewData replaces the whole list, so rows added by pushes since the last fetch are
        // discarded.
        mAdapter.setNewData(tradeByTradeBeans.getTimeAndSales());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first: the fetch that refreshData starts reports back through
        // onRefreshData, which uses mAdapter.
        initViews();
        refreshData();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Subscribes to the same id that onInvisible unsubscribes, so the two calls stay paired.
        if (mSymbol != null && !mSymbol.equals("")) {
            SubscribeManager.INSTANCE.subscribe(mSymbol, 2108);
        }else{
            SubscribeManager.INSTANCE.subscribe(mAssetId, 2108);
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if (mSymbol != null && !mSymbol.equals("")) {
            SubscribeManager.INSTANCE.unsubscribe(mSymbol, 2108);
        }else{
            SubscribeManager.INSTANCE.unsubscribe(mAssetId, 2108);
        }
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Subtype 999 fetches option trades; any other value fetches by asset id.
        if (mSubType == 999) {
            tradeByTradePresenter.fetchOptionTradeByTrade();
        }else {
            tradeByTradePresenter.fetchTradeByTrade();
        }
    }

    /**
     * 加载更多之后数据
     *
     * @param beans
     */
    @Override
    public void onLoadMore(TradeByTradeApiBean beans) {
        // Older rows from a further page are added at the end of the list.
        mAdapter.addData(beans.getTimeAndSales());
    }

    @Override
    public boolean isRegisterEventBus() {
        // The @Subscribe handlers in this class receive events only while the fragment is
        // registered on EventBus.
        return true;
    }

    /**
     * Writes every argument initArgs reads, including the subtype and the option symbol.
     */
    public static TradeByTradeFragment newInstance(MarketType marketType, String assetId,
            Class<? extends TradeByTradeAdapter> adapterClass, boolean isOpenType, int stockSubType, String op_symbol) {
        TradeByTradeFragment tradeByTradeFragment = new TradeByTradeFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_MARKET_TYPE, marketType);
        args.putString(KEY_ASSET_ID, assetId);
        args.putSerializable(KEY_ADAPTER_CLASS, adapterClass);
        args.putBoolean(KEY_IS_MARKET_OPEN_TYPE, isOpenType);
        args.putInt("STOCK_SUB_TYPE", stockSubType);
        args.putString("KEY_OPTION_SYMBOL", op_symbol);
        tradeByTradeFragment.setArguments(args);
        return tradeByTradeFragment;
    }

    /**
     * Passes the three standard view constructors through to RecyclerView without adding any
     * behaviour.
     */
    static class TradeRecyclerView extends RecyclerView {

        public TradeRecyclerView(@NonNull Context context) {
            super(context);
        }

        public TradeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        public TradeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }
    }

    /**
     * Omits the subtype and symbol keys, which gives asset-id mode.
     */
    public static TradeByTradeFragment newInstance(MarketType market, String assetId,
            Class<? extends TradeByTradeAdapter> adapterClass, boolean isOpenType) {
        TradeByTradeFragment tradeByTradeFragment = new TradeByTradeFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_MARKET_TYPE, market);
        args.putString(KEY_ASSET_ID, assetId);
        args.putSerializable(KEY_ADAPTER_CLASS, adapterClass);
        args.putBoolean(KEY_IS_MARKET_OPEN_TYPE, isOpenType);
        tradeByTradeFragment.setArguments(args);
        return tradeByTradeFragment;
    }
}
