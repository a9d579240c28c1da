package com.pelralix.stock.trade.fragment

import android.app.Application
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.CurrencyEnum
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NetworkHelper
import com.pelralix.stock.common.helper.NumberFormatUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.SpannableUtils
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.trade.bean.OptGetPositionBean
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView

/**
 * 交易页面
 */
class WealthTradeFragment : BaseFragment(), ITradeView, Application.ActivityLifecycleCallbacks {
    private var mOptGetPositionBean: OptGetPositionBean? = null //期权持仓信息

    var mPresenter: NewTradePresenter? = null

    //是否是不可交易状态
    private var isUnTrade = false

    /**
     * 设置期权持仓信息
     */
    override fun setOptPositionInfo(optGetPositionBean: OptGetPositionBean?) {
        // A null bean resets the four fields but leaves any earlier stored bean in place.
        if (optGetPositionBean == null) {
            tvZcValue1.setText(ResourceHelper.getString(R.string.number_place_holder))
            tvZcValue2.setText(ResourceHelper.getString(R.string.number_place_holder))
            tvZcValue3.setText(ResourceHelper.getString(R.string.number_place_holder))
            tvZcInfo4.setText(ResourceHelper.getString(R.string.trade_opt_onexercises_amonut_with_holder))
            tvZcValue4.setText("")
            return
        }
        mOptGetPositionBean = optGetPositionBean
        if (optGetPositionBean.qtyCurrent == null) {
            tvZcValue1.setText(ResourceHelper.getString(R.string.number_place_holder))
        } else {
            tvZcValue1.setText("" + optGetPositionBean.qtyCurrent + ResourceHelper.getString(R.string.unit_name_piece))
        }
        if (optGetPositionBean.qtyAvailable == null) {
            tvZcValue2.setText(ResourceHelper.getString(R.string.number_place_holder))
        } else {
            tvZcValue2.setText("" + optGetPositionBean.qtyAvailable + ResourceHelper.getString(R.string.unit_name_piece))
        }
        // The frozen total is shown only when both counts exist, so the `?: 0` fallbacks never
        // apply here; 3 exercising plus 2 on sell shows 5.
        if (optGetPositionBean.qtyOnExercises == null || optGetPositionBean.qtyOnSell == null) {
            tvZcValue3.setText(ResourceHelper.getString(R.string.number_place_holder))
        } else {
            tvZcValue3.setText(
                "" + ((optGetPositionBean.qtyOnExercises
                    ?: 0) + (optGetPositionBean.qtyOnSell
                        ?: 0)) + ResourceHelper.getString(R.string.unit_name_piece)
            )
        }
        // The exercising count goes into the label text, which is why the value view is always
        // cleared below.
        if (optGetPositionBean.qtyOnExercises == null) {
            tvZcInfo4.setText(ResourceHelper.getString(R.string.trade_opt_onexercises_amonut_with_holder))
        } else {
            tvZcInfo4.setText(
                ResourceHelper.getString(
                    R.string.trade_opt_onexercises_amonut,
                    optGetPositionBean.qtyOnExercises
                )
            )
        }
        tvZcValue4.setText("")
    }

    private var mCurrentTimeTag = ""

    /**
     * 设置订单预计总金额
     */
    override fun setOrderMoney(orderMoneyStr: String?) {
        // Only INVISIBLE is turned visible; a GONE view stays hidden.
        if (tvOrderMoney != null && tvOrderMoney.visibility == View.INVISIBLE) {
            tvOrderMoney?.visibility = View.VISIBLE
        }
        if (CoreConstants.useBABIModel) {
            // Throws when the amount is null in this mode; only the other branch tolerates null.
            val builder = SpannableStringBuilder(orderMoneyStr!!);
            // The prefix span starts at index 0 and covers the estimate word's length, so the word
            // is expected at the start whenever it is contained.
            if (orderMoneyStr.run { contains(ResourceHelper.getString(R.string.trade_yugu)) } == true) {
                builder.setSpan(
                    ForegroundColorSpan(
                        ColorHelper.getColor(R.color.text_h2)
                    ),
                    0,
                    ResourceHelper.getString(R.string.trade_yugu).length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            var name =
                CurrencyEnum.getCurrencyNameByCode(mPresenter?.currentPanelBean?.currency).length
            // Colors only the tail of the amount, as many characters as the currency name has, so
            // the text must end with that name; a three-character name colors the last three
            // characters.
            builder.setSpan(
                ForegroundColorSpan(
                    ColorHelper.getColor(R.color.text_h1)
                ),
                orderMoneyStr.length - name,
                orderMoneyStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            tvOrderMoney?.setText(builder)
        } else {
            // Offline, the placeholder replaces the amount so a stale value is not shown.
            if (NetworkHelper.isNetworkEnable()) {
                tvOrderMoney?.setText(orderMoneyStr)
            } else {
                tvOrderMoney?.setText(PLACEHOLDER)
            }
        }
    }

    override fun setLever(leverageStr: String?) {
        mPresenter ?: return
        val ratio = mPresenter!!.leverageRatio
        LogUtil.info("lzq getLeverageRatio : $ratio")
        // US options keep their flags as they are; the ratio is still logged first.
        if (isUSOpt()) {
            return
        }
        // A ratio of 1.0 or 0.0 counts as no leverage. Only the flag in whichever stock-flag row
        // is the visible one changes; if both rows share a visibility, nothing changes.
        if (ratio == 1.0 || ratio == 0.0) { //非杠杆用户隐藏杠杆倍数
            if (llStockFlag.visibility == View.GONE && llStockFlag1.visibility == View.VISIBLE) {
                tvGGFlag1.visibility = View.GONE
            } else if (llStockFlag.visibility == View.VISIBLE && llStockFlag1.visibility == View.GONE) {
                tvGGFlag.visibility = View.GONE
            }
        } else { // 杠杆用户
            if (llStockFlag.visibility == View.GONE && llStockFlag1.visibility == View.VISIBLE) {
                tvGGFlag1.visibility = View.VISIBLE
                tvGGFlag1.text = ResourceHelper.getString(
                    R.string.trade_ganggan,
                    NumberFormatUtils.format2PointNum(ratio)
                )
            } else if (llStockFlag.visibility == View.VISIBLE && llStockFlag1.visibility == View.GONE) {
                tvGGFlag.visibility = View.VISIBLE
                tvGGFlag.text = ResourceHelper.getString(
                    R.string.trade_ganggan,
                    NumberFormatUtils.format2PointNum(ratio)
                )
            }
        }
    }

    fun setNormalView() {
        tvSearchHint.visibility = View.GONE
        flBuyAndSell.visibility = View.VISIBLE
        llzc.visibility = View.VISIBLE
        tvTrade.isEnabled = true
        tvTrade.alpha = 1f
    }

    fun setSellInfo() {
        try {
            tvZcInfo2.paint.isUnderlineText = false
            tvZcInfo3.paint.isUnderlineText = false
            tvChooseSell?.setTextColor(ColorHelper.getColor(R.color.white))
            if (ColorHelper.isRedUp()) {
                tvChooseSell?.setBackgroundResource(R.drawable.trade_sell_selected_green)
            } else {
                tvChooseSell?.setBackgroundResource(R.drawable.trade_sell_selected_red)
            }
            tvChooseBuy?.setTextColor(ColorHelper.getColor(R.color.text_h2))
            tvChooseBuy?.setBackgroundColor(ColorHelper.getColor(R.color.transparent))
            if (!isUnTrade) {
                tvTrade.setBackgroundResource(ColorHelper.getSellBtnBgRes())
                tvTrade.setText(mCurrentTimeTag + ResourceHelper.getString(R.string.trade_sell))
                tvTrade.isEnabled = true
            } else {
                tvTrade.setBackgroundResource(R.drawable.bg_graya0_r100_stroke)
                tvTrade.setText(ResourceHelper.getString(R.string.pause_trade))
                tvTrade.isEnabled = false
            }
            // While trading is paused the tips keep whatever visibility they had.
            if (!isUnTrade) tvTrsTips.visibility = View.GONE
            ivZcSingleCashQuestion.visibility = View.GONE
            llOtherTypeZcInfo.visibility = View.VISIBLE
            llOptionZcBuyInfo.visibility = View.GONE
            updateRzTip(false)
            // The resets above run even without a presenter; the labels and values below need it.
            mPresenter ?: return
            if (!CoreConstants.useBABIModel) {
                llZcInfo1.visibility = View.VISIBLE
                llZcInfo3.visibility = View.VISIBLE
            }
            tvZcInfo1.text = addColon(ResourceHelper.getString(R.string.trade_position))
            tvZcInfo2.text = addColon(ResourceHelper.getString(R.string.trade_can_sell))
            var layoutParams: ViewGroup.MarginLayoutParams =
                llZcInfo2.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = UIHelper.dp2px(20f)
            tvZcInfo3.text = addColon(ResourceHelper.getString(R.string.trade_freeze))
            layoutParams = llZcInfo3.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = UIHelper.dp2px(20f)
            // Selling US options forces a market order on both the view and the presenter.
            if (isUSOpt()) { //美股期权部分
                tvOrderType.text = OrderType.getNameByType(OrderType.MARKET_PRICE.type)
                changeOrderType(OrderType.MARKET_PRICE)
                enableOrderTypeView()
                mPresenter!!.setOrderType(OrderType.MARKET_PRICE)

                ll_count_info4.visibility = View.VISIBLE
                tvZcInfo4.text = addColon(ResourceHelper.getString(R.string.trade_opt_exerising))
                llOptionMarketPriceTip.visibility = View.VISIBLE
                // The presenter's bean may be null, which shows the placeholders.
                setOptPositionInfo(mPresenter?.mOptGetPositionBean)
            } else {
                if (null != mPresenter!!.stockTradeBean && mPresenter != null) {
                    tvZcValue1.setText(
                        NumberHelper.formatCutdown2point(
                            mPresenter!!.stockTradeBean!!.stockCurrentAmount.toString(),
                            0,
                            "--"
                        ) + ResourceHelper.getString(R.string.unit_name_stock)
                    )
                    // A holding that is not a whole multiple of the buy unit, such as 150 shares
                    // with a unit of 100, leaves 50 over, so the position value is highlighted and
                    // its label becomes an underlined link.
                    if (mPresenter!!.stockTradeBean!!.stockCurrentAmount % mPresenter!!.getmBuyUnit() != 0.0) {
                        //开启卖出持仓查看功能
                        val spannableString =
                            SpannableUtils.getUnderLineClickableSpan(
                                BaseApp.currentActivity,
                                ResourceHelper.getString(R.string.trade_position),
                                ResourceHelper.getString(R.string.trade_position),
                                ColorHelper.getColor(R.color.secondary)
                            ) { }
                        tvZcValue1.setTextColor(ColorHelper.getColor(R.color.secondary))
                        tvZcInfo1.text = spannableString
                        tvZcInfo1.movementMethod = LinkMovementMethod.getInstance()
                    }
                    tvZcValue2.setText(
                        NumberHelper.formatCutdown2point(
                            mPresenter!!.stockTradeBean!!.maxSellAmount.toString(),
                            0,
                            "--"
                        ) + ResourceHelper.getString(R.string.unit_name_stock)
                    )
                    tvZcValue3.setText(
                        NumberHelper.formatCutdown2point(
                            mPresenter!!.stockTradeBean!!.stockFrozenAmount.toString(),
                            0,
                            "--"
                        ) + ResourceHelper.getString(R.string.unit_name_stock)
                    )
                }
                ll_count_info4.visibility = View.GONE
                llOptionMarketPriceTip.visibility = View.GONE
            }
            //卖出悬赏
            updateRewardUI()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
