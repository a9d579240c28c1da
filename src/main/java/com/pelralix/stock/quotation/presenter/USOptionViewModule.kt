/*
 * Drives a US option chain screen: it checks the account, loads expiration dates and option rows
 * over the network, and patches the rows from quote pushes. Both loaders pass their rows through
 * setItems, which sorts them, finds the row at the underlying price and publishes them to
 * currentChainList. A collector copies that list into entriesBySymbol, which the EventBus handler
 * uses to update rows in place before it signals needUpdate. Symbol lists sent to needSubscribes
 * are diffed against subscribedSymbols, and the lifecycle callbacks drop those subscriptions on
 * pause and restore them on resume.
 */
package com.pelralix.stock.quotation.presenter

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseViewModule
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.bean.BuyBean
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.bean.SellBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.socket.tdo.BuyAndSellTdo
import com.pelralix.stock.main.socket.tdo.PanelBeanTdo
import com.pelralix.stock.quotation.bean.ExpirationItem
import com.pelralix.stock.quotation.bean.OptionExpirationEntry
import com.pelralix.stock.quotation.bean.OptionTableEntry
import com.pelralix.stock.quotation.net.QuotationRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * onPause and onResume run only if an owner adds this object as a lifecycle observer; EventBus
 * registration happens in init and is undone in onCleared.
 */
class USOptionViewModule(var assetId: String?) : BaseViewModule(), DefaultLifecycleObserver {

    /**
     * Takes the full list of symbols that should be subscribed. A default Channel is rendezvous,
     * so a send waits until the collector in init takes the list.
     */
    var needSubscribes = kotlinx.coroutines.channels.Channel<List<String>>()
    /**
     * Carries true when a push changed a row and false when no row matched; trySend on this
     * rendezvous channel delivers only if a receiver is waiting at that moment.
     */
    var needUpdate = kotlinx.coroutines.channels.Channel<Boolean>()

    var currentDirection = MutableStateFlow<String?>(null)
    var currentExt = MutableStateFlow<ExpirationItem?>(null)
    var currentChainList = MutableStateFlow<List<OptionTableEntry>>(emptyList())
    var currentExpList = MutableStateFlow<List<ExpirationItem>>(emptyList())
    var currentPrice = 0.0
    /**
     * Index in the sorted list of the last row below currentPrice; it stays -1 until setItems
     * finds a strike on each side of the price.
     */
    var currentRow: Double = -1.0
    var currentOrder = ResourceHelper.getString(R.string.nav_seq)

    /**
     * Maps each symbol to the same entry object held in currentChainList, so a push can change a
     * row without scanning the list.
     */
    private val entriesBySymbol = mutableMapOf<String, OptionTableEntry>()
    /**
     * Kept through onPause so that onResume and the 502/503 pushes can subscribe the same set
     * again.
     */
    private val subscribedSymbols = mutableListOf<String>()


    companion object {
        // The values are ordered so that checkStatus treats every status up to STATUE_UNINMONEY
        // (-1, 0, 1 and 2) as needing a fresh load and leaves STATUE_LOADING (5) and STATUE_OK (6)
        // alone.
        @JvmStatic
        val STATUE_NOT_SUPPORT = 0
        @JvmStatic
        val STATUE_INIT = -1
        @JvmStatic
        val STATUE_UNLOGIN = 1
        @JvmStatic
        val STATUE_UNINMONEY = 2
        @JvmStatic
        val STATUE_LOADING = 5
        @JvmStatic
        val STATUE_OK = 6

        class USOptViewModuleFactory(
            var assetId: String?,
        ) : ViewModelProvider.Factory {
            /**
             * Builds this ViewModel with the given assetId; any other class goes to the
             * interface's default create.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass.isAssignableFrom(USOptionViewModule::class.java)) {
                    return USOptionViewModule(assetId) as T
                }
                return super.create(modelClass)
            }
        }
    }

    /**
     * Set by the view; performQuo and performTrade do nothing while it is null.
     */
    var currentSelectOpt: OptionTableEntry? = null

    init {
        LogUtil.info("USOptionViewModule init")
        EventBus.getDefault().register(this)
        viewModelScope.launch {
            needSubscribes.consumeAsFlow()
                .collect {
                    // Example: with [A, B] subscribed and [B, C] received, C is subscribed, A is
                    // unsubscribed and B is left as it is.
                    val needUnsubscribeList = mutableListOf<String>()
                    subscribedSymbols.forEach { symbol ->
                        if (!it.contains(symbol)) {
                            needUnsubscribeList.add(symbol)
                        }
                    }
                    val needSubscribedList = mutableListOf<String>()
                    it.forEach { symbol ->
                        if (!subscribedSymbols.contains(symbol)) {
                            needSubscribedList.add(symbol)
                        }
                    }
                    // Each change is applied to both codes, 2102 and 2107, so the two
                    // subscriptions always cover the same symbols.
                    if (needSubscribedList.isNotEmpty()) {
                        SubscribeManager.INSTANCE.subscribe(needSubscribedList, 2102)
                        SubscribeManager.INSTANCE.subscribe(needSubscribedList, 2107)
                    }
                    if (needUnsubscribeList.isNotEmpty()) {
                        SubscribeManager.INSTANCE.unsubscribe(needUnsubscribeList, 2102)
                        SubscribeManager.INSTANCE.unsubscribe(needUnsubscribeList, 2107)
                    }
                    // Replacing the stored set makes it match the last list exactly, duplicates
                    // included.
                    subscribedSymbols.clear()
                    subscribedSymbols.addAll(it)
                }
        }

        viewModelScope.launch {
            // Collecting a StateFlow starts with its current value, so the map also covers the
            // list present at launch. A repeated symbol keeps its later entry, and rows with no
            // symbol are left out.
            currentChainList.collect {
                entriesBySymbol.clear()
                it.forEach { entry ->
                    entry.symbol?.let {
                            symbol ->
                        entriesBySymbol[symbol] = entry
                    }
                }
            }
        }
    }

    private val status = MutableStateFlow(STATUE_INIT)

    /**
     * Read-only view for the screen; status is private, so only this class changes it.
     */
    var currentStatus: StateFlow<Int> = status

    var preReq: Disposable? = null

    /**
     * Handles both success and error on the main thread, and it calls cb either way, so a caller's
     * refresh always ends.
     */
    private fun loadChainExpDates(cb: (() -> Unit)? = null) {
        LogUtil.info("USOptionViewModule loadChainExpDates")
        QuotationRetrofit.getInstance().usOptionExtD(assetId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<OptionExpirationEntry>() {
                override fun handleError(e: Throwable) {
                    // An error also moves the status to STATUE_OK, so the screen leaves its init
                    // or loading state.
                    if (currentStatus.value != STATUE_OK) {
                        status.value = STATUE_OK
                    }
                    ToastHelper.showNetExpToast(e)
                    cb?.invoke()

                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    d?.let {
                        getDisposables().add(d)
                    }
                }

                override fun onSuccess(t: OptionExpirationEntry) {
                    LogUtil.info("USOptionViewModule loadChainExpDates onSuccess")
                    if (currentStatus.value != STATUE_OK) {
                        status.value = STATUE_OK
                    }
                    // The cached panel price is read before setItems, so the row search uses the
                    // latest underlying price and keeps the old price if none is cached.
                    currentPrice = PanelBean.CURRENT[assetId]?.price ?: currentPrice
                    t.expirationList?.let {
                        LogUtil.info("USOptionViewModule loadChainExpDates onSuccess currentExpList.update ")
                        currentExpList.value = it
                    }
                    // A chain that comes with the dates is shown at once, without a call to
                    // loadChain.
                    t.recentOptionChain?.let {
                        setItems(it)

                    }

                    cb?.invoke()
                }
            })

    }

    private fun setItems(items: List<OptionTableEntry>) {
        // Example: strikes 10, 10, 15, 15, 20 with currentPrice 16. Only index 4 has a strike
        // above 16 with a strike below 16 just before it, so currentRow becomes 3. A price equal
        // to a strike, or outside all strikes, leaves currentRow unchanged.
        val list = items.sortedWith(compareBy<OptionTableEntry> { it.strikePrice }.thenBy { it.direction })
        list.forEachIndexed { index, optionTableEntry ->
            optionTableEntry.performInit()
            // Every row needs a strikePrice once currentPrice is positive, because the !! here
            // throws on null.
            if (currentPrice > 0 && index > 0 && currentPrice < optionTableEntry.strikePrice!!) {
                if (currentPrice > list[index - 1].strikePrice!!) {
                    currentRow = (index - 1).toDouble()
                }
            }
        }
        currentChainList.value = list
    }

    private fun updateSubscription(subscribe: Boolean = true) {
        // Sends the stored set again, or drops it, on both codes; the stored set itself is not
        // changed.
        if (subscribedSymbols.isEmpty()) return
        if (subscribe) {
            SubscribeManager.INSTANCE.subscribe(subscribedSymbols, 2102)
            SubscribeManager.INSTANCE.subscribe(subscribedSymbols, 2107)
        } else {
            SubscribeManager.INSTANCE.unsubscribe(subscribedSymbols, 2102)
            SubscribeManager.INSTANCE.unsubscribe(subscribedSymbols, 2107)
        }
    }

    /**
     * Only an opened account with a deposit loads data. If the status is already STATUE_LOADING or
     * STATUE_OK, the dates are not reloaded, so repeated resumes do not repeat the request.
     */
    fun checkStatus() {
        if (UserHelper.isTRSAccount()) {
            status.value = STATUE_NOT_SUPPORT
        } else if (!UserHelper.isLogin()) {
            status.value = STATUE_UNLOGIN
        } else if (UserHelper.isHasDeposit() && UserHelper.isOpenAccount()) {
            // Example: on a resume after a deposit, status 2 becomes -1 (STATUE_INIT), and the
            // next check starts loadChainExpDates.
            if (status.value <= STATUE_UNINMONEY) {
                status.value = STATUE_INIT
            }
            if (status.value == STATUE_INIT) {
                loadChainExpDates()
            }

        } else {
            status.value = STATUE_UNINMONEY
            viewModelScope.launch {
                LogUtil.info("USOptionViewModule checkStatus")
                // callbackFlow turns the account refresh callback into one emission. close() ends
                // the flow, so awaitClose returns and the collect below finishes after a single
                // value.
                val flow = callbackFlow<Boolean> {
                    UserHelper.updateAccountInfo {
                        trySend(isClosedForSend)
                        close()
                    }
                    awaitClose()
                    LogUtil.info("USOptionViewModule checkStatus end")

                }
                flow.collect {
                    LogUtil.info("USOptionViewModule checkStatus it $it")
                    // The same check as above: with a deposit on an opened account the
                    // expirations load, as they do when a resume finds the deposit.
                    status.value = if (UserHelper.isHasDeposit() && UserHelper.isOpenAccount()) STATUE_INIT else STATUE_UNINMONEY
                    if (status.value == STATUE_INIT) {
                        loadChainExpDates()
                    }
                }
            }

        }
    }

    /**
     * Without a selected expiration there is nothing to ask for, so refreshCurrentData loads dates
     * in that case instead.
     */
    fun loadChain(cb: (() -> Unit)? = null) {
        if (currentExt.value == null) return
        // Only a call without a callback shows STATUE_LOADING; a refresh with a callback keeps the
        // current status.
        if (cb == null)
            status.value = STATUE_LOADING
        if (preReq != null && !preReq!!.isDisposed) {
            cb?.invoke()
            preReq?.dispose()
        }
        QuotationRetrofit.getInstance().usChain(
            assetId,
            currentDirection.value,
            currentExt.value?.expiration,
            currentExt.value?.flag
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<List<OptionTableEntry>>() {
                override fun handleError(e: Throwable) {
                    e.printStackTrace()
                    ToastHelper.showNetExpToast(e)
                    cb?.invoke()
                    if (currentStatus.value != STATUE_OK) {
                        status.value = STATUE_OK
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    getDisposables().add(d)
                    // Kept so that a later loadChain can dispose this request if it has not
                    // finished.
                    preReq = d
                }

                override fun onSuccess(t: List<OptionTableEntry>) {
                    Log.d("response", "onSuccess")
                    currentPrice = PanelBean.CURRENT[assetId]?.price ?: currentPrice
                    setItems(t)
                    cb?.invoke()
                    // The status is set after setItems and cb, so the screen leaves loading with
                    // the new rows already published.
                    if (status.value != STATUE_OK) {
                        status.value = STATUE_OK
                    }
                }


            })

    }


    override fun onCleared() {
        super.onCleared()
        // Guarded because unregistering an object that is not registered is not needed.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        when (pushEvent.eventId) {
            // buy/sell order book push
            404 -> {
                val buyAndSellTdo = JsonUtils.json2Object(
                    pushEvent.content,
                    BuyAndSellTdo::class.java
                )
                // Only assetType 4 pushes are applied; an empty side clears that side's quote.
                if (buyAndSellTdo.assetType != 4) return
                val bean = entriesBySymbol[buyAndSellTdo.assetId]
                bean?.let {
                    // Only the top entry of each side is used.
                    it.bidVol = (buyAndSellTdo.buyOrders.firstOrNull() as BuyBean?)?.buyQty
                    it.bidPrice = (buyAndSellTdo.buyOrders.firstOrNull() as BuyBean?)?.buyPrice
                    it.askVol = (buyAndSellTdo.sellOrders.firstOrNull() as SellBean?)?.sellQty
                    it.askPrice =
                        (buyAndSellTdo.sellOrders.firstOrNull() as SellBean?)?.sellPrice
                    // The entry's derived values are recomputed after the change, as setItems does
                    // when it loads the list.
                    it.performInit()
                }
                needUpdate.trySend(bean != null)
            }
            // panel quote push
            403 -> {
                val bean = JsonUtils.json2Object(
                    pushEvent.content,
                    PanelBeanTdo::class.java
                )
                // A push that fails to parse, or that is for another asset type, is ignored.
                if (bean == null || bean.assetType != 4) return
                val entry = entriesBySymbol[bean.assetId]
                if (entry != null) {
                    entry.last = bean.price
                    entry.change = bean.change
                    entry.changeRate = bean.changePercent
                    // bean.volume is converted with toLong() to fit the entry's field.
                    entry.volume = bean.volume.toLong()
                    entry.amount = bean.turnOver
                    entry.performInit()
                }
                needUpdate.trySend(entry != null)
            }

            502, 503 -> {
                // These two event ids make the stored set subscribe again; the set is not changed.
                updateSubscription()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Only the server side is dropped; subscribedSymbols keeps its symbols for the next
        // onResume.
        updateSubscription(false)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        LogUtil.info("USOptionViewModule onResume $assetId")
        // checkStatus runs first, so the account state is refreshed before the quotes resume.
        checkStatus()
        updateSubscription()
    }

    fun performQuo() {
        currentSelectOpt?.let {
            // An entry without a symbol is sent as an empty string.
            MainRouter.gotoOptUsDetail(assetId, "", 101, it.symbol ?: "")
        }
    }


    /**
     * entrustCount is passed through as is, including the default -1.
     */
    fun performTrade(type: Int, entrustCount: Int = -1) {
        currentSelectOpt?.let {
            MainRouter.jumpPage(
                "TRADE", mapOf<String, Any?>(
                    "assetId" to assetId,
                    "symbol" to it.symbol,
                    "entrustType" to type,
                    "entrustCount" to entrustCount
                )
            )
        }
    }

    fun refreshCurrentData(cb: (() -> Unit)? = null) {
        // Reloads the selected expiration's chain if one is chosen; otherwise it reloads the date
        // list, which may also bring a chain.
        if (currentExt.value != null) {
            loadChain(cb)
        } else {
            loadChainExpDates(cb)
        }
    }

}
