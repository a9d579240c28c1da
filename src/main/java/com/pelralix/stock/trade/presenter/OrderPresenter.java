/*
 * Loads the open orders for an IOpenOrderView and cancels or changes a single order. Cancel and
 * change go through TradeObserver, which takes the Activity and a retry callback that repeats the
 * same call with the same arguments. Cancel results reach both the view and an optional
 * OnCancelOrderListener, while change reports only its success to the view.
 */
package com.pelralix.stock.trade.presenter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.trade.bean.CancelBean;
import com.pelralix.stock.trade.bean.OrderBean;
import com.pelralix.stock.trade.net.TradeObserver;
import com.pelralix.stock.trade.net.TradeRetrofit;
import com.pelralix.stock.trade.view.IOpenOrderView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

// 当期委托
public class OrderPresenter extends BasePresenter<IOpenOrderView> {

    public OrderPresenter(@NonNull IOpenOrderView view) {
        super(view);
    }

    /**
     * Returns without a request when there is no valid fund account, and a failed load calls
     * onOpenOrderError.
     */
    public void fetchOpenOrder() {
        if (!UserHelper.validFundAccount()) {
            return;
        }
        TradeRetrofit.getInstance().fetchOpenOrder()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<List<OrderBean>>() {

                    @Override
                    public void onSuccess(@NonNull List<OrderBean> orderBeanList) {
                        mView.showOpenOrder(orderBeanList);
                    }

                    @Override
                    public void handleError(@NonNull Throwable e) {
                        mView.onOpenOrderError();
                    }
                });
    }

    /**
     * 取消当期委托
     */
    public void cancelOrder(Activity activity, String entrustNumber, String market,
                            String stockCode, int entrustAmount, double entrustPrice,
                            final OnCancelOrderListener listener, String orderTxnReference, Integer recordNo) {
        // Two positional arguments are always sent as empty strings. On success the view gets the
        // entrust number from the returned CancelBean before the listener is told. On failure only
        // the listener hears of it, so with a null listener the error goes nowhere from here.
        TradeRetrofit.getInstance().cancelOrder(entrustNumber, market, stockCode,
                entrustAmount, entrustPrice, orderTxnReference, "", recordNo, "")
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new TradeObserver<CancelBean>(activity, new TradeObserver.OnRetryCallback() {
                    @Override
                    public void onRetry() {
                        cancelOrder(activity, entrustNumber, market, stockCode, entrustAmount, entrustPrice,
                                listener, orderTxnReference, recordNo);
                    }
                }) {

                    @Override
                    public void handleError(@NonNull Throwable e) {
                        if (listener != null) {
                            listener.onCancelFail(e);
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull CancelBean o) {
                        mView.cancelOrderSuccess(o.getEntrustNo());
                        if (listener != null) {
                            listener.onCancelSuccess();
                        }
                    }
                });
    }

    /**
     * 改单当期委托（单纯把remark留空）
     */
    public void changeOrder(Activity activity, String entrustNumber, double entrustPrice,
                            String clientId, String market, String stockCode, int entrustAmount,
                            String orderTxnReference, Integer recordNo, Integer entrustBs) {

        // recordNo and entrustBs pass through as given, so a null from the caller reaches the full
        // overload.
        changeOrder(activity, entrustNumber, entrustPrice, clientId, market, stockCode, entrustAmount, orderTxnReference, "",    // remark
                recordNo, entrustBs);
    }

    public void changeOrder(Activity activity, String entrustNumber,
                            double entrustPrice,
                            String clientId, String market, String stockCode,
                            int entrustAmount,
                            String orderTxnReference, String remark, Integer recordNo,
                            Integer entrustBs) {

        // entrustBs goes out as text through String.valueOf, so 1 is sent as "1" and a null
        // Integer as the string "null". The argument after recordNo is always an empty string.
        TradeRetrofit.getInstance().changeOrder(entrustNumber,
                entrustPrice,
                clientId, market,
                stockCode, entrustAmount, orderTxnReference, remark, recordNo, "", String.valueOf(entrustBs))
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new TradeObserver<Object>(activity, new TradeObserver.OnRetryCallback() {
                    @Override
                    public void onRetry() {
                        // A retry repeats with the same captured arguments, including the remark.
                        changeOrder(activity, entrustNumber, entrustPrice, clientId, market, stockCode,
                                entrustAmount, orderTxnReference, remark, recordNo, entrustBs);
                    }
                }) {
                    // Change failures are not forwarded to the view or to any listener; only
                    // success triggers changeOrderSuccess.
                    @Override
                    public void handleError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onSuccess(@NonNull Object o) {
                        mView.changeOrderSuccess();
                    }
                });
    }

    /**
     * Supplied on each cancelOrder call. onCancelSuccess runs after the view's cancelOrderSuccess,
     * and onCancelFail receives the error from the cancel request.
     */
    public interface OnCancelOrderListener {
        void onCancelSuccess();
        void onCancelFail(Throwable t);
    }

}
