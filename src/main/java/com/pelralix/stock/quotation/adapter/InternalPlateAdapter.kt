/*
 * A plate list adapter that keeps PlateAdapter's binding as it is, passing the activity and market
 * type through and taking its item layout from CloudUIHelp.quoMarketPlateItemLayout.
 */
package com.pelralix.stock.quotation.adapter

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseViewHolder
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.main.bean.PlateBean

class InternalPlateAdapter(activity: FragmentActivity?, mMarketType: MarketType) : PlateAdapter(activity, mMarketType, CloudUIHelp.quoMarketPlateItemLayout) {

    override fun convert(baseViewHolder: BaseViewHolder?, plateBean: PlateBean?) {
        super.convert(baseViewHolder, plateBean)
    }
}
