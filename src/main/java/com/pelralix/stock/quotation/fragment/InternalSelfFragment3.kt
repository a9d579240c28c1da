/*
 * Hosts a screen with a custom title bar, a network-status area and a tab strip over a pager whose
 * pages are InternalSelfStockFragment instances per market, plus a CryptoBlockListFragment in some
 * states. setUpFragment picks the page set from the fund-account and crypto flags and stores the
 * crypto flag in lastCrypto. The tab titles in tabConfigurationStrategy are built from that same
 * snapshot, so titles and pages line up. Selecting a tab pushes a group name and a numeric flag
 * into the matching page fragment. onVisible and the EventBus login, network and push handlers
 * keep the pages, the chat notice view and the network banner in step with account and connection
 * state.
 */
package com.pelralix.stock.quotation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseTabWithViewPageFragment
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.FixedStr
import com.pelralix.stock.common.helper.LoginStatusManager
import com.pelralix.stock.common.helper.NetworkHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.AppUtils
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.common.utils.CommonTitleBar
import com.pelralix.stock.common.utils.DeviceUtils
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.common.utils.gone
import com.pelralix.stock.dev.TestActivity
import com.pelralix.stock.im.IMChatNoticeView
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.NetworkEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.push.PushHelp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under this router path, so it can be created by path lookup as well as through
 * newInstance.
 */
@Route(path = "/main/fragment/self/3")
class InternalSelfFragment3 : BaseTabWithViewPageFragment() {
    /**
     * Page references kept so onTabSelected can write mGroupId and mGroupFlag into them;
     * setUpFragment reassigns them, and a reference stays null when newInstance returns null.
     */
    var allSelfStockFragment: InternalSelfStockFragment? = null
    var hkSelfStockFragment: InternalSelfStockFragment? = null
    var usSelfStockFragment: InternalSelfStockFragment? = null
    var szshSelfStockFragment: InternalSelfStockFragment? = null
    /**
     * Only reassigned when the user has a valid fund account; otherwise it keeps whatever value it
     * held before.
     */
    var holdSelfStockFragment: InternalSelfStockFragment? = null
    /**
     * Crypto flag that the current page set and tab titles were built for; the showCrypto
     * collector compares new values against it to decide whether to rebuild.
     */
    var lastCrypto = false
    /**
     * Created once by the top1ViewOrLayoutId getter and then reused, so later getter calls return
     * the same bar and its listeners.
     */
    var titleBar: TitleBarLayout? = null

    companion object {
        @JvmStatic
        fun newInstance(): InternalSelfFragment3 {
            return InternalSelfFragment3()
        }
    }

    /**
     * Runs at construction, before any view exists, so lastCrypto has a value even if the tab
     * strategy is read before setUpFragment runs.
     */
    init {
        tabAutoBold = true
        tabAutoScale = true
        setTabUseFont(true)
        lastCrypto = UserHelper.showCrypto()
    }

    override val midViewOrLayoutId: Any? get() {
        return R.layout.common_net_status
    }

    override val isSmoothScroll: Boolean get() {
        return true
    }

    /**
     * Shows the offline banner and hides flMsg when there is no network, and does the reverse when
     * the network is back. Each branch only touches the views when the banner is not already in
     * the target state, so repeated events with the same status change nothing.
     */
    private fun checkNetworkStatus() {
        val networkEnable = NetworkHelper.isNetworkEnable()
        val tvNetworkDisable = requireView().findViewById<TextView>(R.id.tvNetworkDisable)
        if (networkEnable) {
            if (tvNetworkDisable.visibility == View.VISIBLE) {
                tvNetworkDisable.visibility = View.GONE
                view?.findViewById<View>(R.id.flMsg)?.visibility = View.VISIBLE
            }
        } else {
            if (tvNetworkDisable.visibility != View.VISIBLE) {
                tvNetworkDisable.visibility = View.VISIBLE
                view?.findViewById<View>(R.id.flMsg)?.visibility = View.GONE
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override val top1ViewOrLayoutId: Any? get() {
        // Lazy build: the first call creates and configures the bar, and every later call returns
        // the cached instance unchanged.
        if (titleBar == null) {
            titleBar = CommonTitleBar(requireContext(), R.drawable.icon_search_wb).apply {
                setTitle(ResourceHelper.getString(R.string.follow), ITitleBarLayout.Position.LEFT)
                leftTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                leftIcon.run {
                    layoutParams?.run {
                        // The left icon is 28 dp square for this app type and 39 dp for all
                        // others; the params are assigned back so the new size is applied.
                        if ("GXJ" == CoreConstants.appType) {
                            width = getDp(28)
                            height = getDp(28)
                        } else {
                            width = getDp(39)
                            height = getDp(39)
                        }
                        leftIcon.layoutParams = this
                    }
                }

                middleTitle?.run {
                    // A long press on the middle title copies the device id to the clipboard and
                    // returns true, which consumes the event.
                    setOnLongClickListener {
                        //长按复制deviceId
                        AppUtils.copy(DeviceUtils.getDeviceId(requireContext()), null)
                        true
                    }
                }

                // The whole left group navigates only while the icon is visible, so hiding the
                // icon (as for the EXG app type below) also stops taps on the group from
                // navigating.
                leftGroup.onClick {
                    if (leftIcon.visibility == View.VISIBLE) {
                        if (CoreConstants.isWB()) {
                            MainRouter.jumpPage("USER_INFO")
                        } else {
                            MainRouter.jumpPage("USER")
                        }
                    }
                }

                leftIcon.onClick {
                    if (CoreConstants.isWB()) {
                        MainRouter.jumpPage("USER_INFO")
                    } else {
                        MainRouter.jumpPage("USER")
                    }
                }

                // The chat notice view is added here only if the user is logged in when the bar is
                // first built; onVisible adds or removes it later when the login state changes.
                if (UserHelper.isLogin()) {
                    imChatNoticeView = IMChatNoticeView(requireContext()).apply {
                        setUseDarkImg(false)
                    }
                    rightGroup.addView(imChatNoticeView, 0)
                }

                rightGroup.onClick {
                    MainRouter.jumpPage("SEARCH_HOME")
                }

                // Hidden after the click handlers are set, so for this app type both left-side
                // handlers do nothing.
                if ("EXG" == CoreConstants.appType) {
                    leftIcon.gone()
                }
            }
        }
        return titleBar
    }

    override val themeResId: Int get() = R.style.UnderLineIndicatorTabTheme2

    override fun initViewPage() {
        super.initViewPage()
        requireView().findViewById<TabLayout>(R.id.tabLayout).apply {
            // Registers this fragment as the tab listener so onTabSelected can update the page
            // fragments.
            addOnTabSelectedListener(this@InternalSelfFragment3)
        }
        // For the EXG app type, swiping the pager is turned off, so pages change only through the
        // tabs.
        if ("EXG" == CoreConstants.appType) {
            requireView().findViewById<ViewPager2>(R.id.vp).run {
                isUserInputEnabled = false
            }
        }
    }

    /**
     * The getter returns a new strategy object on each read; titles come from lastCrypto and the
     * fund-account state at the time each tab is configured.
     */
    override val tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy get() =
        object : TabLayoutMediator.TabConfigurationStrategy {
            @SuppressLint("ClickableViewAccessibility")
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                // For EXG, a page that is an InternalSelfStockFragment is titled with the security
                // string; any other page is titled with the cfd string and gets a touch listener.
                if ("EXG" == CoreConstants.appType) {
                    tab.text = if (mSubFragments[position] is InternalSelfStockFragment) {
                        ResourceHelper.getString(R.string.security)
                    } else {
                        tab.view.setOnTouchListener { v, event ->
                            val action = event.action
                            // On ACTION_UP, a tab whose text is not the cfd string performs a
                            // normal click; the cfd tab opens CFD_PAGE and consumes the touch, so
                            // touching it never selects it. Every other action returns false,
                            // which leaves normal touch handling in place.
                            if (action == MotionEvent.ACTION_UP) {
                                if (tab.text?.toString() != ResourceHelper.getString(R.string.cfd)) {
                                    v.performClick()
                                } else {
                                    MainRouter.jumpPage("CFD_PAGE", null, false)
                                }
                                true
                            } else false
                        }
                        ResourceHelper.getString(R.string.cfd)
                    }
                } else {
                    // The titles follow the page order built in setUpFragment. For example, with a
                    // fund account and lastCrypto true, position 4 is crypto and 5 is positions;
                    // with lastCrypto false, position 4 is positions. Any position that is not
                    // listed gets an empty title.
                    tab.text = if (UserHelper.validFundAccount()) {
                        if (lastCrypto) {
                            when (position) {
                                0 -> {
                                    ResourceHelper.getString(R.string.all)
                                }
                                1 -> {
                                    ResourceHelper.getString(R.string.hk_stock)
                                }
                                2 -> {
                                    ResourceHelper.getString(R.string.us_stock)
                                }
                                3 -> {
                                    ResourceHelper.getString(R.string.sz_sh_stock)
                                }
                                4 -> {
                                    ResourceHelper.getString(R.string.market_crypto)
                                }
                                5 -> {
                                    ResourceHelper.getString(R.string.trade_position)
                                }
                                else -> {
                                    ""
                                }
                            }
                        } else {
                            when (position) {
                                0 -> {
                                    ResourceHelper.getString(R.string.all)
                                }
                                1 -> {
                                    ResourceHelper.getString(R.string.hk_stock)
                                }
                                2 -> {
                                    ResourceHelper.getString(R.string.us_stock)
                                }
                                3 -> {
                                    ResourceHelper.getString(R.string.sz_sh_stock)
                                }
                                4 -> {
                                    ResourceHelper.getString(R.string.trade_position)
                                }
                                else -> {
                                    ""
                                }
                            }
                        }
                    } else {
                        // Without a fund account, position 4 is always titled crypto;
                        // setUpFragment adds that fifth page only when lastCrypto is true.
                        when (position) {
                            0 -> {
                                ResourceHelper.getString(R.string.all)
                            }
                            1 -> {
                                ResourceHelper.getString(R.string.hk_stock)
                            }
                            2 -> {
                                ResourceHelper.getString(R.string.us_stock)
                            }
                            3 -> {
                                ResourceHelper.getString(R.string.sz_sh_stock)
                            }
                            4 -> {
                                ResourceHelper.getString(R.string.market_crypto)
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                }
            }
        }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The right title shows only for a logged-in user on the first tab; every other tab hides
        // it.
        titleBar?.rightTitle?.visibility =
            if (UserHelper.isLogin() && tab?.position == 0) View.VISIBLE else View.GONE
        // Each position writes a group name and a flag into its page: all is 3, HK is 1, US is 2,
        // CN is 4 and hold is 5. A page that is null is skipped through the safe calls.
        when (tab?.position) {
            0 -> {
                allSelfStockFragment?.mGroupId = getString(R.string.all)
                allSelfStockFragment?.mGroupFlag = 3
            }
            1 -> {
                hkSelfStockFragment?.mGroupId = getString(R.string.market_hk)
                hkSelfStockFragment?.mGroupFlag = 1
            }
            2 -> {
                usSelfStockFragment?.mGroupId = getString(R.string.market_us)
                usSelfStockFragment?.mGroupFlag = 2
            }
            3 -> {
                szshSelfStockFragment?.mGroupId = getString(R.string.market_cn)
                szshSelfStockFragment?.mGroupFlag = 4
            }
            4 -> {
                // Position 4 is the hold page only with a fund account and crypto hidden; when
                // crypto is shown, 4 is the crypto page and hold moves to 5. This check reads
                // showCrypto live rather than lastCrypto.
                if (UserHelper.validFundAccount() && !UserHelper.showCrypto()) {
                    holdSelfStockFragment?.mGroupId = getString(R.string.hold)
                    holdSelfStockFragment?.mGroupFlag = 5
                }
            }
            5 -> {
                holdSelfStockFragment?.mGroupId = getString(R.string.hold)
                holdSelfStockFragment?.mGroupFlag = 5
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onFirstVisiable() {
        super.onFirstVisiable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Puts a NoticeMsgFragment into the flMid container, replacing whatever was there.
        replaceFragment(R.id.flMid, NoticeMsgFragment.newInstance(true))
        // flTop copies flTop1's left and right padding and gets 10 dp on top and none at the
        // bottom, so the tab row lines up with the title bar.
        requireView().findViewById<LinearLayout>(R.id.flTop).setPadding(
            requireView().findViewById<FrameLayout>(R.id.flTop1).paddingLeft, getDp(10),
            requireView().findViewById<FrameLayout>(R.id.flTop1).paddingRight, getDp(0)
        )

        Constants.allOptUsIds.add("OXY231020C00064000")

        // These clicks all go to onClick, which acts only on ivEditSelf.
        requireView().findViewById<ImageView>(R.id.ivHeader)?.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivSearch)?.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivEditSelf)?.setOnClickListener(this)

        // Builds the first page set once the view exists, because setUpFragment reads the adapter
        // and looks up views.
        setUpFragment()

        // Collects only while the view is resumed and restarts when it resumes again. A null
        // value, or one equal to lastCrypto, leaves the pages alone. For example, with lastCrypto
        // false, an emission of true triggers a rebuild, which sets lastCrypto to true, so a
        // repeated true causes no second rebuild.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                CoreConstants.showCrypto.collectLatest {
                    if (it != lastCrypto && it != null) {
                        setUpFragment()
                    }
                }
            }
        }

        // Every new header value schedules a header refresh on the left icon 150 ms later;
        // collectLatest cancels the wait only within the collector, not an action already posted.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            CoreConstants.userHeader.collectLatest {
                BaseApp.postDelay({
                    UserHelper.setUserHeader(titleBar?.leftIcon)
                }, 150)
            }
        }
    }

    /**
     * Created either by the title bar builder or by onVisible. onVisible and the login handler
     * remove it and set it to null, so it is rebuilt for the next logged-in state.
     */
    var imChatNoticeView: IMChatNoticeView? = null //聊天通知

    fun setUpFragment() {
        // Refreshes the snapshot first, so the tab titles configured after updateOrder use the
        // same crypto flag as the page list.
        lastCrypto = UserHelper.showCrypto()
        val list: MutableList<Fragment> = ArrayList()
        // Page sets: with a fund account and crypto there are 6 pages (all, HK, US, CN, crypto,
        // hold); with a fund account and no crypto there are 5; without a fund account there are
        // 4, or 5 when crypto is shown. A null from newInstance leaves that page out and shifts
        // the ones after it.
        if (UserHelper.validFundAccount()) {
            if (lastCrypto) {
                allSelfStockFragment = InternalSelfStockFragment.newInstance(
                    getString(R.string.all), 3, true
                )?.apply {
                    list.add(this)
                }
                hkSelfStockFragment = InternalSelfStockFragment.newInstance(
                    getString(R.string.market_hk), 1, true
                )?.apply {
                    list.add(this)
                }
                usSelfStockFragment = InternalSelfStockFragment.newInstance(
                    getString(R.string.market_us), 2, true
                )?.apply {
                    list.add(this)
                }
                szshSelfStockFragment = InternalSelfStockFragment.newInstance(
                    getString(R.string.market_cn), 4, true
                )?.apply {
                    list.add(this)
                }
                // A new crypto page is created on every rebuild and is not kept in a field, so
                // onTabSelected never configures it.
                list.add(CryptoBlockListFragment())
                holdSelfStockFragment = InternalSelfStockFragment.newInstance(
                    getString(R.string.hold), 5, true
                )?.apply {
                    list.add(this)
                }
            } else {
                allSelfStockFragment = InternalSelfStockFragment.newInstance(
                    getString(R.string.all), 3, true
                )?.apply {
                    list.add(this)
                }
                hkSelfStockFragment = InternalSelfStockFragment.newInstance(
                    getString(R.string.market_hk), 1, true
                )?.apply {
                    list.add(this)
                }
                usSelfStockFragment = InternalSelfStockFragment.newInstance(
                    getString(R.string.market_us), 2, true
                )?.apply {
                    list.add(this)
                }
                szshSelfStockFragment = InternalSelfStockFragment.newInstance(
                    getString(R.string.market_cn), 4, true
                )?.apply {
                    list.add(this)
                }
                holdSelfStockFragment = InternalSelfStockFragment.newInstance(
                    getString(R.string.hold), 5, true
                )?.apply {
                    list.add(this)
                }
            }
        } else {
            allSelfStockFragment = InternalSelfStockFragment.newInstance(
                getString(R.string.all), 3, true
            )?.apply {
                list.add(this)
            }
            hkSelfStockFragment = InternalSelfStockFragment.newInstance(
                getString(R.string.market_hk), 1, true
            )?.apply {
                list.add(this)
            }
            usSelfStockFragment = InternalSelfStockFragment.newInstance(
                getString(R.string.market_us), 2, true
            )?.apply {
                list.add(this)
            }
            szshSelfStockFragment = InternalSelfStockFragment.newInstance(
                getString(R.string.market_cn), 4, true
            )?.apply {
                list.add(this)
            }
            if (lastCrypto) {
                list.add(CryptoBlockListFragment())
            }
        }

        // Hands the new list to the base class; the tab row visibility below reads the adapter
        // after this call.
        updateOrder(list)

        // The tab row is shown only when the adapter has more than one page; a null adapter counts
        // as zero.
        view?.findViewById<View>(R.id.flTop)?.visibility =
            if ((mAdapter?.itemCount ?: 0) > 1) View.VISIBLE else View.GONE
        view?.findViewById<View>(R.id.viewline_top)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.viewline_mid)?.visibility = View.VISIBLE
    }

    override fun onClick(v: View) {
        // When ClickUtils.isNotFirstClick() returns false, the click is dropped before any
        // routing.
        if (!ClickUtils.isNotFirstClick()) {
            return
        }
        // Only the edit button routes anywhere; header and search clicks arrive here but match no
        // branch.
        when (v.id) {
            R.id.ivEditSelf -> {
                MainRouter.jumpPage(FixedStr.PAGEKEY_EDIT_SELF_STOCK)
            }
        }
    }

    /**
     * Runs each time the fragment becomes visible. It re-checks account opening and then syncs the
     * edit button and chat view with the current login state.
     */
    override fun onVisible() {
        super.onVisible()
        val login = UserHelper.isLogin()
        if (login) {
            // Called with an empty callback, so this fragment does nothing with the result.
            LoginStatusManager.newInstance(activity)
                .checkOpenAccount { }
        }
        requireView().findViewById<ImageView>(R.id.ivEditSelf)?.visibility =
            if (UserHelper.isLogin()) View.VISIBLE else View.GONE
        if (UserHelper.isLogin()) {
            // The first visible pass after login adds the view at index 0 of the right group;
            // later passes only refresh it.
            if (imChatNoticeView == null) {
                imChatNoticeView = IMChatNoticeView(requireContext()).apply {
                    setUseDarkImg(false)
                }.apply {
                    titleBar?.rightGroup?.addView(this, 0)
                }
            } else {
                imChatNoticeView?.refresh()
            }
        } else {
            // On logout the view is detached and cleared, so a later login creates a new one here.
            titleBar?.rightGroup?.removeView(imChatNoticeView)
            imChatNoticeView = null
        }
        PushHelp.performResume("TAB_OPTIONAL")
    }

    /**
     * 处理登陆事件
     *
     * @param messageEvent 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(messageEvent: LoginEvent) {
        // Only event ids 101 and 102 are handled; any other login event is ignored.
        if (messageEvent.eventId == 101
            || messageEvent.eventId == 102
        ) {
            if (visibleFlag) {
                PushHelp.performResume("TAB_OPTIONAL")
            }
            // Rebuilds the pages for the new account state. The right title is then set from login
            // state alone, regardless of the current tab, until the next tab selection.
            setUpFragment()
            titleBar?.rightTitle?.visibility = if (UserHelper.isLogin()) View.VISIBLE else View.GONE
            // The chat view is detached and cleared so the next onVisible creates one that matches
            // the new login state.
            imChatNoticeView?.run {
                titleBar?.rightGroup?.removeView(imChatNoticeView)
            }
            imChatNoticeView = null
        }
    }

    /**
     * 网络状态变化时刷新网络提示
     *
     * @param messageEvent 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(messageEvent: NetworkEvent) {
        // Only event id 1803 refreshes the banner; any other network event is ignored.
        if (messageEvent.eventId == 1803) {
            checkNetworkStatus()
        }
    }

    /**
     * 处理推送事件
     *
     * @param messageEvent 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(messageEvent: PushEvent) {
        // Only push event 519 is handled, and only while the fragment is visible.
        when (messageEvent.eventId) {
            519 -> {
                if (visibleFlag) {
                    PushHelp.performResume("TAB_OPTIONAL")
                }
            }
        }
    }

    private fun startTestPageTwo(v: View?): Boolean {
        requireContext().run {
            TestActivity.start(this)
        }
        return true
    }

    private fun startTestPageOne(v: View?): Boolean {
        requireContext().run {
            TestActivity.start(this)
        }
        return true
    }

}
