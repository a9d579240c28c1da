/*
 * Detail screen for an OTC asset, built from the base OTC detail screen, whose panel is an
 * InternalOTCPanelFragment created for the same asset id.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle

class InternalOTCDetailFragment : InternalBaseOTCDetailFragment() {


    override fun createPanelFragment(): InternalOTCPanelFragment {
        return InternalOTCPanelFragment.newInstance(this.assetId)
    }

    companion object {
        /**
         * Packs the asset id and sub type into the arguments under the keys "ASSET_ID" and
         * "STOCK_SUB_TYPE".
         */
        fun newInstance(assetID: String, subType: Int): InternalOTCDetailFragment {
            val fragment = InternalOTCDetailFragment()
            val bundle = Bundle()
            bundle.putString("ASSET_ID", assetID)
            bundle.putInt("STOCK_SUB_TYPE", subType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
