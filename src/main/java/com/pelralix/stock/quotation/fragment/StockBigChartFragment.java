/*
 * Full-screen stock chart screen that shows an intraday, five-day or candlestick (K-line) chart
 * for one asset, with a price header, moving-average labels, zoom and move buttons and
 * price-adjustment toggles. The arguments bundle is read in onViewCreated, which then builds the
 * presenters and axis-scale adapters, the tabs and the listeners before the first load.
 * StockBigChartPresenter fetches the data and calls back into the update*Data methods; those
 * methods feed chartView and the scale adapters and switch the loading placeholder away. Push
 * events from the event bus and quote requests keep the header and chart current. Subscriptions
 * are opened in onVisible and closed in onInvisible.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.ChartType;
import com.pelralix.stock.common.constant.MainChartType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.StockSubType;
import com.pelralix.stock.common.constant.SubChartType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.NumberUtils;
import com.pelralix.stock.common.helper.QuotationUtils;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.common.view.LongClickButton;
import com.pelralix.stock.main.bean.KQuotationParams;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.main.bean.TimeSharingBean;
import com.pelralix.stock.main.chart.element.PendingOrderElement;
import com.pelralix.stock.main.chart.element.TagPoint;
import com.pelralix.stock.main.chart.manager.TradeChartElementsPresenter;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;
import com.pelralix.stock.quotation.adapter.FiveDayScaleAdapter;
import com.pelralix.stock.quotation.adapter.KScaleBigAdapter;
import com.pelralix.stock.quotation.adapter.OneDayScaleAdapter;
import com.pelralix.stock.quotation.adapter.SubFiveDayScaleAdapter;
import com.pelralix.stock.quotation.adapter.SubKScaleAdapter;
import com.pelralix.stock.quotation.adapter.SubOneDayScaleAdapter;
import com.pelralix.stock.quotation.bean.ScaleBean;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper;
import com.pelralix.stock.quotation.listener.IPriceFormatter;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.presenter.StockBigChartPresenter;
import com.pelralix.stock.quotation.view.IStockBigChartView;
import com.pelralix.stock.quotation.view.chartview.viewbeans.CandleLine;
import com.pelralix.stock.quotation.view.chartview.viewbeans.Histogram;
import com.pelralix.stock.quotation.view.chartview.viewbeans.MacdHistogram;
import com.pelralix.stock.quotation.view.chartview.views.SimpleQuotationChartView;
import com.pelralix.stock.quotation.widget.chart.BaseMainChart;
import com.pelralix.stock.quotation.widget.chart.ChartTabEntity;
import com.pelralix.stock.quotation.widget.chart.StockChartTitleLayout;
import com.pelralix.stock.trade.view.ITradeChartElementsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockBigChartFragment extends BaseStockChartFragment implements
        BaseMainChart.OnCrossLineMoveListener, ITradeChartElementsView, IStockBigChartView {

    /**
     * Pattern for calendar dates; it is not used in the methods shown here.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Hour and minute pattern used by getFormatTime for the refresh time in the header.
     */
    private static final String TIME_FORMAT = "HH:mm";

    @BindView(R.id.llControl)
    LinearLayout llControl;

    @BindView(R.id.chartTitleLayout)
    StockChartTitleLayout chartTitleLayout; // k线指标view

    @BindView(R.id.chartView)
    SimpleQuotationChartView chartView;

    @BindView(R.id.viewSwitcher)
    ViewSwitcher viewSwitcher; // 占位view switcher

    @BindView(R.id.llLoading)
    LinearLayout llLoading;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.tvLoading)
    TextView tvLoading;

    @BindView(R.id.ivError)
    ImageView ivError;

    @BindView(R.id.tvStockName)
    TextView tvStockName;  // 股票名称

    @BindView(R.id.tvAssetId)
    TextView tvAssetId;  // 股票代码

    @BindView(R.id.tvPrice)
    TextView tvPrice;  // 最新价

    @BindView(R.id.tvChange)
    TextView tvChange;   // 涨跌额

    @BindView(R.id.tvChangePercent)
    TextView tvChangePercent;  // 涨跌幅

    @BindView(R.id.tvClose)
    TextView tvClose;    // 关闭

    @BindView(R.id.tvVolume)
    TextView tvVolume;    // 成交量

    @BindView(R.id.tvTime)
    TextView tvTime;  // 当前时间

    @BindView(R.id.llMA)
    LinearLayout llMA;

    @BindView(R.id.tvMA5)
    TextView tvMA5;    // 5日均线

    @BindView(R.id.tvMA10)
    TextView tvMA10; // 10日均线

    @BindView(R.id.tvMA20)
    TextView tvMA20;   // 20日均线

    @BindView(R.id.moveAndZoomLayout)
    View moveAndZoomLayout;   // 移动缩放布局

    @BindView(R.id.ivZoomIn)
    ImageView ivZoomIn;

    @BindView(R.id.ivMoveLeft)
    LongClickButton ivMoveLeft;

    @BindView(R.id.ivMoveRight)
    LongClickButton ivMoveRight;

    @BindView(R.id.ivZoomOut)
    ImageView ivZoomOut;

    @BindView(R.id.ivMoveToLatest)
    ImageView ivMoveToLatest;

    @BindView(R.id.tvFrontAdjust)
    TextView tvFrontAdjust; // 前复权

    @BindView(R.id.tvBackAdjust)
    TextView tvBackAdjust; // 后复权

    @BindView(R.id.tvNoAdjust)
    TextView tvNoAdjust; // 不复权


    /**
     * Tab entries in display order. getTabFromType must return positions that match this order,
     * and the tab select listener indexes into this list by position.
     */
    private ArrayList<CustomTabEntity> mTabList; // 数据

    /**
     * Previous close, written by updateBaseStockPriceData. The intraday crosshair uses it as the
     * base for change and change percent.
     */
    private double mYesterdayPrice = 0; // 昨日收盘价，涨跌额和涨跌幅用

    /**
     * Main chart currently requested. loadData changes it, and push handling, crosshair handling
     * and reloads all read it.
     */
    private MainChartType mMainChartType = MainChartType.ONE_DAY; // 当前主图类型（点K，分时等）

    /**
     * Fetches chart and indicator data and reports back through the IStockBigChartView callbacks.
     * It also answers the index lookups done by the crosshair and the visible-range listener.
     */
    private StockBigChartPresenter mManager = null; // 数据

    /**
     * Supplies position, pending-order and deal-point overlays through the ITradeChartElementsView
     * callbacks near the end of this class.
     */
    private TradeChartElementsPresenter mTradeElementsManager = null; // 成本、挂单

    private OneDayScaleAdapter mOneDayScaleAdapter = null;

    private FiveDayScaleAdapter mFiveDayScaleAdapter = null;

    private KScaleBigAdapter mKScaleBigAdapter = null;

    private SubOneDayScaleAdapter mSubOneDayScaleAdapter = null;

    private SubFiveDayScaleAdapter mSubFiveDayScaleAdapter = null;

    private SubKScaleAdapter mSubKScaleAdapter = null;

    /**
     * Holds one of "F", "B" or "N". changeFQColor highlights the matching label, and getAdjustType
     * exposes the value through the view interface.
     */
    private String currentFqStatus = "F";// 当前复权类型 ： F前复权。B后复权。N不复权

    /**
     * MA values of the last visible candle. They are cached so the labels can be restored when the
     * crosshair is dismissed.
     */
    private String cacheMa5 = "";

    private String cacheMa10 = "";

    private String cacheMa20 = "";

    /**
     * Packs the market, asset id, name, sub-type and starting chart type under the same keys that
     * initIntent reads back.
     */
    public static StockBigChartFragment2 newInstance(MarketType marketType, String assetId,
                                                     String stockName, int subType, MainChartType mainChartType) {
        StockBigChartFragment2 fragment = new StockBigChartFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MARKET_TYPE", marketType);
        bundle.putString("ASSET_ID", assetId);
        bundle.putString("STOCK_NAME", stockName);
        bundle.putInt("STOCK_SUB_TYPE", subType);
        bundle.putSerializable("MAIN_CHART_TYPE", mainChartType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 添加复权状态颜色变换
     *
     * @param type 复权类型
     */
    private void changeFQColor(String type) {
        // All three labels are reset to gray first, so exactly one is blue for "F", "B" or "N".
        // Any other string leaves all three gray.
        tvBackAdjust.setTextColor(ColorHelper.getColor(R.color.gray));
        tvNoAdjust.setTextColor(ColorHelper.getColor(R.color.gray));
        tvFrontAdjust.setTextColor(ColorHelper.getColor(R.color.gray));

        switch (type) {
            case "F":
                tvFrontAdjust.setTextColor(ColorHelper.getColor(R.color.blue));
                break;
            case "B":
                tvBackAdjust.setTextColor(ColorHelper.getColor(R.color.blue));
                break;
            case "N":
                tvNoAdjust.setTextColor(ColorHelper.getColor(R.color.blue));
                break;
        }
    }

    /**
     * 修改副坐标类型颜色变换
     *
     * @param type 副坐标类型
     */
    private void changeSkillColor(SubChartType type) {
        // Volume is the only sub-chart with a label here. Any other type just leaves it gray.
        tvVolume.setTextColor(ColorHelper.getColor(R.color.gray));

        switch (type) {
            case K_VOLUME:
                tvVolume.setTextColor(ColorHelper.getColor(R.color.blue));
                break;
        }
    }

    /**
     * 获取报价信息
     */
    private void getQuotation() {
        // One-off quote request that fills the header before pushes arrive. Results are observed
        // on the main thread and tied to the fragment lifecycle, and errors are ignored, so the
        // header keeps whatever it showed.
        QuotationRetrofit.getInstance().getQuotation(mMarketType, mAssetId, QuotationFieldsHelper.getChartFields())
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<PanelBean>() {
                    @Override
                    public void onSuccess(@NonNull PanelBean panelBean) {
                        updateBaseStockPriceData(panelBean.getPrice(), panelBean.getChange(), panelBean.getChangePercent(),
                                panelBean.getTimestamp(), panelBean.getPrevClose());
                    }

                    @Override
                    public void handleError(Throwable e) {
                    }
                });
    }

    private int getTabFromType(MainChartType type) {

        // For BTC futures only two tabs exist, so K_DAY maps to 1 and every other type falls back
        // to the intraday tab 0.
        if (MarketHelper.isBtcFuture(mMarketType)) { // btc期货
            // 只有分时和日K两个tab
            if (type == MainChartType.K_DAY) {
                return 1;
            } else {
                return 0;
            }
        } else {
            switch (type) {
                case ONE_DAY:
                    return 0;
                case K_DAY:
                    return 1;
                case K_WEEK:
                    return 2;
                case K_MONTH:
                    return 3;
                case K_MINUTE_1:
                    return 4;
                case K_MINUTE_5:
                    return 5;
                // No 15-minute tab exists in mTabList. K_MINUTE_15 therefore selects position 6,
                // the 30-minute tab, and K_MINUTE_60 is at 7.
                case K_MINUTE_15:
                    return 6;
                case K_MINUTE_30:
                    return 6;
                case K_MINUTE_60:
                    return 7;
            }
        }
        // Types not handled by the switch, such as FIVE_DAY, fall back to the first tab.
        return 0;
    }

    /**
     * Records the requested type before the request so callbacks and reloads see it. It then asks
     * the presenter for data, shows the loading placeholder and sets up the controls and chart
     * type for that mode.
     */
    private void loadData(MainChartType mainChartType) {
        mMainChartType = mainChartType;
        mManager.callServer(mainChartType);
        // Sets isRequesting; the update callbacks only reveal the chart after onSuccess clears it
        // again.
        showLoading();
        if (mainChartType.isKType()) {
            // The adjustment bar is shown only for K charts of markets other than BTC futures. MA
            // labels and move/zoom controls are shown for every K chart.
            if (!MarketHelper.isBtcFuture(mMarketType)) { // 添加复权功能
                llControl.setVisibility(View.VISIBLE);
            }
            llMA.setVisibility(View.VISIBLE);
            moveAndZoomLayout.setVisibility(View.VISIBLE);
            chartView.setGlobalChartType(mMarketType, ChartType.K_BIG);
        } else if (mainChartType == MainChartType.ONE_DAY) {
            llControl.setVisibility(View.GONE);
            llMA.setVisibility(View.GONE);
            moveAndZoomLayout.setVisibility(View.GONE);
            // Position and pending-order overlays are queried only for the intraday view of stocks
            // that are neither an index nor a warrant.
            if (!StockSubType.isIndex(mSubType) && !StockSubType.isWarrant(mSubType)) {// 如果不是大盘指数和涡轮，则查询持仓单和挂单
                mTradeElementsManager.updateStockPositionOrder(mAssetId);
            }
            // Assets listed in the dark-stock cache get the DARK_DAY chart type; all others use
            // the market's normal intraday type.
            if (isDarkStock) {
                chartView.setGlobalChartType(mMarketType,ChartType.DARK_DAY);
            } else {
                chartView.setGlobalChartType(mMarketType, MarketHelper.getOneDayChartType(mMarketType));
            }

        } else if (mainChartType == MainChartType.FIVE_DAY) {
            llControl.setVisibility(View.GONE);
            llMA.setVisibility(View.GONE);
            moveAndZoomLayout.setVisibility(View.GONE);
            // The five-day view hides the same controls as the intraday view but does not request
            // trade overlays.
            chartView.setGlobalChartType(mMarketType, MarketHelper.getFiveDayChartType(mMarketType));
        }
    }

    /**
     * Puts only the sub chart into its loading state. The matching update callback (VOL, KDJ, RSI,
     * MACD or BOLL) ends it with subViewLoadFinish.
     */
    private void loadSkillData(SubChartType subChartType) {
        chartView.subViewLoading();
        mManager.fetchSkillQuotation(subChartType);
    }

    private String getFormatTime(long timestamp) {
        // The two leading spaces separate the time from the text before it in the header.
        return "  " + DateUtils.timeMillis2Str(timestamp, TIME_FORMAT);
    }

    /**
     * 变更复权状态
     *
     * @param adjustType : N/F/B 不复权/前复权/后复权
     */
    public void changeAdjustType(String adjustType) {
        // Selecting the active adjustment again does nothing, which avoids a needless reload.
        if (TextUtils.equals(adjustType, currentFqStatus)) {
            return;
        }
        currentFqStatus = adjustType;
        changeFQColor(currentFqStatus);
        // Reloads the current main chart so the data is fetched under the new adjustment.
        loadData(mMainChartType);
    }

    /**
     * 修改副坐标类型
     *
     * @param subChartType 副坐标类型
     */
    public void changeSubChartType(SubChartType subChartType) {
        // Skips the work when the type is unchanged. Otherwise it switches the chart, highlights
        // the label and fetches the indicator data.
        if (chartView.getSubChartType() != subChartType) {
            chartView.setSubChartType(subChartType);
            chartView.setSkillType(subChartType);
            changeSkillColor(subChartType);
            loadSkillData(subChartType);
        }
    }

    /**
     * Runs last in onViewCreated, because it needs the tabs from initViews and the presenters from
     * initObjects. The tab selection is synced to the starting type before the first load.
     */
    public void initData() {
        chartTitleLayout.setCurrentTab(getTabFromType(mMainChartType));
        loadData(mMainChartType);
        tvStockName.setText(mStockName);
        tvAssetId.setText(mAssetId);
        getQuotation();
    }

    public void initIntent() {
        // Keys match those written by newInstance. getArguments() is assumed to be non-null here.
        mAssetId = getArguments().getString("ASSET_ID");
        mStockName = getArguments().getString("STOCK_NAME");
        mSubType = getArguments().getInt("STOCK_SUB_TYPE", 0);
        mMainChartType = (MainChartType) getArguments().getSerializable("MAIN_CHART_TYPE");
        mMarketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
        LogUtil.info("qa StockBigChartFragment initIntent");
        // Match is a substring test on the cached string, so any cache text containing the asset
        // id marks this asset as a dark stock.
        if (!StringUtils.isEmpty(SpHelper.getDarkStockCache())) {
            if (SpHelper.getDarkStockCache().contains(mAssetId)) {
                isDarkStock = true;
            }
        }
    }

    /**
     * Needs mMarketType, mAssetId, mSubType and isDarkStock from initIntent, so it must run after
     * it.
     */
    public void initObjects() {
        mManager = new StockBigChartPresenter(mMarketType, mAssetId, this);
        mTradeElementsManager = new TradeChartElementsPresenter(this, mAssetId);
        mOneDayScaleAdapter = new OneDayScaleAdapter(mMarketType, mSubType);
        mFiveDayScaleAdapter = new FiveDayScaleAdapter(mMarketType, mSubType);
        // The K main-axis adapter also receives the presenter, unlike the other adapters.
        mKScaleBigAdapter = new KScaleBigAdapter(mMarketType, mSubType, mManager);
        if (isDarkStock) {
            // Dark stocks get the intraday time-axis adapter built with an extra label argument.
            mSubOneDayScaleAdapter = new SubOneDayScaleAdapter(mMarketType, "暗盘");
        } else {
            mSubOneDayScaleAdapter = new SubOneDayScaleAdapter(mMarketType);
        }
        mSubFiveDayScaleAdapter = new SubFiveDayScaleAdapter();
        mSubKScaleAdapter = new SubKScaleAdapter();
    }

    public void initViews() {
        // Sets five horizontal grid lines on the main chart and two on the sub chart, and turns on
        // touch, zoom and drag.
        chartView.setMainLatitudeNum(5);
        chartView.setSubLatitudeNum(2);
        chartView.setTouchable(true);
        chartView.setZoomable(true);
        chartView.setMoveable(true);
        chartView.setOnCrossLineMoveListener(this);
        // Both the chart axis and the title bar format prices through NumberHelper, so precision
        // follows the market and sub-type.
        chartView.setPriceFormatter(new IPriceFormatter() {
            @Override
            public String format(String price) {
                return NumberHelper.formatPrice(mMarketType, mSubType, price);
            }
        });
        chartTitleLayout.setOnPriceFormatListener(new StockChartTitleLayout.OnPriceFormatListener() {
            @Override
            public String onPriceFormat(double priceValue) {
                return NumberHelper.formatPrice(mMarketType, mSubType, priceValue);
            }
        });
        mTabList = new ArrayList<>();

        // The order added here must match getTabFromType: intraday 0, day 1, week 2, month 3,
        // 1-minute 4, 5-minute 5, 30-minute 6, 60-minute 7.
        if (MarketHelper.isBtcFuture(mMarketType)) { // btc期货，需要移除不需要的tab
            mTabList.add(new ChartTabEntity(ResourceHelper.getString(R.string.time_sharing), MainChartType.ONE_DAY));
            mTabList.add(new ChartTabEntity(ResourceHelper.getString(R.string.k_day), MainChartType.K_DAY));
        } else {
            mTabList.add(new ChartTabEntity(ResourceHelper.getString(R.string.time_sharing), MainChartType.ONE_DAY));
            mTabList.add(new ChartTabEntity(ResourceHelper.getString(R.string.k_day), MainChartType.K_DAY));
            mTabList.add(new ChartTabEntity(ResourceHelper.getString(R.string.k_week), MainChartType.K_WEEK));
            mTabList.add(new ChartTabEntity(ResourceHelper.getString(R.string.k_month), MainChartType.K_MONTH));
            mTabList.add(new ChartTabEntity(ResourceHelper.getString(R.string.one_minute), MainChartType.K_MINUTE_1));
            mTabList.add(new ChartTabEntity(ResourceHelper.getString(R.string.five_minutes), MainChartType.K_MINUTE_5));
            mTabList.add(new ChartTabEntity(ResourceHelper.getString(R.string.thirty_minutes), MainChartType.K_MINUTE_30));
            mTabList.add(new ChartTabEntity(ResourceHelper.getString(R.string.sixty_minutes), MainChartType.K_MINUTE_60));
        }
        chartTitleLayout.setTabData(mTabList);
        chartTitleLayout.setTextSize(13);

        // While held, each repeat moves the chart one step. A single tap goes through onClick
        // instead and shows a toast when the chart cannot move.
        ivMoveLeft.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                chartView.move(-1, 1);
            }
        });
        ivMoveRight.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                chartView.move(1, 1);
            }
        });
    }

    @Override
    @OnClick({R.id.ivZoomIn, R.id.ivMoveLeft, R.id.ivMoveRight, R.id.ivZoomOut, R.id.ivMoveToLatest,
            R.id.tvClose, R.id.tvBackAdjust, R.id.tvNoAdjust, R.id.tvFrontAdjust,R.id.tvVolume})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivZoomIn) {// 放大
            if (!chartView.zoomIn(1)) {
                ToastHelper.INSTANCE.show(R.string.can_not_zoom_in);
            }
        } else if (id == R.id.ivMoveLeft) { //左移

            if (!chartView.move(-1, 1)) {
                ToastHelper.INSTANCE.show(R.string.can_not_move_to_left);
            }
        } else if (id == R.id.ivMoveRight) {//右移
            if (!chartView.move(1, 1)) {
                ToastHelper.INSTANCE.show(R.string.can_not_move_to_right);
            }
        } else if (id == R.id.ivZoomOut) { //缩小
            if (!chartView.zoomOut(1)) {
                ToastHelper.INSTANCE.show(R.string.can_not_zoom_out);
            }
        } else if (id == R.id.ivMoveToLatest) { // 移动到最新
            if (!chartView.moveToLatest()) {
                ToastHelper.INSTANCE.show(R.string.can_not_move_to_latest);
            }
        } else if (id == R.id.tvClose) {
            // Guarded because the fragment may be detached when the click arrives.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }else if (id == R.id.tvBackAdjust) {// 后复权
            changeAdjustType("B");
        } else if (id == R.id.tvNoAdjust) { // 不复权
            changeAdjustType("N");
        } else if (id == R.id.tvFrontAdjust) {//前复权
            changeAdjustType("F");
        }else if (id == R.id.tvVolume) {// 量能
            changeSubChartType(SubChartType.K_VOLUME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binding must run before any @BindView field is used. onViewCreated runs
        // after this method, so all fields are bound by then.
        View rootView = inflater.inflate(R.layout.fragment_stock_big_chart, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Restores the MA labels for the last visible candle from the cache and brings back the tab
     * row that the crosshair display covered.
     */
    @Override
    public void onCrossLineDismiss() {
        // 显示均线
        showMaValue(cacheMa5, cacheMa10, cacheMa20);

        chartTitleLayout.showTabLayout();
    }

    @Override
    public void onCrossLineMove(int leftIndex, int offset) {

        // Types other than intraday and five-day that are not K types are ignored.
        if (mMainChartType != MainChartType.ONE_DAY && mMainChartType != MainChartType.FIVE_DAY) { // k线
            if (mMainChartType.isKType()) {
                int index = leftIndex + offset;
                CandleLine.CandleLineBean kData = mManager.getCandleByIndex(index);

                // 显示k线数据
                chartTitleLayout.showKLineView(kData, mMainChartType);

                // 显示均线数据
                showMaValue(mManager.getMa5Value(index), mManager.getMa10Value(index),
                        mManager.getMa20Value(index));

            }
        } else {// 分时
            // 昨日收盘价（分时用昨日收盘价计算涨跌额和涨跌幅，五日用5日前收盘价）
            double yesterdayPrice = (mMainChartType == MainChartType.ONE_DAY ?
                    mYesterdayPrice : mManager.getFiveDayBeforePrice());

            // 获取分时数据
            TimeSharingBean timeSharingBean = mManager.getTimeSharingByIndex(leftIndex);

            // 显示分时数据
            chartTitleLayout.showTimeSharingView(timeSharingBean, yesterdayPrice);
        }

    }

    /**
     * 响应push
     *
     * @param event push事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent event) {
        // Event ids split the work: 405 feeds intraday points, 416 to 420 feed K-line updates for
        // the current chart type, 403 carries a PanelBean JSON quote, and 502 triggers the
        // subscribe calls again.
        switch (event.getEventId()) {
            case 405:
                mManager.updateTimeSharing(event.getContent());
                break;
            case 416:
            case 417:
            case 418:
            case 419:
            case 420:
                mManager.updateKlineData(event.getContent(), mMainChartType);
                break;
            case 403:
                PanelBean bean = JsonUtils.json2Object(event.getContent(), PanelBean.class);
                // Only a quote for this asset updates the header. During the intraday view it also
                // moves the chart's last point.
                if (bean != null && TextUtils.equals(mAssetId, bean.getAssetId())) {
                    updateBaseStockPriceData(bean.getPrice(), bean.getChange(),
                            bean.getChangePercent(), bean.getTimestamp(), bean.getPrevClose());

                    if (mMainChartType == MainChartType.ONE_DAY) {
                        String priceString = NumberHelper.formatPrice(mMarketType, bean.getPrice());
                        chartView.setLastPointData(priceString, bean.getChangePercent());
                    }
                }else if (bean != null && !TextUtils.equals(mAssetId, bean.getAssetId())){
                    // 取消其他股票的推送订阅
                    SubscribeManager.INSTANCE.unsubscribe(bean.getAssetId(), 2102);
                    // A quote for another asset drops that asset's two subscriptions, so only this
                    // asset's pushes keep coming.
                    SubscribeManager.INSTANCE.unsubscribe(bean.getAssetId(), 2106);
                }
                break;
            case 502:
                // Subscribes again only when an asset id is set.
                if (StringUtils.hasText(mAssetId)) {
                    SubscribeManager.INSTANCE.subscribe(mAssetId, 2102);
                    SubscribeManager.INSTANCE.subscribe(mAssetId, 2106);
                }
                break;
        }
    }

    /**
     * Clears the request flag and swaps the placeholder to its error state, where tapping the text
     * retries.
     */
    @Override
    public void onFailed() {
        isRequesting = false;
        showLoadError();
    }

    @Override
    public void onInvisible() {
        // Drops the two subscriptions opened in onVisible.
        super.onInvisible();
        // 取消订阅推送
        SubscribeManager.INSTANCE.unsubscribe(mAssetId, 2102);
        SubscribeManager.INSTANCE.unsubscribe(mAssetId, 2106);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.info("行情大图保护已撤销");
        // Intraday push is released on every pause, not only when the fragment becomes invisible.
        mManager.unSubscribeOneDayPush();
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: arguments first, then objects built from them, then views and tabs,
        // then listeners that index into the tabs, and the data load last.
        initIntent();
        initObjects();
        initViews();
        setListeners();
        initData();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Subscribes this asset under the two codes that onInvisible and push event 403 later
        // unsubscribe.
        SubscribeManager.INSTANCE.subscribe(mAssetId, 2102);
        SubscribeManager.INSTANCE.subscribe(mAssetId, 2106);
    }

    public void setListeners() {
        chartTitleLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The position maps straight into mTabList, which keeps tab order and chart type
                // in step.
                ChartTabEntity chartTabEntity = (ChartTabEntity) mTabList.get(position);
                loadData(chartTabEntity.getMainChartType());
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        chartView.setOnShowPointsChangeListener(new SimpleQuotationChartView.
                OnShowPointsChangeListener() {
            @Override
            public void onShowPointsChange(int beginIndex, int showCount, int totalCount) {
                // Finds the last visible index and clamps it to the data. E.g. begin 100, count
                // 60, total 150 gives 159, clamped to 149.
                int endIndex = beginIndex + showCount - 1;
                if (endIndex > totalCount - 1) {
                    endIndex = totalCount - 1;
                }

                // Caches the values so onCrossLineDismiss can restore them after the crosshair
                // hides.
                cacheMa5 = mManager.getMa5Value(endIndex);
                cacheMa10 = mManager.getMa10Value(endIndex);
                cacheMa20 = mManager.getMa20Value(endIndex);

                // 显示均线
                showMaValue(cacheMa5, cacheMa10, cacheMa20);
            }
        });
    }

    /**
     * Each raw MA string is formatted with the market price precision and then put into its
     * labelled string resource.
     */
    public void showMaValue(String ma5Value, String ma10Value, String ma20Value) {

        tvMA5.setText(ResourceHelper.getString(R.string.ma5_value,
                NumberHelper.formatPrice(mMarketType, mSubType, ma5Value)));
        tvMA10.setText(ResourceHelper.getString(R.string.ma10_value,
                NumberHelper.formatPrice(mMarketType, mSubType, ma10Value)));
        tvMA20.setText(ResourceHelper.getString(R.string.ma20_value,
                NumberHelper.formatPrice(mMarketType, mSubType, ma20Value)));

    }

    @Override
    public void updateBOLLData(List<CandleLine.CandleLineBean> candleLineBeanList, List<String> upperBollList, List<String> midBollList, List<String> lowerBollList) {
        // Ends the sub chart's loading state started by loadSkillData before drawing the Bollinger
        // lines.
        chartView.subViewLoadFinish();
        chartView.setBOLLData(candleLineBeanList, upperBollList, midBollList, lowerBollList);
    }

    public void updateBaseStockPriceData(double price, double change, double changePercent, long time
            , double prevClose) {
        // Kept for the intraday crosshair, which measures change against the previous close.
        mYesterdayPrice = prevClose;
        tvPrice.setText(NumberHelper.formatPrice(mMarketType, mSubType, price));
        tvChange.setText(NumberHelper.formatPriceWithSign(mMarketType, mSubType, change));
        tvChangePercent.setText(NumberUtils.formatPercentWithSign(changePercent));
        // Shows the device clock time at refresh, not the quote timestamp.
        tvTime.setText(getFormatTime(System.currentTimeMillis()));

        // Price, change and percent share one color chosen from the sign of change.
        tvPrice.setTextColor(ColorHelper.getColorByCompare(change));
        tvChange.setTextColor(ColorHelper.getColorByCompare(change));
        tvChangePercent.setTextColor(ColorHelper.getColorByCompare(change));
    }

    @Override
    public void updateFiveDayData(List<String> priceList, List<String> floatPriceList,
                                  List<Histogram.HistogramBean> volumeBeans,
                                  List<Long> timeMillList, float minPrice, float maxPrice,
                                  float maxVolume) {
        // Shows the chart only when it is not already shown and the request has been reported
        // done. If data arrives while isRequesting is still true, the placeholder stays.
        if (viewSwitcher.getDisplayedChild() != 1 && !isRequesting) {
            hideLoad();
        }
        // Break points mark the gaps between the five sessions. The one-day view clears them
        // again.
        chartView.setLineBreakList(mManager.getBreakPoints());
        chartView.setLongitudeNum(6);
        chartView.setPriceData(priceList, floatPriceList, volumeBeans);
        // Asks the presenter for a five-level price scale from the min and max. Its bounds become
        // the main axis range, and its left and right labels go to the adapter.
        ScaleBean scaleBean = mManager.getTimeSharingScale(mMarketType, 5, minPrice, maxPrice);
        mFiveDayScaleAdapter.setYScaleData(scaleBean.getLeftScale(), scaleBean.getRightScale());
        mSubFiveDayScaleAdapter.setTimeMills(timeMillList);
        chartView.setMainScaleDataAdapter(mFiveDayScaleAdapter);
        chartView.setSubScaleDataAdapter(mSubFiveDayScaleAdapter);
        chartView.setMainCoordinatesExtremum(scaleBean.getMax(), scaleBean.getMin());
        // The volume axis always starts at zero.
        chartView.setSubCoordinatesExtremum(maxVolume, 0);
    }

    @Override
    public void updateKDJData(List<String> kBeans, List<String> dBeans, List<String> jBeans) {
        // Ends the sub chart's loading state, then computes the axis range from all three series
        // together.
        chartView.subViewLoadFinish();

        // 计算y轴最大、最小值
        List<String> values = new ArrayList<>();
        values.addAll(kBeans);
        values.addAll(dBeans);
        values.addAll(jBeans);
        if (values.size() > 0) {
            // Both extremes start at 0, so zero is always inside the range. E.g. values from 20 to
            // 80 give max 80 and min 0.
            float max = 0, min = 0;
            for (String valueStr : values) {
                try {
                    float value = Float.parseFloat(valueStr);

                    max = max > value ? max : value;
                    min = min < value ? min : value;
                } catch (NumberFormatException e) {
                    LogUtil.error(e, e.getMessage());
                }
            }
            // Both calls receive max, min and 5 to add margin to the sub axis range.
            float maxWithSpace = QuotationUtils.calYMaxWithSpace(max, min, 5);
            float minWithSpace = QuotationUtils.calYMinWithSpace(max, min, 5);


            chartView.setSubCoordinatesExtremum(maxWithSpace, minWithSpace);
            chartView.setKDJData(kBeans, dBeans, jBeans);

        } else {
            // With no values at all, neither the axis range nor the lines are updated.
            Log.e("", "kdj data is empty!!");
        }
    }

    @Override
    public void updateKData(KQuotationParams kQuotationParams, List<ArrayList> frameList, MainChartType mainChartType) {
        // Same reveal rule as the other main-chart callbacks.
        if (viewSwitcher.getDisplayedChild() != 1 && !isRequesting) {
            hideLoad();
        }
        List<String> ma5List = kQuotationParams.getMa5List();
        List<String> ma10List = kQuotationParams.getMa10List();
        List<String> ma20List = kQuotationParams.getMa20List();

        // show ma value
        cacheMa5 = ma5List.get(ma5List.size() - 1);
        cacheMa10 = ma10List.get(ma10List.size() - 1);
        cacheMa20 = ma20List.get(ma20List.size() - 1);
        showMaValue(cacheMa5, cacheMa10, cacheMa20);

        // K charts use four vertical grid lines, against six for the five-day view.
        chartView.setLongitudeNum(4);
        chartView.setKData(kQuotationParams.getCandleLineBeanList(), ma5List,
                ma10List, ma20List, kQuotationParams.getTurnoverList(),
                kQuotationParams.getMaxPrice(), kQuotationParams.getMinPrice());

        // Builds a five-level price scale from the K data's max and min price. Its bounds set the
        // main axis, and the turnover maximum sets the sub axis from zero.
        ScaleBean scaleBean = mManager.getKScale(5, kQuotationParams.getMaxPrice(), kQuotationParams.getMinPrice());
        mSubKScaleAdapter.setTimeMills(kQuotationParams.getTimeMills());
        chartView.setMainScaleDataAdapter(mKScaleBigAdapter);
        // The time-axis adapter receives the current chart type, not the one passed to this
        // callback.
        mSubKScaleAdapter.setMainChartType(mMainChartType);
        chartView.setSubScaleDataAdapter(mSubKScaleAdapter);
        chartView.setMainCoordinatesExtremum(scaleBean.getMax(), scaleBean.getMin());
        chartView.setSubCoordinatesExtremum(kQuotationParams.getMaxTurnover(), 0);
    }

    @Override
    public void updateMACDData(List<String> difList, List<String> deaList, List<MacdHistogram.MacdBean> macdList) {
        // MACD draws without computing an axis range here.
        chartView.subViewLoadFinish();
        chartView.setMACDData(difList, deaList, macdList);
    }

    @Override
    public void updateOneDayData(List<String> priceList, List<String> floatPriceList,
                                 List<Histogram.HistogramBean> volumeBeans,
                                 float minPrice, float maxPrice, float maxVolume) {
        if (viewSwitcher.getDisplayedChild() != 1 && !isRequesting) {
            hideLoad();
        }
        // Clears five-day session breaks that may remain from an earlier view.
        chartView.setLineBreakList(null);
        // Grid line count depends on the market's trading sessions.
        chartView.setLongitudeNum(MarketHelper.getLongitudeNum(mMarketType));
        chartView.setPriceData(priceList, floatPriceList, volumeBeans);

        ScaleBean scaleBean = mManager.getTimeSharingScale(mMarketType, 5, minPrice, maxPrice);
        mOneDayScaleAdapter.setYScaleData(scaleBean.getLeftScale(), scaleBean.getRightScale());
        chartView.setMainScaleDataAdapter(mOneDayScaleAdapter);
        chartView.setSubScaleDataAdapter(mSubOneDayScaleAdapter);
        chartView.setMainCoordinatesExtremum(scaleBean.getMax(), scaleBean.getMin());
        chartView.setSubCoordinatesExtremum(maxVolume, 0);
    }

    @Override
    public void updateRSIData(List<String> rsi1List, List<String> rsi2List, List<String> rsi3List) {
        // Same range logic as updateKDJData: zero is always included and values that cannot be
        // parsed are skipped.
        chartView.subViewLoadFinish();

        // 计算y轴最大、最小值
        List<String> values = new ArrayList<>();
        values.addAll(rsi1List);
        values.addAll(rsi2List);
        values.addAll(rsi3List);
        if (values.size() > 0) {
            float max = 0, min = 0;
            for (String valueStr : values) {
                try {
                    float value = Float.parseFloat(valueStr);

                    max = max > value ? max : value;
                    min = min < value ? min : value;
                } catch (NumberFormatException e) {
                    LogUtil.error(e, e.getMessage());
                }
            }
            float maxWithSpace = QuotationUtils.calYMaxWithSpace(max, min, 5);
            float minWithSpace = QuotationUtils.calYMinWithSpace(max, min, 5);

            chartView.setSubCoordinatesExtremum(maxWithSpace, minWithSpace);
            chartView.setRSIData(rsi1List, rsi2List, rsi3List);
        } else {
            Log.e("", "rsi data is empty!!");
        }
    }

    @Override
    public void updateVOLData(List<Histogram.HistogramBean> turnoverBeansList, float maxVolume) {
        // The range is set before loading ends, so the bars draw against the new maximum.
        chartView.setKTurnoverData(turnoverBeansList);
        chartView.setSubCoordinatesExtremum(maxVolume, 0);
        chartView.subViewLoadFinish();
    }

    /**
     * Same as the other factory but also stores an option symbol under KEY_OPTION_SYMBOL, which
     * initIntent does not read.
     */
    public static StockBigChartFragment2 newInstance(MarketType marketType, String assetId, String stockName, int subType, MainChartType mainChartType, String optionSymbol) {
        StockBigChartFragment2 fragment = new StockBigChartFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MARKET_TYPE", marketType);
        bundle.putString("ASSET_ID", assetId);
        bundle.putString("STOCK_NAME", stockName);
        bundle.putInt("STOCK_SUB_TYPE", subType);
        bundle.putSerializable("MAIN_CHART_TYPE", mainChartType);
        bundle.putString("KEY_OPTION_SYMBOL", optionSymbol);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning true registers the fragment for the event bus, which onEventMainThread depends
        // on.
        return true;
    }

    @Override
    public void onDealPointsUpdate(List<TagPoint> tagPointList) {
        chartView.setTagPointList(tagPointList);
    }

    @Override
    public void onPendingOrderUpdate(List<PendingOrderElement> pendingOrderList) {
        chartView.setPendingOrderList(pendingOrderList);
    }

    @Override
    public void onPositionUpdate(int quantity, double avgPrice) {
        // The average cost is formatted with market precision before it reaches the chart.
        chartView.setPositionView(quantity, NumberHelper.formatPrice(mMarketType, avgPrice));
    }

    @Override
    public void onSuccess() {
        // Only clears the flag; the chart is revealed by the next data callback.
        isRequesting = false;
    }

    private void showLoadError() {
        tvLoading.setText(ResourceHelper.getString(R.string.quotation_loading_error));
        progressBar.setVisibility(View.GONE);
        ivError.setVisibility(View.VISIBLE);
        viewSwitcher.setDisplayedChild(0);
        // Tapping the error text retries the current main chart through loadData.
        tvLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(mMainChartType);
            }
        });
    }

    /**
     * Also called on every reload, so a retry resets the error icon back to the spinner.
     */
    private void showLoading() {
        isRequesting = true;
        tvLoading.setText(getResources().getString(R.string.quotation_loading));
        progressBar.setVisibility(View.VISIBLE);
        ivError.setVisibility(View.GONE);
        viewSwitcher.setDisplayedChild(0);
    }

    private void hideLoad() {
        // Child 1 is the content; child 0 is the loading and error placeholder.
        viewSwitcher.setDisplayedChild(1);
    }

    @Override
    public String getAdjustType() {
        return currentFqStatus;
    }

    @Override
    public SubChartType getSubChartType() {
        // Reported from the chart view, so it matches whatever changeSubChartType last set.
        return chartView.getSubChartType();
    }
}
