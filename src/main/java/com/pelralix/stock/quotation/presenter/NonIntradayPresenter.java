/*
 * Drives the chart and quote panel for one asset outside the regular trading session, building on
 * BaseStockChartPresenter's shared fields (market, asset id, opening status, repository, view).
 * fetchOneDayQuotation loads the one-day time-sharing series for the current session. On success
 * it switches live push updates from the K-line stream to the one-day stream and then applies the
 * data. getUssession separately fetches a panel quote with the stock field set, keeps it in
 * currentPanel and initialises the view with it. Both requests are observed on the main thread and
 * tied to the presenter lifecycle.
 */
package com.pelralix.stock.quotation.presenter;

import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.bean.KQuotationBean;
import com.pelralix.stock.main.bean.PanelBean;
import com.pelralix.stock.main.bean.TimeSharingApiBean;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.quotation.bean.ExtremeValueBean;
import com.pelralix.stock.quotation.constant.MarketOpenStatus;
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.net.QuotationSubscriber;
import com.pelralix.stock.quotation.view.INoIntradeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class NonIntradayPresenter extends BaseStockChartPresenter<INoIntradeView> {

    public NonIntradayPresenter(MarketType currentMarketType, String assetId, int subType, INoIntradeView view) {
        super(currentMarketType, assetId, subType, view);
    }

    /**
     * Latest panel quote from getUssession. It is public so other code can read it, and it stays
     * null until the first successful response.
     */
    public PanelBean currentPanel;

    @Override
    public ExtremeValueBean getExtremeKValue(List<KQuotationBean> result) {
        return null;
    }

    @Override
    int getKPointNum() {
        return 0;
    }

    @Override
    public Disposable fetchOneDayQuotation() {

        // The session id is derived from the inherited openingStatus, so that status must already
        // be set before this call.
        int sessionId = MarketOpenStatus.getSessionId(openingStatus);

        // The Disposable is returned so the caller can cancel the request, in addition to the
        // lifecycle binding.
        return repository.fetchOneDayTimeSharing(mMarketType, mAssetId, openingStatus, sessionId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.getLifecycleTransformer())
                .subscribeWith(new QuotationSubscriber<TimeSharingApiBean>() {
                    // Errors are logged and reported to the view as a failure, so the chart can
                    // leave its loading state.
                    @Override
                    public void handleError(Throwable e) {
                        LogUtil.error(e, e.getMessage());
                        mView.onFailed();
                    }

                    @Override
                    public void onSuccess(@NonNull TimeSharingApiBean timeSharingApiBean) {
                        // The push switch happens before the data check. The one-day push is
                        // subscribed and the K-line push for loadedChartType is dropped even when
                        // the response turns out to be empty.
                        subscribeOneDayPush();
                        unSubscribeKline(loadedChartType, mAssetId);
                        // A data list rejected by ValidateUtil.validList is handled the same way
                        // as a network error: the view gets onFailed.
                        if (ValidateUtil.validList(timeSharingApiBean.getData())) {
                            applyOneDayData(timeSharingApiBean);
                        } else {
                            mView.onFailed();
                        }
                    }
                });
    }

    /**
     * Requests the panel quote for the single asset, wrapped in a one-element array, using the
     * given subscription type and the stock field set.
     */
    public void getUssession(int subscriptionType) {
        QuotationRetrofit.getInstance().getUssession(mMarketType , subscriptionType,  new String[]{mAssetId}, QuotationFieldsHelper.getStockFields())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<PanelBean>() {
                    @Override
                    public void onSuccess(@NotNull PanelBean result) {
                        // PanelBean.CURRENT is looked up by the asset id the response carries, not
                        // by mAssetId.
                        PanelBean current = PanelBean.CURRENT.get(result.getAssetId());

                        if (current != null) {
                            // 若有缓存，则手动通知“成交量”刷新
                            PushEvent event1 = new PushEvent(429, "");
                            EventBus.getDefault().post(event1);
                        }

                        // The field is set before initPanelInfo, so view code run from that
                        // callback already sees the new quote.
                        currentPanel = result;
                        mView.initPanelInfo(result);
                    }

                    @Override
                    public void handleError(@NotNull Throwable e) {

                    }
                });
    }


}
