/*
 * Shows the quote panel for one index and keeps it live. onViewCreated reads the asset id, name
 * and market from the arguments and asks PanelPresenter for the index fields. The presenter
 * answers through initPanelInfo, which records the trade-day flag and renders the panel. While the
 * fragment is visible it is subscribed to pushes for the asset with code 2103. Push events arrive
 * on the main thread through EventBus: 403 and 407 carry a panel JSON that is rendered only when
 * its asset id matches, and 502 renews the subscription. Every render also posts a StockInfoEvent
 * 804 with the status, price and change. Tapping majorLayout or ivClose shows or hides the
 * secondary row.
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
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelralix.stock.R;
import com.pelralix.stock.R2;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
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

/**
 * 指数详情 页面
 */
public class IndexDetailFragment extends BaseFragment implements IPanelView {
    public static final String TAG = ".quotation.fragment.IndexPanelFragment";
    String assetId;
    String stockName;
    MarketType marketType;
    /**
     * Stays 0 until initPanelInfo runs, so any push rendered before the first presenter answer
     * computes the market status with 0.
     */
    int isTradeDay;

    @BindView(R2.id.tvPrice)
    TextView tvPrice;
    @BindView(R2.id.tvChange)
    TextView tvChange;
    @BindView(R2.id.tvChangePercent)
    TextView tvChangePercent;

    @BindView(R2.id.tvOpenPrice)
    TextView tvOpenPrice;
    @BindView(R2.id.tvYesterdayClose)
    TextView tvYesterdayClose;

    @BindView(R2.id.tvMaxPrice)
    TextView tvMaxPrice;
    @BindView(R2.id.tvMinPrice)
    TextView tvMinPrice;

    @BindView(R2.id.guideLine3)
    Guideline guideLine3;
    @BindView(R2.id.guideLine4)
    Guideline guideLine4;

    @BindView(R2.id.tvTurnover)
    TextView tvTurnover;
    @BindView(R2.id.tvRiseAndFall)
    TextView tvRiseAndFall;

    @BindView(R2.id.minorLayout)
    ConstraintLayout minorLayout;
    @BindView(R2.id.ivClose)
    ImageView ivClose;

    /**
     * Created in onCreateView with this fragment as its view, so its answers come back through
     * initPanelInfo.
     */
    PanelPresenter mPanelPresenter;

    /**
     * Holds the binding from onCreateView; it must be unbound in onDestroyView, which clears the
     * bound view fields.
     */
    Unbinder unbinder;

    public static IndexDetailFragment newInstance(String assetId, String stockName, MarketType marketType) {

        IndexDetailFragment indexDetailFragment = new IndexDetailFragment();
        Bundle args = new Bundle();
        args.putString("ASSET_ID", assetId);
        args.putString("STOCK_NAME", stockName);
        args.putSerializable("MARKET_TYPE", marketType);
        indexDetailFragment.setArguments(args);
        return indexDetailFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.fragment_index_detail, container, false);
        mPanelPresenter = new PanelPresenter(this);
        unbinder = ButterKnife.bind(this, layoutView);
        return layoutView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call every bound view field is null, so showPanelInfo must only run between
        // onCreateView and here.
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent event) {
        switch (event.getEventId()) {
            case 403:
            case 407:
                // Both push ids carry the same panel JSON. Pushes for other assets share this
                // event, so only a panel whose asset id equals ours is drawn; TextUtils.equals
                // also treats two nulls as equal.
                PanelBean panel = JsonUtils.json2Object(event.getContent(), PanelBean.class);
                if (panel != null
                        && TextUtils.equals(assetId, panel.getAssetId())) {
                    showPanelInfo(panel);
                }
                break;
            case 502:
                // Renews the 2103 subscription for this asset, skipped when no asset id has been
                // read yet.
                if (StringUtils.hasText(assetId)) {
                    SubscribeManager.INSTANCE.subscribe(assetId, 2103);
                }
                break;
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning true asks BaseFragment to register this fragment with EventBus, which the
        // @Subscribe handler needs in order to receive anything.
        return true;
    }

    /**
     * Used for both the presenter answer and live pushes, so both render the panel the same way.
     */
    private void showPanelInfo(@NonNull PanelBean panel) {
        String lastPrice = NumberHelper.formatIndexPrice(panel.getPrice());
        tvPrice.setText(lastPrice);

        String priceChange = NumberHelper.formatIndexPrice(panel.getChange());
        tvChange.setText(NumberHelper.addPlusSign(priceChange));

        //涨跌幅
        String changePercent = NumberFormatUtils.formatPercent(panel.getChangePercent());
        tvChangePercent.setText(NumberHelper.addPlusSign(changePercent));

        //今开
        tvOpenPrice.setText(NumberHelper.formatIndexPrice(panel.getOpen()));
        tvMaxPrice.setText(NumberHelper.formatIndexPrice(panel.getHigh()));
        tvMinPrice.setText(NumberHelper.formatIndexPrice(panel.getLow()));
        tvYesterdayClose.setText(NumberHelper.formatIndexPrice(panel.getPrevClose()));
        tvTurnover.setText(NumberHelper.formatVolume(panel.getTurnOver()));
        // This row always shows the fixed placeholder "--".
        tvRiseAndFall.setText("--");

        // Open, high and low are coloured against the previous close, while change, change percent
        // and price are coloured against zero.
        tvOpenPrice.setTextColor(ColorHelper.getColorByCompare(panel.getOpen(), panel.getPrevClose()));
        tvMaxPrice.setTextColor(ColorHelper.getColorByCompare(panel.getHigh(), panel.getPrevClose()));
        tvMinPrice.setTextColor(ColorHelper.getColorByCompare(panel.getLow(), panel.getPrevClose()));

        tvChange.setTextColor(ColorHelper.getColorByCompare(panel.getChange(), 0.0));
        tvChangePercent.setTextColor(ColorHelper.getColorByCompare(panel.getChangePercent(), 0.0));
        // The price takes its colour from the sign of the change percent, not from its own value.
        tvPrice.setTextColor(ColorHelper.getColorByCompare(panel.getChangePercent(), 0.0));

        // Depends on isTradeDay, which initPanelInfo must already have set for the status to
        // reflect the trade day.
        String marketStatus = MarketHelper.getMarketStatus(isTradeDay, marketType, panel.getStatus());

        //推送实时数据
        StockInfoEvent pushEvent = new StockInfoEvent(804, panel.getAssetId());
        pushEvent.setStatus(marketStatus);
        pushEvent.setPrice(lastPrice);
        pushEvent.setChange(priceChange);
        pushEvent.setChangePct(panel.getChangePercent());
        pushEvent.setVolume(panel.getVolume());
        EventBus.getDefault().post(pushEvent);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments must be read before onRefresh, because the presenter request uses
        // marketType and assetId.
        assetId = getArguments().getString("ASSET_ID");
        stockName = getArguments().getString("STOCK_NAME");
        marketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");

        onRefresh();
    }

    @OnClick({R2.id.majorLayout, R2.id.ivClose})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.majorLayout || id == R.id.ivClose) {
            togglePanel();
        }
    }

    /**
     * The icon follows the state: down when the secondary row is hidden, up when it is shown.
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
    public void onVisible() {
        super.onVisible();

        // Subscribes on becoming visible and unsubscribes in onInvisible, so pushes for this asset
        // flow only while it is on screen.
        SubscribeManager.INSTANCE.subscribe(assetId, 2103);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();

        SubscribeManager.INSTANCE.unsubscribe(assetId, 2103);
    }

    @Override
    public void initMainStockInfo(PanelBean stock) {

    }

    @Override
    public void initPanelInfo(PanelBean stock) {
        // Set before rendering because showPanelInfo reads it to compute the market status.
        isTradeDay = stock.getIsTradeDay();

        showPanelInfo(stock);
    }

    public void onRefresh() {
        mPanelPresenter.getQuotation(marketType, assetId, QuotationFieldsHelper.getIndexFields());
    }
}
