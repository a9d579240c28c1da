/*
 * A bottom-sheet dialog that shows the details of a pending trade order from an EntrustNoticeBean
 * and asks the user to confirm it. The init block picks the layout from
 * CoreConstants.useBABIModel. onCreate sizes the window and then calls setupView, which fills and
 * shows or hides rows from the bean's fields. onStart expands the sheet. Only the confirm button
 * invokes onSelectListener, passing true; close and cancel just dismiss, so the caller hears
 * nothing in those cases.
 */
package com.pelralix.stock.main.widget.bottomdialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.utils.ScreenUtils
import com.pelralix.stock.R
import com.pelralix.stock.common.callback.CommonCallback
import com.pelralix.stock.common.constant.CurrencyEnum
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.constant.OrderExpireDateType
import com.pelralix.stock.common.constant.OrderTradePeriodType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.CommonStatusBarUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.gone
import com.pelralix.stock.common.utils.visible
import com.pelralix.stock.main.bean.EntrustNoticeBean

/**
 * The bean is read once, in setupView during onCreate, so assigning a new mNoticeBean after the
 * dialog is created does not refresh the shown text.
 */
class BottomTradeOrderConfirmDialog(context: Context, var onSelectListener: CommonCallback<Boolean>?,
                                    var mNoticeBean: EntrustNoticeBean) :
        BottomSheetDialog(context, R.style.bottom_dialog_style), RadioGroup.OnCheckedChangeListener {

    /**
     * The title feature must be requested before setContentView, and the content is set here so
     * the findViewById calls in setupView can resolve. The divider ids conditionViewLine and
     * tradeTimeViewLine are touched only when useBABIModel is true, so only the BABI layout needs
     * them.
     */
    init {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(if (CoreConstants.useBABIModel) R.layout.dialog_new_order_internal_cloud else R.layout.dialog_new_order_internal)
    }

    /**
     * Kept as fields because setupView changes them in several places: lvTimeExpire can be hidden
     * by the app type check and again by the US subType 999 branch.
     */
    var tvExpireDate: TextView? = null
    var lvTimeExpire: LinearLayout? = null
    /**
     * The callback runs before dismiss, so the caller acts while the dialog is still showing.
     */
    private fun onConfirmClick(v: View) {
        onSelectListener?.call(true)
        dismiss()
    }

    @SuppressLint("SetTextI18n")
    private fun setupView() {
        tvExpireDate = findViewById<TextView>(R.id.tvExpireDate)
        lvTimeExpire = findViewById<LinearLayout>(R.id.lvTimeExpire)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this::onCloseClick)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(this::onCancelClick)
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener(this::onConfirmClick)

        findViewById<TextView>(R.id.tvStockCode).text = mNoticeBean.stockCode

        findViewById<TextView>(R.id.tvStockName).text = mNoticeBean.stockName

        findViewById<TextView>(R.id.tvOrderType).text = OrderType.getNameByType(mNoticeBean.orderType)

        // A COVER entrust is labelled with the SELL name; every other type uses its own name.
        if (mNoticeBean.entrustType == EntrustType.COVER.type) {
            findViewById<TextView>(R.id.tvEntrustType).text = EntrustType.getNameByType(EntrustType.SELL.type)
        } else {
            findViewById<TextView>(R.id.tvEntrustType).text = EntrustType.getNameByType(mNoticeBean.entrustType)
        }

        // The condition row appears only for CONDITION_LIMIT orders. In the BABI layout a separate
        // divider must follow the row's visibility, or a stray line is left behind.
        if (mNoticeBean.orderType == OrderType.CONDITION_LIMIT.type) {
            findViewById<LinearLayout>(R.id.llCondition).visibility = View.VISIBLE
            if (CoreConstants.useBABIModel) {
                findViewById<View>(R.id.conditionViewLine).visibility = View.VISIBLE
            }

            findViewById<TextView>(R.id.tvCondition).text = ResourceHelper.getString(R.string.condition_price, mNoticeBean.conditionPrice)
        } else {
            findViewById<LinearLayout>(R.id.llCondition).visibility = View.GONE
            if (CoreConstants.useBABIModel) {
                findViewById<View>(R.id.conditionViewLine).visibility = View.GONE
            }
        }

        // The currency name is appended to the amount with no space, so orderMoney "100" and a
        // currency name "N" show as "100N".
        var moneyType = CurrencyEnum.getCurrencyName(mNoticeBean.currency);
        var pirce = mNoticeBean.price
        // For market-type orders the price is replaced by the market_price string, and below, the
        // amount gets the trade_yugu prefix followed by a space.
        var isMarketType = OrderType.isMarketType(mNoticeBean.orderType)
        if (isMarketType) {
            pirce = ResourceHelper.getString(R.string.market_price)
        }
        findViewById<TextView>(R.id.tvPrice).text = pirce

        findViewById<LinearLayout>(R.id.llOrderAmount).visibility = View.VISIBLE

        // A null or empty orderMoney shows the placeholder string whatever the order type, since
        // TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(mNoticeBean.orderMoney)) {
            findViewById<TextView>(R.id.tvOrderAmount).text = ResourceHelper.getString(R.string.number_place_holder)
        } else {
            if (isMarketType) {
                findViewById<TextView>(R.id.tvOrderAmount).text = "${ResourceHelper.getString(R.string.trade_yugu)} ${mNoticeBean.orderMoney}${moneyType}"
            } else {
                findViewById<TextView>(R.id.tvOrderAmount).text = "${mNoticeBean.orderMoney}${moneyType}"
            }
        }

        // Only BUY gets the order_amount label; SELL, COVER and any other type get order_amount2.
        val isBuy = mNoticeBean.entrustType == EntrustType.BUY.type
        findViewById<TextView>(R.id.tvDDJETip).text = ResourceHelper.getString(if (isBuy) {
            R.string.order_amount
        } else {
            R.string.order_amount2
        })

        findViewById<TextView>(R.id.tvAmount).text = "${mNoticeBean.amount}"

        // Both comparisons ignore case and tolerate null: when bsConfig or localSetting is
        // missing, equals compares against null and returns false, so the expiry row stays
        // visible.
        if ("INFAST".equals(CoreConstants.bsConfig?.localSetting?.appType, true) || "GXJ".equals(CoreConstants.bsConfig?.localSetting?.appType, true)) {
            lvTimeExpire?.visibility = View.GONE
        }

        // Any expireDate other than TODAY_EXPIRE shows trade_order_limit_time3. The text is still
        // set when the row has been hidden.
        if (mNoticeBean.expireDate == OrderExpireDateType.TODAY_EXPIRE.type) {
            tvExpireDate?.setText(R.string.trade_order_limit_time1)
        } else {
            tvExpireDate?.setText(R.string.trade_order_limit_time3)
        }

        // This default is set before the market branches so that the US subType 999 branch can
        // replace it with amount_type1.
        findViewById<TextView>(R.id.tvAmountTxt).text = ResourceHelper.getString(R.string.amount_type)

        // US orders show the trading-session row. PRE_MARKET maps to trade_in_market and every
        // other period value maps to trade_only_in_market.
        if (mNoticeBean.marketType == MarketType.US) {
            findViewById<LinearLayout>(R.id.lvTradeTime).visibility = View.VISIBLE
            if (CoreConstants.useBABIModel) {
                findViewById<View>(R.id.tradeTimeViewLine).visibility = View.VISIBLE
            }
            if (mNoticeBean.tradePeriod == OrderTradePeriodType.PRE_MARKET.type) {
                findViewById<TextView>(R.id.tvTradePeriod).setText(R.string.trade_in_market)
            } else {
                findViewById<TextView>(R.id.tvTradePeriod).setText(R.string.trade_only_in_market)
            }

            // For subType 999 the stock row and the expiry row are hidden. Buys get a risk prompt
            // that includes the app name. Other entrust types show the tip row only for market
            // orders. For subType 160 the only change is that llOtcTip is revealed.
            if (mNoticeBean.subType == 999) {
                findViewById<LinearLayout>(R.id.ll_stock).visibility = View.GONE
                findViewById<TextView>(R.id.tvAmountTxt).text = ResourceHelper.getString(R.string.amount_type1)
                if (mNoticeBean.entrustType == EntrustType.BUY.type) {
                    findViewById<LinearLayout>(R.id.llPrompt).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvPrompt).text = ResourceHelper.getString(R.string.trade_risk_tip1, ResourceHelper.getString(R.string.app_name))
                } else {
                    findViewById<LinearLayout>(R.id.llTip).visibility = if (isMarketType) View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.tv_tip_txt).text = ResourceHelper.getString(R.string.trade_qiquan_txt)
                }
                lvTimeExpire?.visibility = View.GONE
            } else if (mNoticeBean.subType == 160) {
                findViewById<LinearLayout>(R.id.llOtcTip).visibility = View.VISIBLE
            }
        } else if (mNoticeBean.marketType == MarketType.HK && StockSubType.isWarrantByStart(mNoticeBean.subType)) {
            findViewById<LinearLayout>(R.id.llTip).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_tip_txt).text = ResourceHelper.getString(R.string.trade_risk_tip2)
        }

        // 交易返积分。
        LogUtil.info("trade", "tradeRewardTxt : ${mNoticeBean.tradeRewardTxt}")
        // A null or empty reward text hides the whole row. Otherwise isUseTradeReward chooses
        // between showing the tag with theme_jh text and hiding the tag with text_h5 text.
        if (mNoticeBean.tradeRewardTxt.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.lvTradeReward)?.gone()
        } else {
            findViewById<LinearLayout>(R.id.lvTradeReward)?.visible()
            findViewById<TextView>(R.id.tvTradeReward)?.text = mNoticeBean.tradeRewardTxt
            if (mNoticeBean.isUseTradeReward) {
                findViewById<TextView>(R.id.tvUseTag)?.visible()
                findViewById<TextView>(R.id.tvTradeReward)?.setTextColor(ColorHelper.getColor(R.color.theme_jh))
            } else {
                findViewById<TextView>(R.id.tvUseTag)?.gone()
                findViewById<TextView>(R.id.tvTradeReward)?.setTextColor(ColorHelper.getColor(R.color.text_h5))
            }
        }
    }

    /**
     * super.onCreate runs first. The window is then given full width, the full screen height and
     * bottom gravity, the status bar is set up, and only then is setupView called to bind the
     * content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            setLayout(MATCH_PARENT, ScreenUtils.getScreenHeight(context))
            setGravity(Gravity.BOTTOM)
        }
        CommonStatusBarUtils.setupSysBar(window, true)

        setCanceledOnTouchOutside(true)
        setupView()
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, so the sheet opens fully expanded instead of at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }


    fun switchSubChart(charType: Int) {}
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {}


    fun getMainType() = "selectMA"
    fun getSubType() = "selectVal"


    /**
     * 主副图
     */

    companion object {
        @JvmStatic
        val KEY_MAIN = "main"

        @JvmStatic
        val KEY_SUB = "sub"
    }

}
