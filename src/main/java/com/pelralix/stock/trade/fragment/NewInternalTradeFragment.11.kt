package com.pelralix.stock.trade.fragment

import android.app.Application
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.ArithmeticUtil
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.widget.bottomdialog.BottomTradeOrderPrelookDialog
import com.pelralix.stock.trade.bean.OrderOrOptPreLookCostBean
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView

/**
 * Trade screen that opens the order preview dialog and shows the outcome of a placed order in the
 * rlTradeResult panel.
 */
class NewInternalTradeFragment : BaseFragment(), Application.ActivityLifecycleCallbacks, ITradeView {

    lateinit var assetId: String

    var mPresenter: NewTradePresenter? = null

    private var mSymbol: String? = null

    private var bottomTradeOrderPrelookDialog: BottomTradeOrderPrelookDialog? = null

    private var isRequestFlag = false

    /**
     * Rebuilds the preview dialog from the presenter's current order fields on each call.
     */
    fun showBottomPreLookDialog() {
        // Dismiss any earlier preview first so only one is on screen. This happens even when the
        // early return below then skips building a new one.
        if (bottomTradeOrderPrelookDialog != null) bottomTradeOrderPrelookDialog!!.dismiss()
        if (context == null || mPresenter == null) return
        // A non-empty symbol together with an option check result selects the option preview.
        // Otherwise the stock preview is built, with the three option fields left empty.
        if (mSymbol != "" && mPresenter!!.mOptCheckResult != null) {
            // Any entrust type other than SELL is labelled BUY here. The result text below does
            // the reverse and labels anything other than BUY as SELL.
            val entrustTypeName =
                if (mPresenter != null && mPresenter!!.entrustType == EntrustType.SELL.type) "SELL" else "BUY"
            val orderPrelookCostBean = OrderOrOptPreLookCostBean(
                mPresenter!!.amount,
                mPresenter!!.entrustType.toString(),
                mPresenter!!.price.toDouble(),
                mPresenter!!.marketType.type,
                mPresenter!!.assetId,
                mPresenter!!.orderType.getName(),
                mPresenter!!.mOptCheckResult!!.rlId!!,
                entrustTypeName,
                mSymbol!!
            )
            bottomTradeOrderPrelookDialog = BottomTradeOrderPrelookDialog(
                context!!,
                ArithmeticUtil.round(mPresenter!!.currentPrice, 2),
                null,
                orderPrelookCostBean, this
            )
            bottomTradeOrderPrelookDialog!!.mOrderPrice = mPresenter!!.price
            if (bottomTradeOrderPrelookDialog != null) {
                // If the layout has no tvPriceUnit, the safe call gives null, and toString() then
                // sets the currency name to the text "null".
                val priceUnitView: TextView? = view!!.findViewById(R.id.tvPriceUnit)
                bottomTradeOrderPrelookDialog!!.currencyName = priceUnitView?.text.toString()
            }
        } else {
            bottomTradeOrderPrelookDialog = BottomTradeOrderPrelookDialog(
                context!!,
                mPresenter!!.currentPrice, null,
                OrderOrOptPreLookCostBean(
                    mPresenter!!.amount,
                    mPresenter!!.entrustType.toString(),
                    mPresenter!!.price.toDouble(),
                    mPresenter!!.marketType.type,
                    mPresenter!!.assetId,
                    mPresenter!!.orderType.getName(),
                    "", "", ""
                ), this
            )
            val priceUnitView: TextView? = view!!.findViewById(R.id.tvPriceUnit)
            bottomTradeOrderPrelookDialog!!.currencyName = priceUnitView?.text.toString()
            if (bottomTradeOrderPrelookDialog != null) {
                bottomTradeOrderPrelookDialog!!.mOrderPrice = mPresenter!!.price
            }
        }
        if (bottomTradeOrderPrelookDialog != null) {
            bottomTradeOrderPrelookDialog!!.mOnPlaceErrorListener =
                object : BottomTradeOrderPrelookDialog.onPlaceErrorListener {
                    // Reports the error before dismissing the dialog.
                    override fun onViewPlaceError(msg: String?) {
                        onPlaceError(msg)
                        if (bottomTradeOrderPrelookDialog != null) bottomTradeOrderPrelookDialog!!.dismiss()
                    }
                }
        }

        if (bottomTradeOrderPrelookDialog != null) {
            bottomTradeOrderPrelookDialog!!.mOnNeedLoginListener =
                object : BottomTradeOrderPrelookDialog.onNeedLoginListener {
                    // Dismisses the dialog before handing off to the login flow, the opposite
                    // order to the error handler.
                    override fun onViewNeedLogin() {
                        if (bottomTradeOrderPrelookDialog != null) bottomTradeOrderPrelookDialog!!.dismiss()
                        onNeedLogin()
                    }
                }
        }

        if (bottomTradeOrderPrelookDialog != null) {
            bottomTradeOrderPrelookDialog!!.mOnNeedTradeLoginListener =
                object : BottomTradeOrderPrelookDialog.onNeedTradeLoginListener {
                    // Leaves the dialog open while trade login is requested.
                    override fun onViewNeedTradeLogin() {
                        onNeedTradeLogin()
                    }
                }
        }

        if (bottomTradeOrderPrelookDialog != null) bottomTradeOrderPrelookDialog!!.show()
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) showLoading("") else hideLoading()
    }

    /**
     * Maps a place-order status string to the icon and text of the result panel.
     */
    override fun showOnPlaceOrderStatueTip(status: String) {
        // "error" matches none of the branches below. The panel is still made visible, keeping
        // whatever icon and text it last showed, as with any other unlisted status.
        if (status.equals("error")) {
            isRequestFlag = false
        }

        if (mPresenter != null && mPresenter!!.bottomTradeOrderConfirmDialog != null) {
            mPresenter!!.bottomTradeOrderConfirmDialog!!.dismiss()
        }

        // The panel is shown before the status is checked, so unrecognised statuses also reveal
        // it.
        view!!.findViewById<RelativeLayout>(R.id.rlTradeResult).visibility = View.VISIBLE

        if (status.equals("SUBMITTED")
            || status.equals("SUCCEED")
            || status.equals("CANCEL")
            || status.equals("8")
            || status.equals("5")
        ) {
            // "8" and "5" use the same icon as SUBMITTED but show a different tip text.
            if (status.equals("SUBMITTED") || status.equals("8") || status.equals("5")) {
                view!!.findViewById<ImageView>(R.id.ivTradeResultStatus)
                    .setImageResource(if (CoreConstants.useBABIModel) R.drawable.trade_result_success_green_cloud else R.drawable.trade_result_success_yellow)
                if (status.equals("8") || status.equals("5")) {
                    view!!.findViewById<TextView>(R.id.tvTradeResultStatus).text =
                        ResourceHelper.getString(R.string.place_order_success_tip1)
                } else {
                    view!!.findViewById<TextView>(R.id.tvTradeResultStatus).text =
                        ResourceHelper.getString(R.string.place_order_success_tip)
                }
            } else if (status.equals("SUCCEED")) {
                view!!.findViewById<ImageView>(R.id.ivTradeResultStatus)
                    .setImageResource(if (CoreConstants.useBABIModel) R.drawable.trade_result_success_green_cloud else R.drawable.trade_result_success_green)
                view!!.findViewById<TextView>(R.id.tvTradeResultStatus).text =
                    ResourceHelper.getString(R.string.place_order_submmited_tip)
            } else {
                view!!.findViewById<ImageView>(R.id.ivTradeResultStatus)
                    .setImageResource(if (CoreConstants.useBABIModel) R.drawable.trade_result_fail_red_cloud else R.drawable.trade_result_fail_gray)
                view!!.findViewById<TextView>(R.id.tvTradeResultStatus).text =
                    ResourceHelper.getString(R.string.place_order_cancel_tip)
            }
            view!!.findViewById<TextView>(R.id.tvTradeResultInfo).visibility = View.VISIBLE
            // The order summary is built by plain concatenation in this order: side, amount, unit,
            // then the symbol or the stock name and asset id.
            if (mSymbol != null && !mSymbol.equals("")) {//期权
                LogUtil.info("dev showOnPlaceOrderStatueTip succeed")
                var result = ""
                if (mPresenter != null && mPresenter!!.entrustType == EntrustType.BUY.type) {
                    result += EntrustType.getNameByType(EntrustType.BUY.type)
                    LogUtil.info("dev showOnPlaceOrderStatueTip result0 : $result")
                } else {
                    result += EntrustType.getNameByType(EntrustType.SELL.type)
                    LogUtil.info("dev showOnPlaceOrderStatueTip result1 : $result")
                }
                result += getEntrustAmount()
                result += ResourceHelper.getString(R.string.unit_name_piece)
                result += mSymbol
                view!!.findViewById<TextView>(R.id.tvTradeResultInfo).text = result
                LogUtil.info("dev showOnPlaceOrderStatueTip result2 : $result")
            } else {
                var result = ""
                // A null presenter or any non-BUY type is shown as a sell.
                if (mPresenter != null && mPresenter!!.entrustType == EntrustType.BUY.type) {
                    result += EntrustType.getNameByType(EntrustType.BUY.type)
                } else {
                    result += EntrustType.getNameByType(EntrustType.SELL.type)
                }
                result += getEntrustAmount()
                result += ResourceHelper.getString(R.string.unit_name_stock)
                // A null presenter or stock name appends the text "null".
                result += mPresenter?.stockName
                result += " "
                result += mPresenter?.assetId
                view!!.findViewById<TextView>(R.id.tvTradeResultInfo).text = result
            }
        } else if (status.equals("UNDOWN")) {
            view!!.findViewById<ImageView>(R.id.ivTradeResultStatus)
                .setImageResource(if (CoreConstants.useBABIModel) R.drawable.trade_result_success_green_cloud else R.drawable.trade_result_success_yellow)
            view!!.findViewById<TextView>(R.id.tvTradeResultStatus).text = ResourceHelper.getString(R.string.place_order_success_tip)
            view!!.findViewById<TextView>(R.id.tvTradeResultInfo).visibility = View.GONE
        } else if (status.equals("FAIL")) {
            view!!.findViewById<ImageView>(R.id.ivTradeResultStatus)
                .setImageResource(if (CoreConstants.useBABIModel) R.drawable.trade_result_fail_red_cloud else R.drawable.trade_result_fail_gray)
            view!!.findViewById<TextView>(R.id.tvTradeResultStatus).text = ResourceHelper.getString(R.string.place_order_fail_tip)
            view!!.findViewById<TextView>(R.id.tvTradeResultInfo).visibility = View.GONE
        }

    }


}
