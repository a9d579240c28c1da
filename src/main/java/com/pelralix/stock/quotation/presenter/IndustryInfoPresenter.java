/*
 * Loads the detail of one industry in a given market and passes the resulting IndustryBean to the
 * view's showIndustryDetail. The request is observed on the Android main thread and disposed along
 * with the presenter lifecycle. Failures are ignored, so the view is only called when a result
 * arrives.
 */
package com.pelralix.stock.quotation.presenter;

import androidx.annotation.NonNull;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.main.bean.IndustryBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.net.QuotationSubscriber;
import com.pelralix.stock.quotation.view.IIndustryView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class IndustryInfoPresenter extends BasePresenter<IIndustryView> {

    public void getIndustryDetail(MarketType currentMarketType, String industryCode) {

        // Market and industry code are passed straight to the retrofit helper. Nothing is cached,
        // so each call makes a new request.
        QuotationRetrofit.getInstance().fetchIndustryDetail(currentMarketType, industryCode)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<IndustryBean>() {
                    @Override
                    public void onSuccess(IndustryBean result) {
                        mView.showIndustryDetail(result);
                    }

                    @Override
                    public void handleError(Throwable e) {

                    }
                });

    }

    public IndustryInfoPresenter(@NonNull IIndustryView view) {
        super(view);
    }
}
