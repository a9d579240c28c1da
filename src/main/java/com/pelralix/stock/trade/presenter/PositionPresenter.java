/*
 * Loads the fund account's per-currency asset detail and its position list for an IPositionView.
 * Both fetch methods follow the same path. They stop when UserHelper reports no valid fund
 * account. Otherwise they request the list through the TradeRetrofit singleton, move delivery to
 * the Android main thread, and pass the subscription through the base presenter's lifecycle
 * converter. Finally they hand the list, or a failure signal, to the view. The two requests share
 * no state and can be called in any order.
 */
package com.pelralix.stock.trade.presenter;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.trade.bean.CurrencyBean;
import com.pelralix.stock.trade.bean.PositionBean;
import com.pelralix.stock.trade.net.TradeRetrofit;
import com.pelralix.stock.trade.view.IPositionView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.List;

public class PositionPresenter extends BasePresenter<IPositionView> {

    public PositionPresenter(IPositionView view) {
        super(view);
    }

    public void fetchAssetDetail() {
        // With no valid fund account neither the view's success nor its error callback runs, so
        // the view keeps whatever it showed before.
        if (!UserHelper.validFundAccount()) {
            //账户无效，不执行后续操作
            return;
        }
        TradeRetrofit.getInstance().fetchAssetDetail()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<List<CurrencyBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<CurrencyBean> result) {
                        // This runs on the main thread because of the observeOn above, so the view
                        // may touch widgets directly.
                        mView.showAssetDetail(result);
                    }

                    @Override
                    public void handleError(@NonNull Throwable e) {
                        mView.fetchAssetDetailError();
                    }
                });
    }

    /**
     * 获取持仓列表
     */
    public void fetchPositionList() {
        if (!UserHelper.validFundAccount()) {
            //账户无效，不执行后续操作
            return;
        }
        TradeRetrofit.getInstance().fetchPositionList("")
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<List<PositionBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<PositionBean> result) {
                        mView.showPositionList(result);
                    }

                    @Override
                    public void handleError(@NonNull Throwable e) {
                        // The throwable is dropped: the view only learns that the position fetch
                        // failed, not why.
                        mView.fetchPositionError();
                    }
                });
    }

}
