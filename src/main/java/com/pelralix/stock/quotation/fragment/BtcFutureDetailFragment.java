/*
 * Shows a quotation panel for one futures asset and keeps it current. newInstance stores the asset
 * id, name and market type as arguments, and onViewCreated reads them back before its first
 * onRefresh asks PanelPresenter for quotation fields. initPanelInfo renders a full reply. Push
 * events with id 403 for the same asset re-render only the live numbers through showPanelInfo.
 * Each render also posts a StockInfoEvent on EventBus so other subscribers get the same price,
 * change and status.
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
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.event.StockInfoEvent;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.quotation.helper.MarketHelper;
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper;
import com.pelralix.stock.quotation.presenter.PanelPresenter;
import com.pelralix.stock.quotation.view.IPanelView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BtcFutureDetailFragment extends BaseStockDetailFragment implements IPanelView {
    public static final String TAG = ".quotation.fragment.BtcFutureDetailFragment";

    @BindView(R2.id.tvPrice)
    TextView tvPrice;
    @BindView(R2.id.tvPositionVolume)
    TextView tvPositionVolume;
    @BindView(R2.id.tvVolume)
    TextView tvVolume;
    @BindView(R2.id.tvChange)
    TextView tvChange;
    @BindView(R2.id.tvChangePercent)
    TextView tvChangePercent;
    @BindView(R2.id.tvCurrency)
    TextView tvCurrency;
    @BindView(R2.id.tvLastTrade)
    TextView tvLastTrade;
    @BindView(R2.id.tvYesterdayClose)
    TextView tvYesterdayClose;
    @BindView(R2.id.tvOpenPrice)
    TextView tvOpenPrice;
    @BindView(R2.id.tvDelivery)
    TextView tvDelivery;
    @BindView(R2.id.tvMaxPrice)
    TextView tvMaxPrice;
    @BindView(R2.id.tvMinPrice)
    TextView tvMinPrice;
    @BindView(R2.id.tvBuyUnit)
    TextView tvBuyUnit;
    /**
     * Secondary section that togglePanel shows and hides; the ivClose icon mirrors its state.
     */
    @BindView(R2.id.minorLayout)
    ConstraintLayout minorLayout;
    @BindView(R2.id.ivClose)
    ImageView ivClose;

    private Unbinder unbinder;
    /**
     * Null until onViewCreated reads the arguments; also used to filter incoming push events.
     */
    String assetId;
    String stockName;

    /**
     * Passed to every NumberHelper.formatPrice call and to the presenter, so all price formatting
     * depends on it.
     */
    MarketType marketType;

    /**
     * Created in onCreateView, which runs before onViewCreated calls onRefresh, so it exists by
     * the first request.
     */
    PanelPresenter mPanelPresenter;

    /**
     * The argument keys written here must match the ones onViewCreated reads; the market type
     * travels as a Serializable.
     */
    public static BtcFutureDetailFragment newInstance(String assetId, String stockName, MarketType marketType) {
        BtcFutureDetailFragment fragment = new BtcFutureDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ASSET_ID", assetId);
        bundle.putSerializable("MARKET_TYPE", marketType);
        bundle.putString("STOCK_NAME", stockName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_btc_future_detail, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        // The presenter receives this fragment as its IPanelView.
        mPanelPresenter = new PanelPresenter(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is null unless arguments were set, so the fragment must be built through
        // newInstance.
        assetId = getArguments().getString("ASSET_ID");
        stockName = getArguments().getString("STOCK_NAME");
        marketType = (MarketType) getArguments().getSerializable("MARKET_TYPE");
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Requests the field set from QuotationFieldsHelper for this market and asset.
        mPanelPresenter.getQuotation(marketType, assetId, QuotationFieldsHelper.getBtcFutureFields());
    }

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
     * Delivered on the main thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent event) {
        // Only event id 403 is handled; every other push is ignored.
        if (event.getEventId() == 403) {
            PanelBean bean = JsonUtils.json2Object(event.getContent(), PanelBean.class);
            // The JSON parse may return null. TextUtils.equals is null-safe and drops pushes for
            // any other asset id.
            if (bean != null && TextUtils.equals(assetId, bean.getAssetId())) {
                // Passing true makes the posted StockInfoEvent carry an empty main stock id.
                showPanelInfo(bean, true);
            }
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    private void showPanelInfo(PanelBean data, boolean isPush) {
        String price = NumberHelper.formatPrice(marketType, data.getPrice());
        tvPrice.setText(price);
        String change = NumberHelper.formatPrice(marketType, data.getChange());
        tvChange.setText(NumberHelper.addPlusSign(change));
        String changePercent = NumberFormatUtils.formatPercent(data.getChangePercent());
        tvChangePercent.setText(NumberHelper.addPlusSign(changePercent));
        // One color, from the sign of the change percent, is applied to price, change and percent
        // together. For example, -0.8 compared with 0.0 gives all three the same color.
        int textColor = ColorHelper.getColorByCompare(data.getChangePercent(), 0.0);
        tvChange.setTextColor(textColor);
        tvChangePercent.setTextColor(textColor);
        tvPrice.setTextColor(textColor);
        // A zero open counts as no data. For example, open 0 with previous close 30000 shows the
        // placeholder in the neutral color, not a "0" colored as a drop.
        if (data.getOpen() == 0) {
            tvOpenPrice.setText(R.string.number_place_holder);
            tvOpenPrice.setTextColor(ColorHelper.getEqualColor());
        } else {
            tvOpenPrice.setText(NumberHelper.formatPrice(marketType, data.getOpen()));
            // Open, high and low are colored against the previous close, not against the current
            // price.
            tvOpenPrice.setTextColor(ColorHelper.getColorByCompare(data.getOpen(), data.getPrevClose()));
        }

        if (data.getHigh() == 0) {
            tvMaxPrice.setText(R.string.number_place_holder);
            tvMaxPrice.setTextColor(ColorHelper.getEqualColor());
        } else {
            tvMaxPrice.setText(NumberHelper.formatPrice(marketType, data.getHigh()));
            tvMaxPrice.setTextColor(ColorHelper.getColorByCompare(data.getHigh(), data.getPrevClose()));
        }

        if (data.getLow() == 0) {
            tvMinPrice.setText(R.string.number_place_holder);
            tvMinPrice.setTextColor(ColorHelper.getEqualColor());
        } else {
            tvMinPrice.setText(NumberHelper.formatPrice(marketType, data.getLow()));
            tvMinPrice.setTextColor(ColorHelper.getColorByCompare(data.getLow(), data.getPrevClose()));
        }

        // The previous close is shown without a zero check or coloring.
        tvYesterdayClose.setText(NumberHelper.formatPrice(marketType, data.getPrevClose()));
        String volume = ResourceHelper.getString(R.string.unit_name_piece_value, NumberHelper.formatVolume(data.getVolume()));
        tvVolume.setText(volume);

        // The value is cast to int before the zero test, so it is displayed as a whole number;
        // zero shows the placeholder.
        int positionVolume = (int) data.getOpenInterest();
        if (positionVolume == 0) {
            tvPositionVolume.setText(R.string.number_place_holder);
        } else {
            tvPositionVolume.setText(ResourceHelper.getString(R.string.unit_name_piece_value, positionVolume));
        }

        // Only full panel loads forward the target asset id; pushes send an empty string.
        String targetAssetId = isPush ? "" : data.getTargetAssetId();
        String status = MarketHelper.getMarketStatus(1, marketType, data.getStatus());
        // Event id 805 carries the formatted price and change strings plus the raw percent and
        // volume, posted to the default EventBus.
        StockInfoEvent event = new StockInfoEvent(805, data.getAssetId());
        event.setStatus(status);
        event.setPrice(price);
        event.setChange(change);
        event.setChangePct(data.getChangePercent());
        event.setVolume(data.getVolume());
        event.setMainStockId(targetAssetId);
        EventBus.getDefault().post(event);
    }


    /**
     * Has no body; this panel ignores that callback.
     */
    @Override
    public void initMainStockInfo(PanelBean data) {

    }

    /**
     * Lot size, currency, last trade date and delivery text are set only here, so push updates
     * leave them unchanged.
     */
    @Override
    public void initPanelInfo(PanelBean data) {
        tvBuyUnit.setText(String.valueOf(data.getLotSize()));
        tvCurrency.setText(data.getCurrency());
        // Formats the millisecond timestamp with a two-digit year, as "yy.MM.dd".
        tvLastTrade.setText(DateUtils.timeMillis2Str(data.getLastTransactionDate(), "yy.MM.dd"));
        // Only delivery type 1 sets text; any other value leaves tvDelivery as it was.
        if (data.getDeliveryType() == 1) {
            tvDelivery.setText(R.string.auto_cash_delivery);
        }
        // Passing false keeps the target asset id in the posted event.
        showPanelInfo(data, false);
    }


    @OnClick({R2.id.ivClose, R2.id.majorLayout, R2.id.ivDeliveryHelp})
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Both the close icon and the header layout toggle the secondary section.
        if (viewId == R.id.ivClose || viewId == R.id.majorLayout) {
            togglePanel();
        } else if (viewId == R.id.ivDeliveryHelp) {
            // Shows the delivery help message with the negative button hidden.
            SimpleAlertDialog alertDialog = new SimpleAlertDialog(getActivity());
            alertDialog.showWithMessage(R.string.btc_future_delivery_message);
            alertDialog.hideNegativeButton();
        }
    }

    /**
     * Any state other than VISIBLE, INVISIBLE included, counts as hidden and becomes VISIBLE with
     * the up icon.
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

}
