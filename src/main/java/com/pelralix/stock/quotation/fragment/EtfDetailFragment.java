/*
 * Shows the quote panel for one ETF. Arguments supply the asset id, name and market type,
 * PanelPresenter is asked for the ETF field set, and the answer arrives through initPanelInfo.
 * Live updates come as push events, are parsed into the same PanelBean and drawn by the same
 * showPanelInfo path, which also posts a StockInfoEvent for other listeners. A push subscription
 * for the asset is opened when the fragment becomes visible and dropped when it is hidden. Tapping
 * the header or close icon folds the secondary rows in and out.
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
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.event.StockInfoEvent;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper;
import com.pelralix.stock.quotation.presenter.PanelPresenter;
import com.pelralix.stock.quotation.view.IPanelView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EtfDetailFragment extends BaseStockDetailFragment implements IPanelView {

    /**
     * Set from the arguments in onViewCreated; used to request quotes, to filter push events and
     * as the subscription key.
     */
    String assetId;

    String stockName;

    /**
     * Passed to every price format call and to the quotation request, so prices are formatted for
     * this market.
     */
    MarketType marketType;

    @BindView(R.id.tvMarketValue)
    TextView tvMarketValue;

    @BindView(R.id.tvCurrency)
    TextView tvCurrency;

    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.tvHandover)
    TextView tvHandover;

    @BindView(R.id.minorLayout)
    ConstraintLayout minorLayout;

    @BindView(R.id.flNonIntraday)
    View flNonIntraday;

    public static final String TAG = ".quotation.fragment.EtfPanelFragment";

    /**
     * Copied from the latest full panel response and reused for the market status of later pushes,
     * which never update it; it stays at the int default 0 until the first response arrives.
     */
    int isTradeDay;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.tvVolume)
    TextView tvVolume;

    @BindView(R.id.tvChange)
    TextView tvChange;

    @BindView(R.id.tvChangePercent)
    TextView tvChangePercent;

    @BindView(R.id.tvYesterdayClose)
    TextView tvYesterdayClose;

    @BindView(R.id.tvOpenPrice)
    TextView tvOpenPrice;

    @BindView(R.id.tvBuyUnit)
    TextView tvBuyUnit;

    @BindView(R.id.tvTurnover)
    TextView tvTurnover;

    @BindView(R.id.tvMaxPrice)
    TextView tvMaxPrice;

    @BindView(R.id.tvMinPrice)
    TextView tvMinPrice;

    Unbinder unbinder;

    /**
     * Created on the first panel that has non-intraday data, then reused, so later panels only
     * refresh it instead of replacing it.
     */
    private NonIntradayFragment mNonIntradayFragment;

    /**
     * Built in onCreateView, which runs before onViewCreated calls onRefresh, so the presenter
     * exists when the first request is made.
     */
    PanelPresenter mPanelPresenter ;

    /**
     * Packs the three values under the keys onViewCreated reads back; creating the fragment
     * without these arguments leaves getArguments() null and makes onViewCreated fail.
     */
    public static EtfDetailFragment newInstance(String stockId, String stockName, MarketType marketType) {
        EtfDetailFragment fragment = new EtfDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ASSET_ID", stockId);
        bundle.putString("STOCK_NAME", stockName);
        bundle.putSerializable("MARKET_TYPE", marketType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initMainStockInfo(PanelBean dataInfo) {

    }

    /**
     * Lot size, currency and the trading-day flag are set only here, while everything else is
     * drawn by showPanelInfo, which pushes also use.
     */
    @Override
    public void initPanelInfo(PanelBean dataInfo) {

        tvBuyUnit.setText(String.valueOf(dataInfo.getLotSize()));
        tvCurrency.setText(dataInfo.getCurrency());
        isTradeDay = dataInfo.getIsTradeDay();
        showPanelInfo(dataInfo);

    }

    private void showPanelInfo(PanelBean bean) {
        String price = NumberHelper.formatPrice(marketType, bean.getPrice());
        tvPrice.setText(price);
        String change = NumberHelper.formatPrice(marketType, bean.getChange());
        tvChange.setText(NumberHelper.addPlusSign(change));
        String changePercent = NumberFormatUtils.formatPercent(bean.getChangePercent());
        tvChangePercent.setText(NumberHelper.addPlusSign(changePercent));

        // Change percent is compared with 0.0, so price, change and percent always share one
        // color; a change percent of -1.2 gives all three the color for a value below zero.
        int textColor = ColorHelper.getColorByCompare(bean.getChangePercent(), 0.0D);
        tvChange.setTextColor(textColor);
        tvChangePercent.setTextColor(textColor);
        tvPrice.setTextColor(textColor);
        tvOpenPrice.setText(NumberHelper.formatPrice(marketType, bean.getOpen()));

        tvMaxPrice.setText(NumberHelper.formatPrice(marketType, bean.getHigh()));

        tvMinPrice.setText(NumberHelper.formatPrice(marketType, bean.getLow()));

        tvYesterdayClose.setText(NumberHelper.formatPrice(marketType, bean.getPrevClose()));

        tvVolume.setText(ResourceHelper.getString(R.string.unit_name_part_value, NumberHelper.formatVolume(bean.getVolume())));

        tvTurnover.setText(NumberHelper.formatVolume(bean.getTurnOver()));
        // A market value of exactly 0.0 is treated as missing and shows the placeholder instead of
        // a formatted zero; turn rate below follows the same rule.
        if (bean.getMarketValue() == 0.0D) {
            tvMarketValue.setText(R.string.number_place_holder);
        } else {
            tvMarketValue.setText(NumberHelper.formatVolume(bean.getMarketValue()));
        }

        if (bean.getTurnRate() == 0.0D) {
            tvHandover.setText(R.string.number_place_holder);
        } else {
            tvHandover.setText(NumberFormatUtils.formatPercent(bean.getTurnRate()));
        }

        // Open, high and low are each compared with the previous close rather than with zero, so
        // an open of 10.2 against a previous close of 10.0 is colored as above its reference even
        // when the day's change is negative.
        tvOpenPrice.setTextColor(ColorHelper.getColorByCompare(bean.getOpen(), bean.getPrevClose()));
        tvMaxPrice.setTextColor(ColorHelper.getColorByCompare(bean.getHigh(), bean.getPrevClose()));
        tvMinPrice.setTextColor(ColorHelper.getColorByCompare(bean.getLow(), bean.getPrevClose()));
        // The status uses isTradeDay from the last initPanelInfo, not a value from this bean.
        String marketStatus = MarketHelper.getMarketStatus(isTradeDay, marketType, bean.getStatus());
        // Carries the formatted price and change strings rather than raw numbers, plus the raw
        // change percent and volume; it is posted for every full panel and every matching push.
        StockInfoEvent event = new StockInfoEvent(802, bean.getAssetId());
        event.setStatus(marketStatus);
        event.setPrice(price);
        event.setChange(change);
        event.setChangePct(bean.getChangePercent());
        event.setVolume(bean.getVolume());
        EventBus.getDefault().post(event);

        // The section is hidden when the opening status is 2 or the bean has no non-intraday data;
        // otherwise the first qualifying bean creates the child fragment from its values and later
        // ones are forwarded to it.
        if (bean.getOpeningStatus() == 2||bean.getNonIntraday()==null) {
            flNonIntraday.setVisibility(View.GONE);
        } else {
            flNonIntraday.setVisibility(View.VISIBLE);
            String orderUnitName = ResourceHelper.getString(R.string.unit_name_stock);
            if (mNonIntradayFragment == null) {
                mNonIntradayFragment = NonIntradayFragment.newInstance(assetId,bean.getSubType(),bean.getOpeningStatus(),bean.getNonIntraday(),orderUnitName);
                replaceFragment(R.id.flNonIntraday,mNonIntradayFragment);
            }else {
                mNonIntradayFragment.initPanelInfo(bean);
            }
        }

    }

    /**
     * The header layout and the close icon act the same way, so both cases fall through to one
     * call.
     */
    @Override
    @OnClick({R.id.ivClose, R.id.majorLayout})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.majorLayout:
            case R.id.ivClose:
                togglePanel();
                break;
        }
    }

    /**
     * Flips the secondary layout's visibility and swaps the arrow icon to match, so the icon
     * reflects the current state.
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_etf_detail, container, false);
        mPanelPresenter = new PanelPresenter(this);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding nulls the bound view fields and removes the click listeners; the view fields stay
     * null until the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread so the views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent event) {

        switch (event.getEventId()) {
            case 408:
                // Event 408 carries a PanelBean as JSON; beans that fail to parse or belong to
                // another asset are ignored.
                PanelBean bean = JsonUtils.json2Object(event.getContent(),PanelBean.class);
                if (bean != null && TextUtils.equals(assetId, bean.getAssetId())) {
                    showPanelInfo(bean);
                }
                break;
            case 502:
                // Event 502 renews the subscription for this asset, skipped while no asset id is
                // set.
                if (StringUtils.hasText(assetId))
                    SubscribeManager.INSTANCE.subscribe(assetId, 2104);
                break;
        }
    }

    /**
     * Paired with onVisible so the asset is subscribed only while the fragment is shown.
     */
    @Override
    public void onInvisible() {
        super.onInvisible();
        SubscribeManager.INSTANCE.unsubscribe(assetId, 2104);
    }

    /**
     * Arguments are read here, so assetId and marketType are null until the view has been created.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        assetId = getArguments().getString("ASSET_ID");
        stockName = getArguments().getString("STOCK_NAME");
        marketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
        onRefresh();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        SubscribeManager.INSTANCE.subscribe(assetId, 2104);
    }

    /**
     * The answer comes back through initPanelInfo.
     */
    @Override
    public void onRefresh() {
        mPanelPresenter.getQuotation(marketType,assetId,QuotationFieldsHelper.getEtfFields());
    }
}
