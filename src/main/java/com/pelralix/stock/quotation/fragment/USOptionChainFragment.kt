package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.widget.RadioGroup
import com.google.android.material.tabs.TabLayout
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 美股期权链: the table page of one US underlying. The expiration tabs and the Call/Put radio group
 * report to this fragment; the page itself is USOptionChainFragment2.
 */
abstract class USOptionChainFragment : BaseFragment(), TabLayout.OnTabSelectedListener,
    RadioGroup.OnCheckedChangeListener {

    /** The quote socket connected again: the chain is loaded again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(event: PushEvent) {
        if (event.eventId == PushEvent.EVENT_ID_SOCKET_CONNECT) refreshData()
    }

    /** Login, logout and account changes change what the user may see of the chain. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(event: LoginEvent) {
        refreshData()
    }

    companion object {
        @JvmStatic
        fun newInstance(assetId: String?, stockName: String, subType: Int): USOptionChainFragment =
            USOptionChainFragment2().apply {
                arguments = Bundle().apply {
                    putString("ASSET_ID", assetId)
                    putString("STOCK_NAME", stockName)
                    putInt("STOCK_SUB_TYPE", subType)
                }
            }
    }
}
