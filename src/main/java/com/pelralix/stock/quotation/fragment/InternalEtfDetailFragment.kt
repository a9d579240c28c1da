/*
 * ETF stock-detail screen. It builds an InternalEtfPanelFragment for its asset and leaves every
 * order, position, entrust-list and asset-detail callback empty, so those results are discarded.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import com.pelralix.stock.trade.bean.CurrencyBean
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean
import com.pelralix.stock.trade.bean.OptUSOrderPositionBean
import com.pelralix.stock.trade.bean.OrderBean

class InternalEtfDetailFragment : InternalBaseStockDetailFragment() {


    override fun createPanelFragment(): InternalEtfPanelFragment {
        // assetId is inherited from the base detail fragment and is passed straight to the panel's
        // factory.
        return InternalEtfPanelFragment.newInstance(assetId)
    }

    override fun showOpenOrder(openOrderList: MutableList<OrderBean>?) {
    }

    override fun showOptionOpenOrder(openOrderList: MutableList<OptUSOrderPendingBean>?) {
    }

    override fun entrustStockList(stockList: MutableList<String>?) {
    }

    override fun isInEntrustList(isIn: Boolean?) {
    }

    override fun showAssetDetail(currencyBeanList: MutableList<CurrencyBean>?) {
    }

    override fun fetchAssetDetailError() {
    }

    override fun showOptionPositionList(positionList: MutableList<OptUSOrderPositionBean>?) {
    }

    override fun fetchPositionError() {
    }

    companion object {
        /**
         * 新的实例
         *
         * @param assetID 股票Id
         */
        fun newInstance(assetID: String): InternalEtfDetailFragment {
            val fragment = InternalEtfDetailFragment()
            val args = Bundle()
            args.putString("ASSET_ID", assetID)
            // Sub type 3 is stored under the same STOCK_SUB_TYPE key that
            // InternalBasePanelFragment.onCreate reads for its panels.
            args.putInt("STOCK_SUB_TYPE", 3)
            fragment.arguments = args
            return fragment
        }
    }
}
