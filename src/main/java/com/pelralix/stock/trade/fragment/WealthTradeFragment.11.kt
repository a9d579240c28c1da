package com.pelralix.stock.trade.fragment

import android.app.Application
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.CurrencyEnum
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.ArithmeticUtil
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeOrderPrelookDialog
import com.pelralix.stock.trade.bean.OrderOrOptPreLookCostBean
import com.pelralix.stock.trade.bean.StockTradeBean
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView

class WealthTradeFragment : BaseFragment(), ITradeView, Application.ActivityLifecycleCallbacks {
    private var bottomTradeOrderPrelookDialog: BottomTradeOrderPrelookDialog? = null
    private lateinit var mCurrentTimeTag: String
    private var isSingleMax = false
    private var isUnTrade = false
    private lateinit var assetId: String
    private var isAuctionPrice = false

    private var mSymbol: String? = null
    lateinit var mCurrentDirection: EntrustType
    var mPresenter: NewTradePresenter? = null

    /**
     * A null value clears the fields. Any exception, such as requireView on a detached fragment,
     * is printed and swallowed.
     */
    override fun setSingleCash(value: Double?) {
        try {
            if (isUSOpt()) {
                //单张价值
                if (null == value) {
                    // In the option layout, null clears both single-unit value and openable
                    // quantity. A value sets only the former, suffixed with the currency name (-1
                    // when no bean).
                    requireView().findViewById<TextView>(R.id.tvZcValue5).text = PLACEHOLDER
                    //可开数量
                    requireView().findViewById<TextView>(R.id.tvZcValue6).text = PLACEHOLDER
                } else {
                    //单张价值
                    requireView().findViewById<TextView>(R.id.tvZcValue5).text = "${NumberHelper.formatVolume(value.toDouble())}" +
                            "${CurrencyEnum.getCurrencyName(mPresenter?.stockTradeBean?.currency ?: -1)}"
                }
            } else {
                if (null == value) {
                    //可买
                    requireView().findViewById<TextView>(R.id.tvZcValue3).text = PLACEHOLDER
                    //可卖
                    requireView().findViewById<TextView>(R.id.tvZcValue2).text = PLACEHOLDER
                } else {
                    // Only the buyable amount is filled, and only in BUY. The sellable field is
                    // left unchanged.
                    if (mPresenter?.entrustType == EntrustType.BUY.type) {
                        //可买
                        requireView().findViewById<TextView>(R.id.tvZcValue3).text = NumberHelper.format2Point(value.toDouble())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setStockTradeInfo(stockTradeInfo: StockTradeBean?) {
        // The argument is not read; the current direction alone picks buy or sell info.
        if (mCurrentDirection == EntrustType.BUY) {
            //获取可买信息的同时，检测是否可以买入，"暂不可买" or "立即买入"
            setBuyInfo()
        } else {
            //"暂不可卖" or "立即卖出"
            setSellInfo()
        }


    }

    fun setTradeBtnInfo() {
        if (mCurrentDirection == EntrustType.BUY) {
            // During auction pricing the time tag is prefixed, so mCurrentTimeTag must be
            // initialised first.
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

    /**
     * Shows the pre-order preview, choosing the option flow when a symbol and an option check
     * result are both present. Otherwise it uses the stock flow.
     */
    fun showBottomPreLookDialog() {
        // Any earlier dialog is dismissed before the early returns, so at most one preview stays
        // open even if nothing new is shown.
        bottomTradeOrderPrelookDialog?.dismiss()

        val context = context ?: return
        val presenter = mPresenter ?: return

        // TextUtils.isEmpty is true for null, so mSymbol is non-null inside this branch.
        if (!TextUtils.isEmpty(mSymbol) && presenter.mOptCheckResult != null) {
            // 期权单预下单
            val transType = if (mPresenter?.entrustType == EntrustType.SELL.type) "SELL" else "BUY"
            val yuguOrderFee = presenter.calculateOptTradeFee(presenter.mOptTradeFeeBean, presenter.amount, false)

            val bean = OrderOrOptPreLookCostBean(
                presenter.amount, presenter.entrustType.toString(),
                presenter.price.toDouble(), presenter.marketType.type,
                presenter.assetId, presenter.orderType.getName(), presenter.mOptCheckResult?.rlId
                    ?: "", transType, mSymbol!!
            )
            // Only the option flow rounds the current price to 2 decimals; the stock flow passes
            // it as is.
            val round = ArithmeticUtil.round(presenter.currentPrice, 2)
            bottomTradeOrderPrelookDialog = BottomTradeOrderPrelookDialog(context, round, null, bean, this)
            // Flags a missing option fee config to the dialog; the fee estimate is still assigned
            // from the calculation above.
            bottomTradeOrderPrelookDialog?.nullFreeConfig = presenter.mOptTradeFeeBean == null

            bottomTradeOrderPrelookDialog?.let {
                it.mOrderPrice = presenter.calculateOrderMoney().toPlainString()
            }

            bottomTradeOrderPrelookDialog?.let {
                it.currencyName = requireView().findViewById<TextView>(R.id.tvPriceUnit)?.text.toString()
            }

            bottomTradeOrderPrelookDialog?.let {
                it.mYuguOrderFee = yuguOrderFee
            }

            bottomTradeOrderPrelookDialog?.let {
                it.mOnPlaceErrorListener = object : BottomTradeOrderPrelookDialog.onPlaceErrorListener {
                    // Reports the error first, then closes the preview.
                    override fun onViewPlaceError(msg: String?) {
                        onPlaceError(msg)
                        bottomTradeOrderPrelookDialog?.dismiss()
                    }
                }
            }

            bottomTradeOrderPrelookDialog?.let {
                it.mOnNeedLoginListener = object : BottomTradeOrderPrelookDialog.onNeedLoginListener {
                    // The preview closes before the login flow starts.
                    override fun onViewNeedLogin() {
                        bottomTradeOrderPrelookDialog?.dismiss()
                        onNeedLogin()
                    }
                }
            }

            bottomTradeOrderPrelookDialog?.let {
                it.mOnNeedTradeLoginListener = object : BottomTradeOrderPrelookDialog.onNeedTradeLoginListener {
                    // The preview stays open for trade login.
                    override fun onViewNeedTradeLogin() {
                        onNeedTradeLogin()
                    }
                }
            }
            bottomTradeOrderPrelookDialog?.show()
        } else {
            // 预下单
            val bean = OrderOrOptPreLookCostBean(
                presenter.amount, presenter.entrustType.toString(),
                presenter.price.toDouble(), presenter.marketType.type,
                presenter.assetId, presenter.orderType.getName(), "", "", ""
            )
            bottomTradeOrderPrelookDialog = BottomTradeOrderPrelookDialog(context, presenter.currentPrice, null, bean, this)
            bottomTradeOrderPrelookDialog?.let {
                it.currencyName = requireView().findViewById<TextView>(R.id.tvPriceUnit)?.text.toString()
            }

            bottomTradeOrderPrelookDialog?.let {
                it.mOrderPrice = presenter.calculateOrderMoney().toPlainString()
            }

            bottomTradeOrderPrelookDialog?.let {
                // Absent and empty fee lists both count as having no fee config.
                it.nullFreeConfig = presenter.tradeFeeBeanList == null || presenter.tradeFeeBeanList!!.isEmpty()
            }

            // The fee estimate is computed only for a non-empty list; otherwise mYuguOrderFee
            // keeps the dialog's own value.
            presenter.tradeFeeBeanList?.takeIf { it.isNotEmpty() }?.let {
                val yuguOrderFee = presenter.calculateTradeFee(it, presenter.amount, false)
                bottomTradeOrderPrelookDialog?.mYuguOrderFee = yuguOrderFee
            }

            bottomTradeOrderPrelookDialog?.let {
                it.mOnPlaceErrorListener = object : BottomTradeOrderPrelookDialog.onPlaceErrorListener {
                    override fun onViewPlaceError(msg: String?) {
                        onPlaceError(msg)
                        bottomTradeOrderPrelookDialog?.dismiss()
                    }
                }
            }

            bottomTradeOrderPrelookDialog?.let {
                it.mOnNeedLoginListener = object : BottomTradeOrderPrelookDialog.onNeedLoginListener {
                    override fun onViewNeedLogin() {
                        bottomTradeOrderPrelookDialog?.dismiss()
                        onNeedLogin()
                    }
                }
            }

            bottomTradeOrderPrelookDialog?.let {
                it.mOnNeedTradeLoginListener = object : BottomTradeOrderPrelookDialog.onNeedTradeLoginListener {
                    override fun onViewNeedTradeLogin() {
                        onNeedTradeLogin()
                    }
                }
            }
            bottomTradeOrderPrelookDialog?.show()
        }
    }


    override fun showFuturePrompt(futurePrompt: String?) {
        // An empty prompt reopens trading and resets both flags. The button text is rebuilt, but
        // its background is not reset here.
        if ("" == futurePrompt) {
            //隐藏掉提示信息，并开放交易
            requireView().findViewById<TextView>(R.id.tvTrsTips).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvTrade).isEnabled = true
            isUnTrade = false
            isSingleMax = false
            setTradeBtnInfo()
        } else {
            // The suspend-trade text disables the button, greys it out and shows the pause label.
            if (futurePrompt.equals(ResourceHelper.getString(R.string.trs_suspend_trade))) {
                requireView().findViewById<TextView>(R.id.tvTrsTips).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvTrsTips).text = futurePrompt
                requireView().findViewById<TextView>(R.id.tvTrade).isEnabled = false
                requireView().findViewById<TextView>(R.id.tvTrade).setBackgroundResource(R.drawable.bg_graya0_r100_stroke)
                requireView().findViewById<TextView>(R.id.tvTrade).text = ResourceHelper.getString(R.string.pause_trade)
                isUnTrade = true
                isSingleMax = false
            } else {
                // Any other prompt, null included, keeps trading enabled with the direction's
                // colour and sets isSingleMax. The tip is shown only when buying.
                requireView().findViewById<TextView>(R.id.tvTrade).isEnabled = true
                requireView().findViewById<TextView>(R.id.tvTrade).setBackgroundResource(if (mCurrentDirection == EntrustType.BUY) ColorHelper.getBuyBtnBgRes()
                else ColorHelper.getSellBtnBgRes())
                isUnTrade = false
                isSingleMax = true
                setTradeBtnInfo()
                if (mCurrentDirection == EntrustType.BUY) {
                    requireView().findViewById<TextView>(R.id.tvTrsTips).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvTrsTips).text = futurePrompt
                }
            }
        }
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // Loading is shown with an empty message.
            showLoading("")
        } else {
            this.hideLoading()
        }
    }
}
