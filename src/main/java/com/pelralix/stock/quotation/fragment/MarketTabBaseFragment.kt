/*
 * Base for market-overview tabs: a cached overview is drawn once the view exists, fresh data is
 * fetched each time the tab becomes visible, and the returned symbols are subscribed for pushed
 * quotes. Push events then patch price and change rate in lastData in place. Every redraw goes
 * through the subclass's refreshUI, deferred to the main queue's next idle moment.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.pelralix.core.help.CacheHelp
import com.pelralix.core.utils.NumUtils
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.cache.CacheTransformer
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout
import com.pelralix.stock.quotation.bean.WbMarketOverview
import com.pelralix.stock.quotation.net.QuotationRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class MarketTabBaseFragment : BaseFragment() {

    /**
     * Latest successful response; push updates mutate its stock entries directly, so it stays null
     * and pushes are ignored until a fetch succeeds.
     */
    var lastData: WbMarketOverview? = null
    /**
     * Starts false and is false during the refreshData call made from onVisible, so only later
     * calls pass true to the cache transformer and may show error toasts.
     */
    var autoTip = false

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        when (pushEvent.eventId) {
            // Only the first stock whose symbol equals the push's assetId is patched; pushes for
            // symbols not in lastData are dropped.
            403, 413 -> {
                val panelBean = JsonUtils.json2Object(pushEvent.content, PanelBean::class.java)
                if (panelBean != null && lastData != null) {
                    lastData?.stocks
                        ?.firstOrNull { it.symbol == panelBean.assetId }?.let {
                            it.price = panelBean.price
                            val prevClose = it.prevClose
                            // With price 11 and prevClose 10, NumUtils.div receives 1 and 10; when
                            // prevClose is null the old changeRate is kept but the new price still
                            // shows.
                            if (prevClose != null) {
                                it.changeRate = NumUtils.div(panelBean.price - prevClose, prevClose).toDouble()
                            }
                            // Returning false makes the idle handler run once; it renders whatever
                            // lastData holds at that moment, and each push queues another handler.
                            Looper.myQueue().addIdleHandler {
                                refreshUI(lastData!!)
                                false
                            }
                        }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the same cache key that refreshData's CacheTransformer is given; nothing is drawn
        // when the read yields null.
        lifecycleScope.launch {
            CacheHelp.getCacheSuspend("quotation/integrated/market",
                object : TypeToken<WbMarketOverview>() {})?.let {
                    refreshUI(it)
                }
        }
    }

    override fun onVisible() {
        super.onVisible()
        autoTip = false
        refreshData()
        autoTip = true
    }

    override fun refreshData() {
        super.refreshData()
        // Capture the flag at request time; onVisible resets it right after this call
        val tAutoTip = autoTip
        QuotationRetrofit.getInstance().marketOverview
            .compose(
                CacheTransformer(
                    "quotation/integrated/market",
                    object : TypeToken<WbMarketOverview?>() {},
                    -1,
                    tAutoTip
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : BaseSingleObserver<WbMarketOverview>() {
                override fun handleError(e: Throwable) {
                    requireView().findViewById<MiMengRefreshLayout?>(R.id.refreshView)
                        ?.stopRefresh()
                    if (tAutoTip) {
                        ToastHelper.showNetExpToast(e)
                    }
                    e.printStackTrace()
                }

                override fun onSuccess(t: WbMarketOverview) {
                    lastData = t
                    // Empty symbols are dropped before subscribing; a null stock list skips
                    // subscription entirely.
                    val list = t.stocks?.map { it.symbol }?.filter { !TextUtils.isEmpty(it) }
                    list?.let {
                        SubscribeManager.INSTANCE.subscribe(it, 2102)
                    }
                    // The refresh layout lookup is nullable, so subclasses without that view are
                    // unaffected.
                    requireView().findViewById<MiMengRefreshLayout?>(R.id.refreshView)
                        ?.stopRefresh()
                    Looper.myQueue().addIdleHandler {
                        refreshUI(t)
                        false
                    }
                }
            })
    }

    abstract fun refreshUI(t: WbMarketOverview)

}
