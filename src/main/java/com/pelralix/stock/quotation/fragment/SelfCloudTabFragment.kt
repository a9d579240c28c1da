/*
 * Shows a tab bar over a ViewPager2 that cannot be swiped, with the pages and titles taken from
 * CloudUIHelp. The pages are rebuilt whenever the CoreConstants.showCrypto flow emits a non-null
 * value that differs from lastCrypto, which is the only state shared between the lifecycle
 * callbacks. The CFD and crypto tabs take over their own touch release to navigate elsewhere
 * instead of acting as ordinary pages. A network banner from the middle layout is shown or hidden
 * when a matching NetworkEvent arrives over EventBus.
 */
package com.pelralix.stock.quotation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseTabWithViewPageFragment
import com.pelralix.stock.common.constant.FixedStr
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.NetworkHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.dev.TestActivity
import com.pelralix.stock.main.event.NetworkEvent
import com.pelralix.stock.main.router.MainRouter

import kotlinx.coroutines.flow.collectLatest

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description:
 * 自选-自选股-自选
 */
@Route(path = "/main/fragment/self/cloud")
class SelfCloudTabFragment : BaseTabWithViewPageFragment() {

    /**
     * Holds the crypto setting the current pages were built for, so each flow emission can be
     * compared with it and the pages rebuilt only on a real change.
     */
    var lastCrypto = UserHelper.showCrypto()

    override val tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy get() {
        // The mediator calls this once for each page position; the title comes from CloudUIHelp by
        // position, and the resulting tab text decides which touch handler, if any, is attached.
        return TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.setText(CloudUIHelp.followTabFragmentTitle(position))
            when (tab.text) {
                ResourceHelper.getString(R.string.cfd) -> {
                    // On finger-up this opens the CFD page and returns true, so the release is
                    // consumed and the tab is not selected; every other action returns false and
                    // reaches the tab normally.
                    tab.view.setOnTouchListener { v, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            if (tab.text == ResourceHelper.getString(R.string.cfd)) {
                                MainRouter.jumpPage("CFD_PAGE", null, false)
                            } else {
                                v.performClick()
                            }
                            return@setOnTouchListener true
                        }
                        return@setOnTouchListener false
                    }
                }
                ResourceHelper.getString(R.string.market_crypto) -> {
                    tab.view.setOnTouchListener { v, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            // The crypto screen is opened on every release, before the selection
                            // check runs.
                            MainRouter.gotoCrypto(requireContext())
                            if (tab.text === ResourceHelper.getString(R.string.market_crypto)) {
                                // 已选中时不处理
                            } else {
                                v.performClick()
                            }
                            return@setOnTouchListener true
                        }
                        return@setOnTouchListener false
                    }
                }
            }
        }
    }

    /**
     * The network status layout sits between the tab bar and the pager, and checkNetworkStatus
     * looks up tvNetworkDisable inside it.
     */
    override val midViewOrLayoutId: Any? get() {
        return R.layout.common_net_status
    }

    override fun initViewPage() {
        super.initViewPage()
        // Pages can then change only through tab taps or code, never by a horizontal swipe.
        requireView().findViewById<ViewPager2>(R.id.vp).isUserInputEnabled = false //不允许滑动 禁止左右滑动切换页面
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value is read again at creation so that a recreated fragment starts from the current
        // setting rather than the one captured when the field was initialised.
        lastCrypto = UserHelper.showCrypto()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpFragment()
        // Collection runs only while the fragment is resumed; a null emission or a repeat of
        // lastCrypto does not trigger a rebuild.
        lifecycleScope.launchWhenResumed {
            CoreConstants.showCrypto.collectLatest {
                if (lastCrypto != it && it != null) {
                    lastCrypto = it
                    setUpFragment()
                }
            }
        }
    }

    fun setUpFragment() {
        // updateOrder replaces the pager's pages; the top bar is then hidden when there are zero
        // or one pages, for example a single followed page, and shown for two or more.
        val list = CloudUIHelp.followTabFragments()
        updateOrder(list) //刷新fragment
        view?.findViewById<View>(R.id.flTop)?.run {
            visibility = if ((mAdapter?.itemCount ?: 0) <= 1) View.GONE else View.VISIBLE
        }
    }

    private fun onTopStartLogoLongClick(v: View): Boolean{
        startActivity(Intent(requireContext(), TestActivity::class.java))
        return true
    }


    override val topStartViewOrLayoutId: Any? get() {
        // A new 24dp brand logo is built on each read, vertically centred with a 10dp end margin.
        return ImageView(requireContext()).apply {
            setImageDrawable(ResourceHelper.getDrawable(R.drawable.skin_brand_logo))
            layoutParams = FrameLayout.LayoutParams(getDp(24), getDp(24)).apply {
                gravity = Gravity.CENTER_VERTICAL
                marginEnd = getDp(10)
            }
        }
    }

    override val topEndViewOrLayoutId: Any? get() {
        // The search icon keeps its natural size, and a tap on it routes to the search page key.
        return ImageView(requireContext()).apply {
            setImageDrawable(ResourceHelper.getDrawable(R.drawable.icon_search_cloud))
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
                marginEnd = getDp(0)
            }
            onClick {
                MainRouter.jumpPage(FixedStr.PAGEKEY_SEARCH, null)
            }
        }
    }

    /**
     * Returning true registers this fragment with EventBus so that onEventMainThread receives
     * NetworkEvent.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(messageEvent: NetworkEvent) {
        // Only eventId 1803 causes a recheck, and all other ids are ignored; delivery on the main
        // thread allows the view change.
        if (messageEvent.eventId == 1803) {
            checkNetworkStatus()
        }
    }

    private fun checkNetworkStatus() {
        // The banner is shown when the network is unavailable and hidden otherwise, and visibility
        // is written only when it differs from the target state.
        if (NetworkHelper.isNetworkEnable()) {
            if (requireView().findViewById<TextView>(R.id.tvNetworkDisable).visibility == View.VISIBLE)
                requireView().findViewById<TextView>(R.id.tvNetworkDisable).visibility = View.GONE
        } else {
            if (requireView().findViewById<TextView>(R.id.tvNetworkDisable).visibility != View.VISIBLE)
                requireView().findViewById<TextView>(R.id.tvNetworkDisable).visibility = View.VISIBLE
        }
    }
}
