/*
 * Checks navigation to the stock detail path before it opens. The asset ID extra must not be
 * empty. When the sub-type extra is missing or zero, the sub-type is fetched from the quotation
 * service and written into the postcard first. Every other path passes straight through. Each
 * branch ends by calling onContinue or onInterrupt on the callback. The lookup branch answers
 * later, on the main thread.
 */
package com.pelralix.stock.common.callback

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.quotation.net.QuotationSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.CancellationException

@Interceptor(priority = 10, name = "启动标志拦截器")
class PerformArgsInterceptor : IInterceptor {
    override fun init(context: Context?) {
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        if (postcard != null && "/stock/activity/detail" == postcard.path) {
            // The default of 0 marks a missing sub-type and sends the request down the lookup
            // branch below.
            val subType = postcard.extras.getInt("STOCK_SUB_TYPE", 0)
            val assetId: String = postcard.extras.getString("ASSET_ID", "")

            // An empty asset ID shows a toast and stops navigation; the early return keeps the
            // lookup from running.
            if (TextUtils.isEmpty(assetId)) {
                ToastHelper.show("assetId 为空")
                callback?.onInterrupt(CancellationException("assetId为空"))
                return
            } else if (subType == 0) {
                // The market type comes from the asset ID, and the callback is held until the
                // response arrives.
                QuotationRetrofit.getInstance()
                    .getSubType(MarketType.getMarketType(assetId), assetId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : QuotationSubscriber<Int>() {
                        override fun onSuccess(sType: Int) {
                            // A returned 0 is treated as a failed lookup, so navigation stops
                            // instead of opening the detail page with no sub-type.
                            if (sType != 0) {
                                postcard.extras.putInt("STOCK_SUB_TYPE", sType)
                                callback?.onContinue(postcard)
                            } else {
                                callback?.onInterrupt(CancellationException("subType为0"))
                            }
                        }

                        // A request error stops navigation with the same message as a zero result.
                        override fun handleError(e: Throwable) {
                            callback?.onInterrupt(CancellationException("subType为0"))
                        }
                    })
            } else {
                // 如果有 subType 就继续 后面处理
                callback?.onContinue(postcard)
            }
        } else {
            // A null postcard also lands here and is passed to onContinue as null.
            callback?.onContinue(postcard)
        }
    }
}
