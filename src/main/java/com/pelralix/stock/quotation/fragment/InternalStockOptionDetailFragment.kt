/*
 * Option detail screen that reads the asset type, market type and asset id from its arguments when
 * its view is created, then fills two containers with the option panel and the option list, both
 * keyed by the asset id. Pull-to-refresh is set up on the layout's refresh view, and a refresh
 * runs the base refresh first and then calls dispatchReflush(false).
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout
import com.pelralix.stock.quotation.presenter.OptionPresenter
import com.pelralix.stock.quotation.view.IOptionView

class InternalStockOptionDetailFragment : BaseFragment(),IOptionView {

    companion object {
        /**
         * JvmStatic lets Java call newInstance on the class itself; the return type is nullable,
         * although apply always returns the new fragment.
         */
        @JvmStatic fun newInstance(assetType: Int, marketType: MarketType?, assetId: String?): InternalStockOptionDetailFragment? =
            InternalStockOptionDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BundleKey.KEY_ASSET_TYPE, assetType)
                    putSerializable("MARKET_TYPE", marketType)
                    putString("ASSET_ID", assetId)
                }
            }
    }

    var assetType: Int = 0
    var marketType: MarketType? = null
    var assetId: String? = null

    var mPresenter:OptionPresenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Arguments are read in onCreateView, so they are set before onViewCreated uses assetId;
        // with no bundle, assetType stays 0.
        assetType = arguments?.getInt(BundleKey.KEY_ASSET_TYPE) ?: 0
        marketType = arguments?.getSerializable("MARKET_TYPE") as MarketType?
        assetId = arguments?.getString("ASSET_ID")
        return inflater.inflate(R.layout.fragment_stock_option_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ptr = view.findViewById<MiMengRefreshLayout>(R.id.refreshLayout)
        initPullRefresh(ptr, true)

        // With a null asset id neither child fragment is added, and both containers stay empty.
        assetId?.let {
            replaceFragment(
                R.id.flPanel,
                InternalSimpleStockPanalOptionFragment.newInstance(it)
            )
            replaceFragment(
                R.id.flOptionList,
                InternalStockOptionDetailListFragment.newInstance(it)
            )
        }

    }

    override fun refreshData() {
        super.refreshData()
        dispatchReflush(false)
    }
}
