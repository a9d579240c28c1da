/*
 * Lists market quotes in a refreshable list without paging, lets the user sort it by name, price
 * or change, and opens a Flutter trade page when a row is tapped. A refresh resets the sort and
 * fetches the quotes. Alongside that, it fetches the trade pair configuration, which is stored in
 * shared preferences and AexGloableDatas before the adapter redraws. Push event 512 updates one
 * row's last price and range in place and redraws only that row. While the fragment is visible it
 * is subscribed through FlutterBoostHelp, and the subscription is dropped when it becomes
 * invisible.
 */
package com.pelralix.stock.quotation.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.fragment.BaseListFragment
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.main.widget.SimpleEmptyView
import com.pelralix.stock.quotation.adapter.InternalAEXQuotationAdapter
import com.pelralix.stock.quotation.bean.MarketQuetesBean
import com.pelralix.stock.quotation.bean.TradePairConfBean
import com.pelralix.stock.quotation.constant.AexGloableDatas
import com.pelralix.stock.quotation.constant.FlutterRouter
import com.pelralix.stock.quotation.helper.FlutterBoostHelp
import com.pelralix.stock.quotation.net.QuotationRetrofit
import com.pelralix.stock.quotation.view.FlutterQuotationItemAnimator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InternalFlutterQuotationFragment : BaseListFragment<MarketQuetesBean>() {
    override fun configFragment() {
        super.configFragment()
        disableLoadMore()
        // There is no item animator until the first refreshData call, which installs
        // FlutterQuotationItemAnimator.
        rvBase.itemAnimator = null
        // Taps are handled only when ClickUtils.isNotFirstClick() returns true, and a null row at
        // the position is skipped.
        setOnItemClickListener { position, _ ->
            if (ClickUtils.isNotFirstClick()) {
                val entity: MarketQuetesBean? = mAdapter.data[position]
                entity?.let {
                    // The area argument is the market the row belongs to.
                    var map = mapOf(
                        "area" to entity.market,
                        "coin" to entity.coin
                    )
                    FlutterBoost.instance().open(FlutterBoostRouteOptions.Builder().arguments(map).pageName(FlutterRouter.tradePage).build());
                }
            }
        }
    }

    override fun getEmptyView(container: ViewGroup?): View {
        val simpleEmptyView = SimpleEmptyView(context)
        simpleEmptyView.setLight(true)
        simpleEmptyView.setMessage(ResourceHelper.getString(R.string.quo_no_data))
        simpleEmptyView.setMarginTop(UIHelper.dp2px(130f))
        return simpleEmptyView
    }

    /**
     * The footer shows its end view, never the loading view, and starts hidden; onDataRefresh
     * shows it only when the list has rows.
     */
    override fun getFootView(container: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.load_more_view_skin_internal, container, false)
        view.findViewById<View>(R.id.loadingView).visibility = View.GONE
        view.findViewById<View>(R.id.loadEndView).visibility = View.VISIBLE
        view.visibility = View.GONE
        return view
    }

    /**
     * Current sort: 0 is none, 1 and 2 the name sort, 3 and 4 the price sort, 5 and 6 the change
     * sort. flushOrderAndDisplay passes this value to the adapter and maps it to icon states 1, 2
     * or 0 on the three headers.
     */
    var currentOrderType: Int = 0

    override fun getTitleView(container: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.quotation_flutter_title_internal, container, false)
        view.findViewById<TextView>(R.id.tvNameBy).setOnClickListener {
            // The name sort cycles 0 -> 1 -> 2 -> 0 by incrementing modulo 3, e.g. 2 becomes 3 and
            // then 0; from any price or change sort (3 to 6) it jumps to 1.
            if (currentOrderType < 3) {
                currentOrderType++
                currentOrderType%=3;
            } else {
                currentOrderType = 1;
            }
            flushOrderAndDisplay()
        }
        // 0 -> 3 -> 4 -> 0 cycles the price sort; any other sort switches to 3
        view.findViewById<TextView>(R.id.tvPriceBy).setOnClickListener {
            if (currentOrderType == 0 || currentOrderType == 3 || currentOrderType == 4) {
                currentOrderType = if (currentOrderType == 0) {
                    3
                } else if (currentOrderType == 3) {
                    4
                } else {
                    0
                }
            } else {
                currentOrderType = 3;
            }
            flushOrderAndDisplay()
        }
        // 0 -> 5 -> 6 -> 0 cycles the change sort; any other sort switches to 5
        view.findViewById<TextView>(R.id.tvChangeBy).setOnClickListener {
            if (currentOrderType == 0 || currentOrderType == 5 || currentOrderType == 6) {
                currentOrderType = if (currentOrderType == 0) {
                    5
                } else if (currentOrderType == 5) {
                    6
                } else {
                    0
                }
            } else {
                currentOrderType = 5;
            }
            flushOrderAndDisplay()
        }
        return view;
    }

    fun flushOrderAndDisplay() {
        // Each header gets icon state 1 or 2 only when the sort is its own, otherwise 0, so at
        // most one header shows a sort icon at a time and none does when the value is 0.
        llContainer.findViewById<TextView>(R.id.tvNameBy).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, ResourceHelper.getOrderIcon(
            if (currentOrderType == 1) 1 else if (currentOrderType == 2) 2 else 0), 0);
        llContainer.findViewById<TextView>(R.id.tvPriceBy).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, ResourceHelper.getOrderIcon(
            if (currentOrderType == 3) 1 else if (currentOrderType == 4) 2 else 0), 0);
        llContainer.findViewById<TextView>(R.id.tvChangeBy).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, ResourceHelper.getOrderIcon(
            if (currentOrderType == 5) 1 else if (currentOrderType == 6) 2 else 0), 0);
        (mAdapter as InternalAEXQuotationAdapter).setOrderType(currentOrderType)
    }

    /**
     * flushOrderAndDisplay runs here so the reset made in refreshCall reaches the header icons and
     * the adapter. The load_more_root view found under rvBase is shown only for a non-empty list,
     * and null data counts as empty.
     */
    override fun onDataRefresh(data: MutableList<MarketQuetesBean>?) {
        super.onDataRefresh(data)
        flushOrderAndDisplay()
        if ((data?.size ?: 0) > 0) {
            rvBase?.findViewById<View>(R.id.load_more_root)?.visibility = View.VISIBLE
        } else {
            rvBase?.findViewById<View>(R.id.load_more_root)?.visibility = View.GONE
        }
    }

    /**
     * Returns null; load more is switched off in configFragment.
     */
    override fun loadMoreCall(defaultPageSize: Int): Single<PageResult<MarketQuetesBean>>? {
        return null
    }

    override fun refreshCall(defaultPageSize: Int): Single<PageResult<MarketQuetesBean>> {
        // Resets the sort to none on every refresh, so a new list arrives unsorted; the headers
        // are updated afterwards in onDataRefresh.
        currentOrderType = 0
        return QuotationRetrofit.getInstance().marketQuotes()
    }

    override fun refreshData() {

        // The config fetch runs alongside the quote refresh started by super.refreshData(). On
        // success the result is saved as JSON under AEX_TRADE_PAIR_CONF, set on
        // AexGloableDatas.AEX_TRADE_CONFIG, and the rows are redrawn.
        QuotationRetrofit.getInstance().tradePairConf.observeOn(AndroidSchedulers.mainThread()).`as`(getLifecycleTransformer<Map<String, Map<String, TradePairConfBean>>>()).subscribe(object : BaseSingleObserver<Map<String, Map<String, TradePairConfBean>>>() {
            override fun onSuccess(result: Map<String, Map<String, TradePairConfBean>>) {
                SpHelper.putCommonString("AEX_TRADE_PAIR_CONF", JsonUtils.object2Json(result))
                AexGloableDatas.AEX_TRADE_CONFIG = result
                mAdapter?.notifyDataSetChanged()
            }

            // A failure leaves the stored and global configuration as it was.
            override fun handleError(e: Throwable) {
            }
        })
        super.refreshData()
        // From the first refresh on, row changes, such as those from push event 512, animate over
        // 2000 milliseconds.
        rvBase.itemAnimator = FlutterQuotationItemAnimator().also {
            it.changeDuration = 2000
        }
    }

    override fun getAdapter(): InternalAEXQuotationAdapter {
        return InternalAEXQuotationAdapter()
    }

    /**
     * Registration is needed for onEventMainThread to receive PushEvent.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initArguments() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        when (pushEvent.getEventId()) {
            512 -> { //实时行情
                var marketName = pushEvent.content.asJsonObject.get("areaName").asString
                var coinName = pushEvent.content.asJsonObject.get("coinName").asString
                var nowPrice = pushEvent.content.asJsonObject.get("last").asString
                var range = pushEvent.content.asJsonObject.get("range").asString
                var index = -1;
                // A row matches when its market and coin equal the pushed areaName and coinName,
                // ignoring case. A matching row changes only when its last price differs from the
                // pushed one, and range is then replaced as well. An unchanged price leaves index
                // at -1, and nothing is redrawn.
                mAdapter.data.forEachIndexed { cIndex, bean ->
                    (bean as MarketQuetesBean).let { item ->
                        if (item.market.equals(marketName, true) && item.coin.equals(coinName, true)) {
                            if (!item.ticker.last.equals(nowPrice)) {
                                item.ticker.last = nowPrice
                                item.ticker.range = range;
                                index = cIndex
                            }
                        }
                    }
                }
                if (index >= 0) {
                    // Redraws only that row, which runs the item animator installed in
                    // refreshData.
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        println("FlutterBoostHelp.subQue()")
        // Paired with unSubQue in onInvisible, so the subscription lasts only while the list is
        // visible.
        FlutterBoostHelp.subQue()
    }

    override fun onInvisible() {
        super.onInvisible()
        println("FlutterBoostHelp.unSubQue()")
        FlutterBoostHelp.unSubQue()
    }
}
