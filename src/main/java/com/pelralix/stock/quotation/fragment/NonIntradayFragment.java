/*
 * Displays a one-day time-sharing chart with a quote panel, a cross-line readout, a collapsible
 * trade-by-trade side pane and a buy/sell child fragment, labelled pre-market or after-market from
 * the computed open status. The open status is first computed in initArgument and the presenter is
 * then built in onCreate. onCreateView binds the views, and onViewCreated configures the chart
 * before refreshData asks the presenter for data. The presenter answers through updateOneDayData,
 * onSuccess and onFailed. EventBus pushes redraw the panel, feed new time-sharing points or
 * trigger a refresh, and one-day push subscription follows the fragment's visibility.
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
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.constant.MainChartType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.main.bean.KQuotationParams;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.main.bean.TimeSharingApiBean;
import com.pelralix.stock.main.bean.TimeSharingBean;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;
import com.pelralix.stock.quotation.activity.StockBigChartActivity;
import com.pelralix.stock.quotation.adapter.NonTradeByTradeAdapter;
import com.pelralix.stock.quotation.adapter.OneDayScaleAdapter;
import com.pelralix.stock.quotation.adapter.SubOneDayScaleAdapter;
import com.pelralix.stock.quotation.bean.NonIntradayBean;
import com.pelralix.stock.quotation.bean.ScaleBean;
import com.pelralix.stock.quotation.constant.MarketOpenStatus;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.quotation.listener.IPriceFormatter;
import com.pelralix.stock.quotation.presenter.NonIntradayPresenter;
import com.pelralix.stock.quotation.view.INoIntradeView;
import com.pelralix.stock.quotation.view.chartview.viewbeans.Histogram;
import com.pelralix.stock.quotation.view.chartview.views.SimpleQuotationChartView;
import com.pelralix.stock.quotation.widget.chart.BaseMainChart;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view callback and as the chart's cross-line listener, so touch positions
 * on the chart are resolved back to presenter data by index.
 */
public class NonIntradayFragment extends BaseStockChartFragment implements INoIntradeView,
        BaseMainChart.OnCrossLineMoveListener {

    private String mStockName;

    @BindView(R.id.chartView)
    SimpleQuotationChartView chartView;
    @BindView(R.id.vMinor)
    View vMinor;
    @BindView(R.id.ivTrigger)
    ImageView ivTrigger;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvChange)
    TextView tvChange;
    @BindView(R.id.tvChangePercent)
    TextView tvChangePercent;
    @BindView(R.id.tvHigh)
    TextView tvHigh;
    @BindView(R.id.tvLow)
    TextView tvLow;
    @BindView(R.id.tvVolume)
    TextView tvVolume;
    @BindView(R.id.tvTurnover)
    TextView tvTurnover;

    @BindView(R.id.tvTimeSharingTime)
    TextView tvTimeSharingTime;
    @BindView(R.id.tvTimeSharingPrice)
    TextView tvTimeSharingPrice;
    @BindView(R.id.tvTimeSharingChange)
    TextView tvTimeSharingChange;
    @BindView(R.id.tvTimeSharingChangePercent)
    TextView tvTimeSharingChangePercent;
    @BindView(R.id.tvTimeSharingVolume)
    TextView tvTimeSharingVolume;

    @BindView(R.id.tvTimeSharingAverage)
    TextView tvTimeSharingAverage;
    @BindView(R.id.flTradeByTrade)
    FrameLayout flTradeByTrade;
    @BindView(R.id.ivToggle)
    ImageView ivToggle;
    @BindView(R.id.llRight)
    ViewGroup llRight ;
    /**
     * Stays 0 until initTradeByTradeFragment first creates the side fragment, then holds 150dp in
     * pixels; toggleTradeByTrade animates the pane between this width and 0.
     */
    protected int tradeByTradeWidth;
    @BindView(R.id.tvOpenStatus)
    TextView tvOpenStatus;
    @BindView(R.id.group_now_quotation)
    View groupNowQuotation;
    @BindView(7038)
    View crossLineInfo;
    /**
     * Created at most once in initTradeByTradeFragment; refreshData forwards to it only after
     * isFragmentCreated confirms it exists.
     */
    protected TradeByTradeFragment tradeByTradeFragment;
    private String mUnitName;
    protected NonIntradayPresenter mPresenter;
    private OneDayScaleAdapter mOneDayScaleAdapter = null;
    private SubOneDayScaleAdapter mSubOneDayScaleAdapter = null;
    /**
     * Tracks whether the trade-by-trade pane is expanded; it starts true and only
     * toggleTradeByTrade flips it.
     */
    private boolean isOpen = true;

    @BindView(R.id.viewSwitcher)
    ViewSwitcher viewSwitcher;
    @BindView(R.id.tvLoading)
    TextView tvLoading;
    /**
     * True from the fetch in refreshData until onSuccess or onFailed; while it is set,
     * updateOneDayData leaves the loading child on screen.
     */
    protected boolean isRequesting;
    /**
     * Set in initArgument from the US-stock rule and then recomputed per market in every
     * refreshData; a value of 1 shows the pre-market label.
     */
    protected int mOpenStatus;

    private BaseFragment mBuyAndSellFragment;

    Unbinder unbinder;

    /**
     * Forwards to the five-argument factory with the trade-by-trade pane turned off.
     */
    public static NonIntradayFragment newInstance(String assetId, int stockSubType , int stockType, NonIntradayBean nonIntradayBean, String type) {
        return newInstance(assetId, stockSubType, nonIntradayBean, type, false);
    }

    /**
     * Only UNIT_NAME and NON_INTRADAY_BEAN are read back in this class, in initArgument; the asset
     * id and sub type go under literal keys.
     */
    public static NonIntradayFragment newInstance(String assetId, int stockSubType , NonIntradayBean nonIntradayBean, String type, boolean showTradeByTrade) {
        NonIntradayFragment fragment = new NonIntradayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ASSET_ID", assetId);
        bundle.putInt("STOCK_SUB_TYPE", stockSubType);
        bundle.putSerializable(BundleKey.NON_INTRADAY_BEAN, nonIntradayBean);
        bundle.putString(BundleKey.UNIT_NAME, type);
        bundle.putBoolean(BundleKey.KEY_IS_SHOW_TRADE_BY_TRADE, showTradeByTrade);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initMainStockInfo(PanelBean panelBean) {

    }

    /**
     * Collapsing animates the width from tradeByTradeWidth down to 0 and shows the unfold icon;
     * expanding runs the reverse and shows the fold icon.
     */
    private void toggleTradeByTrade() {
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
     * A start width of 0 or less is raised to 1, so translateAnimation(0, 450) runs from 1 to 450.
     * The pane is made visible first because a finished collapse leaves it GONE.
     */
    private void translateAnimation(int startWidth, int end) {
        final int start = startWidth <= 0 ? 1 : startWidth;
        llRight.setVisibility(View.VISIBLE);
        final ValueAnimator objectAnimator = ValueAnimator.ofInt(start, end);
        objectAnimator.setDuration(300L);
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = llRight.getLayoutParams();
                params.width = currentValue;
                // On the last frame of a collapse the pane is hidden with GONE instead of being
                // laid out at width 0; every other frame applies the animated width.
                if (currentValue == 0 && end == 0) {
                    llRight.setVisibility(View.GONE);
                } else {
                    llRight.setLayoutParams(params);
                }
            }
        });
        objectAnimator.start();
    }


    @Override
    public void initArgument() {
        super.initArgument();
        // The unit name is appended to volume text in both the panel and the cross-line readout.
        mUnitName = getArguments().getString(BundleKey.UNIT_NAME);
        // Computed from Constants.sysTime before onCreate builds the presenter, so the presenter
        // starts with this status until refreshData supplies a per-market one.
        mOpenStatus = OpenStatusUtils.usStockStatus(Constants.sysTime);
        // The bean is optional; without it mStockName stays null, and the full-screen chart is
        // then started with a null name.
        NonIntradayBean nonIntradayBean = (NonIntradayBean) getArguments().getSerializable(BundleKey.NON_INTRADAY_BEAN);
        if(nonIntradayBean != null){
            mStockName = nonIntradayBean.getName();
        }
    }

    @Override
    public void initPanelInfo(PanelBean panelBean) {
        // Panel updates are dropped until the market type is known, because every price format
        // depends on it.
        if (mMarketType == null || panelBean == null) {
            return;
        }
        tvPrice.setText(NumberHelper.formatPrice(mMarketType, panelBean.getPrice()));
        String change = NumberHelper.formatPrice(mMarketType, panelBean.getChange());
        tvChange.setText(NumberHelper.addPlusSign(change));
        String percent = NumberFormatUtils.formatPercent(panelBean.getChangePercent());
        tvChangePercent.setText(NumberHelper.addPlusSign(percent));
        // Price, change and percent share one colour, found by comparing the change percent with
        // 0; high and low are each coloured against the previous close instead.
        int color = ColorHelper.getColorByCompare(panelBean.getChangePercent(), 0.0);
        tvChange.setTextColor(color);
        tvChangePercent.setTextColor(color);
        tvPrice.setTextColor(color);
        tvHigh.setText(NumberHelper.formatPrice(mMarketType, panelBean.getHigh()));
        tvHigh.setTextColor(ColorHelper.getColorByCompare(panelBean.getHigh(), panelBean.getPrevClose()));
        tvLow.setText(NumberHelper.formatPrice(mMarketType, panelBean.getLow()));
        tvLow.setTextColor(ColorHelper.getColorByCompare(panelBean.getLow(), panelBean.getPrevClose()));

        // Turnover is formatted like volume but gets no unit suffix.
        String volume = NumberHelper.formatVolume(panelBean.getVolume()) + mUnitName;
        tvVolume.setText(volume);
        String turnover = NumberHelper.formatVolume(panelBean.getTurnOver());
        tvTurnover.setText(turnover);
    }

    protected void initTradeByTradeFragment() {
        // The side pane appears only when the trade-by-trade flag is set and the global chart type
        // is 1; in every other case the pane and its toggle are hidden.
        if (isShowTradeByTrade && Constants.getGlobalChartType() == 1) {
            llRight.setVisibility(View.VISIBLE);
            if (ivToggle != null) {
                ivToggle.setVisibility(View.VISIBLE);
            }

            // The fragment and its width are set up only once, so later calls, such as the one
            // from push 526, only change visibility.
            if (tradeByTradeFragment == null) {
                tradeByTradeWidth = UIHelper.dp2px(150.0F);
                tradeByTradeFragment = TradeByTradeFragment.newInstance(mMarketType, mAssetId, NonTradeByTradeAdapter.class , false);
                FragmentTransaction fmTransaction = getChildFragmentManager().beginTransaction();
                fmTransaction.replace(R.id.flTradeByTrade, tradeByTradeFragment);
                // commitAllowingStateLoss lets the replace go through even after the state is
                // saved, at the cost that the transaction may be lost on restore.
                fmTransaction.commitAllowingStateLoss();
            }

        } else {
            if (ivToggle != null) {
                ivToggle.setVisibility(View.GONE);
            }
            llRight.setVisibility(View.GONE);
        }
    }

    protected void initViews(View view) {
        // Both scale adapters capture the market type and open status that are current at view
        // creation.
        mOneDayScaleAdapter = new OneDayScaleAdapter(mMarketType , mSubType);
        mSubOneDayScaleAdapter = new SubOneDayScaleAdapter(mMarketType, mOpenStatus, "已开盘");
        chartView.setMainLatitudeNum(5);
        chartView.setSubLatitudeNum(2);
        chartView.setTouchable(true);
        chartView.setMoveable(true);
        chartView.setZoomable(false);
        chartView.setOnCrossLineMoveListener(this);
        chartView.setPriceFormatter(new IPriceFormatter() {
            @Override
            public String format(String originalPrice) {
                return NumberHelper.formatPrice(mMarketType, mSubType, originalPrice);
            }
        });
        // The chart layout type is chosen from the market and the current open status.
        chartView.setGlobalChartType(mMarketType , MarketHelper.getOneDayChartType(mMarketType, mOpenStatus));
        // This local flag is separate from the isOpen field and holds the saved state of the minor
        // panel, which defaults to open. A saved closed state is replayed as a vMain click, which
        // toggles the panel and saves the state again, so the result depends on vMinor's
        // visibility in the layout.
        boolean isOpen = SpHelper.getUserBoolean("NOINTRAD_PANNAL_OPEN" , true);
        if(!isOpen){
            onViewClicked(view.findViewById(R.id.vMain));
        }


        // A new buy/sell child fragment is created and swapped in each time the view is created.
        mBuyAndSellFragment = NonBuyAndSellFragment.Companion.newInstance(mAssetId , mSubType);
        replaceFragment(R.id.flBuyAndSell , mBuyAndSellFragment);

        initTradeByTradeFragment();

    }

    @Override
    public void updateFiveDayData(List<String> timeList, List<String> volumeList, List<Histogram.HistogramBean> histogramBeanList, List<Long> networkStatusList, float minPrice, float maxPrice, float maxVolume) {

    }

    @Override
    public String getAdjustType() {
        return "F";
    }

    /**
     * Shows the readout in place of the live quote group, then reads the point at the touched
     * index from the presenter. Change and percent are measured against the presenter's previous
     * close, for example close 10.00 and price 10.25 give a change of 0.25 and a percent of
     * 0.0250. Nothing is written when the index has no point.
     */
    @Override
    public void onCrossLineMove(int position, int x) {
        if(crossLineInfo.getVisibility() == View.GONE){
            crossLineInfo.setVisibility(View.VISIBLE);
        }
        if(groupNowQuotation.getVisibility() == View.VISIBLE){
            groupNowQuotation.setVisibility(View.GONE);
        }
        double mYesterdayClose = this.mPresenter.getOneDayYesterdayClose();
        TimeSharingBean data = this.mPresenter.getTimeSharingByIndex(position);
        if (data != null) {
            tvTimeSharingTime.setText(DateUtils.timeMillis2Str(data.getTimeMillis(), "HH:mm"));
            double change = data.getNowPrice() - mYesterdayClose;
            // Change and close are divided as decimal strings to 4 places before the percent is
            // formatted with its sign.
            double percent = MathUtils.div(String.valueOf(change), String.valueOf(mYesterdayClose), 4).doubleValue();
            tvTimeSharingPrice.setText(NumberHelper.formatPrice(mMarketType, data.getNowPrice()));
            String formatChange = NumberHelper.formatPrice(mMarketType, change);

            tvTimeSharingChange.setText(NumberHelper.addPlusSign(formatChange));
            tvTimeSharingChangePercent.setText(NumberFormatUtils.formatPercentWithSign(percent));

            String volume = NumberHelper.formatVolume(data.getVolume()) + mUnitName;
            tvTimeSharingVolume.setText(volume);
            tvTimeSharingAverage.setText(NumberHelper.formatPrice(mMarketType, data.getAveragePrice()));

            // Price, change and percent share the colour derived from change.
            tvTimeSharingPrice.setTextColor(ColorHelper.getColorByCompare(change));
            tvTimeSharingChange.setTextColor(ColorHelper.getColorByCompare(change));
            tvTimeSharingChangePercent.setTextColor(ColorHelper.getColorByCompare(change));
        }
    }

    @Override
    public void onCrossLineDismiss() {
        // Hiding the readout and showing the live group undoes what onCrossLineMove switched.
        crossLineInfo.setVisibility(View.GONE);
        groupNowQuotation.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter takes the market type, asset id and open status the fields hold at this
        // point; refreshData later passes a fresh status through setmOpeningStatus.
        mPresenter = new NonIntradayPresenter(mMarketType, mAssetId, mOpenStatus, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_non_intraday, container, false);
        // The unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are configured before refreshData, which writes to tvOpenStatus, tvLoading and
        // viewSwitcher.
        initViews(view);
        refreshData();
    }

    @OnClick(
            value = {R.id.ivZoomIn, R.id.ivZoomOut, R.id.ivMoveLeft, R.id.ivMoveRight, R.id.vMain, R.id.ivToggle, R.id.ivFullScreen, R.id.chartView
            })
    public void onViewClicked(View view) {
        // chartView is listed among the click sources but matches no case, so clicks on it do
        // nothing here.
        switch (view.getId()) {
            case R.id.ivMoveLeft:
                // move, zoomOut and zoomIn return false when the chart cannot go further, and each
                // such case shows its own toast.
                if (!this.chartView.move(-1 , 1)) {
                    ToastHelper.INSTANCE.show(R.string.can_not_move_to_left);
                }
                break;
            case R.id.ivMoveRight:
                if (!this.chartView.move(1, 1)) {
                    ToastHelper.INSTANCE.show(R.string.can_not_move_to_right);
                }
                break;
            case R.id.ivZoomOut:
                if (!this.chartView.zoomOut(1)) {
                    ToastHelper.INSTANCE.show(R.string.can_not_zoom_out);
                }
                break;
            case R.id.ivZoomIn:
                if (!this.chartView.zoomIn(1)) {
                    ToastHelper.INSTANCE.show(R.string.can_not_zoom_in);
                }
                break;
            case R.id.vMain:
                if (vMinor.getVisibility() == View.VISIBLE){
                    vMinor.setVisibility(View.GONE);
                    ivTrigger.setImageResource(R.drawable.icon_non_intraday_down);
                }else {
                    vMinor.setVisibility(View.VISIBLE);
                    ivTrigger.setImageResource(R.drawable.icon_non_intraday_up);
                }
                // The saved state is what initViews reads back to restore the minor panel.
                SpHelper.putUserBoolean("NOINTRAD_PANNAL_OPEN" , vMinor.getVisibility() != View.GONE);
                break;
            case R.id.ivToggle:
                toggleTradeByTrade();
                break;
            case R.id.ivFullScreen:
                // The full-screen activity always opens in the one-day chart type with this asset
                // and its name.
                StockBigChartActivity.start(getActivity() , mMarketType , mAssetId , mStockName , mSubType , MainChartType.ONE_DAY);
        }
    }

    @Override
    public void onSuccess() {
        // Only clears the request flag; the switch to the chart happens in updateOneDayData.
        isRequesting = false;
    }

    @Override
    public void onFailed() {
        isRequesting = false;
        // Returns to the loading child, at index 0, and makes its text a retry control that calls
        // refreshData again.
        if (this.viewSwitcher.getDisplayedChild() != 0) {
            this.viewSwitcher.setDisplayedChild(0);
        }
        this.isRequesting = false;
        this.tvLoading.setText(R.string.quotation_loading_error);
        this.tvLoading.setClickable(true);
        this.tvLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NonIntradayFragment.this.refreshData();
            }
        });
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // One-day pushes stop while the fragment is hidden. onVisible renews them only after the
        // presenter has initialised the time-sharing data, which avoids subscribing before the
        // first load.
        mPresenter.unSubscribeOneDayPush();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (this.mPresenter.isInitedTimeSharing) {
            this.mPresenter.subscribeOneDayPush();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference keeps a later call from unbinding again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // The status is recomputed per market on each refresh; 1 shows the pre-market label and
        // every other value shows after-market.
        mOpenStatus = OpenStatusUtils.stockStatus(mMarketType, Constants.sysTime);
        mPresenter.setmOpeningStatus(mOpenStatus);
        if(mOpenStatus == 1){
            tvOpenStatus.setText(R.string.pre_market);
        }else{
            tvOpenStatus.setText(R.string.after_market);
        }
        // Without an asset id nothing is requested. Otherwise the loading child is shown and the
        // flag is set, then the one-day quotation and the session for the current status are
        // fetched, and an existing trade-by-trade fragment is refreshed.
        if (!TextUtils.isEmpty(mAssetId) && mPresenter != null) {
            this.tvLoading.setText(R.string.quotation_loading);
            this.tvLoading.setClickable(false);
            this.isRequesting = true;
            if (this.viewSwitcher.getDisplayedChild() != 0) {
                this.viewSwitcher.setDisplayedChild(0);
            }
            mPresenter.fetchOneDayQuotation();
            // The session id passed to the presenter is derived from the open status by
            // MarketOpenStatus.
            int ussessionId = MarketOpenStatus.getSessionId(mOpenStatus);
            mPresenter.getUssession(ussessionId);
            if (isFragmentCreated(tradeByTradeFragment)) {
                tradeByTradeFragment.refreshData();
            }
        }
    }

    @Override
    public void updateOneDayData(List<String> lineBreakList, List<String> timeList,
                                 List<Histogram.HistogramBean> histogramBeanList, float min,
                                 float max, float maxVolume) {
        // The chart child, at index 1, is shown only when no request is pending, so data arriving
        // while isRequesting is still true leaves the loading child visible.
        if (this.viewSwitcher.getDisplayedChild() != 1 && !this.isRequesting) {
            this.viewSwitcher.setDisplayedChild(1);
        }
        // The line-break list is cleared before the new price data is set.
        this.chartView.setLineBreakList(null);
        this.chartView.setLongitudeNum(MarketHelper.getLongitudeNum(mMarketType, mOpenStatus));
        this.chartView.setPriceData(lineBreakList, timeList, histogramBeanList);
        // The main axis uses the presenter's scale, built for 5 lines to match
        // setMainLatitudeNum(5), instead of the raw min and max; the volume axis runs from 0 to
        // maxVolume.
        ScaleBean scaleBean = mPresenter.getTimeSharingScale(this.mMarketType, 5, min, max);
        this.mOneDayScaleAdapter.setYScaleData(scaleBean.getLeftScale(), scaleBean.getRightScale());
        this.chartView.setMainScaleDataAdapter(this.mOneDayScaleAdapter);
        this.chartView.setSubScaleDataAdapter(this.mSubOneDayScaleAdapter);
        this.chartView.setMainCoordinatesExtremum(scaleBean.getMax(), scaleBean.getMin());
        this.chartView.setSubCoordinatesExtremum(maxVolume, 0.0f);
    }

    @Override
    public void updateKData(KQuotationParams kQuotationParams, List<ArrayList> result, MainChartType type) {

    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }


    /**
     * Runs on the main thread because every branch touches views or calls refreshData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent event) {
        switch (event.getEventId()) {
            case 413:// 实时行情
                performPushPanel(event);
                break;
            case 425:// 分时推送
                // Asset ids are compared here without regard to case, while panel pushes in
                // performPushPanel use an exact comparison.
                TimeSharingApiBean apiBean = JsonUtils.json2Object(event.getContent(), TimeSharingApiBean.class);
                if (!mAssetId.equalsIgnoreCase(apiBean.getAssetId())) {
                    SubscribeManager.INSTANCE.unsubscribe(apiBean.getAssetId(), 2112);
                } else {
                    mPresenter.updateTimeSharing(event.getContent());
                }
                break;
            case 423:// 开盘状态推送
                // A refresh runs only when the status recomputed from sysTime differs from the
                // stored one, so repeated pushes with the same status do nothing.
                if (mOpenStatus != OpenStatusUtils.stockStatus(mMarketType, Constants.sysTime)) {
                    refreshData();
                }
                break;
            case 502:
                // Resubscribes this asset's data under code 2106.
                SubscribeManager.INSTANCE.subscribe(mAssetId, 2106);
                break;
            case 526:
                // Re-runs the side pane setup, which may show or hide it as the global chart type
                // changes.
                initTradeByTradeFragment();
                break;
        }
    }

    /**
     * A matching push redraws the panel through initPanelInfo, while a push for another asset that
     * arrives while the fragment is hidden is left alone.
     */
    protected void performPushPanel(PushEvent event) {
        PanelBean apiBean = JsonUtils.json2Object(event.getContent(), PanelBean.class);
        // A panel push that fails to parse is ignored. A push for another asset while this chart is
        // shown unsubscribes that asset.
        if (apiBean != null && TextUtils.equals(mAssetId, apiBean.getAssetId())) {
            this.initPanelInfo(apiBean);
        } else if (apiBean != null && visibleFlag && !TextUtils.equals(mAssetId, apiBean.getAssetId())) { // 这里取消推送
            SubscribeManager.INSTANCE.unsubscribe(apiBean.getAssetId(), 2102);
        }
    }
}
