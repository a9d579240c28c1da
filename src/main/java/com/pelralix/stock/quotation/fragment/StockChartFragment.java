/*
 * Shows one asset's chart (intraday, five-day or candlestick) with an optional trade-by-trade side
 * panel that can be folded away. loadData records the selected chart type, shows the loading view
 * and asks StockChartPresenter for data. The presenter answers through updateOneDayData,
 * updateFiveDayData or updateKData and then onSuccess or onFailed, which move the ViewSwitcher
 * between the loading text (child 0) and the chart (child 1). EventBus events feed live prices and
 * kline pushes into the presenter or the chart, and TradeChartElementsPresenter supplies deal
 * points, positions and pending orders that are drawn only on the one-day chart. Views are bound
 * in onCreateView and the presenters are built in onViewCreated, so no loading may happen before
 * that.
 */
package com.pelralix.stock.quotation.fragment;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelralix.stock.R;
import com.pelralix.stock.R2;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.ChartType;
import com.pelralix.stock.common.constant.MainChartType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.StockSubType;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.main.bean.KQuotationParams;
import com.pelralix.stock.main.bean.TimeSharingBean;
import com.pelralix.stock.main.chart.element.PendingOrderElement;
import com.pelralix.stock.main.chart.element.TagPoint;
import com.pelralix.stock.main.chart.manager.TradeChartElementsPresenter;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.event.RefreshEvent;
import com.pelralix.stock.main.event.StockInfoEvent;
import com.pelralix.stock.main.widget.MenuPopupWindow;
import com.pelralix.stock.main.widget.bottomdialog.OptionGroup;
import com.pelralix.stock.main.widget.bottomdialog.OptionItem;
import com.pelralix.stock.quotation.activity.StockBigChartActivity;
import com.pelralix.stock.quotation.adapter.FiveDayScaleAdapter;
import com.pelralix.stock.quotation.adapter.KScaleBigAdapter;
import com.pelralix.stock.quotation.adapter.OneDayScaleAdapter;
import com.pelralix.stock.quotation.adapter.SubFiveDayScaleAdapter;
import com.pelralix.stock.quotation.adapter.SubKScaleAdapter;
import com.pelralix.stock.quotation.adapter.SubOneDayScaleAdapter;
import com.pelralix.stock.quotation.adapter.TradeByTradeAdapter;
import com.pelralix.stock.quotation.bean.ScaleBean;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.quotation.listener.IPriceFormatter;
import com.pelralix.stock.quotation.presenter.StockChartPresenter;
import com.pelralix.stock.quotation.view.chartview.viewbeans.CandleLine;
import com.pelralix.stock.quotation.view.chartview.viewbeans.Histogram;
import com.pelralix.stock.quotation.view.chartview.views.SimpleQuotationChartView;
import com.pelralix.stock.quotation.widget.chart.BaseMainChart;
import com.pelralix.stock.quotation.widget.chart.ChartTabEntity;
import com.pelralix.stock.quotation.widget.chart.StockChartTitleLayout;
import com.pelralix.stock.trade.view.ITradeChartElementsView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.pelralix.stock.common.constant.MainChartType.FIVE_DAY;
import static com.pelralix.stock.common.constant.MainChartType.K_DAY;
import static com.pelralix.stock.common.constant.MainChartType.K_MINUTE_1;
import static com.pelralix.stock.common.constant.MainChartType.K_MINUTE_15;
import static com.pelralix.stock.common.constant.MainChartType.K_MINUTE_30;
import static com.pelralix.stock.common.constant.MainChartType.K_MINUTE_5;
import static com.pelralix.stock.common.constant.MainChartType.K_MINUTE_60;
import static com.pelralix.stock.common.constant.MainChartType.K_MONTH;
import static com.pelralix.stock.common.constant.MainChartType.K_WEEK;
import static com.pelralix.stock.common.constant.MainChartType.ONE_DAY;

public class StockChartFragment extends BaseStockChartFragment implements BaseMainChart.OnCrossLineMoveListener, ITradeChartElementsView {

    public static final String TAG = ".quotation.fragment.StockChartFragment";
    @BindView(R2.id.chartTitleLayout)
    StockChartTitleLayout chartTitleLayout;
    @BindView(R2.id.tvMinute)
    TextView tvMinute;
    @BindView(R2.id.chartView)
    SimpleQuotationChartView chartView;
    @BindView(R2.id.ivToggle)
    ImageView ivToggle;
    @BindView(R2.id.tv_before_stock)
    TextView tvBefore;
    @BindView(R2.id.flTradeByTrade)
    FrameLayout flTradeByTrade;
    @BindView(R2.id.viewSwitcher)
    ViewSwitcher viewSwitcher;
    @BindView(R2.id.tvLoading)
    TextView tvLoading;
    @BindView(R2.id.moveAndZoomLayout)
    LinearLayout moveAndZoomLayout;
    /**
     * Stays null when the panel is not shown, so onRefresh checks it before refreshing.
     */
    private TradeByTradeFragment tradeByTradeFragment;

    /**
     * Width in pixels of the expanded panel, 110dp converted. It is set only when the panel is
     * shown and is the end point of the fold and unfold animations.
     */
    private int tradeByTradeWidth;
    Unbinder unbinder;
    private ArrayList<CustomTabEntity> mTabList;
    /**
     * Volume from the last StockInfoEvent that redrew the last point. It starts at 0, so a first
     * event whose volume is also 0 does not redraw.
     */
    private float mVolume;
    /**
     * Set by loadData before any request is made, so presenter callbacks, cross-line lookups and
     * events always compare against the chart the user last picked.
     */
    private MainChartType mMainChartType = MainChartType.ONE_DAY;
    /**
     * Built in initObjects. Every data request and push subscription goes through it, so it must
     * exist before loadData runs.
     */
    private StockChartPresenter mManager = null;
    //--画图
    private TradeChartElementsPresenter mTradeElementsManager = null;
    private OneDayScaleAdapter mOneDayScaleAdapter = null;
    private FiveDayScaleAdapter mFiveDayScaleAdapter = null;
    private KScaleBigAdapter mKScaleAdapter = null;
    private SubOneDayScaleAdapter mSubOneDayScaleAdapter = null;
    private SubFiveDayScaleAdapter mSubFiveDayScaleAdapter = null;
    private SubKScaleAdapter mSubKScaleAdapter = null;
    /**
     * The panel starts expanded. toggleTradeByTrade flips this after choosing the animation
     * direction.
     */
    private boolean isOpen = true;
    private int marketStatus = 2;
    /**
     * Built lazily on the first tap of the minute selector and reused after that, so the option
     * list is created only once.
     */
    private MenuPopupWindow mMinutePopupWindow;

    private void initTradeByTradeFragment() {
        // The panel is added with commitAllowingStateLoss, which does not throw if the host state
        // has already been saved. The cost is that the transaction can be lost on restore.
        if (isShowTradeByTrade) {
            flTradeByTrade.setVisibility(View.VISIBLE);
            ivToggle.setVisibility(View.VISIBLE);
            tradeByTradeWidth = UIHelper.dp2px(110.0F);
            tradeByTradeFragment = TradeByTradeFragment.newInstance(mMarketType, mAssetId, TradeByTradeAdapter.class, true);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.flTradeByTrade, tradeByTradeFragment);
            transaction.commitAllowingStateLoss();
        } else {
            flTradeByTrade.setVisibility(View.GONE);
            ivToggle.setVisibility(View.GONE);
        }
    }

    private void loadData(MainChartType mainChartType) {
        // The type is stored first because the presenter callbacks and onFailed's retry read
        // mMainChartType, not this argument.
        mMainChartType = mainChartType;
        tvLoading.setText(R.string.quotation_loading);
        // Resets the text and click state that onFailed leaves behind, so a stale retry tap cannot
        // fire while a request is pending.
        tvLoading.setClickable(false);
        // The update callbacks switch to the chart only when isRequesting is false, and onSuccess
        // or onFailed clear it.
        isRequesting = true;
        if (viewSwitcher.getDisplayedChild() != 0) {
            viewSwitcher.setDisplayedChild(0);
        }
        // Candlestick types draw on the small K chart and show the move and zoom buttons. Intraday
        // and five-day hide those buttons.
        if (mainChartType.isKType()) {
            chartView.setGlobalChartType(mMarketType, ChartType.K_SMALL);
            mManager.callServer(mainChartType);
            moveAndZoomLayout.setVisibility(View.VISIBLE);
        } else if (mainChartType == ONE_DAY) {
            // Dark-pool stocks get their own one-day chart type. Other stocks take the type
            // MarketHelper picks for the market.
            if (isDarkStock) {
                chartView.setGlobalChartType(mMarketType, ChartType.DARK_DAY);
            } else {
                chartView.setGlobalChartType(mMarketType, MarketHelper.getOneDayChartType(mMarketType));
            }
            mManager.callServer(ONE_DAY);
            // Positions and orders are drawn only on the one-day chart, so they are fetched again
            // each time that chart loads.
            refreshTradeInfo();
            moveAndZoomLayout.setVisibility(View.GONE);
        } else if (mainChartType == FIVE_DAY) {
            chartView.setGlobalChartType(mMarketType, MarketHelper.getFiveDayChartType(mMarketType));
            mManager.callServer(FIVE_DAY);
            moveAndZoomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Packs the constructor values into the fragment arguments. KEY_IS_SHOW_TRADE_BY_TRADE decides
     * whether initTradeByTradeFragment adds the side panel.
     */
    public static StockChartFragment newInstance(MarketType marketType, String assetId, String name, int subType, boolean isShowTradeByTrade) {
        StockChartFragment fragment = new StockChartFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MARKET_TYPE", marketType);
        bundle.putString("ASSET_ID", assetId);
        bundle.putString("STOCK_NAME", name);
        bundle.putInt("STOCK_SUB_TYPE", subType);
        bundle.putBoolean(BundleKey.KEY_IS_SHOW_TRADE_BY_TRADE, isShowTradeByTrade);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initObjects must come first: the tab listeners set up in initViews call loadData, which
        // needs mManager and the scale adapters.
        initObjects();
        initViews();
        initTradeByTradeFragment();
    }

    ///刷新交易信息 刷新仓位订单
    private void refreshTradeInfo() {
        // Index assets skip this entirely. Warrants and BTC futures fetch positions for the main
        // asset instead. If that id is still empty, nothing is fetched until a StockInfoEvent of
        // type 803 or 805 supplies it.
        if (!StockSubType.isIndex(mSubType)) {
            if (StockSubType.isWarrant(mSubType) || StockSubType.isBtcFuture(mSubType)) {
                //warrant need ref main's
                if (!TextUtils.isEmpty(mMainAssetId)) {
                    mTradeElementsManager.updateStockPositionOrder(mMainAssetId);
                }
            } else {
                mTradeElementsManager.updateStockPositionOrder(mAssetId);
            }
        }
    }

    /**
     * Option positions 0 to 4 map to 1, 5, 15, 30 and 60 minute klines through the switch below,
     * so adding or reordering options needs a matching case.
     */
    private void showKMinuteMenu() {
        if (mMinutePopupWindow == null) {
            List<OptionItem> optionItemList = new ArrayList<>();
            optionItemList.add(new OptionItem(ResourceHelper.getString(R.string.one_minute)));
            optionItemList.add(new OptionItem(ResourceHelper.getString(R.string.five_minutes)));
            optionItemList.add(new OptionItem(ResourceHelper.getString(R.string.fifteen_minutes)));
            optionItemList.add(new OptionItem(ResourceHelper.getString(R.string.thirty_minutes)));
            optionItemList.add(new OptionItem(ResourceHelper.getString(R.string.sixty_minutes)));

            OptionGroup optionGroup = new OptionGroup(optionItemList, 0, new OptionGroup.onOptionSelectedListener() {
                @Override
                public void onOptionSelected(String label, int position) {
                    tvMinute.setText(label);
                    tvMinute.setSelected(true);
                    // A minute chart is not one of the tabs, so the tab selection is cleared. The
                    // tab listeners later detect this with isClear and restore the tabs.
                    chartTitleLayout.clearTabLayout();
                    switch (position) {
                        case 0:
                            loadData(K_MINUTE_1);
                            break;
                        case 1:
                            loadData(K_MINUTE_5);
                            break;
                        case 2:
                            loadData(K_MINUTE_15);
                            break;
                        case 3:
                            loadData(K_MINUTE_30);
                            break;
                        case 4:
                            loadData(K_MINUTE_60);
                            break;
                    }
                }
            });

            mMinutePopupWindow = new MenuPopupWindow.Builder(getActivity())
                    .setOptionGroup(optionGroup).build();
        }

        mMinutePopupWindow.showPopupWindow(tvMinute);
    }

    private void toggleTradeByTrade() {
        // When open, the width shrinks from tradeByTradeWidth to 0 and the icon changes to unfold.
        // The reverse path grows it back to the full width.
        if (isOpen) {
            translateAnimation(tradeByTradeWidth, 0);
            ivToggle.setImageResource(R.drawable.icon_unfold);
            isOpen = false;
        } else {
            translateAnimation(0, tradeByTradeWidth);
            ivToggle.setImageResource(R.drawable.icon_fold);
            isOpen = true;
        }
    }

    /**
     * Animates the panel's layout width over 300 ms rather than translating it. The parent must be
     * a RelativeLayout, or the layout params cast fails.
     */
    private void translateAnimation(int start, int end) {
        ValueAnimator value = ValueAnimator.ofInt(start, end);
        value.setDuration(300);
        value.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (Integer) animation.getAnimatedValue();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) flTradeByTrade.getLayoutParams();
                layoutParams.width = h;
                flTradeByTrade.setLayoutParams(layoutParams);
            }
        });
        value.start();
    }

    public void initObjects() {
        mManager = new StockChartPresenter(mMarketType, mAssetId, this);
        mTradeElementsManager = new TradeChartElementsPresenter(this, mAssetId);
        mOneDayScaleAdapter = new OneDayScaleAdapter(mMarketType, mSubType);
        mFiveDayScaleAdapter = new FiveDayScaleAdapter(mMarketType, mSubType);
        // The K scale adapter is handed the chart presenter directly, unlike the other adapters.
        mKScaleAdapter = new KScaleBigAdapter(mMarketType, mSubType, mManager);
        // The sub one-day adapter gets one of two fixed labels, chosen by isDarkStock.
        if (isDarkStock) {
            mSubOneDayScaleAdapter = new SubOneDayScaleAdapter(mMarketType, "暗盘");
        } else {
            mSubOneDayScaleAdapter = new SubOneDayScaleAdapter(mMarketType, "已开盘");
        }
        mSubFiveDayScaleAdapter = new SubFiveDayScaleAdapter();
        mSubKScaleAdapter = new SubKScaleAdapter();
    }

    public void initViews() {
        // Five price grid lines and two volume grid lines. Pinch zoom is turned off, so zooming
        // happens only through the zoom buttons in onClick.
        chartView.setMainLatitudeNum(5);
        chartView.setSubLatitudeNum(2);
        chartView.setTouchable(true);
        chartView.setMoveable(true);
        chartView.setZoomable(false);
        chartView.setOnCrossLineMoveListener(this);
        chartView.setPriceFormatter(new IPriceFormatter() {
            @Override
            public String format(String text) {
                return NumberHelper.formatPrice(mMarketType, mSubType, text);
            }
        });
        mTabList = new ArrayList<>();
        // CME and CFE markets get only the intraday and daily tabs. Other markets also get weekly
        // and monthly tabs.
        if (mMarketType == MarketType.CME || mMarketType == MarketType.CFE) {
            mTabList.add(new ChartTabEntity(ResourceHelper.getString(R.string.time_sharing), ONE_DAY));
            mTabList.add(new ChartTabEntity(ResourceHelper.getString(R.string.k_day), K_DAY));
        } else {
            mTabList.add(new ChartTabEntity(ResourceHelper.getString(R.string.time_sharing), ONE_DAY));
            mTabList.add(new ChartTabEntity(ResourceHelper.getString(R.string.k_day), K_DAY));
            mTabList.add(new ChartTabEntity(ResourceHelper.getString(R.string.k_week), K_WEEK));
            mTabList.add(new ChartTabEntity(ResourceHelper.getString(R.string.k_month), K_MONTH));
        }
        chartTitleLayout.setTabData(mTabList);
        chartTitleLayout.setTextSize(10);
        chartTitleLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // If a minute chart was showing, the tabs and minute label are restored before the
                // tapped tab's chart loads.
                if (chartTitleLayout.isClear()) {
                    chartTitleLayout.recoverTabLayout();
                    tvMinute.setSelected(false);
                    tvMinute.setText(R.string.minute);
                }
                // The position indexes mTabList, which holds the same entries in the same order
                // passed to setTabData.
                ChartTabEntity chartTabEntity = (ChartTabEntity) mTabList.get(position);
                loadData(chartTabEntity.getMainChartType());
            }

            @Override
            public void onTabReselect(int position) {
                // Tapping the already-selected tab reloads only when returning from a minute
                // chart. Otherwise a reselect does nothing.
                if (chartTitleLayout.isClear()) {
                    chartTitleLayout.recoverTabLayout();
                    tvMinute.setSelected(false);
                    tvMinute.setText(R.string.minute);
                    ChartTabEntity chartTabEntity = (ChartTabEntity) mTabList.get(position);
                    loadData(chartTabEntity.getMainChartType());
                }
            }
        });
        chartTitleLayout.setOnPriceFormatListener(new StockChartTitleLayout.OnPriceFormatListener() {
            @Override
            public String onPriceFormat(double price) {
                return NumberHelper.formatPrice(mMarketType, mSubType, price);
            }
        });
    }

    @OnClick({R2.id.ivToggle, R2.id.ivFullScreen, R2.id.chartView, R2.id.ivZoomIn, R2.id.ivMoveLeft, R2.id.ivMoveRight, R2.id.ivZoomOut, R2.id.tvMinute})
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.ivToggle) {
            toggleTradeByTrade();

        } else if (i == R.id.ivFullScreen) {
            StockBigChartActivity.start(getActivity(), mMarketType, mAssetId, mStockName, mSubType, mMainChartType);


        } else if (i == R.id.ivZoomIn) {
            // zoomIn, zoomOut and move return false at the chart's limits. The user then gets a
            // toast and the chart stays unchanged.
            if (!chartView.zoomIn(1)) {
                ToastHelper.INSTANCE.show(R.string.can_not_zoom_in);
            }
        } else if (i == R.id.ivMoveLeft) {
            // The first argument of move is the direction, -1 for left and 1 for right, and both
            // buttons step by 1.
            if (!chartView.move(-1, 1)) {
                ToastHelper.INSTANCE.show(R.string.can_not_move_to_left);
            }
        } else if (i == R.id.ivMoveRight) {
            if (!chartView.move(1, 1)) {
                ToastHelper.INSTANCE.show(R.string.can_not_move_to_right);
            }
        } else if (i == R.id.ivZoomOut) {
            if (!chartView.zoomOut(1)) {
                ToastHelper.INSTANCE.show(R.string.can_not_zoom_out);
            }
        } else if (i == R.id.tvMinute) {
            showKMinuteMenu();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_chart, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Each time the fragment becomes visible, the current chart and the side panel are
        // reloaded.
        onRefresh();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Cancel push.
        mManager.unSubscribeOneDayPush();
        mManager.unSubscribeKline(K_MINUTE_1, mAssetId);
        mManager.unSubscribeKline(K_MINUTE_5, mAssetId);
        mManager.unSubscribeKline(K_MINUTE_15, mAssetId);
        mManager.unSubscribeKline(K_MINUTE_30, mAssetId);
        mManager.unSubscribeKline(K_MINUTE_60, mAssetId);
    }

    @Override
    public void onCrossLineMove(int currentTouchIndex, int offset) {
        // The minute selector is hidden while the title area shows crosshair values.
        // onCrossLineDismiss shows it again.
        tvMinute.setVisibility(View.GONE);
        if (mMainChartType == ONE_DAY || mMainChartType == FIVE_DAY) {
            double compareValue;
            // Intraday values are compared with yesterday's close, five-day values with the price
            // before the five-day window.
            if (mMainChartType == ONE_DAY) {
                compareValue = mManager.getOneDayYesterdayClose();
            } else {
                compareValue = mManager.getFiveDayBeforePrice();
            }
            TimeSharingBean bean = mManager.getTimeSharingByIndex(currentTouchIndex);
            chartTitleLayout.showTimeSharingView(bean, compareValue);
        } else {
            if (mMainChartType.isKType()) {
                // The offset is added to the touch index before the lookup. For example, touch
                // index 3 with offset 100 reads candle 103.
                CandleLine.CandleLineBean bean = mManager.getCandleByIndex(currentTouchIndex + offset);
                chartTitleLayout.showKLineView(bean, mMainChartType);
            }
        }
    }

    @Override
    public void onCrossLineDismiss() {
        chartTitleLayout.showTabLayout();
        tvMinute.setVisibility(View.VISIBLE);
    }

    @Override
    public String getAdjustType() {
        return "F";
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    public void onRefresh() {
        loadData(mMainChartType);
        // The panel reloads alongside the chart, but only when it was created.
        if (tradeByTradeFragment != null) {
            tradeByTradeFragment.refreshData();
        }
    }

    @Override
    public void updateOneDayData(List<String> timeList, List<String> priceList, List<Histogram.HistogramBean> histogramList, float min, float max, float volumeMax) {
        // Moves to the chart child only after the request flag is cleared and only if it is not
        // already showing.
        if (viewSwitcher.getDisplayedChild() != 1 && !isRequesting) {
            viewSwitcher.setDisplayedChild(1);
        }
        // Clears any day-break markers left from a five-day chart.
        chartView.setLineBreakList(null);
        chartView.setLongitudeNum(MarketHelper.getLongitudeNum(mMarketType));
        chartView.setPriceData(timeList, priceList, histogramList);

        // Asks for a scale with 5 lines, the same count given to setMainLatitudeNum. The chart's
        // vertical range comes from this scale rather than the raw min and max.
        final ScaleBean scaleBean = mManager.getTimeSharingScale(mMarketType, 5, min, max);
        mOneDayScaleAdapter.setYScaleData(scaleBean.getLeftScale(), scaleBean.getRightScale());
        chartView.setMainScaleDataAdapter(mOneDayScaleAdapter);
        chartView.setSubScaleDataAdapter(mSubOneDayScaleAdapter);
        chartView.setMainCoordinatesExtremum(scaleBean.getMax(), scaleBean.getMin());
        // The volume pane runs from 0 up to the largest volume.
        chartView.setSubCoordinatesExtremum(volumeMax, 0);

    }

    @Override
    public void updateFiveDayData(List<String> timeList, List<String> priceList, List<Histogram.HistogramBean> histogramList, List<Long> timeMillsList, float min, float max, float volumeMax) {
        if (viewSwitcher.getDisplayedChild() != 1 && !isRequesting) {
            viewSwitcher.setDisplayedChild(1);
        }
        // Break points split the five trading days. There are six longitude lines, and the time
        // list feeds the sub adapter's time labels.
        chartView.setLineBreakList(mManager.getBreakPoints());
        chartView.setLongitudeNum(6);
        chartView.setPriceData(timeList, priceList, histogramList);
        final ScaleBean timeSharingScale = mManager.getTimeSharingScale(mMarketType, 5, min, max);
        mFiveDayScaleAdapter.setYScaleData(timeSharingScale.getLeftScale(), timeSharingScale.getRightScale());
        mSubFiveDayScaleAdapter.setTimeMills(timeMillsList);
        chartView.setMainScaleDataAdapter(mFiveDayScaleAdapter);
        chartView.setSubScaleDataAdapter(mSubFiveDayScaleAdapter);
        chartView.setMainCoordinatesExtremum(timeSharingScale.getMax(), timeSharingScale.getMin());
        chartView.setSubCoordinatesExtremum(volumeMax, 0);
    }

    @Override
    public void updateKData(KQuotationParams kQuotationParams, List<ArrayList> index, MainChartType mainChartType) {
        if (viewSwitcher.getDisplayedChild() != 1 && !isRequesting) {
            viewSwitcher.setDisplayedChild(1);
        }
        final List<String> ma5List = kQuotationParams.getMa5List();
        final List<String> ma10List = kQuotationParams.getMa10List();
        final List<String> ma20List = kQuotationParams.getMa20List();
        chartView.setLongitudeNum(4);
        chartView.setKData(kQuotationParams.getCandleLineBeanList(), ma5List, ma10List, ma20List, kQuotationParams.getTurnoverList(), kQuotationParams.getMaxPrice(), kQuotationParams.getMinPrice());


        // The price axis uses a 5-line scale built from the K data's max and min prices, and the
        // turnover pane runs from 0 to the largest turnover.
        final ScaleBean kScale = mManager.getKScale(5, kQuotationParams.getMaxPrice(), kQuotationParams.getMinPrice());
        mSubKScaleAdapter.setTimeMills(kQuotationParams.getTimeMills());
        chartView.setMainScaleDataAdapter(mKScaleAdapter);
        // The sub adapter is labelled with mMainChartType, the type stored by loadData.
        mSubKScaleAdapter.setMainChartType(mMainChartType);
        chartView.setSubScaleDataAdapter(mSubKScaleAdapter);
        chartView.setMainCoordinatesExtremum(kScale.getMax(), kScale.getMin());
        chartView.setSubCoordinatesExtremum(kQuotationParams.getMaxTurnover(), 0);


    }

    @Override
    public void onFailed() {
        // Shows the loading child with the error text, and makes the text tap-to-retry for the
        // current chart type.
        viewSwitcher.setDisplayedChild(0);
        isRequesting = false;
        tvLoading.setText(R.string.quotation_loading_error);
        tvLoading.setClickable(true);
        tvLoading.setOnClickListener(view -> loadData(mMainChartType));
    }

    @Override
    public void onSuccess() {
        // Clears the request flag so the update callbacks may switch to the chart, and restores
        // the normal loading text.
        isRequesting = false;
        tvLoading.setText(R.string.quotation_loading);
        tvLoading.setClickable(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StockInfoEvent event) {
        // Events for other assets are ignored.
        if (!TextUtils.equals(event.getAssetId(), mAssetId)) {
            return;
        }
        switch (event.getEventId()) {
            case 801:
            case 802:
                // Live prices only adjust the one-day chart. The last point is redrawn only when
                // the volume differs from the last stored one.
                if (mMainChartType != ONE_DAY) {
                    return;
                }
                if (mVolume != (float) event.getVolume()) {
                    mVolume = (float) event.getVolume();
                    chartView.setLastPointData(event.getPrice(), event.getChangePct());
                }
                break;
            case 803:
            case 805:
                if (mMainChartType != ONE_DAY) {
                    return;
                }
                if (mVolume != (float) event.getVolume()) {
                    mVolume = (float) event.getVolume();
                    chartView.setLastPointData(event.getPrice(), event.getChangePct());
                }
                //ref main again
                if (TextUtils.isEmpty(mMainAssetId) && !TextUtils.isEmpty(event.getMainStockId())) {
                    mMainAssetId = event.getMainStockId();
                    mTradeElementsManager.updateStockPositionOrder(mMainAssetId);
                }
                break;
            case 804:
                if (mMainChartType != ONE_DAY) {
                    return;
                }
                // This event type redraws the last point without the volume check.
                chartView.setLastPointData(event.getPrice(), event.getChangePct());
                break;
        }
    }

    @Override
    public void onDealPointsUpdate(List<TagPoint> dealPoints) {
        // Trade elements are drawn only on the one-day chart. Updates that arrive for other charts
        // are dropped, and loadData fetches them again when the one-day chart loads.
        if(mMainChartType == ONE_DAY){
            chartView.setTagPointList(dealPoints);
        }
    }

    @Override
    public void onPositionUpdate(int qty, double avgPrice) {
        if(mMainChartType == ONE_DAY){
            chartView.setPositionView(qty, NumberHelper.formatPrice(mMarketType, avgPrice));
        }
    }

    @Override
    public void onPendingOrderUpdate(List<PendingOrderElement> pendingOrderElements) {
        if(mMainChartType == ONE_DAY){
            chartView.setPendingOrderList(pendingOrderElements);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent event) {
        switch (event.getEventId()) {
            case 502:
                // Re-subscribes the one-day push whichever chart is showing.
                mManager.subscribeOneDayPush();
                break;
            case 405:
                // Intraday pushes are applied only while the one-day chart is selected.
                if (mMainChartType == ONE_DAY) {
                    mManager.updateTimeSharing(event.getContent());
                }
                break;
            case 416:
            case 417:
            case 418:
            case 419:
            case 420:
                // All five kline push types go to the presenter together with the currently
                // selected chart type.
                mManager.updateKlineData(event.getContent(), mMainChartType);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        switch (event.getEventId()) {
            case 104:
                // Positions and orders are fetched again after this login event.
                refreshTradeInfo();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        switch (event.getEventId()) {
            case 1106:
                // Positions and orders are fetched again after this refresh event.
                refreshTradeInfo();
                break;
        }
    }
}
