/*
 * On click, requests an HK quotation with the stock field set, logs whether it succeeded, and
 * shows the crypto dialog on the owning test activity.
 */
package com.pelralix.stock.dev

import android.util.Log
import android.view.View
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.widget.dialog.OpenCryptoDialog
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper
import com.pelralix.stock.quotation.net.QuotationRetrofit

class CryptoDialogClick(private val activity: TestActivity): (View) -> Unit {
    override fun invoke(it: View) {
        // Both callbacks log under the same tag as the cache interceptor, so their output can be
        // read together with that interceptor's log lines.
        QuotationRetrofit
            .getInstance()
            .getQuotation(
                MarketType.HK,
                "00700.HK",
                QuotationFieldsHelper.getStockFields()
            ).subscribe(object : BaseSingleObserver<PanelBean>() {
                override fun onSuccess(t: PanelBean) {
                    Log.d("WBCacheInterceptor", "onSuccess")
                }
                override fun handleError(e: Throwable) {
                    Log.d("WBCacheInterceptor", "onError " + e.message)
                }
            })
        // Called right after subscribing, not from the callbacks, so the dialog appears whether
        // the request succeeds or fails.
        OpenCryptoDialog(activity).show()
    }
}
