/*
 * Shows the order book with a split buy/sell ratio bar and a popup for picking how many price
 * levels to show. onCreateView inflates its own layout, finds the ratio views and colours the sell
 * bar with the fall colour and the buy bar with the rise colour. Each setLevelData call lets the
 * base class fill the lists first, then takes hand totals from the two adapters to size and label
 * the bars. showLevelMenu builds the popup on first use and only re-shows it after that. A level
 * picked in the popup goes through showLevel, which updates tvLevel and calls levelListener.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import butterknife.ButterKnife

import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.utils.PopWindowUtils
import com.pelralix.stock.quotation.adapter.BuyOrderAdapter
import com.pelralix.stock.quotation.adapter.BuyOrderInternalAdapter
import com.pelralix.stock.quotation.adapter.SellOrderAdapter
import com.pelralix.stock.quotation.adapter.SellOrderInternalAdapter

class BuyAndSellInternalFragment : BuyAndSellFragment() {

    /**
     * Bar containers whose LinearLayout weights are rewritten on every setLevelData, so their
     * layout params must be LinearLayout.LayoutParams or the cast there throws.
     */
    var llSellRatio: View? = null
    var llBuyRatio: View? = null

    /**
     * Level popup cached on the first successful showLevelMenu, so its options stay fixed to the
     * market type seen at that first call.
     */
    var mCurrentPop: PopupWindow? = null
    var levelAnchorView: View? = null
    var tvSellRatio: TextView? = null
    var tvBuyRatio: TextView? = null
    /**
     * 档位变化
     */
    var levelListener: ((Int) -> Unit)? = null

    /**
     * Besides the base class behaviour, hides tvUnit whenever the empty view is hidden.
     */
    override fun hideEmptyView() {
        super.hideEmptyView()
        tvUnit?.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.buy_and_sell_internal_fragment, container, false)
        ButterKnife.bind(this, view)

        llSellRatio = view.findViewById(R.id.llSellRatio)
        llBuyRatio = view.findViewById(R.id.llBuyRatio)
        tvSellRatio = view.findViewById(R.id.tvSellRatio)
        tvBuyRatio = view.findViewById(R.id.tvBuyRatio)
        // Clicks on flLevel go to this fragment's own click handling.
        view.findViewById<View>(R.id.flLevel).setOnClickListener(this)
        llSellRatio?.setBackgroundColor(ColorHelper.getFallColor())
        llBuyRatio?.setBackgroundColor(ColorHelper.getRiseColor())
        if (CoreConstants.useBABIModel) {
            view.findViewById<LinearLayout>(R.id.rootView).setBackgroundColor(ColorHelper.getColor(R.color.card_background))
        }
        return view
    }

    override fun setLevelData(currentLevel: Int, isPush: Boolean) {
        super.setLevelData(currentLevel, isPush)
        val buyHandNumber: Int
        val sellHandNumber: Int
        // With useBABIModel the totals come from getTotalHand, otherwise from getHandNumber; both
        // take the current level.
        if (CoreConstants.useBABIModel) {
            buyHandNumber = buyAdapter.getTotalHand(currentLevel)
            sellHandNumber = sellAdapter.getTotalHand(currentLevel)
        } else {
            buyHandNumber = buyAdapter.getHandNumber(currentLevel)
            sellHandNumber = sellAdapter.getHandNumber(currentLevel)
        }
        // The sell share is an integer percentage rounded down. For example, buy 300 and sell 100
        // gives 100*100/400 = 25, so the weight is 25 and the label reads "25%". When both totals
        // are 0, both bars get weight 0 and show "0%", which avoids dividing by zero.
        val llSellRatioLayoutParams = llSellRatio?.layoutParams as LinearLayout.LayoutParams
        (if (buyHandNumber == 0 && sellHandNumber == 0) 0 else sellHandNumber * 100 / (buyHandNumber + sellHandNumber)).apply {
            llSellRatioLayoutParams.weight = this.toFloat()
            llSellRatio?.layoutParams = llSellRatioLayoutParams
            tvSellRatio?.text = "$this%"
        }

        // The buy share is 100 minus the sell share, so it absorbs the rounding and the two labels
        // add up to 100. For example, buy 2 and sell 1 gives sell 33 and buy 67.
        val llBuyRatioLayoutParams = llBuyRatio?.layoutParams as LinearLayout.LayoutParams
        (if (buyHandNumber == 0 && sellHandNumber == 0) 0 else (100 - sellHandNumber * 100 / (buyHandNumber + sellHandNumber))).apply {
            llBuyRatioLayoutParams.weight = this.toFloat()
            llBuyRatio?.layoutParams = llBuyRatioLayoutParams
            tvBuyRatio?.text = "$this%"
        }
    }

    override fun showLevel(count: Int) {
        super.showLevel(count)
        tvLevel?.text = "$count"
        levelListener?.invoke(count)
    }

    override fun showLevelMenu() {
        // The options are always "1", plus "5" for HK, SH and SZ, plus "10" only for HK.
        if (null == mCurrentPop) {
            val levelList = arrayListOf<String>()
            levelList.add("1")
            if (mMarketType == MarketType.HK || mMarketType == MarketType.SH || mMarketType == MarketType.SZ) {
                levelList.add("5")
            }
            if (mMarketType == MarketType.HK) {
                levelList.add("10")
            }
            // Calls showLevel only when the checked button's text differs from tvLevel's text; any
            // text other than "1", "5" or "10" is ignored.
            val listener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
                val changedText = group.findViewById<TextView>(checkedId)
                val originText = tvLevel
                if (!TextUtils.equals(changedText.text.toString(), originText.text.toString())) {
                    val text = (group.findViewById<View>(checkedId) as RadioButton).text
                    if (text == "1") {
                        showLevel(1)
                    } else if (text == "5") {
                        showLevel(5)
                    } else if (text == "10") {
                        showLevel(10)
                    }
                }
            }
            // If the fragment has no view yet, the anchor stays null and so does mCurrentPop, and
            // the next call tries again.
            if (levelAnchorView == null) {
                levelAnchorView = view?.findViewById(R.id.tvLevel)
            }
            mCurrentPop = levelAnchorView?.let {
                // mCurrentLevel is passed as the option to show as selected.
                PopWindowUtils.showPopMenu(it, levelList, listener, "${mCurrentLevel}")
            }
        } else {
            PopWindowUtils.showPopBottomRight(mCurrentPop!!, tvLevel, activity)
        }
    }

    override fun getBuyAdapter(): BuyOrderAdapter {
        return BuyOrderInternalAdapter(activity, mMarketType)
    }

    override fun getSellAdapter(): SellOrderAdapter {
        return SellOrderInternalAdapter(activity, mMarketType)
    }

    override fun showMask() {
        //不显示遮罩
    }

    companion object {
        /**
         * STOCK_SUB_TYPE is stored only when subType is non-null; otherwise the key is absent.
         */
        fun newInstance(assetId: String?, subType: Int?): BuyAndSellInternalFragment {
            val bundle = Bundle()
            bundle.putSerializable("MARKET_TYPE", MarketType.getMarketType(assetId))
            bundle.putString("ASSET_ID", assetId)
            subType?.run {
                bundle.putInt("STOCK_SUB_TYPE", subType)
            }

            val fragment = BuyAndSellInternalFragment()
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(assetId: String?, subType: Int?, symbol: String?): BuyAndSellInternalFragment {
            val bundle = Bundle()
            bundle.putSerializable("MARKET_TYPE", MarketType.getMarketType(assetId))
            bundle.putString("ASSET_ID", assetId)
            // A null symbol is stored as an empty string.
            bundle.putString("KEY_OPTION_SYMBOL", symbol.orEmpty())
            subType?.run {
                bundle.putInt("STOCK_SUB_TYPE", subType)
            }

            val fragment = BuyAndSellInternalFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
