/*
 * Caches quotation data for the whole process. On first use of the object, its init block requests
 * the trade pair configuration; on success it writes the configuration as JSON to shared
 * preferences and keeps it in memory. A separately set list of market quotes serves lookups by
 * coin. Price formatting reads the cached configuration, so calls made before the request
 * succeeds, or after it fails, fall back to the format without a set precision.
 */
package com.pelralix.stock.quotation.constant

import com.pelralix.core.help.SpHelper
import com.pelralix.stock.common.helper.NumberUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.quotation.bean.MarketQuetesBean
import com.pelralix.stock.quotation.bean.TradePairConfBean
import com.pelralix.stock.quotation.net.QuotationRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers

object AexGloableDatas {
    private var tradePairConfig: Map<String, Map<String, TradePairConfBean>>? = null
    private var quotationDatas: List<MarketQuetesBean>? = ArrayList<MarketQuetesBean>()

    init {
        // The result is observed on the Android main thread, so AEX_TRADE_CONFIG is assigned there
        // after the object's first access has already returned, and handleError leaves the config
        // null.
        QuotationRetrofit.getInstance().tradePairConf.observeOn(AndroidSchedulers.mainThread())
            .subscribe((object :
                BaseSingleObserver<Map<String, Map<String, TradePairConfBean>>>() {
                override fun onSuccess(conf: Map<String, Map<String, TradePairConfBean>>) {
                    SpHelper.putCommonString("AEX_TRADE_PAIR_CONF", JsonUtils.object2Json(conf))
                    AEX_TRADE_CONFIG = conf
                }

                override fun handleError(e: Throwable) {
                }
            }))
    }


    var AEX_TRADE_CONFIG: Map<String, Map<String, TradePairConfBean>>?
        get() = tradePairConfig
        set(tradeConfig) {
            tradePairConfig = tradeConfig
        }


    fun getQuotaionDatas(): List<MarketQuetesBean>? {
        return quotationDatas
    }

    fun setQuotaionDatas(quotaionDatas: List<MarketQuetesBean>?) {
        quotationDatas = quotaionDatas
    }


    fun formartPrice(price: Double, coin: String): String {
        var pricePrecision = 0
        if (tradePairConfig != null) {
            var tradeMap = tradePairConfig!!["usdt"]
            if (tradeMap != null) {
                // Only pairs quoted against "usdt" are consulted, keyed by lowercase coin, so
                // "BTC" looks up tradePairConfig["usdt"]["btc"].
                var pair = tradeMap!![coin.lowercase()]
                if (pair != null) {
                    pricePrecision = pair!!.precision.toInt()
                }
            }
        }
        var priceStr: String
        // A missing config, a missing pair or a precision of zero leaves pricePrecision at 0 and
        // takes the else branch.
        if (pricePrecision > 0) {
            priceStr = NumberUtils.formatnum2thousand(price, pricePrecision, true)
        } else {
            priceStr = NumberUtils.double2thousand("" + price)
        }
        return priceStr
    }

    /**
     * 获取当前是否有实时的行情  获取现价
     */
    fun getByCoin(coin: String): MarketQuetesBean? {
        // A null quote list returns null at once; otherwise the first coin matching
        // case-insensitively is returned.
        for (bean in quotationDatas ?: return null) {
            if (bean.coin.equals(coin, ignoreCase = true)) {
                return bean
            }
        }
        return null
    }
}
