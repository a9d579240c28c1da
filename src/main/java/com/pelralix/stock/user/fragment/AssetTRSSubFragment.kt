/*
 * TRS variant of AssetSubFragment: it shows llSwitch once the view is created. After each base
 * refreshUI it hides llOption and shows tvTrsTips, so these settings win over the base ones, and
 * it returns its own top background drawable.
 */
package com.pelralix.stock.user.fragment

import android.os.Bundle
import android.view.View
import com.pelralix.stock.R

class AssetTRSSubFragment: AssetSubFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        llSwitch?.visibility = View.VISIBLE
    }

    override fun refreshUI() {
        super.refreshUI()

        getView()?.findViewById<View>(R.id.llOption)?.visibility = View.GONE
        getView()?.findViewById<View>(R.id.tvTrsTips)?.visibility = View.VISIBLE

    }

    override fun getTopBg():Int {
        return R.drawable.bg_trs_asset
    }
}
