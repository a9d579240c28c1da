/*
 * Loads the user's position and the open and filled orders for one security, forwards them to the
 * view and posts a QuotationEvent keyed by the stock code on the default EventBus. Nothing is
 * requested unless UserHelper reports a valid fund account. An empty result or an error posts code
 * 506 and leaves the view untouched. A non-empty result posts 507, shows the position, then tags
 * every order with an open status and shows both order lists merged into one.
 */
package com.pelralix.stock.quotation.presenter;

import androidx.annotation.NonNull;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.CollectionUtils;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.event.QuotationEvent;
import com.pelralix.stock.quotation.view.IStockPositionOrderView;
import com.pelralix.stock.trade.bean.OrderBean;
import com.pelralix.stock.trade.bean.StockPositionOrderBean;
import com.pelralix.stock.trade.net.TradeObserver;
import com.pelralix.stock.trade.net.TradeRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StockPositionOrderPresenter extends BasePresenter<IStockPositionOrderView> {
    public StockPositionOrderPresenter(@NonNull IStockPositionOrderView view) {
        super(view);
    }


    /**
     * 查询持仓和委托
     * @param market 市场
     */
    public void fetchStockPositionOrder(final String stockCode, String secondaryCode, MarketType market){
        // With no valid fund account the method returns silently, so no request is made, no event
        // is posted and the view is not updated.
        if (!UserHelper.validFundAccount()) return;
        
        TradeRetrofit.getInstance()
        .fetchStockPositionAndOrder(stockCode, secondaryCode, market)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<StockPositionOrderBean>getLifecycleTransformer())
                .subscribe(new TradeObserver<StockPositionOrderBean>() {
                    @Override
                    public void onSuccess(StockPositionOrderBean stockPositionOrderBean) {
                        // Counts as empty only when all three parts are absent: no position object
                        // and both order lists failing ValidateUtil.validList. Any single part
                        // present is treated as data.
                        if(stockPositionOrderBean.getPosition()==null && 
                                !ValidateUtil.validList(stockPositionOrderBean.getUndoneOrders()) && 
                                !ValidateUtil.validList(stockPositionOrderBean.getDoneOrders())){
                            EventBus.getDefault().post(new QuotationEvent(506, stockCode));
                            return;
                        }
                        // The event is posted before the view is updated. The position passed next
                        // can still be null when only orders exist.
                        EventBus.getDefault().post(new QuotationEvent(507, stockCode));
                        mView.showPositionInfo(stockPositionOrderBean.getPosition());
                        //设置标记信息
                        List<OrderBean> undoneOrders = stockPositionOrderBean.getUndoneOrders() != null
                                ? stockPositionOrderBean.getUndoneOrders() : new ArrayList<OrderBean>();
                        // As with the undone list above, a null done list becomes an empty one, so
                        // the loops and the union need no null checks.
                        List<OrderBean> doneOrders = stockPositionOrderBean.getDoneOrders() != null
                                ? stockPositionOrderBean.getDoneOrders() : new ArrayList<OrderBean>();
                        // Status 1 marks undone orders and 0 marks done ones, so the entries stay
                        // distinguishable after merging. The beans from the response are changed
                        // in place.
                        for (OrderBean orderBean : undoneOrders) {
                            orderBean.setOpenStatus(1);
                        }
                        for (OrderBean orderBean : doneOrders) {
                            orderBean.setOpenStatus(0);
                        }
                        // The undone list is passed as the first argument to the union and the
                        // done list as the second.
                        mView.showOrderList(CollectionUtils.union(undoneOrders, doneOrders));
                    }

                    @Override
                    public void handleError(Throwable error) {
                        // An error is reported only through the same 506 event as an empty result;
                        // the view gets no callback.
                        EventBus.getDefault().post(new QuotationEvent(506, stockCode));
                    }
                });
    }
}
