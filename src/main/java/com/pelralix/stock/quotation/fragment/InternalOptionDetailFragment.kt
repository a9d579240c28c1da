/*
 * Option detail screen that supplies an InternalOptionPanelFragment for its asset and option
 * symbol. Callbacks for stock positions, stock orders, asset detail and the entrust list have
 * empty bodies here, so those results and errors are dropped. Item clicks, order change and cancel
 * successes, and option position and pending-order lists are forwarded unchanged to the base
 * class. newInstance packs the asset id, sub type and symbol into the arguments.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.trade.bean.CurrencyBean
import com.pelralix.stock.trade.bean.MergeOrderBean
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean
import com.pelralix.stock.trade.bean.OptUSOrderPositionBean
import com.pelralix.stock.trade.bean.OrderBean
import com.pelralix.stock.trade.bean.PositionBean

class InternalOptionDetailFragment : InternalBaseOptionDetailFragment() {

    override fun createPanelFragment(): InternalOptionPanelFragment {
        // A null mSymbol is passed on as an empty string, since the panel's newInstance takes a
        // non-null symbol.
        return InternalOptionPanelFragment.newInstance(assetId, mSymbol ?: "")
    }

    /**
     * Empty bodies here and below mean those errors and lists are ignored, with nothing shown.
     */
    override fun fetchPositionError() = Unit
    override fun showPositionList(positionList: List<PositionBean>?) = Unit
    override fun showOpenOrder(openOrderList: List<OrderBean>?) = Unit
    override fun onOpenOrderError() = Unit
    /**
     * Delegates entirely to super, so it behaves as if it were not overridden.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        super.onItemChildClick(adapter, view, position)
    }

    override fun changeOrderSuccess() {
        super.changeOrderSuccess()
    }

    override fun cancelOrderSuccess(entrustNumber: String?) {
        super.cancelOrderSuccess(entrustNumber)
    }

    override fun fetchAssetDetailError() = Unit
    override fun showAssetDetail(currencyBeanList: List<CurrencyBean>?) = Unit

    override fun showOptionPositionList(positionList: MutableList<OptUSOrderPositionBean>?) {
        super.showOptionPositionList(positionList)
    }

    override fun showOptionOpenOrder(openOrderList: MutableList<OptUSOrderPendingBean>?) {
        super.showOptionOpenOrder(openOrderList)
    }

    override fun entrustStockList(stockList: List<String>?) = Unit


    override fun showAllOpenOrder(openOrderList: MutableList<MergeOrderBean>?) = Unit

    /**
     * Empty block, so whether the asset is in the entrust list has no effect here.
     */
    override fun isInEntrustList(isIn: Boolean?){}

    companion object {
        fun newInstance(assetID: String, subType: Int, symbol: String): InternalOptionDetailFragment {
            // Logs the symbol each time an instance is created.
            LogUtil.info("xyz InternalOptionDetailFragment symbol:" + symbol)
            
            // The three values are stored under "ASSET_ID", "STOCK_SUB_TYPE" and
            // "KEY_OPTION_SYMBOL".
            return InternalOptionDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("ASSET_ID", assetID)
                    putInt("STOCK_SUB_TYPE", subType)
                    putString("KEY_OPTION_SYMBOL", symbol)
                }
            }
        }

    }

}
