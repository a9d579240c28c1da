/*
 * Stock list for internal markets that supplies its own footer, title and empty views. newInstance
 * stores the market type and sub type. The title is an InternalQuotationTitleView whose sort
 * column depends on the item type derived from the sub type, and any sort change triggers
 * refreshData. The footer is a 20 dp spacer, and the empty view shows a no-data message set 130 dp
 * from the top.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.MarketRankType
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.dp
import com.pelralix.stock.common.utils.setHeight
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.widget.InternalQuotationTitleView
import com.pelralix.stock.main.widget.SimpleEmptyView

class InternalStockListFragment : StockListFragment() {
    companion object {
        fun newInstance(marketType: MarketType?, subType: Int): StockListFragment =
            InternalStockListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("MARKET_TYPE", marketType)
                    putInt("STOCK_SUB_TYPE", subType)
                }
            }

    }

    override fun getFootView(container: ViewGroup?): View {
        val space = Space(context)
        space.setHeight(20.dp)
        return space
    }

    override fun getTitleView(container: ViewGroup?): View? {

        // mTitleView is rebuilt each time this method runs, and the casts below rely on it being
        // this type.
        mTitleView = InternalQuotationTitleView(activity, null)

        // Item type 5 sorts by volume: the header text and order props switch to price and volume.
        if (MarketRankType.getQuotationItemTypeBySubType(mSubType) == 5) {
            (mTitleView as InternalQuotationTitleView).setOrderByText(
                ResourceHelper.getString(
                    R.string.volume
                )
            )
            (mTitleView as InternalQuotationTitleView).setOrderProps(arrayOf("price", "volume"))
        }

        // With useBABIModel on, type 5 repeats the volume setup and type 4 switches to change
        // percent; both also call setOrderTag(1), while other types keep the defaults.
        if (CoreConstants.useBABIModel) {
            LogUtil.info("lzq getQuotationItemTypeBySubType:" + MarketRankType.getQuotationItemTypeBySubType(mSubType))
            if (MarketRankType.getQuotationItemTypeBySubType(mSubType) == 5) {
                (mTitleView as InternalQuotationTitleView).setOrderByText(
                    ResourceHelper.getString(
                        R.string.volume
                    )
                )
                (mTitleView as InternalQuotationTitleView).setOrderProps(
                    arrayOf("price", "volume")
                )
                (mTitleView as InternalQuotationTitleView).setOrderTag(1)

            } else if (MarketRankType.getQuotationItemTypeBySubType(mSubType) == 4) {
                (mTitleView as InternalQuotationTitleView).setOrderByText(
                    ResourceHelper.getString(
                        R.string.change_percent
                    )
                )
                (mTitleView as InternalQuotationTitleView).setOrderProps(
                    arrayOf("price", "changePercent")
                )
                (mTitleView as InternalQuotationTitleView).setOrderTag(1)

            }
        }


        // Kept apart from the check above so the margin change applies for every item type.
        if (CoreConstants.useBABIModel) {
            (mTitleView as InternalQuotationTitleView).changeMargin()
        }

        mTitleView.setOnOrderChangeListener {
            refreshData()
        }
        // For SH and SZ markets the title's icons are hidden.
        if (mMarketType == MarketType.SH || mMarketType == MarketType.SZ) {
            mTitleView.hideAllIcon()
        }
        return mTitleView
    }

    override fun getEmptyView(container: ViewGroup?): View {
        return SimpleEmptyView(context).apply {
            setMessage(ResourceHelper.getString(R.string.quo_no_data))
            setMarginTop(UIHelper.dp2px(130f))
        }
    }
}
