/*
 * Hosts the market tab's content in a single container and chooses between the configurable market
 * fragment and a TRS quotation fragment by account type. The choice is made on first visibility
 * and again on a LoginEvent with id 101 or 102, and each time it replaces whatever child was
 * there.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.main.event.LoginEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MarketTabRootFragment : BaseFragment() {

    private fun initFragment() {
        // Events can arrive before the view exists or after it is gone, when the container to
        // replace into is missing.
        if (view == null) {
            return
        }
        val isTrsAccount = UserHelper.isTRSAccount()
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_container_root, if (!isTrsAccount) {
                CloudUIHelp.getMarketTabFragment()
            } else {
                QuotationMarketTabTRSFragment().apply {
                    arguments = Bundle().apply {
                        putString(BundleKey.TITLE,
                            ResourceHelper.getString(R.string.market))
                        // Shown as a root tab, so the TRS page is told to hide its back button.
                        putBoolean("HAS_BACK_BTN", false)
                    }
                }
            }).commitAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: LoginEvent) {
        if (pushEvent.eventId == 101
            || pushEvent.eventId == 102
        ) {
            initFragment()
        }
    }

    override fun onFirstVisiable() {
        super.onFirstVisiable()
        initFragment()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tab_market_root, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
