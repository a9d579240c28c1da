/*
 * Shows one Hong Kong warrant's quote panel and keeps it live. onCreateView builds the
 * PanelPresenter and binds the views, and only then does onViewCreated read the asset id and name
 * from the arguments and call onRefresh, so the presenter exists before the first request. The
 * presenter answers through initPanelInfo, which fills in the fixed warrant terms, draws the live
 * prices with showPanelInfo and, when the warrant names an underlying asset, asks for that asset,
 * which arrives in initMainStockInfo. While visible the fragment holds a push subscription for its
 * asset. Pushes with id 409 redraw the live prices, and each redraw posts a StockInfoEvent on the
 * EventBus.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelralix.stock.R;
import com.pelralix.stock.R2;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.NullUtils;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.event.StockInfoEvent;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;
import com.pelralix.stock.quotation.activity.IndividualActivity;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper;
import com.pelralix.stock.quotation.presenter.PanelPresenter;
import com.pelralix.stock.quotation.view.IPanelView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WarrantDetailFragment extends BaseStockDetailFragment implements IPanelView {

    public static final String TAG = ".quotation.fragment.WarrantPanelFragment";


    @BindView(R2.id.tvPrice)
    TextView tvPrice;
    @BindView(R2.id.tvVolume)
    TextView tvVolume;
    @BindView(R2.id.tvChange)
    TextView tvChange;
    @BindView(R2.id.tvChangePercent)
    TextView tvChangePercent;
    @BindView(R2.id.tvLastTrade)
    TextView tvLastTrade;
    @BindView(R2.id.tvTurnover)
    TextView tvTurnover;

    @BindView(R2.id.tvYesterdayClose)
    TextView tvYesterdayClose;
    @BindView(R2.id.tvOpenPrice)
    TextView tvOpenPrice;
    @BindView(R2.id.tvBuyUnit)
    TextView tvBuyUnit;

    @BindView(R2.id.tvMaxPrice)
    TextView tvMaxPrice;
    @BindView(R2.id.tvMinPrice)
    TextView tvMinPrice;
    @BindView(R2.id.tvCurrency)
    TextView tvCurrency;

    @BindView(R2.id.tvExercisePrice)
    TextView tvExercisePrice;
    @BindView(R2.id.tvRecoveryPrice)
    TextView tvRecoveryPrice;
    @BindView(R2.id.tvConversionRatio)
    TextView tvConversionRatio;
    @BindView(R2.id.tvBreakEvenPoint)
    TextView tvBreakEvenPoint;
    @BindView(R2.id.tvPremiumRate)
    TextView tvPremiumRate;
    @BindView(R2.id.tvLever)
    TextView tvLever;

    @BindView(R2.id.minorLayout)
    ConstraintLayout minorLayout;
    @BindView(R2.id.ivClose)
    ImageView ivClose;

    @BindView(R2.id.tvMainStock)
    TextView tvMainStock;
    @BindView(R2.id.tvMainStockChangePercent)
    TextView tvMainStockChangePercent;
    @BindView(R2.id.tvMainStockPrice)
    TextView tvMainStockPrice;


    PanelPresenter mPanelPresenter;
    Unbinder unbinder;

    /**
     * Filled from the arguments in onViewCreated. It also filters incoming pushes, so updates for
     * other assets never reach this panel.
     */
    String assetId;
    String stockName;

    /**
     * Set to HK in onViewCreated. It is used for the main price, the change and the market status.
     */
    MarketType marketType;
    /**
     * Copied from the full quotation in initPanelInfo and read by showPanelInfo for the market
     * status, so a push that arrives before the first quotation sees the default 0.
     */
    int isTradeDay;
    /**
     * Stays null until initMainStockInfo runs, and the main-stock click is ignored while it is
     * null.
     */
    private PanelBean mMainStockBean;

    /**
     * Stores the arguments under the keys ASSET_ID and STOCK_NAME, which onViewCreated reads back.
     * onViewCreated expects getArguments to be non-null, so create the fragment through this
     * method.
     */
    public static WarrantDetailFragment newInstance(String assetId, String stockName) {
        WarrantDetailFragment warrantDetailFragment = new WarrantDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ASSET_ID", assetId);
        bundle.putString("STOCK_NAME", stockName);
        warrantDetailFragment.setArguments(bundle);
        return warrantDetailFragment;

    }

    /**
     * Redraws the fields that change with each tick. The price, change and change percent share
     * one colour, taken from comparing the change percent with 0. Open, high and low are each
     * coloured against the previous close, so an open of 1.05 after a close of 1.00 is coloured as
     * above the close even on a falling day. isRound is true for pushed updates and false for the
     * full quotation; only the full quotation passes the underlying asset id into the event, and
     * pushes send an empty one.
     */
    private void showPanelInfo(PanelBean panelBean, boolean isRound) {
        String strPrice = NumberHelper.formatPrice(marketType, panelBean.getPrice());
        tvPrice.setText(strPrice);

        String strChange = NumberHelper.formatPrice(marketType, panelBean.getChange());
        tvChange.setText(NumberHelper.addPlusSign(strChange));

        String strRatio = NumberFormatUtils.formatPercent(panelBean.getChangePercent());
        tvChangePercent.setText(NumberHelper.addPlusSign(strRatio));

        int changeColor = ColorHelper.getColorByCompare(panelBean.getChangePercent(), 0.0);
        tvChange.setTextColor(changeColor);
        tvChangePercent.setTextColor(changeColor);
        tvPrice.setTextColor(changeColor);

        tvOpenPrice.setText(NumberHelper.formatPrice(MarketType.HK, panelBean.getOpen()));
        tvMaxPrice.setText(NumberHelper.formatPrice(MarketType.HK, panelBean.getHigh()));
        tvMinPrice.setText(NumberHelper.formatPrice(MarketType.HK, panelBean.getLow()));
        tvYesterdayClose.setText(NumberHelper.formatPrice(MarketType.HK, panelBean.getPrevClose()));

        // Volume is wrapped in a unit string resource around the formatted number, while turnover
        // is shown as the bare formatted number.
        tvVolume.setText(ResourceHelper.getString(R.string.unit_name_part_value, NumberHelper.formatVolume(panelBean.getVolume())));
        tvTurnover.setText(NumberHelper.formatVolume(panelBean.getTurnOver()));

        tvOpenPrice.setTextColor(ColorHelper.getColorByCompare(panelBean.getOpen(), panelBean.getPrevClose()));
        tvMaxPrice.setTextColor(ColorHelper.getColorByCompare(panelBean.getHigh(), panelBean.getPrevClose()));
        tvMinPrice.setTextColor(ColorHelper.getColorByCompare(panelBean.getLow(), panelBean.getPrevClose()));

        String mainStockId = isRound ? "" : panelBean.getTargetAssetId();

        // The status combines the trading-day flag stored by initPanelInfo with the bean's own
        // status.
        String status = MarketHelper.getMarketStatus(isTradeDay, marketType, panelBean.getStatus());
        // The event carries the formatted price and change strings rather than raw numbers,
        // alongside the raw change percent and volume.
        StockInfoEvent data = new StockInfoEvent(803, panelBean.getAssetId());
        data.setStatus(status);
        data.setPrice(strPrice);
        data.setChange(strChange);
        data.setChangePct(panelBean.getChangePercent());
        data.setVolume(panelBean.getVolume());
        data.setMainStockId(mainStockId);
        EventBus.getDefault().post(data);
    }


    /**
     * True only for sub-types 403 and 404, the ones for which initPanelInfo shows a recovery
     * price.
     */
    private boolean isCattleBear(int subType) {
        return subType == 403 || subType == 404;
    }

    /**
     * Flips the secondary section between shown and gone and swaps the arrow to match: down when
     * collapsed, up when expanded. Both ivClose and majorLayout call this through onClick.
     */
    private void togglePanel() {
        if (minorLayout.getVisibility() == View.VISIBLE) {
            minorLayout.setVisibility(View.GONE);
            ivClose.setImageResource(R.drawable.icon_individual_down);
        } else {
            minorLayout.setVisibility(View.VISIBLE);
            ivClose.setImageResource(R.drawable.icon_individual_up);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        assetId = getArguments().getString("ASSET_ID");
        stockName = getArguments().getString("STOCK_NAME");
        marketType = MarketType.HK;
        onRefresh();
    }

    /**
     * The presenter is created here, before onViewCreated triggers the first request. The
     * ButterKnife unbinder is kept for onDestroyView.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_warrant_detail, container, false);
        mPanelPresenter = new PanelPresenter(this);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. The binder throws if unbind is called a second time.
        unbinder.unbind();
    }

    /**
     * Runs on the main thread because case 409 writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent event) {
        switch (event.getEventId()) {
            //行情数据
            case 409:
                // Content is JSON. A null parse result, or a bean for another asset, is ignored,
                // because EventBus hands every PushEvent to each subscriber whatever asset it
                // concerns.
                PanelBean panelBean = JsonUtils.json2Object(event.getContent(), PanelBean.class);
                if (panelBean != null && TextUtils.equals(assetId, panelBean.getAssetId())) {
                    showPanelInfo(panelBean, true);
                }
                break;
            //重新订阅
            case 502:
                // Resubscribes with the same code used in onVisible, and is skipped while no asset
                // id is known.
                if (StringUtils.hasText(assetId)) {
                    SubscribeManager.INSTANCE.subscribe(assetId, 2105);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Drops the push subscription while the panel is hidden; onVisible adds it back.
        SubscribeManager.INSTANCE.unsubscribe(assetId, 2105);
    }


    @Override
    public void onVisible() {
        super.onVisible();
        SubscribeManager.INSTANCE.subscribe(assetId, 2105);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onRefresh() {
        // Requests the full warrant quotation with the field list from QuotationFieldsHelper; the
        // answer arrives in initPanelInfo.
        mPanelPresenter.getQuotation(marketType, assetId, QuotationFieldsHelper.getWarrantFields());
    }

    @Override
    public void initMainStockInfo(PanelBean panelBean) {
        mMainStockBean = panelBean;
        String strMainStock = ResourceHelper.getString(R.string.main_stock_text, panelBean.getName(), panelBean.getAssetId());
        tvMainStock.setText(strMainStock);
        tvMainStockPrice.setText(NumberHelper.formatPrice(MarketType.HK, panelBean.getPrice()));
        tvMainStockChangePercent.setText(NumberFormatUtils.formatPercent(panelBean.getChangePercent()));
        tvMainStockPrice.setTextColor(ColorHelper.getColorByCompare(NullUtils.null2DoubleZero(panelBean.getChangePercent()), 0.0));
        tvMainStockChangePercent.setTextColor(ColorHelper.getColorByCompare(NullUtils.null2DoubleZero(panelBean.getChangePercent()), 0.0));
        // The percent is formatted first and then read back from the view, so the plus sign is
        // added to the text actually shown.
        strMainStock = tvMainStockChangePercent.getText().toString();
        tvMainStockChangePercent.setText(NumberHelper.addPlusSign(strMainStock));
    }

    @Override
    public void initPanelInfo(PanelBean panelBean) {
        tvExercisePrice.setText(NumberHelper.formatHkPriceWithPlaceHolder(panelBean.getExercisePrice()));
        // The recovery price is shown by plain string concatenation, and only for the sub-types
        // isCattleBear accepts. Other warrants get "-".
        tvRecoveryPrice.setText(isCattleBear(panelBean.getSubType()) ? panelBean.getRecoveryPrice() + "" : "-");
        tvConversionRatio.setText(NullUtils.null2ZeroStr(panelBean.getConversionRatio()));
        // The last trade date is a millisecond time, shown as a two-digit year, month and day
        // separated by dots.
        tvLastTrade.setText(DateUtils.timeMillis2Str(panelBean.getLastTransactionDate(), "yy.MM.dd"));
        tvPremiumRate.setText(NumberFormatUtils.formatPercent(panelBean.getWarrantPremiumRate()));
        tvLever.setText(NumberFormatUtils.formatPointNum(panelBean.getLever(), 2));
        tvBuyUnit.setText(panelBean.getLotSize() + "");
        // Must be stored before showPanelInfo below, which reads it for the market status.
        isTradeDay = panelBean.getIsTradeDay();
        tvCurrency.setText(panelBean.getCurrency());
        showPanelInfo(panelBean, false);
        // The break-even point, the host activity fields and the main-stock request apply only
        // when the warrant names an underlying asset. Otherwise tvBreakEvenPoint keeps its layout
        // text.
        if (panelBean.getTargetAssetId() != null) {
            tvBreakEvenPoint.setText(NumberFormatUtils.formatPointNum(panelBean.getBreakEvenPoint(), 2, "- -"));
            // The underlying id and stock type are handed to the host only when it is an
            // IndividualActivity.
            if (getActivity() instanceof IndividualActivity) {
                ((IndividualActivity) getActivity()).mTargetAssetId = panelBean.getTargetAssetId();
                ((IndividualActivity) getActivity()).mStockType = panelBean.getStockType();
            }
            // The result comes back through initMainStockInfo.
            mPanelPresenter.getMainStockInfo(panelBean.getTargetAssetId());
        }
    }

    @OnClick({R2.id.mainStockLayout, R2.id.ivClose, R2.id.majorLayout})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mainStockLayout) {
            // Opens the underlying asset's detail page, but only once initMainStockInfo has stored
            // it.
            if (mMainStockBean != null)
                IndividualRouter.jumpToIndividual(getActivity(), mMainStockBean.getAssetId(), mMainStockBean.getName(), mMainStockBean.getSubType());
        } else if (id == R.id.ivClose || id == R.id.majorLayout) {
            togglePanel();
        }
    }
}
