/*
 * Loads pages of merged historical orders for an IFinalOrderView. It also runs the
 * stockBlackListCheck request and, only when that returns false, loads the account's entrust stock
 * code list. Each request first needs a valid fund account and returns silently without one, and
 * all view callbacks run on the Android main thread.
 */
package com.pelralix.stock.trade.presenter;

import androidx.annotation.NonNull;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.trade.bean.MergeOrderBean;
import com.pelralix.stock.trade.net.TradeRetrofit;
import com.pelralix.stock.trade.view.IFinalOrderView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class FinalMergeOrderPresenter extends BasePresenter<IFinalOrderView> {

    public FinalMergeOrderPresenter(@NonNull IFinalOrderView view) {
        super(view);
    }

    public void fetchFinalOrder(int page) {
        if (!UserHelper.validFundAccount()){
            return;
        }
        // The first argument is fixed at 0L and only the page varies. Only getData() of the
        // PageResult reaches the view.
        TradeRetrofit.getInstance().fetchAllMergeOrder(0L, page)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<PageResult<MergeOrderBean>>() {
                    @Override
                    public void onSuccess(@NonNull PageResult<MergeOrderBean> orderBeanPageResult) {
                        mView.showFinalMergeOrder(orderBeanPageResult.getData());
                    }

                    @Override
                    public void handleError(@NonNull Throwable e) {
                        mView.onFinalOrderError();
                    }
                });
    }

    /**
     * 判断用户是否在黑名单里
     */
    public void fetchBlackList() {
        if (!UserHelper.validFundAccount()) {
            return;
        }
        TradeRetrofit.getInstance().stockBlackListCheck()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer()).subscribe(new BaseSingleObserver<Boolean>() {
            @Override
            public void onSuccess(@NonNull Boolean decidedBlack) {
                mView.isInEntrustList(decidedBlack);
                if (!decidedBlack)
                    fetchEntrustStockList();
            }

            @Override
            public void handleError(@NonNull Throwable e) {

            }
        });
    }

    /**
     * Can be called directly or through fetchBlackList, and its errors are discarded.
     */
    public void fetchEntrustStockList() {
        if (!UserHelper.validFundAccount()) {
            return;
        }
        TradeRetrofit.getInstance().accountEntrustSellCode()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<List<String>>() {

                    @Override
                    public void onSuccess(@NonNull List<String> stringList) {
                        mView.entrustStockList(stringList);
                    }

                    @Override
                    public void handleError(@NonNull Throwable e) {
                    }
                });
    }
}
