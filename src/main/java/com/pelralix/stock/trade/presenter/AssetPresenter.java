/*
 * Loads the account's asset overview for an IAssetView and calls the asset subscribe and
 * unsubscribe endpoints through TradeRetrofit. Each request observes on the Android main thread,
 * so view callbacks run there, and each is bound through the base presenter's lifecycle
 * transformer.
 */
package com.pelralix.stock.trade.presenter;

import androidx.annotation.NonNull;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.trade.bean.AssetBean;
import com.pelralix.stock.trade.net.TradeRetrofit;
import com.pelralix.stock.trade.view.IAssetView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AssetPresenter extends BasePresenter<IAssetView> {

    public AssetPresenter(@NonNull IAssetView view) {
        super(view);
    }

    /**
     * Without a valid fund account no request is made, but the view still gets hideRefreshLayout
     * and fetchAssetInfoError, so the refresh layout does not keep refreshing. On both success and
     * failure the refresh layout is hidden before the result or the error is shown.
     */
    public void fetchAssetOverview() {
        if (!UserHelper.validFundAccount()) {
            mView.hideRefreshLayout();
            mView.fetchAssetInfoError();
            return;
        }
        TradeRetrofit.getInstance().fetchAssetOverview()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<AssetBean>() {

                    @Override
                    public void handleError(@NonNull Throwable e) {
                        mView.hideRefreshLayout();
                        mView.fetchAssetInfoError();
                    }

                    @Override
                    public void onSuccess(@NonNull AssetBean assetBean) {
                        mView.hideRefreshLayout();
                        mView.showAssetInfo(assetBean);
                    }
                });
    }

    /**
     * Unlike fetchAssetOverview, this skips the fund-account check. Both the response and any
     * error are discarded, so callers get no signal of the outcome.
     */
    public void subscribeAssetInfo() {
        TradeRetrofit.getInstance().subscribeAssetInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<Object>() {
                    @Override
                    public void handleError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onSuccess(@NonNull Object assetSubscribeBean) {

                    }
                });
    }

    /**
     * Same silent handling of result and error as subscribeAssetInfo, also with no fund-account
     * check.
     */
    public void unsubscribeAssetInfo() {
        TradeRetrofit.getInstance().unsubscribeAssetInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<Object>() {
                    @Override
                    public void handleError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onSuccess(@NonNull Object assetSubscribeBean) {

                    }
                });
    }
}
