/*
 * Shows the user's followed securities as pager tabs, built on a shared tab and view-pager base
 * fragment. It builds a title bar with search and edit actions on first read, caches it in
 * titleBar, and labels each tab by its pager position. Login state controls the edit action in
 * three places: when the title bar is built, on login events, and on tab selection, where it
 * appears only on the first tab. Login and push events, and becoming visible, call
 * PushHelp.performResume with the "TAB_OPTIONAL" key. Login events also reload the tab pages
 * through setUpFragment, which onViewCreated calls last, after the click listeners are wired.
 */
package com.pelralix.stock.quotation.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseTabWithViewPageFragment
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.FixedStr
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.AppUtils
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.common.utils.CommonTitleBar
import com.pelralix.stock.common.utils.DeviceUtils
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.dev.TestActivity
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.push.PushHelp

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 自选 - 主页
 */
@Route(path = "/main/fragment/self/exd")
class InternalSelfFragmentEXD : BaseTabWithViewPageFragment() {
    /**
     * Returns the cached titleBar when it is set; otherwise it builds a CommonTitleBar and stores
     * it, so later reads get the same instance.
     */
    override val top1ViewOrLayoutId: Any? get() {
        val value =
            titleBar
                ?: CommonTitleBar(
                    requireContext(),
                    R.drawable.icon_search_wb
                ).apply {
                    setTitle(ResourceHelper.getString(R.string.follow), ITitleBarLayout.Position.MIDDLE)
                    // The left icon is resized to 39dp square and made INVISIBLE rather than GONE,
                    // so it stays hidden but still takes its layout space.
                    leftIcon?.layoutParams?.let {
                        it.width = getDp(39)
                        it.height = getDp(39)
                        leftIcon.layoutParams = it
                        leftIcon.visibility = View.INVISIBLE
                    }
                    // Returning true consumes the long press, so no ordinary click follows the
                    // copy of the device id.
                    middleTitle?.setOnLongClickListener {
                        AppUtils.copy(DeviceUtils.getDeviceId(requireContext()), null)
                        return@setOnLongClickListener true
                    }
                    leftGroup.onClick {
                    }

                    rightTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.icon_edit_self,
                        0,
                        0,
                        0
                    )
                    rightTitle.compoundDrawableTintList =
                        ColorStateList.valueOf(ColorHelper.getColor(R.color.text_h1))

                    rightTitle.onClick {
                        MainRouter.jumpPage(FixedStr.PAGEKEY_EDIT_SELF_STOCK)
                    }
                    // This is only the visibility at build time; the login event handler and
                    // onTabSelected change it later.
                    rightTitle.visibility = if (UserHelper.isLogin()) View.VISIBLE else View.GONE

                    rightGroup.onClick {
                        MainRouter.jumpPage("SEARCH_HOME")
                    }
                }
        titleBar = value
        return value
    }

    /**
     * Stays null until top1ViewOrLayoutId is first read, so the handlers that use it with ?. do
     * nothing before then.
     */
    var titleBar: TitleBarLayout? = null

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override val isSmoothScroll: Boolean get() {
        return true
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override val tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy get() {
        // Position 0 maps to security and 1 to foundation; every other position, such as 2, falls
        // to bond.
        return TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text =
                when (position) {
                    0 -> ResourceHelper.getString(R.string.security)
                    1 -> ResourceHelper.getString(R.string.foundation)
                    else -> ResourceHelper.getString(R.string.bond)
                }
        }
    }

    override fun initViewPage() {
        super.initViewPage()
        // The listener is added after the base setup so that onTabSelected can update the edit
        // action; requireView throws if the view is not created yet.
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
        tabLayout.addOnTabSelectedListener(this)
    }

    override fun onClick(v: View) {
        // Clicks go on only when ClickUtils.isNotFirstClick() returns true. ivHeader and ivSearch
        // are routed here too, but only ivEditSelf has a branch.
        if (!ClickUtils.isNotFirstClick()) {
            return
        }
        when (v.id) {
            R.id.ivEditSelf -> MainRouter.jumpPage(FixedStr.PAGEKEY_EDIT_SELF_STOCK, null)
        }
    }

    private fun openTestActivity(v: View): Boolean {
        TestActivity.start(requireContext())
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        // 519: push event for the self-selected tab
        if (pushEvent.eventId == 519) {
            // Push resume happens only while visibleFlag is set; a 519 event that arrives while
            // hidden is dropped.
            if (visibleFlag) {
                PushHelp.performResume("TAB_OPTIONAL")
            }
        }
    }

    private fun setUpFragment() {
        // Reorders the pages from CloudUIHelp, then hides flTop when there is at most one page.
        // For example, an itemCount of 1 gives GONE, 3 gives VISIBLE, and a null adapter counts as
        // 0.
        updateOrder(CloudUIHelp.getSelfTabsFragment())
        view?.findViewById<View?>(R.id.flTop)?.apply {
            visibility = if ((mAdapter?.itemCount ?: 0) <= 1) View.GONE else View.VISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: LoginEvent) {
        // 101 / 102: login state changed
        if (pushEvent.eventId == 101 || pushEvent.eventId == 102) {
            if (visibleFlag) {
                PushHelp.performResume("TAB_OPTIONAL")
            }
            // Rebuilds the pages for the new login state. The visibility set after this checks
            // only login, not which tab is selected.
            setUpFragment()
            titleBar?.rightTitle?.visibility = if (UserHelper.isLogin()) View.VISIBLE else View.GONE
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Refreshes ivEditSelf for the current login state each time the fragment becomes visible,
        // then resumes push unconditionally.
        requireView().findViewById<View?>(R.id.ivEditSelf)?.visibility =
            if (UserHelper.isLogin()) View.VISIBLE else View.GONE
        PushHelp.performResume("TAB_OPTIONAL")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // flTop takes its left and right padding from flTop1, with 10dp on top and 19dp at the
        // bottom.
        requireView().findViewById<LinearLayout>(R.id.flTop).setPadding(
            requireView().findViewById<FrameLayout>(R.id.flTop1).paddingLeft,
            getDp(10), requireView().findViewById<FrameLayout>(R.id.flTop1).paddingRight, getDp(19)
        )
        // This runs on every view creation, so the add is repeated whenever the view is recreated.
        Constants.allOptUsIds.add("OXY231020C00064000")
        requireView().findViewById<View?>(R.id.ivHeader)?.setOnClickListener(this)
        requireView().findViewById<View?>(R.id.ivSearch)?.setOnClickListener(this)
        requireView().findViewById<View?>(R.id.ivEditSelf)?.setOnClickListener(this)
        setUpFragment()
    }

    companion object {
        @JvmStatic
        fun newInstance(): InternalSelfFragmentEXD {
            return InternalSelfFragmentEXD()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The edit action shows only when the user is logged in and the first tab is selected; a
        // null tab hides it.
        titleBar?.rightTitle?.visibility =
            if (UserHelper.isLogin() && tab?.position == 0) View.VISIBLE else View.GONE
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
