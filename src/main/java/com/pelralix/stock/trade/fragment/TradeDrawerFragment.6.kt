package com.pelralix.stock.trade.fragment

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.SpannableUtils
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView

/**
 * 交易 抽屉
 */
class TradeDrawerFragment : BaseFragment(), ITradeView {


    internal var mPresenter: NewTradePresenter? = null
    private var tvLongOrShortPrompt: TextView? = null
    private var tvExecRes: TextView? = null
    private var tvExecInfo: TextView? = null
    private var placeSwitcher: ViewSwitcher? = null
    private var llTradeStatusRes: LinearLayout? = null
    private var ivExeStatus: ImageView? = null
    private var tvTrsTips: TextView? = null
    private var tvPositionVol: TextView? = null
    private var tvPositionVolLock: TextView? = null
    private var tvOrderMoney: TextView? = null

    private var isAuctionTime = false
    private var entrustType = 0
    private var mCurrentOrderTypeName: String = ""
    private var lastEntrustAmount: String = ""
    private var mBtnTrade: Button? = null
    private var tvYuGu: TextView? = null


    override fun setOrderMoney(orderMoneyStr: String?) {
        tvOrderMoney!!.text = ResourceHelper.getString(R.string.order_amount_short, orderMoneyStr ?: "")

        //市价、竞价委托时显示预估标识
        if (mCurrentOrderTypeName == ResourceHelper.getString(R.string.market_price_order)
                || mCurrentOrderTypeName == ResourceHelper.getString(R.string.auction_price_order)) {
            tvYuGu!!.visibility = View.VISIBLE
        } else {
            tvYuGu!!.visibility = View.GONE
        }
        val allText = ResourceHelper.getString(R.string.order_amount_short, orderMoneyStr ?: "")
        // Formatting with an empty amount yields the label alone, and that label is the text
        // passed as the clickable part of allText.
        val clickText = ResourceHelper.getString(R.string.order_amount_short, "")

        val span = SpannableUtils.getClickableSpanWithListener(
                BaseApp.currentActivity, allText, clickText,
                ColorHelper.getColor(R.color.text_h3), true, CharOrderMoneyListener())
        tvOrderMoney!!.text = span

        // Without LinkMovementMethod, the clickable span never receives taps.
        tvOrderMoney!!.movementMethod = LinkMovementMethod.getInstance()

        updateRewardUI()
    }

    override fun setPositionVol(positionVol: Int) {
        // Buys hide the sellable row entirely; only sells show it.
        if (mPresenter!!.entrustType == EntrustType.BUY.type) {
            tvPositionVol!!.text = ""
            tvPositionVol!!.visibility = View.GONE
        } else {
            tvPositionVol!!.text = ResourceHelper.getString(R.string.max_position_hold, positionVol.toString())

            //最大可卖不是每手股数的整数倍时，文字标红可点击
            if (positionVol % mPresenter!!.getmBuyUnit() != 0) {
                tvPositionVol!!.setTextColor(ColorHelper.getColor(R.color.secondary))
                val allText = ResourceHelper.getString(R.string.max_position_hold, positionVol.toString())

                val span = SpannableUtils.getClickableSpanWithListener(
                        BaseApp.currentActivity, allText, allText,
                        ColorHelper.getColor(R.color.secondary), true, CharPositionListener())
                tvPositionVol!!.text = span
                tvPositionVol!!.movementMethod = LinkMovementMethod.getInstance()
            }


        }
    }

    override fun setPositionVolLock(positionVolLock: Int) {
        if (mPresenter!!.entrustType == EntrustType.BUY.type) {
            tvPositionVolLock!!.text = ""
            tvPositionVolLock!!.visibility = View.GONE
        } else {
            tvPositionVolLock!!.text = ResourceHelper.getString(R.string.max_position_lock, positionVolLock.toString())
        }
    }

    override fun setSingleCash(d: Double?) {
        // A null value throws NullPointerException here.
        setSingleCash(d!!)
    }

    override fun showFuturePrompt(futurePrompt: String) {
        // There are three cases: an empty prompt hides the tip and enables trading; the exact
        // suspend text disables the button; any other prompt keeps trading enabled.
        if (futurePrompt == "") {
            tvTrsTips!!.visibility = View.GONE
            mBtnTrade!!.isClickable = true
            mBtnTrade!!.setBackgroundResource(R.drawable.bg_theme_bg_r100_stroke)
            // During auction time the button uses the auction buy and sell labels instead of the
            // plain ones.
            if (isAuctionTime) {
                // This uses the fragment's own entrustType, not the presenter's, which the other
                // methods read.
                if (entrustType == EntrustType.BUY.type) {
                    mBtnTrade!!.text = ResourceHelper.getString(R.string.auction_buy)
                } else {
                    mBtnTrade!!.text = ResourceHelper.getString(R.string.auction_sell)
                }
            } else {
                if (entrustType == EntrustType.BUY.type) {
                    mBtnTrade!!.text = ResourceHelper.getString(R.string.buy)
                } else {
                    mBtnTrade!!.text = ResourceHelper.getString(R.string.sell)
                }
            }
        } else if (futurePrompt == ResourceHelper.getString(R.string.trs_suspend_trade)) {
            tvTrsTips!!.visibility = View.VISIBLE
            tvTrsTips!!.text = futurePrompt
            mBtnTrade!!.text = ResourceHelper.getString(R.string.pause_trade)
            mBtnTrade!!.isClickable = false
            mBtnTrade!!.setBackgroundResource(R.drawable.bg_graya0_r100_stroke)
        } else {
            mBtnTrade!!.isClickable = true
            mBtnTrade!!.setBackgroundResource(R.drawable.bg_theme_bg_r100_stroke)

            // A non-empty prompt is shown only for buys; for sells the tip is hidden even though a
            // prompt was given.
            if (isAuctionTime) {
                if (entrustType == EntrustType.BUY.type) {
                    tvTrsTips!!.visibility = View.VISIBLE
                    tvTrsTips!!.text = futurePrompt
                    mBtnTrade!!.text = ResourceHelper.getString(R.string.auction_buy)
                } else {
                    tvTrsTips!!.visibility = View.GONE
                    mBtnTrade!!.text = ResourceHelper.getString(R.string.auction_sell)
                }
            } else {
                if (entrustType == EntrustType.BUY.type) {
                    tvTrsTips!!.visibility = View.VISIBLE
                    tvTrsTips!!.text = futurePrompt
                    mBtnTrade!!.text = ResourceHelper.getString(R.string.buy)
                } else {
                    tvTrsTips!!.visibility = View.GONE
                    mBtnTrade!!.text = ResourceHelper.getString(R.string.sell)
                }
            }
        }
    }

    override fun showLongOrShortPrompt(prompt: String?) {
        tvLongOrShortPrompt!!.visibility = View.VISIBLE
        tvLongOrShortPrompt!!.text = prompt
    }

    override fun showOnPlaceOrderStatueTip(status: String?) {
        placeSwitcher!!.visibility = View.GONE
        llTradeStatusRes!!.visibility = View.VISIBLE

        // Statuses mix names and numeric codes, all compared case-sensitively. A null or unlisted
        // status still hides the switcher and shows the result row, which keeps whatever icon and
        // text it last held.
        if ("SUBMITTED" == status || "SUCCEED" == status || "Cancelled" == status
                || "8" == status || "5" == status || "PartiallyFilled" == status) {
            // "8" and "5" use the same success icon as "SUBMITTED" but a different tip string.
            if ("SUBMITTED" == status || "8" == status || "5" == status) {
                ivExeStatus!!.setImageResource(R.drawable.icon_opt_exec_success)
                if ("8" == status || "5" == status) {
                    tvExecRes!!.text = ResourceHelper.getString(R.string.place_order_success_tip1)
                } else {
                    tvExecRes!!.text = ResourceHelper.getString(R.string.place_order_success_tip)
                }
            } else if ("SUCCEED" == status) {
                ivExeStatus!!.setImageResource(R.drawable.icon_opt_exec_success)

                tvExecRes!!.text = ResourceHelper.getString(R.string.place_order_submmited_tip)
            } else if ("PartiallyFilled" == status) {
                ivExeStatus!!.setImageResource(R.drawable.icon_opt_exec_success)
                tvExecRes!!.text = ResourceHelper.getString(R.string.order_partially_filled)
            } else {
                ivExeStatus!!.setImageResource(R.drawable.icon_order_fail)
                tvExecRes!!.text = ResourceHelper.getString(R.string.place_order_cancel_tip)
            }

            tvExecInfo!!.visibility = View.VISIBLE
            // With a symbol, the line reads type, amount, piece unit and symbol. Without one, it
            // reads type, amount, stock unit, then stock name and asset id separated by a space.
            if (symbol != null && symbol!!.isNotEmpty()) {
                LogUtil.info("dev showOnPlaceOrderStatueTip succeed")
                var result = ""
                if (mPresenter!!.entrustType
                        == EntrustType.BUY.type) {
                    result += EntrustType.getNameByType(EntrustType.BUY.type)
                    LogUtil.info("dev showOnPlaceOrderStatueTip result0 : " + result)
                } else {
                    result += EntrustType.getNameByType(EntrustType.SELL.type)
                    LogUtil.info("dev showOnPlaceOrderStatueTip result1 : " + result)
                }
                // The amount is captured only while lastEntrustAmount is empty, so once set, later
                // results show that first amount rather than the current entrustAmount.
                if (lastEntrustAmount == "") {
                    lastEntrustAmount = entrustAmount
                }
                result += lastEntrustAmount
                result += ResourceHelper.getString(R.string.unit_name_piece)
                result += symbol
                tvExecInfo!!.text = result
                LogUtil.info("dev showOnPlaceOrderStatueTip result2 : " + result)
            } else {
                var result = ""
                if (mPresenter!!.entrustType
                        == EntrustType.BUY.type) {
                    result += EntrustType.getNameByType(EntrustType.BUY.type)
                } else {
                    result += EntrustType.getNameByType(EntrustType.SELL.type)
                }
                if (lastEntrustAmount == "") {
                    lastEntrustAmount = entrustAmount
                }
                result += lastEntrustAmount
                result += ResourceHelper.getString(R.string.unit_name_stock)
                result += mPresenter!!.stockName
                result += " "
                result += mPresenter!!.assetId
                tvExecInfo!!.text = result
            }


        } else if ("UNDOWN" == status) {
            ivExeStatus!!.setImageResource(R.drawable.icon_opt_exec_success)

            tvExecRes!!.text = ResourceHelper.getString(R.string.place_order_success_tip)
            // The info line is made visible without new text, so it shows whatever text it already
            // held.
            tvExecInfo!!.visibility = View.VISIBLE
        } else if ("FAIL" == status) {
            ivExeStatus!!.setImageResource(R.drawable.icon_order_fail)
            // The tip is the cancel text, a dash, then the rejected text.
            var tipsKong = ResourceHelper.getString(R.string.place_order_cancel_tip)
            tipsKong += "-"
            tipsKong += ResourceHelper.getString(R.string.order_status_rejected)
            tvExecRes!!.text = tipsKong
            tvExecInfo!!.visibility = View.VISIBLE
        }
    }


}
