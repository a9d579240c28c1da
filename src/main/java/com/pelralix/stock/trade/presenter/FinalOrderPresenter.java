/*
 * Loads one page of historical orders for an IFinalOrderView and skips the request when there is
 * no valid fund account.
 */
package com.pelralix.stock.trade.presenter;

import androidx.annotation.NonNull;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.trade.bean.OrderBean;
import com.pelralix.stock.trade.net.TradeRetrofit;
import com.pelralix.stock.trade.view.IFinalOrderView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FinalOrderPresenter extends BasePresenter<IFinalOrderView> {

    public FinalOrderPresenter(@NonNull IFinalOrderView view) {
        super(view);
    }

    public void fetchFinalOrder(int page) {
        if (!UserHelper.validFundAccount()){
            return;
        }
        // Same flow as FinalMergeOrderPresenter.fetchFinalOrder but for the plain order list. The
        // first argument is fixed at 0L, only getData() of the page is shown, and failures are
        // reported through onFinalOrderError.
        TradeRetrofit.getInstance().fetchAllOrder(0L, page)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<PageResult<OrderBean>>() {
                    @Override
                    public void onSuccess(@NonNull PageResult<OrderBean> orderBeanPageResult) {
                        mView.showFinalOrder(orderBeanPageResult.getData());
                    }

                    @Override
                    public void handleError(@NonNull Throwable e) {
                        mView.onFinalOrderError();
                    }
                });
    }
}
