/*
 * Fetches a panel snapshot for one asset in a given trading session and hands it to the view. The
 * request is observed on the main thread and bound to the presenter's lifecycle. On success it
 * posts a PushEvent with code 429, stores the result in currentPanel and passes it to
 * mView.initPanelInfo.
 */
package com.pelralix.stock.quotation.presenter

import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.quotation.view.INoIntradeView2
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus

/**
 * 盘前、盘后、日晚盘
 */
class NonIntradayPresenter2(mMarketType: MarketType, mAssetId: String, mSubType: Int, mOpeningStatus: Int, baseView: INoIntradeView2)
    : BaseStockChartPresenter2<INoIntradeView2>(mMarketType, mAssetId, mSubType, mOpeningStatus, baseView) {
    fun getUssession(sessionId: Int) {
        // A null or empty asset id skips the request, so no event is posted and the view is not
        // updated.
        if (mAssetId == null || mAssetId == "") return
        QuotationRetrofit.getInstance().getUssession(mMarketType, sessionId, arrayOf(mAssetId), QuotationFieldsHelper.getStockFields())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(getLifecycleTransformer())
                .subscribe(object : BaseSingleObserver<PanelBean>() {
                    override fun onSuccess(panelBean: PanelBean) {
                        // The event is posted before currentPanel is replaced.
                        EventBus.getDefault().post(PushEvent(429, ""))
                        currentPanel = panelBean
                        mView.initPanelInfo(currentPanel)
                    }

                    // Errors leave currentPanel and the view as they were.
                    override fun handleError(e: Throwable) {}
                })
    }
}
