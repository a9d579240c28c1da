package com.pelralix.stock.trade.fragment

import android.app.Application
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.view.LongClickLinearLayout
import com.pelralix.stock.trade.bean.OptGetPositionBean
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView

/**
 * 交易界面（内部交易）
 */
class NewInternalTradeFragment : BaseFragment(), ITradeView, Application.ActivityLifecycleCallbacks {
    internal var mPresenter: NewTradePresenter? = null
    private var mOptId: String? = null

    private lateinit var mCurrentTimeTag: String

    private var isTrs: Boolean = false


    /**
     * 买入输入框信息
     */
    fun setBuyInfo() {
        try {
            requireView().findViewById<TextView>(R.id.tvChooseBuy)
                ?.setTextColor(ColorHelper.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tvChooseBuy)
                ?.setBackgroundResource(
                    if (CoreConstants.useBABIModel) {
                        ColorHelper.getTradeBg(true, true)
                    } else {
                        R.drawable.bg_red2_r16_stroke
                    }
                )

            requireView().findViewById<TextView>(R.id.tvChooseSell)
                ?.setTextColor(ColorHelper.getColor(R.color.text_h2))
            requireView().findViewById<TextView>(R.id.tvChooseSell)
                ?.setBackgroundResource(
                    if (CoreConstants.useBABIModel) {
                        ColorHelper.getTradeBg(false, false)
                    } else {
                        R.color.transparent
                    }
                )

            requireView().findViewById<TextView>(R.id.tvTrade)
                .setBackgroundResource(ColorHelper.getBuyBtnBgRes())
            requireView().findViewById<TextView>(R.id.tvTrade)
                .text = mCurrentTimeTag + ResourceHelper.getString(R.string.trade_buy)
            // The help icon and option buy info are shown only for US options. Other markets show
            // the generic asset info instead.
            if (isUSOpt()) {
                requireView().findViewById<ImageView>(R.id.ivZcSingleCashQuestion).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvOrderType)
                    .text = OrderType.getNameByType(OrderType.LIMIT_PRICE.type)
                // For US options, buying is fixed to a limit order. The label, the local order
                // type and the presenter are all set to LIMIT_PRICE before the selector is
                // disabled.
                changeOrderType(OrderType.LIMIT_PRICE)
                mPresenter?.setOrderType(OrderType.LIMIT_PRICE)
                disableOrderTypeView()
                requireView().findViewById<LinearLayout>(R.id.llOtherTypeZcInfo).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.llOptionZcBuyInfo).visibility =
                    View.VISIBLE
                mPresenter?.let {
                    it.stockTradeBean?.currencyCashValue?.let { currencyCashValue ->
                        requireView().findViewById<TextView>(R.id.tvZcValue5).text =
                            NumberHelper.formatVolume(it.stockTradeBean!!.currencyCashValue)
                        // The maximum number of contracts is the cash value divided by price ×
                        // 100, truncated toward zero. For example, 10000 / (2.5 × 100) = 40. An
                        // empty or zero price shows the placeholder instead, so the division never
                        // runs with a zero divisor.
                        if (!it.price.isNullOrEmpty() && it.price.toDouble() != 0.0
                        ) {
                            requireView().findViewById<TextView>(R.id.tvZcValue6).text =
                                (it.stockTradeBean!!.currencyCashValue / (it.price.toDouble() * 100)).toLong()
                                    .toString() +
                                        ResourceHelper.getString(R.string.unit_name_piece)
                            // The computed maximum is also written back into
                            // stockTradeBean.maxBuyAmount, so other readers of the bean see the
                            // value shown here.
                            if (it.stockTradeBean != null) {
                                it.stockTradeBean!!.maxBuyAmount =
                                    (it.stockTradeBean!!.currencyCashValue / (it.price.toDouble() * 100)).toLong()
                            }
                        } else {
                            requireView().findViewById<TextView>(R.id.tvZcValue6).text =
                                ResourceHelper.getString(R.string.number_place_holder)
                        }
                    }
                }
            } else {
                requireView().findViewById<ImageView>(R.id.ivZcSingleCashQuestion).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.llOtherTypeZcInfo).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llOptionZcBuyInfo).visibility =
                    View.GONE
            }
            requireView().findViewById<LinearLayout>(R.id.llOptionMarketPriceTip).visibility =
                View.GONE

            mPresenter?.let {
                requireView().findViewById<ImageView>(R.id.ivZcQuestion).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvZcInfo1).text =
                    ResourceHelper.getString(R.string.trade_zc_all)
                requireView().findViewById<TextView>(R.id.tvZcInfo2).text = addColon(
                    ResourceHelper.getString(R.string.trade_cash_max)
                )
                requireView().findViewById<TextView>(R.id.tvZcInfo3).text =
                    ResourceHelper.getString(R.string.trade_single_cash_max)
                // Under the BABI model, cash accounts hide ll_count_info4. All other cases show
                // it.
                if (CoreConstants.useBABIModel && UserHelper.isCashAccount()) {
                    requireView().findViewById<LinearLayout>(R.id.ll_count_info4).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_count_info4).visibility =
                        View.VISIBLE
                }
                // Under the BABI model, the first and third asset rows are hidden.
                if (CoreConstants.useBABIModel) {
                    requireView().findViewById<LinearLayout>(R.id.llZcInfo1).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.llZcInfo3).visibility = View.GONE
                }
                if (it.stockTradeBean != null) {
                    requireView().findViewById<TextView>(R.id.tvZcValue1).text =
                        NumberHelper.formatVolume(it.stockTradeBean!!.currencyCash)
                    // Without a single-order cash limit, tvZcValue3 keeps its previous text.
                    if (it.stockTradeBean!!.singleCashValue != null) {
                        requireView().findViewById<TextView>(R.id.tvZcValue3).text =
                            NumberHelper.formatVolume(it.stockTradeBean!!.singleCashValue)
                    }
                    // The can-buy figures are recalculated from whatever text the price field
                    // holds at this moment.
                    updateCanBuyInfo(requireView().findViewById<EditText>(R.id.etPrice).text.toString())
                }
                // The financing tip shows only for non-option orders that need a long position and
                // are not market orders.
                if (isUSOpt().not() && it.needLong() && it.isNotMarketType()) {
                    updateRzTip(true)
                } else {
                    updateRzTip(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * trs账户 设置现金最大可买数量
     */
    override fun setCashBuyAmount(maxCashBuyAmount: Long) {
        // Only TRS accounts show the cash-only maximum. For other accounts the call is ignored.
        if (isTrs) {
            requireView().findViewById<TextView>(R.id.tvOrderInfoRightCurrentBuy)?.text =
                ResourceHelper.getString(
                    R.string.trs_max_cash_buy_amount,
                    NumberHelper.formatVolume(maxCashBuyAmount)
                )
        }
    }

    override fun setConditionPrice(result: String?) {
        // This first write runs even for null or empty input, which clears the field. The cursor
        // moves to the end only for non-empty text.
        requireView().findViewById<EditText>(R.id.etConditionPrice)?.setText(result)
        if (!TextUtils.isEmpty(result)) {
            requireView().findViewById<EditText>(R.id.etConditionPrice)
                ?.setText(result)
            requireView().findViewById<EditText>(R.id.etConditionPrice)
                ?.setSelection(requireView().findViewById<EditText>(R.id.etConditionPrice).length())  // 保持光标在文本末端
        }
    }

    /**
     * 空状态界面（显示搜索提示）
     */
    fun setEmptyView() {
        // The empty state hides the trading panel and resets the order type label to limit price.
        requireView().findViewById<TextView>(R.id.tvSearchHint).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.flBuyAndSell).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvOrderType)
            .text = OrderType.getNameByType(OrderType.LIMIT_PRICE.type)
        requireView().findViewById<LinearLayout>(R.id.llzc).visibility = View.GONE
        // The trade button is disabled and dimmed to 0.3 until setNormalView restores it.
        requireView().findViewById<TextView>(R.id.tvTrade).isEnabled = false
        requireView().findViewById<TextView>(R.id.tvTrade).alpha = 0.3f
    }

    override fun setEntrustAmount(amount: Long) {
        val etAmount = requireView().findViewById<EditText>(R.id.etAmount).text
        if (etAmount != null) {
            etAmount.clear()
            // When TRS is not supported, the placeholder replaces the amount and the reduce button
            // keeps its previous state.
            if (mPresenter?.isTRSNotSupport() == true) {
                etAmount.insert(0, PLACEHOLDER)
            } else {
                etAmount.insert(0, amount.toString())
                requireView().findViewById<EditText>(R.id.etAmount)
                    ?.setSelection(requireView().findViewById<EditText>(R.id.etAmount).length())  // 保持光标在文本末端
                // An amount of 1 disables and dims the reduce button, so the amount cannot be
                // stepped below 1.
                if (amount == 1L) {
                    requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_amount).isClickable =
                        false
                    requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_amount).alpha =
                        0.5f
                } else {
                    requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_amount).isClickable =
                        true
                    requireView().findViewById<LongClickLinearLayout>(R.id.ll_trade_reduce_amount).alpha =
                        1f
                }
            }
        }
    }

    /**
     * 设置委托价格，价格输入框不可用时不修改
     *
     * @param price 委托价格
     */
    override fun setEntrustPrice(price: String?) {
        // A disabled price field keeps its text, and order money is recalculated only when a new
        // price is written.
        if (!TextUtils.isEmpty(price) && requireView().findViewById<EditText>(R.id.etPrice).isEnabled) {
            val etPrice = requireView().findViewById<EditText>(R.id.etPrice).text
            etPrice?.clear()
            etPrice?.insert(0, price)
            mPresenter?.updateOrderMoney()
        }
        // These checks run after the price is written, so a TRS-unsupported state or a null price
        // always ends with the placeholder shown.
        if (mPresenter?.isTRSNotSupport() == true) {
            val etPrice = requireView().findViewById<EditText>(R.id.etPrice).text
            etPrice?.clear()
            etPrice?.insert(0, PLACEHOLDER)
        }
        if (price == null) {
            val etPrice = requireView().findViewById<EditText>(R.id.etPrice).text
            etPrice?.clear()
            etPrice?.insert(0, PLACEHOLDER)
        }
        LogUtil.info("xyz setEntrustPrice : $price")
        // The tag always receives the raw argument, including null, even when the visible text is
        // the placeholder.
        requireView().findViewById<EditText>(R.id.etPrice)?.tag =
            price
    }

    /**
     * 设置杠杆
     */
    override fun setLever(leverageStr: String?) {
        mPresenter?.let {
            // Leverage is shown only while buying on a TRS account.
            if (it.entrustType == EntrustType.BUY.type && isTrs) {
                requireView().findViewById<TextView>(R.id.tvLevel)?.text =
                    ResourceHelper.getString(R.string.stock_lever, leverageStr)
            }
        }
    }


    /**
     * 正常界面
     */
    fun setNormalView() {
        requireView().findViewById<TextView>(R.id.tvSearchHint).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.flBuyAndSell).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llzc).visibility = View.VISIBLE
        // The button is re-enabled here without checking the order state.
        requireView().findViewById<TextView>(R.id.tvTrade).isEnabled = true
        requireView().findViewById<TextView>(R.id.tvTrade).alpha = 1f
    }

    override fun setOptPositionInfo(optGetPositionBean: OptGetPositionBean?) {
        // Without position data, every figure shows the placeholder.
        if (optGetPositionBean == null) {
            requireView().findViewById<TextView>(R.id.tvZcValue1).text =
                ResourceHelper.getString(R.string.number_place_holder)
            requireView().findViewById<TextView>(R.id.tvZcValue2).text =
                ResourceHelper.getString(R.string.number_place_holder)
            requireView().findViewById<TextView>(R.id.tvZcValue3).text =
                ResourceHelper.getString(R.string.number_place_holder)
            requireView().findViewById<TextView>(R.id.tvZcInfo4).text =
                ResourceHelper.getString(
                    R.string
                        .trade_opt_onexercises_amonut_with_holder
                )
            requireView().findViewById<TextView>(R.id.tvZcValue4).text =
                ""
        } else {
            if (optGetPositionBean.qtyCurrent == null) {
                requireView().findViewById<TextView>(R.id.tvZcValue1).text =
                    ResourceHelper.getString(
                        R.string.number_place_holder
                    )
            } else {
                requireView().findViewById<TextView>(R.id.tvZcValue1).text =
                    "${optGetPositionBean.qtyCurrent}${
                        ResourceHelper.getString(R.string
                            .unit_name_piece)
                    }"
            }
            if (optGetPositionBean.qtyAvailable == null) {
                requireView().findViewById<TextView>(R.id.tvZcValue2).text =
                    ResourceHelper.getString(
                        R.string.number_place_holder
                    )
            } else {
                requireView().findViewById<TextView>(R.id.tvZcValue2).text =
                    "${optGetPositionBean.qtyAvailable}${
                        ResourceHelper.getString(R.string
                            .unit_name_piece)
                    }"
            }
            // The amount field is prefilled with the available quantity only when an option id is
            // set.
            if (!mOptId.isNullOrEmpty()) {
                optGetPositionBean.qtyAvailable?.let { setEntrustAmount(it.toLong()) }
            }
            // The frozen total is shown only when both parts are known. For example, 3 on exercise
            // plus 2 on sell shows 5.
            if (optGetPositionBean.qtyOnExercises != null && optGetPositionBean.qtyOnSell != null) {
                requireView().findViewById<TextView>(R.id.tvZcValue3).text =
                    "${(optGetPositionBean.qtyOnExercises?.toInt() ?: 0) + (optGetPositionBean.qtyOnSell?.toInt() ?: 0)}${
                        ResourceHelper.getString(R.string
                            .unit_name_piece)
                    }"
            } else {
                requireView().findViewById<TextView>(R.id.tvZcValue3).text =
                    ResourceHelper.getString(
                        R.string.number_place_holder
                    )
            }
            // When the on-exercise quantity is known, it is inserted into the label. Otherwise the
            // label text with a placeholder is used.
            if (optGetPositionBean.qtyOnExercises == null) {
                requireView().findViewById<TextView>(R.id.tvZcInfo4).text =
                    ResourceHelper.getString(
                        R.string
                            .trade_opt_onexercises_amonut_with_holder
                    )
            } else {
                requireView().findViewById<TextView>(R.id.tvZcInfo4).text =
                    ResourceHelper.getString(
                        R.string.trade_opt_onexercises_amonut,
                        optGetPositionBean.qtyOnExercises
                    )
            }
            // tvZcValue4 is always cleared for options, whether or not position data exists.
            requireView().findViewById<TextView>(R.id.tvZcValue4).text =
                ""
        }
    }
}
