package com.pelralix.stock.trade.fragment

import android.app.Application
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.CurrencyEnum
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.trade.bean.StockTradeBean
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView

class NewInternalTradeFragment : BaseFragment(), ITradeView, Application.ActivityLifecycleCallbacks {

    /**
     * Decides whether setTradeBtnInfo prefixes the button text with mCurrentTimeTag.
     */
    private var isAuctionPrice = false

    var mPresenter: NewTradePresenter? = null

    private var mCurrentDirection: EntrustType = EntrustType.BUY

    /**
     * An empty tag adds nothing to the button text.
     */
    private var mCurrentTimeTag: String = ""

    //-----------------------------------------------------以下是UI展示有关--------------------------------------------------------
    /**
     * 显示订单金额
     */
    override fun setOrderMoney(orderMoneyStr: String?) {
        //订单金额默认隐藏——》显示
        if (requireView().findViewById<TextView>(R.id.tvOrderMoney)?.visibility == View.INVISIBLE) {
            requireView().findViewById<TextView>(R.id.tvOrderMoney)?.visibility = View.VISIBLE
        }
        if (CoreConstants.useBABIModel) {
            // In this mode a null amount throws here. Only the other branch accepts null.
            val sb = SpannableStringBuilder(orderMoneyStr!!)
            // The span covers the first spanStr1.length characters, so it matches the label only
            // when the string starts with it.
            if (orderMoneyStr.contains(ResourceHelper.getString(R.string.trade_yugu))) {
                val spanStr1 = ResourceHelper.getString(R.string.trade_yugu)
                sb.setSpan(
                    ForegroundColorSpan(ColorHelper.getColor(R.color.text_h2)),
                    0, spanStr1.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val spanStr2 = CurrencyEnum.getCurrencyNameByCode(mPresenter?.currentPanelBean?.currency)
            // This colours the last spanStr2.length characters, so the currency name must end
            // orderMoneyStr. If the string is shorter than the name, the start index is negative
            // and setSpan throws.
            sb.setSpan(
                ForegroundColorSpan(ColorHelper.getColor(R.color.text_h1)),
                orderMoneyStr.length - spanStr2.length, orderMoneyStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            requireView().findViewById<TextView>(R.id.tvOrderMoney)?.text = sb
        } else {
            requireView().findViewById<TextView>(R.id.tvOrderMoney)?.text = orderMoneyStr
        }
    }

    fun setSellInfo() {
        // Any exception is printed and swallowed, so a failure partway leaves the sell panel
        // partly updated.
        try {
            //卖出
            requireView().findViewById<TextView>(R.id.tvChooseSell)?.setTextColor(ColorHelper.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tvChooseSell)?.setBackgroundResource(
                if (CoreConstants.useBABIModel) ColorHelper.getTradeBg(false, true)
                else R.drawable.bg_primary_green_r16_stroke
            )
            requireView().findViewById<TextView>(R.id.tvChooseBuy)?.setTextColor(ColorHelper.getColor(R.color.text_h2))
            requireView().findViewById<TextView>(R.id.tvChooseBuy)?.setBackgroundResource(
                if (CoreConstants.useBABIModel) ColorHelper.getTradeBg(true, false)
                else R.color.transparent
            )
            requireView().findViewById<TextView>(R.id.tvTrade).setBackgroundResource(ColorHelper.getSellBtnBgRes())
            // The sell button always gets the time tag as a prefix. With the default empty tag,
            // the text is just the sell label.
            requireView().findViewById<TextView>(R.id.tvTrade).text = mCurrentTimeTag + ResourceHelper.getString(R.string.trade_sell)
            requireView().findViewById<ImageView>(R.id.ivZcSingleCashQuestion).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llOtherTypeZcInfo).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llOptionZcBuyInfo).visibility = View.GONE
            updateRzTip(false)
            // If there is no presenter, all of the position and option rows below are left
            // unchanged.
            mPresenter?.run {
                requireView().findViewById<ImageView>(R.id.ivZcQuestion).visibility = View.INVISIBLE
                if (CoreConstants.useBABIModel) {
                    requireView().findViewById<LinearLayout>(R.id.llZcInfo1).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.llZcInfo3).visibility = View.VISIBLE
                }
                //持仓、可卖、冻结
                requireView().findViewById<TextView>(R.id.tvZcInfo1).text = addColon(ResourceHelper.getString(R.string.trade_position))
                requireView().findViewById<TextView>(R.id.tvZcInfo2).text = addColon(ResourceHelper.getString(R.string.trade_can_sell))
                requireView().findViewById<TextView>(R.id.tvZcInfo3).text = addColon(ResourceHelper.getString(R.string.trade_freeze))
                // For US options, selling forces a market order and shows the option position rows
                // instead of share counts.
                if (isUSOpt()) {
                    requireView().findViewById<TextView>(R.id.tvOrderType).text = OrderType.getNameByType(OrderType.MARKET_PRICE.type)
                    changeOrderType(OrderType.MARKET_PRICE)
                    enableOrderTypeView()
                    setOrderType(OrderType.MARKET_PRICE)
                    requireView().findViewById<LinearLayout>(R.id.ll_count_info4).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvZcInfo4).text = addColon(ResourceHelper.getString(R.string.trade_opt_exerising))
                    requireView().findViewById<LinearLayout>(R.id.llOptionMarketPriceTip).visibility = View.VISIBLE
                    setOptPositionInfo(mPresenter?.mOptGetPositionBean)
                } else {
                    //持仓、可卖、冻结数量
                    if (stockTradeBean != null) {
                        requireView().findViewById<TextView>(R.id.tvZcValue1).text = "${NumberHelper.formatCutdown2point(stockTradeBean!!.stockCurrentAmount.toString(), 0, "--")}${ResourceHelper.getString(R.string.unit_name_stock)}"
                        // A sellable amount below one buy unit is shown as 0. With no presenter
                        // the threshold is 0, so any amount is shown.
                        requireView().findViewById<TextView>(R.id.tvZcValue2).text = if (stockTradeBean!!.maxSellAmount >= (mPresenter?.getmBuyUnit() ?: 0)) {
                            "${NumberHelper.formatCutdown2point(correctAmount(stockTradeBean!!.maxSellAmount).toString(), 0, "--")}${ResourceHelper.getString(R.string.unit_name_stock)}"
                        } else {
                            "0" + ResourceHelper.getString(R.string.unit_name_stock)
                        }
                        requireView().findViewById<TextView>(R.id.tvZcValue3).text = "${NumberHelper.formatCutdown2point(stockTradeBean!!.stockFrozenAmount.toString(), 0, "--")}${ResourceHelper.getString(R.string.unit_name_stock)}"
                    }
                    if (CoreConstants.useBABIModel) {
                        requireView().findViewById<LinearLayout>(R.id.ll_count_info4).visibility = View.GONE
                    }
                    else{
                        // INVISIBLE keeps the row's space in the layout, while GONE in the other
                        // mode removes it.
                        requireView().findViewById<LinearLayout>(R.id.ll_count_info4).visibility = View.INVISIBLE
                    }
                    requireView().findViewById<LinearLayout>(R.id.llOptionMarketPriceTip).visibility = View.GONE
                }

            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * 设置可用资金；期权买入时按价格换算可买张数（1张=100股）
     */
    override fun setSingleCash(value: Double?) {
        try {
            if (isUSOpt()) {
                if (value == null) {
                    requireView().findViewById<TextView>(R.id.tvZcValue5).text = PLACEHOLDER
                    requireView().findViewById<TextView>(R.id.tvZcValue6).text = PLACEHOLDER
                } else {
                    requireView().findViewById<TextView>(R.id.tvZcValue5).text = NumberHelper.formatVolume(value)
                    if (mPresenter?.entrustType == EntrustType.BUY.type) {
                        // For a market order the price comes from the presenter. Otherwise it
                        // comes from the price typed in etPrice.
                        if (mPresenter!=null && mPresenter!!.isNotMarketType().not()) {
                            // An empty price, or a price written as "0" or "0.0", shows the
                            // placeholder instead of being used as a divisor.
                            if (mPresenter?.price != null&& mPresenter?.price != "" && mPresenter?.price != "0"&&mPresenter?.price != "0.0"){
                                // One option contract is 100 shares, so contracts = cash / (price
                                // × 100), truncated by toInt(). For example, 5000 cash at price
                                // 2.5 gives 5000 / 250 = 20 contracts.
                                requireView().findViewById<TextView>(R.id.tvZcValue6).text = "${(value / (mPresenter?.price!!.toDouble() * 100)).toInt()}${ResourceHelper.getString(R.string.unit_name_piece)}"
                            }
                            else {
                                requireView().findViewById<TextView>(R.id.tvZcValue6).text = ResourceHelper.getString(R.string.number_place_holder)
                            }
                        }
                        else if (requireView().findViewById<EditText>(R.id.etPrice).text == null||requireView().findViewById<EditText>(R.id.etPrice).text.toString().equals("") ||requireView().findViewById<EditText>(R.id.etPrice).text.toString().equals("0")||requireView().findViewById<EditText>(R.id.etPrice).text.toString().equals("0.0")){
                            requireView().findViewById<TextView>(R.id.tvZcValue6).text = ResourceHelper.getString(R.string.number_place_holder)
                        }
                        else {
                            requireView().findViewById<TextView>(R.id.tvZcValue6).text =
                                "${(value / (requireView().findViewById<EditText>(R.id.etPrice).text.toString().toDouble() * 100)).toInt()}${ResourceHelper.getString(R.string.unit_name_piece)}"
                        }
                    }
                }
            }
            else {
                // A null cash value resets both rows to the placeholder. A non-null value updates
                // them only in the buy direction.
                if (value == null) {
                    requireView().findViewById<TextView>(R.id.tvZcValue3).text = PLACEHOLDER
                    requireView().findViewById<TextView>(R.id.tvZcValue2).text = PLACEHOLDER
                } else {
                    if (mPresenter?.entrustType == EntrustType.BUY.type) {
                        // Recomputes the buyable quantity from whatever is currently in the price
                        // field.
                        updateCanBuyInfo(requireView().findViewById<EditText>(R.id.etPrice)?.text.toString())
                        requireView().findViewById<TextView>(R.id.tvZcValue3).text = NumberHelper.formatVolume(value)
                    }
                }
            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun setStockTradeInfo(stockTradeInfo: StockTradeBean?) {
        // Rebuilds the panel for the direction held in the fragment, not from the argument.
        if (mCurrentDirection == EntrustType.BUY) {
            setBuyInfo()
        } else {
            setSellInfo()
        }
        requireView().findViewById<TextView>(R.id.tvZcType).text = ResourceHelper.getString(R.string.trade_zc_type, mPresenter?.uniName)
        requireView().findViewById<TextView>(R.id.tvZcType1).text = ResourceHelper.getString(R.string.trade_zc_type, mPresenter?.uniName)
    }

    /**
     * The time tag is added to the button text only while isAuctionPrice is true.
     */
    fun setTradeBtnInfo(){
        // 根据买卖方向和竞价状态设置下单按钮文字
        if (mCurrentDirection == EntrustType.BUY) {
            if (isAuctionPrice) {
                requireView().findViewById<TextView>(R.id.tvTrade).text = mCurrentTimeTag + ResourceHelper.getString(R.string.buy)
            } else {
                requireView().findViewById<TextView>(R.id.tvTrade).text = ResourceHelper.getString(R.string.buy)
            }
        } else {
            if (isAuctionPrice) {
                requireView().findViewById<TextView>(R.id.tvTrade).text = mCurrentTimeTag + ResourceHelper.getString(R.string.sell)
            } else {
                requireView().findViewById<TextView>(R.id.tvTrade).text = ResourceHelper.getString(R.string.sell)
            }
        }
    }
}
