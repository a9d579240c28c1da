/*
 * Shows the best bid and best ask of one asset: each side's price, its quantity, and a colour bar
 * sized against the larger of the two quantities. Order-book pushes arrive as PushEvent id 424 and
 * are parsed into a BuyAndSellBean. Beans for other assets are dropped, and the rest pass through
 * refreshBuyAndSell's checks into refreshItemsView. The topic-2107 subscription for
 * mCurrentAssetId follows visibility: onVisible subscribes, onInvisible unsubscribes, event 502
 * subscribes again and changeStock moves it to a new asset. onCreate loads the asset from the
 * arguments before onViewCreated calls changeStock.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.MathUtils
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.common.view.SimpleColorBar
import com.pelralix.stock.main.bean.BuyAndSellBean
import com.pelralix.stock.main.bean.BuyBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.socket.fiu.utils.OpenStatusUtils
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.quotation.view.IBuyAndSellView
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NonBuyAndSellFragment : BaseFragment(), IBuyAndSellView {

    /**
     * Asset whose pushes are shown and whose 2107 subscription is held; every subscribe path skips
     * it when it is null or empty.
     */
    private var mCurrentAssetId: String? = ""
    /**
     * Derived from mCurrentAssetId wherever that changes and passed to NumberHelper.formatPrice
     * for the price texts.
     */
    private var mMarketType: MarketType? = null
    private var mSubType = 0
    private var mOpeningStatus = 0

    override fun isRegisterEventBus(): Boolean {
        return true;
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_non_buy_and_sell, container,false)
    }

    override fun refreshData() {
    }

    override fun onFetchError() {
        // A failed fetch falls back to the placeholder texts and empty bars.
        showEmptyView()
    }

    override fun refreshBuyAndSell(buyAndSellBean: BuyAndSellBean?, isPush: Boolean) {
        // Beans that are null or have a null list are ignored, so whatever is on screen stays as
        // it is.
        if (!checkData(buyAndSellBean)) {
            return
        }
        // The empty view is hidden and the rows are redrawn only when both sides have orders;
        // otherwise the placeholders are shown.
        if (ValidateUtil.validList(buyAndSellBean!!.buyOrders) && ValidateUtil.validList(buyAndSellBean.sellOrders)) {
            hideEmptyView()
        } else {
            showEmptyView()
            return
        }
        refreshItemsView(buyAndSellBean, isPush)
    }

    /**
     * Only null checks happen here; empty lists pass and are caught by the validList test in
     * refreshBuyAndSell.
     */
    private fun checkData(mBuyAndSellBean: BuyAndSellBean?): Boolean {
        return (mBuyAndSellBean != null
                && mBuyAndSellBean.buyOrders != null
                && mBuyAndSellBean.sellOrders != null)
    }

    /**
     * Only the first order of each side is drawn. subList(0, 1) throws on an empty list, so this
     * relies on the caller having checked both lists first.
     */
    private fun refreshItemsView(buyAndSellBean: BuyAndSellBean?, isPush: Boolean) {
        if (buyAndSellBean == null) {
            return
        }

        val mDefaultValue = ResourceHelper.getString(R.string.number_place_holder)

        val sell = buyAndSellBean.sellOrders.subList(0, 1)
        val buy: List<BuyBean> = buyAndSellBean.buyOrders.subList(0, 1)
//      Sell price
        if (sell[0].sellPrice == 0.0) {
            view!!.findViewById<TextView>(R.id.tvSellPrice)?.text = mDefaultValue
        } else {
            view!!.findViewById<TextView>(R.id.tvSellPrice)?.text = NumberHelper.formatPrice(mMarketType, sell[0].sellPrice)
        }
//      Sell quantity
        if (sell[0].sellQty == 0) {
            view!!.findViewById<TextView>(R.id.tvSellAmount)?.text = mDefaultValue
        } else {
            view!!.findViewById<TextView>(R.id.tvSellAmount)?.text = NumberHelper.formatVolume(sell[0].sellQty)
        }
//      Buy price
        if (buy[0].buyPrice == 0.0) {
            view!!.findViewById<TextView>(R.id.tvBuyPrice)?.text = mDefaultValue
        } else {
            view!!.findViewById<TextView>(R.id.tvBuyPrice)?.text = NumberHelper.formatPrice(mMarketType, buy[0].buyPrice)
        }
//      Buy quantity
        if (buy[0].buyQty == 0) {
            view!!.findViewById<TextView>(R.id.tvBuyAmount)?.text = mDefaultValue
        } else {
            view!!.findViewById<TextView>(R.id.tvBuyAmount)?.text = NumberHelper.formatVolume(buy[0].buyQty)
        }

//      Order book proportion
        val maxLevel = Math.max(buy[0].buyQty, sell[0].sellQty)
        view!!.findViewById<SimpleColorBar>(R.id.buyamountColorBar).progress = MathUtils.div(BigDecimal(buy[0].buyQty), BigDecimal(maxLevel), 2).toFloat()
        view!!.findViewById<SimpleColorBar>(R.id.buyamountColorBar).configBar(ColorHelper.getColor(R.color.buy_one_bg))
        view!!.findViewById<SimpleColorBar>(R.id.sellamountColorBar).progress = MathUtils.div(BigDecimal(sell[0].sellQty), BigDecimal(maxLevel), 2).toFloat()
        view!!.findViewById<SimpleColorBar>(R.id.sellamountColorBar).configBar(ColorHelper.getColor(R.color.sell_one_bg))
    }

    /**
     * Resets all four texts to the placeholder and both bars to zero. It is used on fetch error,
     * when either side has no orders, and when changeStock gets an empty asset id.
     */
    override fun showEmptyView() {
        val mDefaultValue = ResourceHelper.getString(R.string.number_place_holder)
//      Sell price
        view!!.findViewById<TextView>(R.id.tvSellPrice)?.text = mDefaultValue
//      Sell quantity
        view!!.findViewById<TextView>(R.id.tvSellAmount)?.text = mDefaultValue
        view!!.findViewById<SimpleColorBar>(R.id.sellamountColorBar).progress = 0.0f
//      Buy price
        view!!.findViewById<TextView>(R.id.tvBuyPrice)?.text = mDefaultValue
//      Buy quantity
        view!!.findViewById<TextView>(R.id.tvBuyAmount)?.text = mDefaultValue
        view!!.findViewById<SimpleColorBar>(R.id.buyamountColorBar).progress = 0.0f
    }

    /**
     * Left empty because refreshItemsView overwrites every field that showEmptyView resets.
     */
    override fun hideEmptyView() {

    }

    /**
     * With an empty id only the placeholders are shown and the stored state is kept. The
     * subscription moves only from a non-empty, different previous id. A first assignment from
     * empty does not subscribe here; onVisible or event 502 do that.
     */
    fun changeStock(assetId: String?, subType: Int) {
        if (TextUtils.isEmpty(assetId)) {
            showEmptyView()
        } else {
            if (!TextUtils.isEmpty(mCurrentAssetId) && mCurrentAssetId != assetId) {
                SubscribeManager.INSTANCE.unsubscribe(mCurrentAssetId, 2107)
                SubscribeManager.INSTANCE.subscribe(assetId, 2107)
            }
            mCurrentAssetId = assetId
            mMarketType = MarketType.getMarketType(mCurrentAssetId)
            mSubType = subType
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the keys written by newInstance; renaming one side breaks the other.
        val bundle = getArguments();
        if (bundle != null) {
            mSubType = bundle.getInt("STOCK_SUB_TYPE")
            mCurrentAssetId = bundle.getString("ASSET_ID")
            mMarketType = MarketType.getMarketType(mCurrentAssetId)
//        Get real-time status of the market
            mOpeningStatus = OpenStatusUtils.stockStatus(mMarketType, Constants.sysTime)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PushEvent) {
        when (event.eventId) {
            // Subscribes the current asset to 2107 again.
            502 -> {
                if (!TextUtils.isEmpty(mCurrentAssetId)) {
                    SubscribeManager.INSTANCE.subscribe(mCurrentAssetId, 2107)
                }
            }

            424 -> {
                // json2Object may yield null, which the branches below ignore.
                val updateBean = JsonUtils.json2Object(event.content, BuyAndSellBean::class.java)
                // Pushes for an asset other than the current one are unsubscribed
                if (updateBean != null && TextUtils.equals(mCurrentAssetId, updateBean.assetId)) {
                    refreshBuyAndSell(updateBean, true)
                } else {
                    // A bean for another asset gets that asset unsubscribed, which drops
                    // subscriptions left over from earlier switches.
                    if (updateBean != null) {
                        if (!TextUtils.equals(updateBean.assetId, mCurrentAssetId)) {
                            SubscribeManager.INSTANCE.unsubscribe(updateBean.assetId, 2107)
                        }
                    }

                }
            }

            else -> {
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id passed equals mCurrentAssetId, so no subscription changes here. Only mMarketType
        // and mSubType are set again, or the placeholders shown if there is no id.
        changeStock(mCurrentAssetId, mSubType)
    }

    override fun onVisible() {
        super.onVisible()
        // Pushes are wanted only while visible. onInvisible undoes this, so the two must stay
        // paired.
        if (!TextUtils.isEmpty(mCurrentAssetId)) {
            SubscribeManager.INSTANCE.subscribe(mCurrentAssetId, 2107)
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        if (!TextUtils.isEmpty(mCurrentAssetId)) {
            SubscribeManager.INSTANCE.unsubscribe(mCurrentAssetId, 2107)
        }
    }

    companion object {

        /**
         * The argument keys must match those read in onCreate.
         */
        fun newInstance(assetId: String, subType: Int): NonBuyAndSellFragment {
            val nonBuyAndSellFragment = NonBuyAndSellFragment()
            val bundle = Bundle()
            bundle.putString("ASSET_ID", assetId)
            bundle.putInt("STOCK_SUB_TYPE", subType)
            nonBuyAndSellFragment.arguments = bundle
            return nonBuyAndSellFragment
        }
    }
}
