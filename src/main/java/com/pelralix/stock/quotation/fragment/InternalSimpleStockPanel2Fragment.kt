/*
 * Stock panel variant that, after the base panel is filled, hides the option group and one label
 * and shows the name, and refreshes by requesting the stock quotation fields through the panel
 * presenter. newInstance stores the asset id and a sub type, 101 unless one is given, in the
 * arguments.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.pelralix.stock.R
import com.pelralix.stock.main.bean.PanelBean
import com.pelralix.stock.quotation.helper.QuotationFieldsHelper

class InternalSimpleStockPanel2Fragment: InternalSimpleStockPanalFragment() {
    override fun initPanelInfo(panelBean: PanelBean?) {
        super.initPanelInfo(panelBean)
        requireView().findViewById<Group>(R.id.gpOption).visibility=View.GONE
        requireView().findViewById<TextView>(R.id.tvName).visibility=View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvCGSX).visibility=View.GONE
    }


    override fun refreshData() {
        mPanelPresenter.getQuotation(mMarketType, mAssetID, QuotationFieldsHelper.getStockFields(),false,true,false)
    }

    companion object {
        /**
         * JvmOverloads gives Java callers a one-argument overload that uses the default sub type.
         */
        @JvmOverloads
        fun newInstance(assetId:String,subType:Int= 101): InternalSimpleStockPanel2Fragment {
            val data=Bundle()
            data.putString("ASSET_ID",assetId)
            data.putInt("STOCK_SUB_TYPE",subType)
            val f=InternalSimpleStockPanel2Fragment()
            f.arguments=data
            return f
        }
    }
}
