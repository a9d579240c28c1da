package com.pelralix.stock.quotation.presenter

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BasePresenter
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.quotation.bean.ExpirationItem
import com.pelralix.stock.quotation.bean.OptionExpirationEntry
import com.pelralix.stock.quotation.bean.OptionTableEntry
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.quotation.view.IUSOptionView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Presenter for one stock's option chain: it exposes the page status, the expiration dates and the
 * strike rows as LiveData for the view, and fetches them through QuotationRetrofit for stockCode.
 */
class USOptionChainPresent(view: IUSOptionView,var stockCode:String): BasePresenter<IUSOptionView>(view) {

    /**
     * The numeric order of these codes matters: reflushPage treats any value up to
     * STATUE_UNINMONEY (0, 1, 2) as a state where no quotation data is loaded.
     */
    companion object {
        @JvmStatic
        val STATUE_NOT_SUPPORT = 0
        @JvmStatic
        val STATUE_UNLOGIN = 1
        @JvmStatic
        val STATUE_UNINMONEY = 2
        @JvmStatic
        val STATUE_LOADING = 5
        @JvmStatic
        val STATUE_OK = 6
    }

    /**
     * Starts at STATUE_LOADING. The load callbacks only move LOADING to OK and leave every other
     * status unchanged.
     */
    var currentStatus = MutableLiveData<Int>(STATUE_LOADING)
    /**
     * Both lists are changed in place and then set to themselves, because changing the contents
     * alone does not notify observers.
     */
    var currentExpList = MutableLiveData<MutableList<ExpirationItem>>(ArrayList<ExpirationItem>())
    var currentChainList = MutableLiveData<MutableList<OptionTableEntry>>(ArrayList<OptionTableEntry>())
    var currentDirection:String? = null

    var currentPrice = 0.0
    /**
     * Index of the row whose strike is just below currentPrice. It stays -1.0 until a load finds a
     * pair of strikes around the price.
     */
    var currentRow = -1.0

    var currentOrder:String?=null

    /**
     * Holds the subscription of the latest chain request so that the next loadChain can cancel it.
     */
    var preReq: Disposable? = null

    init {
        currentOrder = ResourceHelper.getString(R.string.nav_seq)
    }

    /**
     * 检查状态
     */
    fun checkStatus(cb:(() -> Unit)? = null) {
        // The checks run in this order: TRS accounts are unsupported, then a missing login wins,
        // and only a logged-in user is checked for deposit and open account.
        if(UserHelper.isTRSAccount()){
            currentStatus.value = STATUE_NOT_SUPPORT
            cb?.invoke()
            return
        }
        if(!UserHelper.isLogin()){
            currentStatus.value = STATUE_UNLOGIN
            cb?.invoke()
            return
        }
        if(UserHelper.isHasDeposit() && UserHelper.isOpenAccount()){
            currentStatus.value = STATUE_OK
            cb?.invoke()
        }else{
            // UNINMONEY is shown right away while account info refreshes. The callback then
            // re-decides from the deposit flag alone.
            currentStatus.value = STATUE_UNINMONEY
            UserHelper.updateAccountInfo {
                currentStatus.value = if(UserHelper.isHasDeposit()) STATUE_OK else STATUE_UNINMONEY
                cb?.invoke()
            }
        }
    }

    /**
     * With no cb, the page switches to full loading. With a cb, the status is left as it is and cb
     * marks the end of the request.
     */
    fun loadChain(dateTime: String,flag: String?,cb:(() -> Unit)? = null) {
        if(cb == null){
            currentStatus.value = STATUE_LOADING
        }

        // If an earlier request is still running, this call's cb runs now and the earlier request
        // is cancelled. cb runs again when the new request finishes.
        if(preReq != null && preReq?.isDisposed() == false){
            cb?.invoke()
            preReq?.dispose()
        }
        QuotationRetrofit.getInstance().usChain(stockCode,currentDirection,dateTime,flag)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer<List<OptionTableEntry>>())
            .subscribe(object : BaseSingleObserver<List<OptionTableEntry>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    preReq = d
                }

                override fun onSuccess(t: List<OptionTableEntry>) {
                    Log.d("response", "onSuccess")
                    if (currentStatus.value == STATUE_LOADING)
                        currentStatus.value = STATUE_OK
                    // The price is read before setItems because setItems uses currentPrice to find
                    // currentRow.
                    PanelBean.CURRENT[stockCode]?.let { currentPrice = it.price }
                    setItems(t)

                    cb?.invoke()
                }

                override fun handleError(e: Throwable) {
                    e.printStackTrace()
                    // A failure also ends the loading state, so the view does not stay stuck on
                    // loading.
                    if (currentStatus.value == STATUE_LOADING)
                        currentStatus.value = STATUE_OK
                    ToastHelper.showNetExpToast(e)
                    cb?.invoke()
                }
            })
    }

    /**
     * Fetches the expirations, then the chain for the first expiration in the same Single. A chain
     * failure is absorbed by onErrorReturn, so the dates still show without recentOptionChain.
     */
    private fun loadExpirations(cb:(() -> Unit)?){
        QuotationRetrofit.getInstance().usOptionExtD(stockCode)
            .flatMap{
               it-> if(it.expirationList != null && it.expirationList.firstOrNull() != null){
                    QuotationRetrofit.getInstance().usChain(stockCode,currentDirection,it.expirationList.first().expiration, it.expirationList.first().flag)
                        .map{ x->  it.recentOptionChain = x;it }
                        .onErrorReturn { _ -> return@onErrorReturn it }
                }else{
                    // With no expirations, the entry passes through unchanged and no chain request
                    // is made.
                    Single.just(it)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer<OptionExpirationEntry>())
            .subscribe(object :BaseSingleObserver<OptionExpirationEntry>(){
                override fun handleError(e: Throwable) {
                    if(currentStatus.value == STATUE_LOADING)
                        currentStatus.value = STATUE_OK
                    ToastHelper.showNetExpToast(e)
                    cb?.invoke()
                }

                override fun onSuccess(t: OptionExpirationEntry) {
                    if(currentStatus.value == STATUE_LOADING)
                        currentStatus.value = STATUE_OK
                    PanelBean.CURRENT[stockCode]?.let { currentPrice = it.price }
                    // If expirationList is null, the list is cleared but not set again, so
                    // observers are not notified.
                    currentExpList.value?.clear()
                    t.expirationList?.let {
                        currentExpList.value?.addAll(it)
                        currentExpList.value = currentExpList.value
                    }
                    t.recentOptionChain?.let {
                        setItems(it)
                    }

                    cb?.invoke()
                }

            })
    }

    /**
     * Sorts by strike ascending and initialises each entry. currentRow is set where the price
     * falls strictly between two neighbouring strikes. Example: with price 105 and strikes 100,
     * 110, 120, i=1 matches and currentRow=0.0. A price equal to a strike matches nothing. A null
     * strikePrice throws at the !! checks.
     */
    private fun setItems(it: List<OptionTableEntry>) {
        val sortedList = it.sortedBy { it.strikePrice }
        currentChainList.value?.clear()
        for(i in sortedList.indices){
            sortedList[i].performInit()
            if(currentPrice > 0 && i>0 && currentPrice < sortedList[i].strikePrice!! && currentPrice > sortedList[i-1].strikePrice!!){
                currentRow = (i-1).toDouble()
            }
            currentChainList.value?.add(sortedList[i])
        }
        currentChainList.value = currentChainList.value
        LogUtil.debug("setItems currentRow " + currentRow)
    }

    fun reflushPage(cb:(() -> Unit)? = null) {
        checkStatus {
            // The elvis operator binds tighter than <=, so a null status counts as 0 and stops the
            // load.
            if(currentStatus.value?:0 <= STATUE_UNINMONEY)
                return@checkStatus
            if(cb == null){
                currentStatus.value = STATUE_LOADING
            }
            // The loading state is set before the request only when no cb is given, which mirrors
            // loadChain.
            loadExpirations(cb)
        }
    }
}
