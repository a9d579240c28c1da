/*
 * Requests three finance report views (balance items, profit, cash change) for one fixed asset in
 * one fixed market and hands each result to the matching view method. All three methods call the
 * same remote finance endpoint. They differ only in the numeric category code they pass (1, 2 or
 * 3) and in which view method receives the bean. Each request is observed on the Android main
 * thread and bound to the presenter lifecycle through getLifecycleTransformer. The market and
 * asset are set once in the constructor, so an instance serves a single asset.
 */
package com.pelralix.stock.quotation.presenter;

import androidx.annotation.NonNull;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.quotation.bean.FinanceBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.view.IFinanceView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FinancePresenter extends BasePresenter<IFinanceView> {

    /**
     * Its getType() string is sent as the market argument of every request, so it must be non-null
     * before any fetch runs.
     */
    private final MarketType marketType;

    /**
     * Asset id sent unchanged with every request. No check is made here for null or empty values.
     */
    private final String assetId;

    public FinancePresenter(@NonNull IFinanceView view, MarketType marketType, String assetId) {
        super(view);
        this.marketType = marketType;
        this.assetId = assetId;
    }

    /**
     * Passes category code 1 with the given report date. The date string is forwarded as-is.
     */
    public void fetchAssetAndLiability(String reportDate) {
        QuotationRetrofit.getInstance()
                .fetchFinanceData(marketType.getType(), assetId, 1, reportDate)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<FinanceBean>() {
                    @Override
                    public void onSuccess(FinanceBean financeBeans) {
                        mView.showAssetAndLiability(financeBeans);
                    }

                    // A failed request leaves the view as it was; no callback reaches the view.
                    @Override
                    public void handleError(Throwable e) {

                    }
                });
    }


    /**
     * Passes category code 3, using the same endpoint and lifecycle binding as the other two fetch
     * methods.
     */
    public void fetchNetCashChange(String reportDate) {
        QuotationRetrofit.getInstance()
                .fetchFinanceData(marketType.getType(),assetId, 3, reportDate)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<FinanceBean>() {
                    @Override
                    public void onSuccess(FinanceBean financeBeans) {
                        mView.showNetCashChange(financeBeans);
                    }

                    @Override
                    public void handleError(Throwable e) {

                    }
                });
    }

    /**
     * Passes category code 2; the result is delivered through showNetProfit.
     */
    public void fetchNetProfit(String reportDate) {
        QuotationRetrofit.getInstance()
                .fetchFinanceData(marketType.getType(), assetId, 2, reportDate)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<FinanceBean>() {
                    @Override
                    public void onSuccess(FinanceBean financeBeans) {
                        mView.showNetProfit(financeBeans);
                    }

                    @Override
                    public void handleError(Throwable e) {

                    }
                });
    }

}
