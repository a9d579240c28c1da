/*
 * Loads one asset's holdings and open orders and runs order actions on them for a single-stock
 * view. Each fetch asks TradeRetrofit for data keyed by mAssetId, moves the result to the main
 * thread, binds the subscription to a lifecycle and hands the list to IPersonSingleStockView, with
 * failures routed to the view's error callbacks. Cancel, change and option-exercise actions go
 * through a MergeOrderPresenter built on the same view, and their outcome is shown as a toast plus
 * a view callback. loadStatus tracks only the option snapshot request that precedes an exercise.
 */
package com.pelralix.stock.quotation.presenter

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BasePresenter
import com.pelralix.stock.common.constant.LoadStatusEnum
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.quotation.view.IPersonSingleStockView
import com.pelralix.stock.trade.bean.MergeOrderBean
import com.pelralix.stock.trade.bean.OptSnapshotBean
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean
import com.pelralix.stock.trade.bean.OptUSOrderPositionBean
import com.pelralix.stock.trade.bean.PositionBean
import com.pelralix.stock.trade.net.TradeObserver
import com.pelralix.stock.trade.net.TradeRetrofit
import com.pelralix.stock.trade.presenter.MergeOrderPresenter
import com.pelralix.stock.trade.presenter.PositionPresenter
import com.pelralix.stock.trade.view.IPositionView
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * mAssetId is the shared key: it is sent with every fetch and, for the stock lists, also used to
 * filter the response.
 */
class PersonSingleStockPresenter(
    mAssetId: String,
    mView: IPersonSingleStockView
) : BasePresenter<IPersonSingleStockView>(mView) {
    var mAssetId: String = mAssetId
    var mView: IPersonSingleStockView = mView
    var mergeOrderPresenter: MergeOrderPresenter = MergeOrderPresenter(mView)
    var positionPresenter: PositionPresenter = PositionPresenter(mView)
    /**
     * Starts as LOADING, so an observer sees loading before any snapshot request has run; only
     * performUSOptionExec changes it afterwards.
     */
    var loadStatus: MutableLiveData<LoadStatusEnum> = MutableLiveData(LoadStatusEnum.LOADING)


    /**
     * Submits a change for an existing order and reports the outcome through cb, true on success
     * and false on error; whatever cb returns is ignored.
     */
    fun changeOrder(
        activity: Activity?,
        entrustNumber: String?, entrustPrice: Double, clientId: String?, market: String?, stockCode: String?,
        entrustAmount: Int, orderTxnReference: String?, cb: (Boolean) -> Any,
        initDate: String?, recordNo: Int?
    ) {
        val proxy = TradeRetrofit.getInstance()
            .changeOrder(
                entrustNumber, entrustPrice, clientId, market, stockCode,
                entrustAmount, orderTxnReference, initDate, recordNo,"",""
            )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable<Any>(
                    AndroidLifecycleScopeProvider.from(
                        activity as LifecycleOwner,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )

        // On retry, the same change request is submitted again
        val retryCallback = TradeObserver.OnRetryCallback {
            // A retry calls changeOrder again with identical arguments, building a fresh request
            // and subscription rather than reusing the old one.
            changeOrder(activity, entrustNumber, entrustPrice, clientId, market, stockCode, entrustAmount, orderTxnReference, cb, initDate, recordNo)
        }

        proxy.subscribe(object : TradeObserver<Any>(activity,retryCallback) {

            override fun onSuccess(result: Any) {
                cb.invoke(true)
            }

            override fun handleError(e: Throwable) {
                // cb gets false before any toast; an error with no message shows no toast at all.
                cb.invoke(false)
                e.message?.let { ToastHelper.show(it) }
            }
        })
    }

    fun fetchOpenOrder() {
        // Without a valid fund account it returns silently, so the view gets neither data nor an
        // error callback and keeps what it last showed.
        if (!UserHelper.validFundAccount()) {
            return
        }
        TradeRetrofit.getInstance()
            .fetchAllOpenOrder(mAssetId)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<List<MergeOrderBean?>>() {
                // Only orders whose stockCode equals mAssetId reach the view, and null entries
                // drop out because their stockCode reads as null; for example, codes "A", "A", "B"
                // with mAssetId "A" yield two orders.
                override fun onSuccess(list: List<MergeOrderBean?>) {
                    (mView as IPersonSingleStockView).showAllOpenOrder(list.filter { it?.stockCode == mAssetId })
                }

                override fun handleError(e: Throwable) {
                    mView.onOpenOrderError()
                }
            })
    }

    fun fetchOptionOpenOrder(symbol: String) {
        if (!UserHelper.validFundAccount()) {
            return
        }
        TradeRetrofit.getInstance()
            .getOptionsOpenOrderList(symbol, mAssetId)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<List<OptUSOrderPendingBean?>>() {
                // Option open orders are passed on in full, null entries included, with no
                // stockCode filter.
                override fun onSuccess(list: List<OptUSOrderPendingBean?>) {
                    LogUtil.info("dev fetchOptionOpenOrder onSuccess")
                    LogUtil.info("dev fetchOptionOpenOrder list_size : ${list.size}")
                    (mView as IPersonSingleStockView).showOptionOpenOrder(list)
                }

                override fun handleError(e: Throwable) {
                    mView.onOpenOrderError()
                }
            })
    }

    fun fetchOptionPositionList(symbol: String) {
        if (!UserHelper.validFundAccount()) {
            return
        }
        TradeRetrofit.getInstance()
            .getOptionsPositionList(symbol, mAssetId)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<List<OptUSOrderPositionBean?>>() {
                override fun onSuccess(list: List<OptUSOrderPositionBean?>) {
                    LogUtil.info("dev fetchOptionPositionList onSuccess")
                    LogUtil.info("dev fetchOptionPositionList list_size : ${list.size}")
                    (mView as IPersonSingleStockView).showOptionPositionList(list)
                }

                // Option and stock position failures share fetchPositionError, so the callback
                // alone does not say which request failed.
                override fun handleError(e: Throwable) {
                    mView.fetchPositionError()
                }
            })

    }

    fun fetchPositionList() {
        if (!UserHelper.validFundAccount()) {
            return
        }
        TradeRetrofit.getInstance()
            .fetchPositionList(mAssetId)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<List<PositionBean?>>() {
                // The cast requires the view object to also implement IPositionView, or it throws
                // ClassCastException; the list is filtered by stockCode like the open orders.
                override fun onSuccess(list: List<PositionBean?>) {
                    (mView as IPositionView).showPositionList(list.filter { it?.stockCode == mAssetId })
                }

                override fun handleError(e: Throwable) {
                    mView.fetchPositionError()
                }
            })
    }

    fun performCC(orderBean: MergeOrderBean) {
        // Orders without isRetreat set are ignored with no message.
        if (!orderBean.isRetreat) return
        mergeOrderPresenter.performCC(orderBean, object : MergeOrderPresenter.OnCancelOrderListener {
            override fun onCancelSuccess() {
                // The toast and the view both receive the order's entrustNumber.
                ToastHelper.show(ResourceHelper.getString(R.string.cancel_order_success, orderBean.entrustNumber))
                mView.cancelOrderSuccess(orderBean.entrustNumber)
            }

            override fun onCancelFail(e: Throwable?) {
                // Falls back to a fixed message when the error or its message is null.
                ToastHelper.show(e?.message ?: "撤单失败，请稍后重试")
            }
        })
    }

    fun performGD(orderBean: MergeOrderBean) {
        // Returns only when isModify and CoreConstants.useBABIModel are both false; either one
        // being true lets the change go ahead.
        if (!orderBean.isModify && !CoreConstants.useBABIModel) return
        // Only a true result is reported; false produces no toast or view call here.
        mergeOrderPresenter.performGD(orderBean) { b: Boolean ->
            if (b) {
                ToastHelper.show(R.string.change_order_success)
                mView.changeOrderSuccess()
            }
        }
    }

    fun performOptionGD(orderBean: OptUSOrderPendingBean) {
        // Putting the literal first means a null ordType compares unequal and the change proceeds.
        if("Market" == orderBean.ordType) return
        mergeOrderPresenter.performUSOptionGD(orderBean) { b: Boolean ->
            if (b) {
                ToastHelper.show(R.string.change_order_success)
                mView.changeOrderSuccess()
            }
        }
    }

    fun performUSOptionExec(orderBean: OptUSOrderPositionBean, symbol: String) {
        // LOADING is set before the request so observers can show progress until the snapshot
        // response arrives.
        loadStatus.value = LoadStatusEnum.LOADING
        TradeRetrofit.getInstance()
            .getOptionSnapshot(symbol)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<List<OptSnapshotBean?>>() {
                override fun onSuccess(list: List<OptSnapshotBean?>) {
                    try {
                        LogUtil.info("dev performUSOptionExec getOptionSnapshot success")
                        // SUCCESS is set as soon as any response arrives, even an empty list or a
                        // null first item, both of which then end the method without exercising.
                        loadStatus.value = LoadStatusEnum.SUCCESS
                        if (list.isEmpty()) {
                            return
                        }
                        LogUtil.info("dev performUSOptionExec getOptionSnapshot success1")
                        val bean = list[0]
                        if (bean == null) {
                            return
                        }
                        // Fields from the first snapshot only are copied into productPart before
                        // delegating; if productPart is null the copies are skipped but the
                        // exercise still runs.
                        orderBean.productPart?.intrinsicValue = bean.intrinsicValue
                        orderBean.productPart?.last = bean.last
                        orderBean.productPart?.change = bean.change
                        orderBean.productPart?.changeRate = bean.changeRate
                                // A successful exercise reuses the change_order_success text and
                                // the view's changeOrderSuccess callback.
                                mergeOrderPresenter.performUSOptionExec(orderBean) { b: Boolean ->
                                    if (b) {
                                        ToastHelper.show(R.string.change_order_success)
                                        mView.changeOrderSuccess()
                                    }
                                }
                    } catch (e: Exception) {
                        // Exceptions here are only printed, and loadStatus stays SUCCESS.
                        e.printStackTrace()
                    }
                }

                override fun handleError(e: Throwable) {
                    LogUtil.info("dev performUSOptionExec getOptionSnapshot error:${e.message}")
                    // On failure loadStatus becomes FAILED and no exercise is attempted.
                    loadStatus.value = LoadStatusEnum.FAILED

                }
            })

    }

    fun refreshData() {
        // Both requests start at once and finish independently, so the view may receive orders
        // before positions.
        fetchPositionList()
        fetchOpenOrder()
    }

    fun refreshOptionData(symbol:String) {
        fetchOptionPositionList(symbol)
        fetchOptionOpenOrder(symbol)
    }

    fun performOptionCC(orderBean: OptUSOrderPendingBean){
        // Unlike performCC, no flag on the order is checked before cancelling.
        mergeOrderPresenter.performUSOptionCD(orderBean) { b: Boolean ->
            if (b) {
                // The toast names localOrderId while the view receives contractPositionId turned
                // into a string by the template.
                ToastHelper.show(ResourceHelper.getString(R.string.cancel_order_success, orderBean.localOrderId))
                mView.cancelOrderSuccess("${orderBean.contractPositionId}")
            } else {
                ToastHelper.show("撤单失败，请稍后重试")
            }
        }
    }

}
