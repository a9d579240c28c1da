/*
 * Hosts a tabbed pager whose pages come from CloudUIHelp.selfTabsFragment, under a custom title
 * bar built once and kept in titleBar. Tab labels and tab behaviour depend on
 * CoreConstants.appType: under "EXG" a non-security tab navigates to a separate page instead of
 * being selected. The tab set is rebuilt through setUpFragment after login events and whenever
 * CoreConstants.showCrypto emits a value that differs from lastCrypto while the view is resumed.
 * Whenever the fragment becomes visible, and on some events only if visibleFlag is set, it calls
 * PushHelp.performResume("TAB_OPTIONAL") and refreshes the user header in the title bar.
 */
package com.pelralix.stock.quotation.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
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
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.LoginStatusManager
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.AppUtils
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.common.utils.CommonTitleBar
import com.pelralix.stock.common.utils.DeviceUtils
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.common.utils.gone
import com.pelralix.stock.dev.TestActivity
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.push.PushHelp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/fragment/self")
class InternalSelfFragment2 : BaseTabWithViewPageFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): InternalSelfFragment2 {
            return InternalSelfFragment2()
        }
    }

    /**
     * Reacts only to event ids 101 and 102; push handling resumes only while visibleFlag is set,
     * but the tabs and the edit button are refreshed either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: LoginEvent) {
        if (pushEvent.eventId == 101 || pushEvent.eventId == 102) {
            if (visibleFlag) {
                PushHelp.performResume("TAB_OPTIONAL")
            }
            setUpFragment()
            titleBar?.rightTitle?.isVisible = UserHelper.isLogin()
        }
    }

    /**
     * For event id 519 the only effect is resuming push handling, and only while the fragment is
     * visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        if (pushEvent.eventId == 519) {
            if (visibleFlag) {
                PushHelp.performResume("TAB_OPTIONAL")
            }
        }
    }

    override fun isRegisterEventBus(): Boolean = true
    override val isSmoothScroll: Boolean
        get() = true
    override val tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy
        get() = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            if ("EXG" == CoreConstants.appType) {

                // Under "EXG" only two labels exist: security pages get "security", and every
                // other page gets the CFD label plus a touch listener.
                tab.text = if (mSubFragments[position] is InternalSelfStockFragment) ResourceHelper.getString(
                    R.string.security
                ) else {
                    // The CFD tab opens its own page instead of switching tabs
                    tab.view.setOnTouchListener(object : View.OnTouchListener {
                        override fun onTouch(v: View, event: MotionEvent): Boolean {
                            // The tap is decided on ACTION_UP and consumed by returning true, so a
                            // CFD tab is never selected and opens CFD_PAGE instead; DOWN and MOVE
                            // return false and pass through.
                            if (event.action == MotionEvent.ACTION_UP) {
                                if (tab.text != ResourceHelper.getString(R.string.cfd)) {
                                    v.performClick()
                                } else {
                                    MainRouter.jumpPage("CFD_PAGE", null, false)
                                }
                                return true
                            }
                            return false
                        }
                    })
                    ResourceHelper.getString(R.string.cfd)
                }
            } else {
                // Outside "EXG" any page that is neither the stock list nor the crypto list falls
                // back to the mcex label.
                tab.text = when (mSubFragments[position]) {
                    is InternalSelfStockFragment -> ResourceHelper.getString(R.string.security)
                    is CryptoBlockListFragment -> ResourceHelper.getString(R.string.market_crypto)
                    else -> ResourceHelper.getString(R.string.mcex)
                }
            }
        }
    /**
     * Holds the crypto flag that the tabs were last built for; it is read again in onCreate and
     * compared against each showCrypto emission.
     */
    var lastCrypto: Boolean = UserHelper.showCrypto()
    fun setUpFragment() {
        updateOrder(CloudUIHelp.selfTabsFragment)
        // Elvis binds tighter than <=, so a null adapter counts as 0 items; with 0 or 1 tab the
        // flTop strip is hidden, and with 2 or more it is shown.
        view?.findViewById<View>(R.id.flTop)?.visibility =
            if (mAdapter?.itemCount ?: 0 <= 1) View.GONE else View.VISIBLE
    }

    /**
     * Creates the title bar on first read and returns the same instance afterwards, so listeners
     * and sizes are set up once.
     */
    override val top1ViewOrLayoutId: Any? get() {
        titleBar = titleBar ?: createTitleBar()
        return titleBar
    }

    private fun createTitleBar(): TitleBarLayout {

        return CommonTitleBar(requireContext(), R.drawable.icon_search_wb).apply {
            // "EXI" places the title on the left, and every other app type centres it.
            setTitle(
                ResourceHelper.getString(R.string.follow),
                if ("EXI" == CoreConstants.appType) ITitleBarLayout.Position.LEFT else ITitleBarLayout.Position.MIDDLE
            )
            leftTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            // The icon is 28dp square for "GXJ" and 39dp otherwise; the params are assigned back
            // so the new size takes effect.
            val layoutParams = leftIcon.layoutParams
            if (layoutParams != null) {
                if ("GXJ" == CoreConstants.appType) {
                    layoutParams.width =
                        getDp(28)
                    layoutParams.height =
                        getDp(28)
                } else {
                    layoutParams.width =
                        getDp(39)
                    layoutParams.height =
                        getDp(39)
                }
                leftIcon.layoutParams = layoutParams
            }

            // Starts empty; the user's header image is loaded later by UserHelper.setUserHeader in
            // onFirstVisiable and onVisible.
            leftIcon.setImageResource(0)
            // Long press on the title copies the device id
            middleTitle?.setOnLongClickListener {

                AppUtils.copy(DeviceUtils.getDeviceId(requireContext()), null)
                true
            }
            // The group click navigates only while the icon is visible, so under "EXG", where the
            // icon is gone, tapping the left area does nothing.
            leftGroup.onClick {
                if (leftIcon.isVisible) {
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

            // The edit icon is drawn at the start of the right title and tinted with the text_h1
            // colour.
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

            // Shown only for logged-in users; login events and tab selection later re-evaluate
            // this.
            rightTitle.isVisible = UserHelper.isLogin()
            rightGroup.onClick {
                MainRouter.jumpPage("SEARCH_HOME")
            }
            if ("EXG" == CoreConstants.appType) {
                leftIcon.gone()
            }

        }
    }

    var titleBar: TitleBarLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lastCrypto = UserHelper.showCrypto()
    }

    /**
     * Registers this fragment for tab selection callbacks; under "EXG" swiping is disabled, so
     * pages change only by tapping tabs.
     */
    override fun initViewPage() {
        super.initViewPage()

        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(this)
        if ("EXG" == CoreConstants.appType) {
            requireView().findViewById<ViewPager2>(R.id.vp).isUserInputEnabled = false
        }
    }

    private fun openTestPage(view: View): Boolean {
        TestActivity.start(requireContext())
        return true
    }

    private fun openTestPageAlt(view: View): Boolean {
        TestActivity.start(requireContext())
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The notice fragment is hosted in flTop2, and the flTop strip takes flTop1's horizontal
        // padding with 10dp on top and 19dp below.
        replaceFragment(R.id.flTop2, NoticeMsgFragment.newInstance(true))
        requireView().findViewById<LinearLayout>(R.id.flTop)
            .setPadding(
                requireView().findViewById<FrameLayout>(R.id.flTop1).paddingLeft,
                getDp(10),
                requireView().findViewById<FrameLayout>(R.id.flTop1).paddingRight,
                getDp(19)
            )


        Constants.allOptUsIds.add("OXY231020C00064000")
        // All three views route to onClick, which acts only on ivEditSelf; views missing from the
        // layout are skipped by the safe calls.
        requireView().findViewById<ImageView>(R.id.ivHeader)?.setOnClickListener(this)
        requireView().findViewById<ImageView?>(R.id.ivSearch)?.setOnClickListener(this)
        requireView().findViewById<ImageView?>(R.id.ivEditSelf)?.setOnClickListener(this)
        setUpFragment()
        // Rebuild the tabs when the crypto visibility changes while resumed
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                CoreConstants.showCrypto.collectLatest {
                    // Null emissions are ignored, and lastCrypto is re-read from UserHelper rather
                    // than taken from the emitted value; for example, with lastCrypto false an
                    // emission of true rebuilds the tabs, and a second true does nothing.
                    if (lastCrypto != it && it != null) {
                        lastCrypto = UserHelper.showCrypto()
                        setUpFragment()
                    }
                }
            }
        }

    }

    /**
     * Loads the user header into the title bar's left icon the first time the fragment is shown.
     */
    override fun onFirstVisiable() {
        super.onFirstVisiable()
        UserHelper.setUserHeader(titleBar?.leftIcon)
    }

    /**
     * Logged-in users get the open-account check with an empty callback; the edit icon follows
     * login state.
     */
    override fun onVisible() {
        super.onVisible()
        if (UserHelper.isLogin()) {
            LoginStatusManager.newInstance(activity).checkOpenAccount { }
        }

        requireView().findViewById<ImageView?>(R.id.ivEditSelf)
            ?.isVisible = UserHelper.isLogin()
        PushHelp.performResume("TAB_OPTIONAL")
        // The header is set again 150 ms later, on top of the onFirstVisiable load.
        BaseApp.postDelay(Runnable
        {
            UserHelper.setUserHeader(titleBar?.leftIcon)

        }, 150)

    }

    /**
     * The edit button shows only on the first tab and only when logged in; for example, switching
     * to position 1 hides it even for a logged-in user.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {

        titleBar?.rightTitle?.isVisible =
            UserHelper.isLogin() && tab?.position == 0
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Returns without acting when ClickUtils.isNotFirstClick() is false; otherwise only the edit
     * view has a handler, which opens the edit page.
     */
    override fun onClick(view: View) {
        if (!ClickUtils.isNotFirstClick()) {
            return
        }
        when (view.id) {
            R.id.ivEditSelf -> {
                MainRouter.jumpPage(FixedStr.PAGEKEY_EDIT_SELF_STOCK, null)
            }
        }
    }
}
