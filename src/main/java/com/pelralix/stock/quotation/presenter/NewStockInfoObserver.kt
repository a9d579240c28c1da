/*
 * Takes the parsed new-stock statistics from a single-value request and puts them into the view
 * model's newStockBean flow; errors are only printed.
 */
package com.pelralix.stock.quotation.presenter

import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.quotation.bean.StatisticalCountBean

/**
 * 新股统计申购信息请求
 */
class NewStockInfoObserver(private val model: StockSectorViewModel) : BaseSingleObserver<StatisticalCountBean>() {
    override fun onSuccess(statisticalCountBean: StatisticalCountBean) {
        model.newStockBean.value=statisticalCountBean
    }

    override fun handleError(e: Throwable) {
        e.printStackTrace()
    }
}
