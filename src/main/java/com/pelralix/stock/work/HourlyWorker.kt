package com.pelralix.stock.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.alibaba.fastjson.JSON
import com.pelralix.core.help.PreferenceKey
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.main.bean.DarkStockBean
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.user.net.UserRetrofit

/**
 * Refreshes the cached list of today's dark-pool (grey market) stocks; WBInitializer runs it once
 * an hour.
 */
class HourlyWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        initDarkStock()
        return Result.success()
    }

    companion object {
        private const val DAY = 24 * 60 * 60 * 1000L
        private const val UTC8 = 16 * 60 * 60 * 1000L

        /** Start of the day that holds the time, days starting at 08:00 UTC (16:00 UTC+8) as on the splash screen. */
        fun dayStart(time: Long): Long = (time + UTC8) / DAY * DAY - UTC8

        /** The asset IDs of the beans dated today, the day of the server time. */
        fun todayAssets(beans: List<DarkStockBean?>, serverTime: Long): List<String> {
            val today = dayStart(serverTime)
            return beans.filter { it != null && it.time == today }.map { it!!.assetId }
        }

        /** Fetches the server time and the dark stock list, and caches today's asset IDs as JSON. */
        fun initDarkStock() {
            UserRetrofit.getInstance().sysServerTime()
                .subscribe(object : BaseSingleObserver<Long>() {
                    override fun onSuccess(time: Long) {
                        QuotationRetrofit.getInstance().fetchDarkStockBean()
                            .subscribe(object : BaseSingleObserver<List<DarkStockBean>>() {
                                override fun onSuccess(list: List<DarkStockBean>) {
                                    SpHelper.putCommonString(PreferenceKey.DARK_STOCK_CACHE_KEY, JSON.toJSONString(todayAssets(list, time)))
                                }

                                override fun handleError(e: Throwable) {
                                    e.printStackTrace()
                                }
                            })
                    }

                    override fun handleError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
        }
    }
}
