/*
 * Provides the warrant variant of InternalBaseStockDetailFragment. newInstance packs the asset ID
 * and a fixed sub-type into the arguments, and createPanelFragment supplies an
 * InternalWarrantPanelFragment for that asset. Every entrust, position, order and asset-detail
 * callback from the base class is overridden with an empty body, so any such data or errors
 * reaching this fragment are ignored.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle

import com.pelralix.stock.trade.bean.CurrencyBean
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean
import com.pelralix.stock.trade.bean.OptUSOrderPositionBean
import com.pelralix.stock.trade.bean.OrderBean

class InternalWarrantDetailFragment : InternalBaseStockDetailFragment() {
    companion object {
        fun newInstance(assetID: String): InternalWarrantDetailFragment {
            val args = Bundle()
            val fragment = InternalWarrantDetailFragment()
            args.putString("ASSET_ID", assetID)
            // "STOCK_SUB_TYPE" is always 4 for instances built through this factory.
            args.putInt(
                "STOCK_SUB_TYPE",
                4
            )
            fragment.arguments = args

            return fragment
        }
    }

    override fun entrustStockList(stockList: MutableList<String>?) {

    }

    override fun isInEntrustList(isIn: Boolean?) {

    }

    /**
     * Uses the assetId held by the base class.
     */
    override fun createPanelFragment(): InternalWarrantPanelFragment {
        return InternalWarrantPanelFragment.newInstance(assetId)
    }

    override fun showOptionPositionList(positionList: MutableList<OptUSOrderPositionBean>?) {
    }

    override fun showOptionOpenOrder(openOrderList: MutableList<OptUSOrderPendingBean>?) {
    }

    override fun showAssetDetail(currencyBeanList: MutableList<CurrencyBean>?) {

    }

    override fun showOpenOrder(openOrderList: MutableList<OrderBean>?) {

    }

    override fun fetchPositionError() {

    }

    override fun fetchAssetDetailError() {

    }
}
