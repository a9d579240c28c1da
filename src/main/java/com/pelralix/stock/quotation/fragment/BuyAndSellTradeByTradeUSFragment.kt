/*
 * Shows the best buy and sell quote and a tick-by-tick trade list for one asset. Data first comes
 * from two presenters and then from EventBus push events. onCreate reads the asset id and the
 * open-market flag from the arguments, derives openStatus and builds both presenters;
 * onViewCreated builds the list and then asks both presenters to fetch. Each push is filtered by
 * the open-market flag and the asset id, then sent either to refreshBuyAndSell, which updates the
 * quote and flashes the side that changed, or to handlePush, which drips new trades into position
 * 0. Subscriptions are opened in onVisible and dropped in onInvisible and onDestroy.
 */
package com.pelralix.stock.quotation.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.main.bean.BuyAndSellBean
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.bean.TradeByTradeApiBean
import com.pelralix.stock.main.bean.TradeByTradeBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.event.TradeDrawerEvent
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.widget.SimpleEmptyView
import com.pelralix.stock.quotation.adapter.JHTradeByTradeUSAdapter
import com.pelralix.stock.quotation.adapter.TradeByTradeAdapter
import com.pelralix.stock.quotation.diffcallback.BuyAndSellJHDiffCallback
import com.pelralix.stock.quotation.presenter.BuyAndSellPresenter
import com.pelralix.stock.quotation.presenter.TradeByTradePresenter
import com.pelralix.stock.quotation.view.AlphaBackgroundItemAnimator
import com.pelralix.stock.quotation.view.IBuyAndSellView
import com.pelralix.stock.quotation.view.ITradeByTradeView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.ResourceObserver

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_buy_sell_tradebytrade_us.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements both view interfaces, so each presenter calls back into this same fragment instance.
 */
@StabilityInferred(parameters = 0)
class BuyAndSellTradeByTradeUSFragment : BaseFragment(), ITradeByTradeView,
    IBuyAndSellView {

    var tradeByTradePresenter: TradeByTradePresenter? = null
    var buyAndSellPresenter: BuyAndSellPresenter? = null

    lateinit var mLayoutManager: LinearLayoutManager
    var mAssetId: String? = null
    var marketType: MarketType? = null
    var mAdapter: TradeByTradeAdapter? = null
    var isOpenMarketType: Boolean = true//是否开盘类型
    /**
     * Stays 2 whenever isOpenMarketType is true; onCreate passes this value to both presenters.
     */
    var openStatus = 2
    /**
     * Last quote whose buy and sell order lists were both non-empty; updateBgAnimator compares
     * against it, and pushes copy its lot size.
     */
    var mBuyAndSellBean: BuyAndSellBean? = null
    /**
     * Last bean given to refreshBuyAndSell, even a null or empty one, and replayed when event 429
     * arrives.
     */
    var lastBuyAndSellBean: BuyAndSellBean? = null
    /**
     * First refresh result with a positive lotSize; onRefreshData checks it before taking a new
     * hand size.
     */
    var mTradeByTradeApiBean: TradeByTradeApiBean? = null

    companion object {
        fun newInstance(
            assetId: String?, subType: Int?,
            isMarketOpenType: Boolean = true
        ): BuyAndSellTradeByTradeUSFragment {
            // MARKET_TYPE is written here, but onCreate derives the market type again from
            // ASSET_ID; STOCK_SUB_TYPE is only written when subType is non-null.
            val args = Bundle()
            args.putSerializable("MARKET_TYPE", MarketType.getMarketType(assetId))
            args.putString("ASSET_ID", assetId)
            args.putString("ASSET_ID", assetId)
            args.putBoolean("KEY_IS_MARKET_OPEN_TYPE", isMarketOpenType)
            subType?.let {
                args.putInt("STOCK_SUB_TYPE", subType)
            }

            val fragment = BuyAndSellTradeByTradeUSFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Without arguments, mAssetId and marketType stay null and openStatus stays 2, but both
     * presenters are still built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mAssetId = it.getString("ASSET_ID")
            marketType = MarketType.getMarketType(mAssetId)
            isOpenMarketType = it.getBoolean("KEY_IS_MARKET_OPEN_TYPE", true)
            openStatus = if (isOpenMarketType) 2 else OpenStatusUtils.stockStatus(
                marketType,
                Constants.sysTime
            )
        }
        tradeByTradePresenter = TradeByTradePresenter(
            this, marketType,
            mAssetId, openStatus
        )
        buyAndSellPresenter = BuyAndSellPresenter(
            this, marketType, mAssetId, openStatus, ""
        )
        // The third argument is reverseLayout, so position 0, the newest trade, is laid out at the
        // bottom edge.
        mLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_buy_sell_tradebytrade_us, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before reflushData because onRefreshData and onInsertData dereference mAdapter
        // with !!.
        initView()
        reflushData()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the 2108 subscription is dropped here; 2107 is dropped only in onInvisible.
        SubscribeManager.INSTANCE.unsubscribe(mAssetId, 2108)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        // Ids 424 and 426 count as history events, and every other id counts as real-time.
        var isHistoryEvent = false
        if (pushEvent.eventId == 426 ||
            pushEvent.eventId == 424
        ) {
            isHistoryEvent = true
        }
        // Example: an open-type fragment getting 426 returns here, and a non-open fragment getting
        // 404 returns too. Because 429 is not a history id, non-open fragments also drop 429.
        if ((isOpenMarketType && isHistoryEvent) ||
            (!isOpenMarketType && !isHistoryEvent)
        ) {//开盘类型只处理实时推送，非开盘类型只处理历史推送
            return
        }
        when (pushEvent.eventId) {
            404, 424 -> {
                JsonUtils.json2Object(
                    pushEvent.content,
                    BuyAndSellBean::class.java
                )?.let {
                    if (TextUtils.equals(mAssetId, it.assetId)) {
                        // A pushed quote takes the lot size of the stored quote whenever that lot
                        // size is non-zero.
                        var needChange = false
                        mBuyAndSellBean?.let { buyAndSellBean: BuyAndSellBean ->
                            if (buyAndSellBean.lotSize != 0) {
                                needChange = true
                            }
                        }
                        if (needChange) {
                            mBuyAndSellBean?.let { buyAndSellBean: BuyAndSellBean ->
                                it.lotSize = buyAndSellBean.lotSize
                            }
                        }
                        refreshBuyAndSell(it, true)
                    } else if (!TextUtils.equals(it.assetId, mAssetId))
                        // A parsed quote for any other asset unsubscribes that asset's 2107
                        // channel.
                        SubscribeManager.INSTANCE.unsubscribe(
                            it.assetId,
                            2107
                        )
                }
            }
            406, 426 -> {
                JsonUtils.json2Object(
                    pushEvent.content,
                    TradeByTradeApiBean::class.java
                )?.let {
                    if (TextUtils.equals(it.assetId, mAssetId)) {
                        handlePush(it)
                    } else if (!TextUtils.equals(it.assetId, mAssetId))
                        SubscribeManager.INSTANCE.unsubscribe(
                            it.assetId,
                            2108
                        )
                }
            }
            429 -> {
                // Replays the last quote with isPush false, which cancels any flash, then resets
                // the compare price and redraws the whole list.
                refreshBuyAndSell(lastBuyAndSellBean, false)
                PanelBean.CURRENT.get(mAssetId)?.let { quotation ->
                    mAdapter?.let {
                        it.setComparePrice(if (isOpenMarketType) quotation.price else quotation.prevClose)
                        it.notifyDataSetChanged()
                    }
                }

            }
        }
    }

    private fun handlePush(bean: TradeByTradeApiBean) {
        // A null mAssetId lets pushes for any asset through.
        if (mAssetId != null && mAssetId != bean.assetId) return
        if (!ValidateUtil.validList(bean.timeAndSales)) return
        if (!ValidateUtil.validList(mAdapter!!.data)) {
            // With an empty list only the first pushed trade is inserted, and the rest of that
            // push is dropped.
            onInsertData(bean.timeAndSales[0])//列表为空时直接插入第一条
            return
        }
        val pendingDataList = ArrayList<TradeByTradeBean>()
        pendingDataList.addAll(bean.timeAndSales)
        if (!ValidateUtil.validList(pendingDataList)) return
        // The last push id is the timestamp of the final trade in this push.
        mAdapter!!.setLastPushId(pendingDataList[pendingDataList.size - 1].timestamp)
        // Integer division spreads the inserts over about 600 ms, with at least 200 ms between
        // them. Example: 2 trades give 300 ms; 3 trades give exactly 200; 5 trades give 120, which
        // is raised to 200, so they take 800 ms.
        val showTime = if (600 / pendingDataList.size > 200) 600 / pendingDataList.size else 200
        // interval emits 0, 1, 2 and so on, starting at once. takeUntil also passes the value
        // equal to size before completing, which is why onNext checks the bound. The lifecycle
        // transformer ends the stream with the fragment.
        Observable.interval(0, showTime.toLong(), TimeUnit.MILLISECONDS)
            .takeUntil { aLong -> aLong >= pendingDataList.size }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(getLifecycleTransformer())
            .subscribe(object : ResourceObserver<Long>() {
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
                override fun onNext(aLong: Long) {
                    if (aLong < pendingDataList.size)
                        onInsertData(pendingDataList[aLong.toInt()])
                }
            })
    }

    override fun onInsertData(tradeByTradeBean: TradeByTradeBean?) {
        // Each insert goes to position 0, so the trades of one push end up newest-first in the
        // order they were pushed.
        mAdapter!!.add(0, tradeByTradeBean!!)//最新的数据插入到0的位置
        // Scrolls only if position 0 is already visible, so a user reading older trades is not
        // pulled away.
        if (mLayoutManager.findFirstVisibleItemPosition() == 0) {
            rvTradeByTrade.scrollToPosition(0)
        }
    }


    /**
     * The empty state is handled by the adapter's emptyView, which is set in initView.
     */
    override fun showEmptyView() {
    }

    override fun hideEmptyView() {
    }

    private fun initView() {
        mAdapter =
            JHTradeByTradeUSAdapter(marketType)
        PanelBean.CURRENT.get(mAssetId)?.let {
            // An open-type fragment compares trades with the current price; otherwise it compares
            // them with the previous close.
            mAdapter?.setComparePrice(if (isOpenMarketType) it.price else it.prevClose)
        }
        mAdapter?.let {
            // A tap posts event 801 carrying the tapped row's price as a double.
            it.setOnItemClickListener { adapter, view, position ->
                EventBus.getDefault().post(
                    mAdapter?.data?.get(position)?.price?.let { price ->
                        TradeDrawerEvent(
                            801,
                            mAssetId,
                            price.toDouble()
                        )
                    }
                )
            }
            val emptyView = SimpleEmptyView(activity)
            emptyView.setMessage(ResourceHelper.getString(R.string.quo_no_data))
            it.emptyView = emptyView
        }
        rvTradeByTrade.layoutManager = mLayoutManager
        rvTradeByTrade.adapter = mAdapter
        val alphaBackgroundItemAnimator = AlphaBackgroundItemAnimator()
        rvTradeByTrade.itemAnimator = alphaBackgroundItemAnimator
        rvTradeByTrade.setHasFixedSize(true)
        // The buy side uses the rise color and the sell side the fall color; the backgrounds are
        // picked with compare values 1 and -1.
        tvBuyTitle.setTextColor(ColorHelper.getRiseColor())
        tvSellTitle.setTextColor(ColorHelper.getFallColor())
        ivBackgroundBuy.setBackgroundResource(ColorHelper.getTradeBgByCompare(1))
        ivBackgroundSell.setBackgroundResource(ColorHelper.getTradeBgByCompare(-1))
    }

    /**
     * 刷新数据
     */
    private fun reflushData() {
        // The quote is requested before the trade list; each result comes back through
        // refreshBuyAndSell or onRefreshData.
        buyAndSellPresenter?.fetchBuyAndSell()
        tradeByTradePresenter?.fetchTradeByTrade()
    }

    override fun onLoadMore(tradeByTradeApiBean: TradeByTradeApiBean?) {
        // Appends the next page at the end of the list, which means the top of the screen in
        // reverse layout.
        mAdapter?.addData(tradeByTradeApiBean?.timeAndSales)
    }

    override fun onRefreshData(tradeByTradeApiBean: TradeByTradeApiBean?) {
        // Until a bean with a positive lotSize is cached, a new bean sets the hand size only if
        // its own lotSize is positive, and then it becomes the cache. Once a cache exists, a bean
        // for the same asset, compared case-insensitively, sets the hand size directly even when
        // its lotSize is 0, and the cache is kept.
        if (mTradeByTradeApiBean == null || mTradeByTradeApiBean!!.lotSize <= 0
            || tradeByTradeApiBean?.assetId == null ||
            !tradeByTradeApiBean.assetId.equals(mTradeByTradeApiBean?.assetId, true)
        ) {
            if (tradeByTradeApiBean != null && tradeByTradeApiBean.lotSize > 0) {
                mTradeByTradeApiBean = tradeByTradeApiBean
                mAdapter!!.setHandSize(tradeByTradeApiBean.lotSize)
            }
        } else {
            mAdapter!!.setHandSize(tradeByTradeApiBean.lotSize)
        }
        val resultList = tradeByTradeApiBean?.timeAndSales
        if (marketType == MarketType.US && !resultList.isNullOrEmpty()) {
            for (index in 0 until  resultList.size) {
                val item = resultList[index]
                item.timestamp = item.timestamp
            }
        }
        // Replaces the whole list; a null result is passed to the adapter as it is.
        mAdapter!!.setNewData(resultList)
    }


    override fun onFetchError() {
    }

    /**
     * 刷新买一卖一的价格、数量和颜色
     */
    override fun refreshBuyAndSell(buyAndSellBean: BuyAndSellBean?, isPush: Boolean) {
        // Stored before validation, so that event 429 can replay even a null or empty bean.
        lastBuyAndSellBean = buyAndSellBean
        // -1 means there is no panel quote; any price that is not positive turns the texts gray.
        var currentPrice: Double? = -1.toDouble()
        var preClose: Double? = -1.toDouble()
        PanelBean.CURRENT.get(mAssetId)?.let {
            currentPrice = it.price
            preClose = it.prevClose
        }
        if (buyAndSellBean == null || buyAndSellBean.buyOrders.isNullOrEmpty()
            || buyAndSellBean.sellOrders.isNullOrEmpty()
        ) return
        // Must run before mBuyAndSellBean is replaced, because it compares the new first orders
        // with the previous ones.
        updateBgAnimator(buyAndSellBean, isPush)
        mBuyAndSellBean = buyAndSellBean
        val buyPrice = buyAndSellBean.buyOrders[0].buyPrice
        tvBuy1Price.text = NumberHelper.formatPrice(marketType, buyPrice)
        tvBuy1Amount.text = NumberHelper.formatVolume(buyAndSellBean.buyOrders[0].buyQty)
        val sellPrice = buyAndSellBean.sellOrders[0].sellPrice
        tvSell1Price.text = NumberHelper.formatPrice(marketType, sellPrice)
        tvSell1Amount.text = NumberHelper.formatVolume(buyAndSellBean.sellOrders[0].sellQty)
        // Example: an open-type fragment with a current price of 10.0 colors a buy price of 10.5
        // by comparing 10.5 with 10.0. A non-open fragment compares it with the previous close
        // instead.
        if (isOpenMarketType) {
            tvBuy1Price.setTextColor(
                if (currentPrice!! > 0)
                    ColorHelper.getColorByCompare(buyPrice, currentPrice!!)
                else
                    ColorHelper.getColor(R.color.gray)
            )
            tvSell1Price.setTextColor(
                if (currentPrice!! > 0)
                    ColorHelper.getColorByCompare(sellPrice, currentPrice!!)
                else
                    ColorHelper.getColor(R.color.gray)
            )
        } else {
            tvBuy1Price.setTextColor(
                if (preClose!! > 0)
                    ColorHelper.getColorByCompare(buyPrice, preClose!!)
                else
                    ColorHelper.getColor(R.color.gray)
            )
            tvSell1Price.setTextColor(
                if (preClose!! > 0)
                    ColorHelper.getColorByCompare(sellPrice, preClose!!)
                else
                    ColorHelper.getColor(R.color.gray)
            )
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        // Both channels are dropped while hidden, and onVisible subscribes them again.
        SubscribeManager.INSTANCE.unsubscribe(mAssetId, 2108)
        SubscribeManager.INSTANCE.unsubscribe(mAssetId, 2107)
    }

    override fun onVisible() {
        super.onVisible()
        SubscribeManager.INSTANCE.subscribe(mAssetId, 2108)
        SubscribeManager.INSTANCE.subscribe(mAssetId, 2107)
    }

    private fun updateBgAnimator(buyAndSellBean: BuyAndSellBean, isPush: Boolean) {
        // The first valid quote has nothing to compare with, so no flash is shown.
        if (mBuyAndSellBean == null || mBuyAndSellBean!!.sellOrders?.size ?: 0 <= 0
            || mBuyAndSellBean!!.buyOrders?.size ?: 0 <= 0
        ) return
        // Returns once the view is gone, because the synthetic view reference is then null.
        if (ivBackgroundSell == null) return
        val newBuy = buyAndSellBean.buyOrders[0]
        val newSell = buyAndSellBean.sellOrders[0]
        val oldBuy = mBuyAndSellBean!!.buyOrders[0]
        val oldSell = mBuyAndSellBean!!.sellOrders[0]
        if (isPush) {
            // When a side changes, its background fades to alpha 1 over 200 ms and is reset to 0
            // when the fade ends. A side that did not change is reset to 0 at once.
            if (!BuyAndSellJHDiffCallback.isSame(newSell, oldSell)) {
                ivBackgroundSell?.animate()?.setDuration(200)?.alpha(1f)
                    ?.setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            ivBackgroundSell?.alpha = 0f
                        }

                        override fun onAnimationStart(animation: Animator) {}
                    })?.start()
            } else {
                ivBackgroundSell?.alpha = 0f
            }
            if (!BuyAndSellJHDiffCallback.isSame(newBuy, oldBuy)) {
                ivBackgroundBuy?.animate()?.setDuration(200)?.alpha(1f)
                    ?.setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            ivBackgroundBuy?.alpha = 0f
                        }

                        override fun onAnimationStart(animation: Animator) {}
                    })?.start()
            } else {
                ivBackgroundBuy?.alpha = 0f
            }
        } else {
            // A quote that is not pushed cancels any running flash and hides both backgrounds.
            ivBackgroundBuy?.animate()?.cancel()
            ivBackgroundSell?.animate()?.cancel()
            ivBackgroundSell?.alpha = 0f
            ivBackgroundBuy?.alpha = 0f
        }
    }
}
