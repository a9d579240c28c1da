/*
 * Runs two checks for the option screen, reporting each outcome through a nullable Boolean
 * callback on the main thread. getTurnOver derives a reference turnover from up to four daily
 * K-line records and stores it in currentTurnOver. reqAskPrice compares a caller-supplied turnover
 * and market value with the minimums in the shared Constants.OPTION_CONFIG. If that config is
 * missing, reqAskPrice fetches it and caches it there first. reqAskPrice does not read
 * currentTurnOver itself, so callers pass the value in. Both network calls are tied to the
 * presenter's lifecycle.
 */
package com.pelralix.stock.quotation.presenter

import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BasePresenter
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.MainChartType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.DialogUtils
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.KQuotationBean
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.quotation.bean.OptionConfigEntry
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.quotation.net.QuotationSubscriber
import com.pelralix.stock.quotation.view.IOptionView
import io.reactivex.android.schedulers.AndroidSchedulers

class OptionPresenter(baseView: IOptionView, var assetId: String) : BasePresenter<IOptionView>(baseView) {
    /**
     * Starts at 0.0 and keeps its previous value when the fetch fails or returns no records.
     */
    var currentTurnOver = 0.0

    //获取成交额
    fun getTurnOver(cb: ((Boolean) -> Unit)?) {
        // Requests at most four daily records starting from offset 0.
        QuotationRetrofit.getInstance().fetchKQuotation(MarketType.getMarketType(assetId), assetId, MainChartType.K_DAY.flag, "F", 0, 4)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(getLifecycleTransformer())
                .subscribeWith(object : QuotationSubscriber<PageResult<KQuotationBean>>() {
                    override fun onSuccess(t: PageResult<KQuotationBean>) {
                        t.data?.let {
                            // With four or more records the first is left out and records 1 to 3
                            // are averaged; for example, turnovers 9, 3, 6, 9 give (3+6+9)/3 = 6.
                            if (it.size >= 4) {
                                currentTurnOver = (it[1].turnover + it[2].turnover + it[3].turnover) / 3
                            } else if (it.size >= 2) {
                                currentTurnOver = it[1].turnover
                            } else if (it.size == 1) {
                                currentTurnOver = it[0].turnover
                            }
                        }
                        // Reports true even when data is null or empty, in which case
                        // currentTurnOver is unchanged.
                        cb?.invoke(true)
                    }

                    override fun handleError(e: Throwable?) {
                        cb?.invoke(false)
                    }
                })
    }

    // Checks turnover and market value against the option config minimums, loading the config first if needed
    fun reqAskPrice(turnOver: Double, marketValue: Double, cb: ((Boolean) -> Unit)?) {
        // With a cached config the answer is given synchronously, and the return skips the network
        // fetch.
        Constants.OPTION_CONFIG?.let {
            // Failing either minimum shows the limit dialog and reports false; a value equal to
            // its minimum passes, e.g. minTurnOver 100 with turnOver 100.
            if (turnOver < it.minTurnOver || marketValue < Constants.OPTION_CONFIG.minMarketValue) {
                DialogUtils.showSimpleOneBtnAlertDialog(BaseApp.currentActivity, ResourceHelper.getString(R.string.option_dialog_lower_limit_tip), ResourceHelper.getString(R.string.internal_ylj), null)
                cb?.invoke(false)
            } else {
                cb?.invoke(true)
            }
            return
        }
        QuotationRetrofit.getInstance().optionConfig
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(getLifecycleTransformer())
                .subscribe(object : BaseSingleObserver<OptionConfigEntry>() {
                    override fun onSuccess(config: OptionConfigEntry) {
                        // The config is cached before the comparison so that later calls take the
                        // synchronous path above.
                        Constants.OPTION_CONFIG = config
                        if (turnOver < config.minTurnOver || Constants.OPTION_CONFIG.minMarketValue > marketValue) {
                            DialogUtils.showSimpleOneBtnAlertDialog(BaseApp.currentActivity, ResourceHelper.getString(R.string.option_dialog_lower_limit_tip), ResourceHelper.getString(R.string.internal_ylj), null)
                            cb?.invoke(false)
                        } else {
                            cb?.invoke(true)
                        }
                    }

                    // A failed config fetch reports false without a dialog, and the config stays
                    // null so the next call fetches again.
                    override fun handleError(e: Throwable) {
                        cb?.invoke(false)
                    }
                })

    }
}
