/*
 * Shows buy and sell levels in one combined list backed by a single BuyAndSellJHAdapter held in
 * buyAdapter. setLevelData takes the level lists kept by the base class, puts sell before buy and
 * reorders them with sortList. Pushed data is diffed against the adapter's current data, while
 * other updates replace the data and refresh everything. Push event 429 and every setLevelData
 * call set the adapter's compare price from prevClose in PanelBean.CURRENT. reflushData starts a
 * fetch and picks the default level: 10 for HK, SH and SZ, and 1 otherwise.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil

import butterknife.ButterKnife

import com.pelralix.stock.R
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.main.bean.BuySellBaseBean
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.quotation.adapter.BuyAndSellJHAdapter
import com.pelralix.stock.quotation.adapter.BuyOrderAdapter
import com.pelralix.stock.quotation.diffcallback.BuyAndSellJHDiffCallback

import java.util.Collections

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BuyAndSellJHFragment : BuyAndSellFragment() {

    /**
     * Reverses the first half of the list in place by swapping index i with half-1-i for every i
     * below size/4. For example, size 10 gives half 5 and size/4 2, so it swaps 0↔4 and 1↔3 and
     * leaves 2 in place. The reversed half is the sell side only when the sell and buy lists are
     * the same length.
     */
    private fun sortList(list: MutableList<BuySellBaseBean>) {
        if (list.isEmpty()) {
            return
        }
        val oldItemSize = list.size / 2
        list.forEachIndexed { index, buySellBaseBean ->
            if (index < list.size / 4) {
                Collections.swap(list, index, oldItemSize - (index + 1))
            }
        }
    }

    override fun hideEmptyView() {
        super.hideEmptyView()
        // requireView throws if this runs while the fragment has no view.
        requireView().findViewById<TextView>(R.id.tvBuyTitle).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvSellTitle).visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.buy_and_sell_jh_fragment, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs the base class's invisible handling when the view is torn down as well.
        super.performOnInvisible()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(pushEvent: PushEvent) {
        super.onEventMainThread(pushEvent)
        // Only event id 429 updates the compare price and redraws everything; other events get
        // only the base class handling.
        if (pushEvent.eventId == 429) {
            val bean = PanelBean.CURRENT[mCurrentAssetId]
            bean?.run {
                (buyAdapter as BuyAndSellJHAdapter).setComparePrice(bean.prevClose)
                (buyAdapter as BuyAndSellJHAdapter).notifyDataSetChanged()
            }
        }
    }

    override fun reflushData() {
        // With no item animator, the diff updates dispatched in the push path are applied without
        // animation.
        rvBuy.itemAnimator = null
        buyAndSellPresenter.fetchBuyAndSell()

        if (mMarketType == MarketType.HK || mMarketType == MarketType.SH || mMarketType == MarketType.SZ) {
            tvLevel.visibility = View.VISIBLE
            showLevel(10)
        } else {
            tvLevel.visibility = View.GONE
            showLevel(1)
        }
        tvLevel.text = mCurrentLevel.toString()
    }

    override fun setLevelData(currentLevel: Int, isPush: Boolean) {
        PanelBean.CURRENT[mCurrentAssetId]?.apply {
            (buyAdapter as BuyAndSellJHAdapter).setComparePrice(prevClose)
        }
        // When pushed, any level other than 1 or 10 falls back to the five-level lists.
        // changeDirection is set on the shared bean objects themselves: -1 for sell and 1 for buy.
        if (isPush) {
            val newBuyList = when (currentLevel) {
                1 -> mOneLevelBuyList
                10 -> mTenLevelBuyList
                else -> mFiveLevelBuyList
            }
            val newSellList = when (currentLevel) {
                1 -> mOneLevelSellList
                10 -> mTenLevelSellList
                else -> mFiveLevelSellList
            }

            val newList = mutableListOf<BuySellBaseBean>()
            newSellList.forEach {
                it.changeDirection = -1
            }
            newBuyList.forEach {
                it.changeDirection = 1
            }
            newList.addAll(newSellList)
            newList.addAll(newBuyList)

            sortList(newList)
            // The old list is read before setDatas replaces it, so the diff compares the displayed
            // data with newList.
            val oldList = (buyAdapter as BuyAndSellJHAdapter).mCustomData
            val result = DiffUtil.calculateDiff(BuyAndSellJHDiffCallback(oldList, newList))
            result.dispatchUpdatesTo(buyAdapter)
            buyAndSellPresenter.handleWeight(newBuyList, newSellList)
            (buyAdapter as BuyAndSellJHAdapter).setDatas(newList)

        } else {
            // This path leaves changeDirection untouched, and a level other than 1, 5 or 10
            // produces an empty list.
            val list = mutableListOf<BuySellBaseBean>()
            when (currentLevel) {
                1 -> {
                    buyAndSellPresenter.handleWeight(mOneLevelBuyList, mOneLevelSellList)
                    list.addAll(mOneLevelSellList)
                    list.addAll(mOneLevelBuyList)
                }
                5 -> {
                    buyAndSellPresenter.handleWeight(mFiveLevelBuyList, mFiveLevelSellList)
                    list.addAll(mFiveLevelSellList)
                    list.addAll(mFiveLevelBuyList)
                }
                10 -> {
                    buyAndSellPresenter.handleWeight(mTenLevelBuyList, mTenLevelSellList)
                    list.addAll(mTenLevelSellList)
                    list.addAll(mTenLevelBuyList)
                }
            }
            sortList(list)
            (buyAdapter as BuyAndSellJHAdapter).setDatas(list)
            buyAdapter.notifyDataSetChanged()
            // Scrolls to position 5, or to the item count when there are fewer than 5 items.
            rvBuy.layoutManager?.scrollToPosition(Math.min(5, buyAdapter.itemCount))
        }

    }

    override fun showEmptyView() {
        super.showEmptyView()
        requireView().findViewById<TextView>(R.id.tvBuyTitle).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvSellTitle).visibility = View.GONE
    }

    /**
     * Only the buy adapter is overridden, because this one adapter holds both sides.
     */
    override fun getBuyAdapter(): BuyOrderAdapter {
        return BuyAndSellJHAdapter(activity, mMarketType)
    }

    override fun showMask() {
        //不显示遮罩
    }

    companion object {
        fun newInstance(assetId: String?, subType: Int?): BuyAndSellJHFragment {
            val bundle = Bundle()
            bundle.putSerializable("MARKET_TYPE", MarketType.getMarketType(assetId))
            bundle.putString("ASSET_ID", assetId)
            // STOCK_SUB_TYPE is written only for a non-null subType.
            subType?.run {
                bundle.putInt("STOCK_SUB_TYPE", subType)
            }

            val fragment = BuyAndSellJHFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
