/*
 * Shows a bid/ask order book screen built on BuyAndSellFragment. It supplies its own internal buy
 * and sell adapters, inflates a custom layout, and renders the best bid and ask plus a two-part
 * ratio bar weighted by the hand totals on each side. setLevelData and setPreCloseInfo read the
 * first entry of each adapter's data, so they only show something after the adapters hold rows.
 * Taps on the best bid or ask send that price to listeners registered through setBuyClickListener
 * and setSellClickListener. A cached popup lets the user pick a depth of 1, 5 or 10, which goes
 * through showLevel to levelListener.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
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
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.CommonStatusBarUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.PopWindowUtils
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.BuyBean
import com.pelralix.stock.main.bean.SellBean
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.adapter.BuyOrderAdapter
import com.pelralix.stock.quotation.adapter.BuyOrderInternalAdapter
import com.pelralix.stock.quotation.adapter.SellOrderAdapter
import com.pelralix.stock.quotation.adapter.SellOrderInternalAdapter

/**
 * Overrides the base class hooks for adapters, view creation, level display and the empty state,
 * and adds its own price colouring and click callbacks.
 */
class NewBuyAndSellInternalFragment : BuyAndSellFragment() {

    /**
     * Builds the internal bid adapter for the current market type and passes it the symbol, so
     * rows can be formatted for that market.
     */
    override fun getBuyAdapter(): BuyOrderAdapter {
        val buyOrderAdapter = BuyOrderInternalAdapter(
            activity,
            mMarketType
        )
        buyOrderAdapter.setSymbol(mSymbol)
        return buyOrderAdapter
    }

    /**
     * Mirrors getBuyAdapter for the ask side, using the same market type and symbol.
     */
    override fun getSellAdapter(): SellOrderAdapter {
        val sellOrderAdapter = SellOrderInternalAdapter(
            activity,
            mMarketType
        )
        sellOrderAdapter.setSymbol(mSymbol)
        return sellOrderAdapter
    }

    /**
     * These views are null until onCreateView assigns them, so later code either uses safe calls
     * or checks for null first.
     */
    var llSellRatio: View? = null
    var llBuyRatio: View? = null
    var tvSellRatio: TextView? = null
    var tvBuyRatio: TextView? = null
    var llSellPrice: LinearLayout? = null
    var llBuyPrice: LinearLayout? = null
    /**
     * Called by showLevel with the newly chosen depth count, after the level label has been
     * updated.
     */
    var levelListener: ((Int) -> Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.new_buy_and_sell_internal_fragment_cloud1, container, false)
        // Binds any annotated views of this fragment to the new layout before the manual lookups
        // below.
        ButterKnife.bind(this@NewBuyAndSellInternalFragment, rootView)
        llSellRatio = rootView.findViewById(R.id.llSellRatio)
        llBuyRatio = rootView.findViewById(R.id.llBuyRatio)
        tvSellRatio = rootView.findViewById(R.id.tvSellRatio)
        tvBuyRatio = rootView.findViewById(R.id.tvBuyRatio)
        llBuyPrice = rootView.findViewById(R.id.llBuyPrice)
        llSellPrice = rootView.findViewById(R.id.llSellPrice)

        val btnLevel = rootView.findViewById<View>(R.id.flLevel)
        // Clicks on the level button go to this fragment's own click handler, which it inherits
        // from the base class.
        btnLevel.setOnClickListener(this)

        // Sets the default colours, fall for the ask bar and rise for the bid bar; setPreCloseInfo
        // applies them again later.
        llSellRatio?.setBackgroundColor(ColorHelper.getFallColor())
        llBuyRatio?.setBackgroundColor(ColorHelper.getRiseColor())
        // Sends the first bid row's price to the buy listener. Nothing happens if the bid list is
        // null or empty, or if no listener is set.
        llBuyPrice?.setOnClickListener {
            if (buyAdapter.data != null && buyAdapter.data.size > 0) {
                val mBuyBean = buyAdapter.data[0] as BuyBean
                if (monBuyRatioClickListener != null) {
                    monBuyRatioClickListener!!.onBuyRatioClick(mBuyBean.buyPrice)
                }
            }
        }

        // Same as the bid side, using the first ask row and the sell listener.
        llSellPrice?.setOnClickListener {
            if (sellAdapter.data != null && sellAdapter.data.size > 0) {
                val mSellBean = sellAdapter.data[0] as SellBean
                if (monSellBuyRatioClickListener != null) {
                    monSellBuyRatioClickListener!!.onSellRatioClick(mSellBean.sellPrice)
                }
            }
        }

        val ll = rootView.findViewById<LinearLayout>(R.id.rootView)
        ll.setBackgroundColor(ColorHelper.getColor(R.color.card_background))
        // Colours the current activity's status bar to match the card background.
        CommonStatusBarUtils.setWindowStatusBarColor(BaseApp.currentActivity,R.color.card_background)

        //延时行情提示
        if ("INFAST".equals(CoreConstants.bsConfig?.localSetting?.appType,true) ||
            "GXJ".equals(CoreConstants.bsConfig?.localSetting?.appType,true)){
            // The delay banner shows only when the app type matches one of the two values above
            // and the user lacks real-time rights for this market. A tap on the banner opens the
            // "AdvanceQuotation" page.
            if (!UserHelper.isHasRealTime(mMarketType)){
                rootView.findViewById<FrameLayout>(R.id.fmTradeBuyAndSellDelay).visibility = View.VISIBLE
                rootView.findViewById<FrameLayout>(R.id.fmTradeBuyAndSellDelay).setOnClickListener {
                    MainRouter.jumpPage("AdvanceQuotation",null)
                }
            }
        }


        return rootView
    }


    /**
     * Besides the base behaviour, it also hides the unit label when that view exists.
     */
    override fun hideEmptyView() {
        super.hideEmptyView()
        if (tvUnit != null) {
            tvUnit!!.visibility = View.GONE

        }
    }

    /**
     * Calls the base class first. It then fills the best bid and ask labels and resizes the ratio
     * bar from the hand totals at currentLevel.
     */
    override fun setLevelData(currentLevel: Int, isPush: Boolean) {
        super.setLevelData(currentLevel, isPush)
        // Reads both totals up front, before any label is touched; the ratio calculation at the
        // end uses them.
        val buyHandQty: Int = buyAdapter.getTotalHand(currentLevel)
        val sellHandQty: Int = sellAdapter.getTotalHand(currentLevel)
        //买一
        if (buyAdapter.data != null && buyAdapter.data.size > 0) {
            val temptips =
                ResourceHelper.getString(R.string.number_place_holder)
            // A price of exactly zero counts as no quote and shows the placeholder text instead of
            // a formatted 0.
            if ((buyAdapter.data[0]).buyPrice == 0.toDouble()) {
                // Labels are looked up with nullable types and checked, so a layout without these
                // ids is skipped quietly. view must still be non-null here.
                val tvBuyPrice = view!!.findViewById<TextView?>(R.id.tvBuyPrice)
                if (tvBuyPrice != null) {
                    tvBuyPrice.setText(temptips)
                }
            } else {
                val tvBuyPrice = view!!.findViewById<TextView?>(R.id.tvBuyPrice)
                if (tvBuyPrice != null) {
                    tvBuyPrice.setText(
                        (buyAdapter
                            .data[0]).buyPrice?.let {
                            NumberHelper.formatPrice(
                                mMarketType,
                                it
                            )
                        })
                }
            }
            // A bid quantity of zero also shows the placeholder.
            if ((buyAdapter.data[0]).buyQty == 0) {
                val tvBuyAmount = view!!.findViewById<TextView?>(R.id.tvBuyAmount)
                if (tvBuyAmount != null) {
                    tvBuyAmount.setText(temptips)
                }
            } else {
                val tvBuyAmount = view!!.findViewById<TextView?>(R.id.tvBuyAmount)
                if (tvBuyAmount != null) {
                    tvBuyAmount.setText(
                        (buyAdapter
                            .data[0]).buyQty?.let {
                            NumberHelper.formatVolume(
                                it
                            )
                        })
                }
            }
            // The ask quantity is written inside the bid block, so it only refreshes when the bid
            // list is non-empty. It makes its own checks for an empty ask list or a zero quantity.
            if (sellAdapter.data == null || sellAdapter.data.size == 0 || (sellAdapter.data[0] as SellBean).sellQty == 0) {
                val tvSellAmount = view!!.findViewById<TextView>(R.id.tvSellAmount)
                if (tvSellAmount != null) {
                    tvSellAmount.setText(temptips)
                }
            } else {
                val tvSellAmount = view!!.findViewById<TextView>(R.id.tvSellAmount)
                if (tvSellAmount != null) {
                    tvSellAmount.setText(
                        (sellAdapter
                            .data[0] as SellBean).sellQty?.let {
                            NumberHelper.formatVolume(
                                it
                            )
                        })
                }
            }
        }
        //卖一
        if (sellAdapter.data != null && sellAdapter.data.size > 0) {
            val temptips =
                ResourceHelper.getString(R.string.number_place_holder)
            // The ask price is set here, on its own, so it still updates when the bid list is
            // empty.
            if (sellAdapter.data[0].sellPrice == 0.toDouble()) {
                val tvSellPrice = view!!.findViewById<TextView?>(R.id.tvSellPrice)
                if (tvSellPrice != null) {
                    tvSellPrice.setText(temptips)
                }
            } else {
                val tvSellPrice = view!!.findViewById<TextView?>(R.id.tvSellPrice)
                if (tvSellPrice != null) {
                    tvSellPrice.setText(
                        NumberHelper.formatPrice(
                            mMarketType,
                            sellAdapter.data[0].sellPrice
                        )
                    )
                }
            }
        }
        var layoutParams: LinearLayout.LayoutParams =
            llSellRatio!!.layoutParams as LinearLayout.LayoutParams
        // Integer percentage of the combined hands that sit on the ask side. For example, sell 30
        // and buy 70 gives 3000 / 100 = 30. If both totals are zero the ratio is 0, which avoids
        // dividing by zero.
        val sellRatio =
            if (buyHandQty == 0 && sellHandQty == 0) 0 else sellHandQty * 100 / (sellHandQty + buyHandQty)
        // The ratio becomes the view's LinearLayout weight, so the two bars split the row in
        // proportion to it.
        layoutParams.weight = sellRatio.toFloat()
        llSellRatio?.layoutParams = layoutParams
        // When the app type matches and there are no real-time rights, the percentage text becomes
        // "(--)". The bar weights are still applied either way.
        if ("INFAST".equals(CoreConstants.bsConfig?.localSetting?.appType,true) ||
            "GXJ".equals(CoreConstants.bsConfig?.localSetting?.appType,true)){
            if (!UserHelper.isHasRealTime(mMarketType)){
                tvSellRatio?.setText("(--)")
            }else {
                tvSellRatio?.setText("(" + sellRatio + "%)")
            }
        }else {
            tvSellRatio?.setText("(" + sellRatio + "%)")
        }

        val buyRatio =
            if (buyHandQty == 0 && sellHandQty == 0) 0 else 100 - sellHandQty * 100 / (sellHandQty + buyHandQty)
        layoutParams = llBuyRatio!!.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = buyRatio.toFloat()
        llBuyRatio?.layoutParams = layoutParams
        if ("INFAST".equals(CoreConstants.bsConfig?.localSetting?.appType,true) ||
            "GXJ".equals(CoreConstants.bsConfig?.localSetting?.appType,true)){
            if (!UserHelper.isHasRealTime(mMarketType)){
                tvBuyRatio?.setText("(--)")
            }else {
                tvBuyRatio?.setText("(" + buyRatio + "%)")
            }
        }else {
            tvBuyRatio?.setText("(" + buyRatio + "%)")
        }



    }

    /**
     * Left empty, so this variant draws no mask.
     */
    override fun showMask() {

    }

    var monBuyRatioClickListener: onBuyRatioClickListener? =
        null

    interface onBuyRatioClickListener {
        fun onBuyRatioClick(buyPrice: Double)
    }

    /**
     * Resolved once to the tvLevel view the first time the level menu opens, then reused as the
     * popup anchor.
     */
    var levelAnchorView: View? = null
    /**
     * Holds the level popup once it has been built, so later calls reshow it instead of building a
     * new one.
     */
    var mCurrentPop: PopupWindow? = null


    /**
     * Updates the level label and then tells levelListener. The menu's radio listener calls this
     * for each new choice.
     */
    override fun showLevel(count: Int) {
        super.showLevel(count)
        if (tvLevel != null) {
            tvLevel.setText(count.toString())
        }
        levelListener?.invoke(count)
    }


    /**
     * The first call builds the menu options from the market type: HK offers 1, 5 and 10, SH and
     * SZ offer 1 and 5, and every other market offers only 1.
     */
    override fun showLevelMenu() {
        if (null == mCurrentPop) {
            val list = mutableListOf<String>()
            list.add("1")
            if (mMarketType == MarketType.HK) {
                list.add("5")
                list.add("10")
            } else if (mMarketType == MarketType.SH || mMarketType == MarketType.SZ) {
                list.add("5")
            }

            val listener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
                val radioButton = group.findViewById<View>(checkedId) as TextView
                // Picking the level that is already shown does nothing, so showLevel is not called
                // again.
                if (TextUtils.equals(radioButton.text.toString(), tvLevel.text.toString())) {
                    return@OnCheckedChangeListener
                }
                when (group.findViewById<RadioButton>(checkedId).text) {
                    "1" -> {
                        showLevel(1)

                    }

                    "5" -> {
                        showLevel(5)
                    }
                    "10" -> {
                        showLevel(10)
                    }
                }
            }

            if (levelAnchorView == null) {
                levelAnchorView = view?.findViewById(R.id.tvLevel)
            }
            // If no anchor view is found, mCurrentPop stays null and the next call tries to build
            // the menu again.
            mCurrentPop = levelAnchorView?.let { PopWindowUtils.showPopMenu(it, list, listener) }

        } else {
            // Shows the cached popup again, anchored at tvLevel in the bottom-right position.
            PopWindowUtils.showPopBottomRight(mCurrentPop!!, tvLevel, activity)
        }
    }


    /**
     * Colours the best bid and ask prices by comparing them with preClose, whose default is 0.0,
     * and applies the side colours to the ratio views. view must be non-null, and the price labels
     * must exist, because they are looked up without null checks.
     */
    fun setPreCloseInfo(preClose: Double = 0.0) {
        //买一
        if (buyAdapter != null && buyAdapter.data != null && buyAdapter.data.size > 0) {
            val temptips =
                ResourceHelper.getString(R.string.number_place_holder)
            // A zero bid price shows the placeholder and skips all colouring, so the ratio views
            // keep their earlier colours.
            if ((buyAdapter.data[0]).buyPrice == 0.toDouble()) {
                view!!.findViewById<TextView>(R.id.tvBuyPrice).setText(temptips)
            } else {
                val tvBuyPrice = view!!.findViewById<TextView>(R.id.tvBuyPrice)
                tvBuyPrice.setText(
                    (buyAdapter
                        .data[0]).buyPrice?.let {
                        NumberHelper.formatPrice(
                            mMarketType,
                            it
                        )
                    }
                )
                tvBuyPrice.setTextColor(
                    ColorHelper.getColorByCompare(
                        (buyAdapter.data[0] as BuyBean).buyPrice,
                        preClose
                    )
                )

                // Once a real bid is present, the bid ratio text and bar use the rise colour and
                // the bid price block uses the light rise colour.
                if (tvBuyRatio != null)
                {
                    tvBuyRatio!!.setTextColor(ColorHelper.getRiseColor())
                }
                if (llBuyRatio != null)
                {
                    llBuyRatio!!.setBackgroundColor(ColorHelper.getRiseColor())
                }
                if (llBuyPrice != null)
                {
                    llBuyPrice!!.setBackgroundColor(ColorHelper.getLightRiseColor())
                }
            }
        }
        //卖一
        if (sellAdapter != null && sellAdapter.data != null && sellAdapter.data.size > 0) {
            val temptips =
                ResourceHelper.getString(R.string.number_place_holder)
            // Mirrors the bid branch: a zero ask price shows the placeholder, and only a real
            // price triggers the fall-colour styling.
            if (sellAdapter.data[0].sellPrice == 0.toDouble()) {
                view!!.findViewById<TextView>(R.id.tvSellPrice).setText(temptips)
            } else {
                val tvSellPrice = view!!.findViewById<TextView>(R.id.tvSellPrice)
                tvSellPrice.setText(
                    NumberHelper.formatPrice(
                        mMarketType,
                        sellAdapter.data[0].sellPrice
                    )
                )
                tvSellPrice.setTextColor(
                    ColorHelper.getColorByCompare(
                        (sellAdapter.data[0] as SellBean).sellPrice,
                        preClose
                    )
                )


                if (tvSellRatio != null)
                {
                    tvSellRatio!!.setTextColor(ColorHelper.getFallColor())
                }
                if (llSellRatio != null)
                {
                    llSellRatio!!.setBackgroundColor(ColorHelper.getFallColor())
                }
                if (llSellPrice != null)
                {
                    llSellPrice!!.setBackgroundColor(ColorHelper.getLightFallColor())
                }
            }
        }
    }

    /**
     * Receives the first ask row's price when the ask price block is tapped; this is null until
     * setSellClickListener is called.
     */
    var monSellBuyRatioClickListener: onSellRatioClickListener? =
        null

    interface onSellRatioClickListener {
        fun onSellRatioClick(sellPrice: Double)
    }


    /**
     * Replaces any buy listener set earlier; only one is kept at a time.
     */
    fun setBuyClickListener(mBuyClickListener: onBuyRatioClickListener) {
        monBuyRatioClickListener =
            mBuyClickListener
    }

    /**
     * Replaces any sell listener set earlier; only one is kept at a time.
     */
    fun setSellClickListener(mSelClickListener: onSellRatioClickListener) {
        monSellBuyRatioClickListener =
            mSelClickListener
    }

    companion object {

        /**
         * Packs the market type derived from assetId, the asset id and the symbol into the
         * fragment arguments.
         */
        fun newInstance(assetId: String?, subType: Int?, mSymbol: String): NewBuyAndSellInternalFragment =
            NewBuyAndSellInternalFragment().apply {
                var bundle = Bundle()
                bundle.putSerializable(
                    "MARKET_TYPE",
                    MarketType.getMarketType(assetId)
                )
                bundle.putString("ASSET_ID", assetId)
                bundle.putString("KEY_OPTION_SYMBOL", mSymbol)
                LogUtil.info("xyz NewBuyAndSellInternalFragment symbol:" + mSymbol)
                // A non-empty symbol always stores sub type 999 and ignores subType. An empty
                // symbol stores subType only when it is not null; otherwise the key is left out.
                if (mSymbol != "") {
                    bundle.putInt("STOCK_SUB_TYPE", 999)
                } else if (subType != null) {
                    bundle.putInt("STOCK_SUB_TYPE", subType)
                }
                arguments = bundle
            }
    }
}
