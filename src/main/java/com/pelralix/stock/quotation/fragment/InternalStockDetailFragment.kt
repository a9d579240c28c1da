/*
 * Stock detail screen that embeds an InternalStockPanelFragment built from the asset id and sub
 * type, and gives every trade-related view callback (entrusted list, asset detail, open orders,
 * option orders and positions, errors) an empty body, so that data is dropped here. newInstance
 * stores the asset id and sub type under the ASSET_ID and STOCK_SUB_TYPE keys.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import com.pelralix.stock.trade.bean.CurrencyBean
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean
import com.pelralix.stock.trade.bean.OptUSOrderPositionBean
import com.pelralix.stock.trade.bean.OrderBean

class InternalStockDetailFragment:InternalBaseStockDetailFragment() {

    override fun createPanelFragment(): InternalStockPanelFragment {
        return InternalStockPanelFragment.newInstance(assetId,mSubType)
    }

    override fun entrustStockList(stockList: MutableList<String>?) {
    }

    override fun showAssetDetail(currencyBeanList: MutableList<CurrencyBean>?) {

    }

    override fun fetchAssetDetailError() {

    }

    override fun showOpenOrder(openOrderList: MutableList<OrderBean>?) {

    }

    override fun showOptionOpenOrder(openOrderList: MutableList<OptUSOrderPendingBean>?) {

    }

    override fun fetchPositionError() {

    }

    override fun showOptionPositionList(positionList: MutableList<OptUSOrderPositionBean>?) {
    }

    override fun isInEntrustList(isIn: Boolean?) {

    }

    companion object{
        /**
         * Uses the same argument keys as the panel fragments' newInstance methods.
         */
        fun newInstance(assetID:String, subType:Int): InternalStockDetailFragment {
            val f= InternalStockDetailFragment()
            val data= Bundle()
            data.putString("ASSET_ID",assetID)
            data.putInt("STOCK_SUB_TYPE",subType)
            f.arguments=data
            return f
        }
    }

}
