package com.pelralix.stock.main.chart.manager;

import androidx.annotation.NonNull;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.chart.element.PendingOrderElement;
import com.pelralix.stock.main.chart.element.TagPoint;
import com.pelralix.stock.trade.bean.OrderBean;
import com.pelralix.stock.trade.bean.PositionBean;
import com.pelralix.stock.trade.bean.StockPositionOrderBean;
import com.pelralix.stock.trade.net.TradeObserver;
import com.pelralix.stock.trade.net.TradeRetrofit;
import com.pelralix.stock.trade.view.ITradeChartElementsView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads the user's position and orders in one stock and hands the chart its trade overlays: the
 * cost line (quantity and cost price), one line per open order, and a buy/sell mark per filled
 * order.
 */
public class TradeChartElementsPresenter extends BasePresenter<ITradeChartElementsView> {

    /** The chart's own asset, sent as the local code of the requested stock. */
    private final String mAssetId;

    public TradeChartElementsPresenter(@NonNull ITradeChartElementsView view, String assetId) {
        super(view);
        mAssetId = assetId;
    }

    /**
     * @param stockCode the stock whose position and orders are drawn (for a warrant, its main stock)
     */
    public void updateStockPositionOrder(String stockCode) {
        // Without a fund account there is nothing to draw.
        if (!UserHelper.validFundAccount()) {
            return;
        }
        TradeRetrofit.getInstance()
                .fetchStockPositionAndOrder(stockCode, mAssetId, MarketType.getMarketType(stockCode))
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<StockPositionOrderBean>getLifecycleTransformer())
                .subscribe(new TradeObserver<StockPositionOrderBean>() {
                    @Override
                    public void onSuccess(StockPositionOrderBean bean) {
                        PositionBean position = bean.getPosition();
                        if (position != null) {
                            mView.onPositionUpdate(position.getCurrentAmount(), position.getCostPrice());
                        } else {
                            mView.onPositionUpdate(0, 0);
                        }
                        mView.onPendingOrderUpdate(toPendingOrders(bean.getUndoneOrders()));
                        mView.onDealPointsUpdate(toDealPoints(bean.getDoneOrders()));
                    }

                    @Override
                    public void handleError(Throwable throwable) {
                        LogUtil.error(throwable, "chart trade elements of " + stockCode + " failed");
                    }
                });
    }

    /** Open orders as lines at their price, with the quantity still open. */
    static List<PendingOrderElement> toPendingOrders(List<OrderBean> orders) {
        List<PendingOrderElement> elements = new ArrayList<>();
        if (orders == null) {
            return elements;
        }
        for (OrderBean order : orders) {
            PendingOrderElement element = new PendingOrderElement();
            element.setOrderPrice(String.valueOf(order.getEntrustPrice()));
            element.setOrderCount(order.getEntrustAmount() - order.getFilledAmount());
            element.setOrderType(order.getEntrustBs() == EntrustType.BUY.getType()
                    ? PendingOrderElement.ORDER_TYPE_BUY : PendingOrderElement.ORDER_TYPE_SELL);
            elements.add(element);
        }
        return elements;
    }

    /** Filled orders as marks at their fill price: buys point up from below, sells down from above. */
    static List<TagPoint> toDealPoints(List<OrderBean> orders) {
        List<TagPoint> points = new ArrayList<>();
        if (orders == null) {
            return points;
        }
        for (OrderBean order : orders) {
            if (order.getFilledAmount() <= 0) {
                continue;
            }
            boolean buy = order.getEntrustBs() == EntrustType.BUY.getType();
            TagPoint point = new TagPoint();
            point.setTimeMillis(order.getEntrustDatetime());
            point.setPrice((float) order.getLatestFilledPrice());
            point.setOrientation(buy ? TagPoint.ORIENTATION_UP : TagPoint.ORIENTATION_DOWN);
            point.setTagDrawable(ResourceHelper.getDrawable(buy ? R.drawable.icon_buy_flag : R.drawable.icon_sell_flag));
            points.add(point);
        }
        return points;
    }
}
