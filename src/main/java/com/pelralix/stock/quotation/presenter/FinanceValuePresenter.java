/*
 * Fetches one detailed finance data series for an asset and passes the returned bean to the view's
 * showValue. The market is worked out from the asset id on each call instead of being stored, so
 * one presenter can query different assets. The data type, period and lastTime are forwarded
 * unchanged to the remote call. The result is observed on the main thread and bound to the
 * presenter lifecycle.
 */
package com.pelralix.stock.quotation.presenter;

import androidx.annotation.NonNull;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.quotation.bean.FinanceDetailBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.net.QuotationSubscriber;
import com.pelralix.stock.quotation.view.IFinanceValueView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FinanceValuePresenter extends BasePresenter<IFinanceValueView> {

    public FinanceValuePresenter(@NonNull IFinanceValueView view) {
        super(view);
    }

    public void fetchFinanceDetail(String assetId, int dataType, String period, long lastTime) {
        // MarketType.getMarketType classifies the asset id. Its getType() string becomes the
        // market argument of the request.
        String type = MarketType.getMarketType(assetId).getType();
        QuotationRetrofit.getInstance()
                .financeDataDetail(type, assetId, dataType, period, lastTime)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new QuotationSubscriber<FinanceDetailBean>() {
                    @Override
                    public void onSuccess(FinanceDetailBean bean) {
                        mView.showValue(bean);
                    }

                    // Errors are dropped, so the view keeps whatever value it showed last.
                    @Override
                    public void handleError(Throwable e) {

                    }
                });

    }
}
