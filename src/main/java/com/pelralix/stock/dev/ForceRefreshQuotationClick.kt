/*
 * Turns on forced refresh in the cache interceptor, then requests an HK quotation and logs the
 * result.
 */
package com.pelralix.stock.dev

import android.util.Log
import android.view.View
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.net.WBCacheInterceptor
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import com.pelralix.stock.quotation.net.QuotationRetrofit

object ForceRefreshQuotationClick: (View) -> Unit {
    override fun invoke(it: View) {
        // The flag is a shared static and stays true after this call returns, so it is set before
        // the request is built and sent.
        WBCacheInterceptor.forceRefresh = true
        QuotationRetrofit
            .getInstance()
            .getQuotation(
                MarketType.HK,
                "00700.HK",
                QuotationFieldsHelper.getStockFields()
            ).subscribe(object : BaseSingleObserver<PanelBean>() {
                // The result body is not read; only the outcome is logged, under the interceptor's
                // tag.
                override fun onSuccess(t: PanelBean) {
                    Log.d("WBCacheInterceptor", "onSuccess")
                }
                override fun handleError(e: Throwable) {
                    Log.d("WBCacheInterceptor", "onError " + e.message)
                }
            })
    }
}
