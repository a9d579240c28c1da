/*
 * Loads bitcoin-futures data for an IBitCoinFutureView through two independent requests: one for a
 * single BtcBean summary and one for a list of BtcMarketBean rows. Each request switches to the
 * Android main thread before touching mView and is bound through the base presenter's lifecycle
 * transformer. Only the market request drives the refresh indicator.
 */
package com.pelralix.stock.quotation.presenter;

import androidx.annotation.NonNull;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.quotation.bean.BtcBean;
import com.pelralix.stock.quotation.bean.BtcMarketBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.view.IBitCoinFutureView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class BitCoinFuturePresenter extends BasePresenter<IBitCoinFutureView> {
    public void fetchBtcInfo() {
        QuotationRetrofit.getInstance().btcInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<BtcBean>() {

                    @Override
                    public void onSuccess(BtcBean btcBean) {
                        mView.showBtcInfo(btcBean);
                    }

                    // A failed summary request calls nothing on the view, so it keeps whatever it
                    // showed before.
                    @Override
                    public void handleError(Throwable e) {

                    }
                });
    }

    public void fetchBtcMarket() {
        QuotationRetrofit.getInstance().btcMarket()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<List<BtcMarketBean>>() {
                    @Override
                    public void onSuccess(List<BtcMarketBean> btcMarketBeans) {
                        // hideRefresh runs on both success and error, so the refresh indicator
                        // stops however the request ends. On success it is hidden before the rows
                        // are shown.
                        mView.hideRefresh();
                        mView.showMarketInfo(btcMarketBeans);
                    }

                    @Override
                    public void handleError(Throwable e) {
                        mView.hideRefresh();
                    }
                });
    }

    public BitCoinFuturePresenter(@NonNull IBitCoinFutureView mView) {
        super(mView);
    }
}
