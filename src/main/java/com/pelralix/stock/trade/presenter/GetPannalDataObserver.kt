/*
 * Adapts a single panel request to a NetworkCallBack: success forwards the panel and failure
 * forwards null, so the callback must treat null as a failed load.
 */
package com.pelralix.stock.trade.presenter

import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.net.BaseSingleObserver

class GetPannalDataObserver(private val callback: NewTradePresenter.NetworkCallBack<PanelBean?>) :
    BaseSingleObserver<PanelBean>() {
    public override fun onSuccess(panelBean: PanelBean) {
        callback.onResultCb(panelBean)
    }

    public override fun handleError(e: Throwable) {
        callback.onResultCb(null)
    }
}
