/*
 * Builds the watchlist page of the quotation screen. It shows a tab strip over a pager whose pages
 * come from CloudUIHelp.getSelfTabsFragment(), with a top row holding a CFD link, an edit icon and
 * a search icon. onViewCreated builds the pages and the top row. Login events rebuild the pages
 * and update the edit controls, and tab selection shows the edit icon only on the first tab while
 * logged in. Push resumption with key "TAB_OPTIONAL" is requested when the page becomes visible,
 * and on login or push events while it is visible.
 */
package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseTabWithViewPageFragment
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.FixedStr
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.dev.TestActivity
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.push.PushHelp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 行情:自选
 */
@Route(path = "/main/fragment/self/exf")
class InternalSelfFragmentEXF : BaseTabWithViewPageFragment(), TabLayout.OnTabSelectedListener {
companion object {
        @JvmStatic
        fun newInstance() = InternalSelfFragmentEXF()

    }

    init {
        // Set in init, which runs at construction and so before any lifecycle callback can read
        // the flag.
        tabAutoBold = true
    }

    var titleBar: TitleBarLayout? = null

    /**
     * Labels tabs by pager position: 0 is the custom list, 1 is securities, 2 is the fixed text
     * "EAM", and any position of 3 or more gets the CFD label.
     */
    override val tabConfigurationStrategy get() = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
        when (position) {
            0 -> {
                //自选标的
                tab.text = ResourceHelper.getString(R.string.self_custom)
            }
            1 -> {
                //股票
                tab.text = ResourceHelper.getString(R.string.security)
            }
            2 -> {
                //EAM
                tab.text = "EAM"
            }
            else -> {
                //杠杆
                tab.text = ResourceHelper.getString(R.string.cfd)
                // The listener returns true for every event, so it consumes the touch and the tab
                // is not selected by it. On ACTION_UP it routes to CFD with argument 0.
                tab.view.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        //转至CFD
                        MainRouter.gotoCFD(0)
                    }
                    true
                }
            }
        }
    }

    private fun setUpFragment() {
        updateOrder(CloudUIHelp.getSelfTabsFragment())
        // flTop is hidden when the adapter holds at most one page; a null adapter counts as 0. For
        // example, one page gives 1 <= 1 and so GONE. The CFD, edit and search views added to
        // flTop are hidden with it.
        view?.findViewById<View>(R.id.flTop)?.visibility = if ((mAdapter?.itemCount ?: 0) <= 1) View.GONE else View.VISIBLE
    }

    /**
     * Hands titleBar to the base class as its top view; nothing here assigns it, so it is null
     * unless set from outside.
     */
    override val top1ViewOrLayoutId: Any? get() {
        return titleBar
    }

    override val themeResId get() = R.style.UnderLineIndicatorTabTheme1

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    private var job:Job? = null

    override fun initViewPage() {
        super.initViewPage()

        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Registering this fragment lets onTabSelected toggle ivEdit; requireView() means the view
        // must already exist here.
        tabLayout.addOnTabSelectedListener(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        // Only push event 519 is handled, and the resume is requested only while the page is
        // visible.
        if (pushEvent.eventId == 519) {
            if (visibleFlag) {
                PushHelp.performResume("TAB_OPTIONAL")
            }
        }
    }

    override fun onClick(v: View) {
        // Ignores the click unless ClickUtils lets it through, which debounces rapid repeated
        // taps.
        if (!ClickUtils.isNotFirstClick()) return
        when (v.id) {
            R.id.ivEditSelf -> MainRouter.jumpPage(FixedStr.PAGEKEY_EDIT_SELF_STOCK, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override val isSmoothScroll: Boolean get() {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Constants.allOptUsIds.add("OXY231020C00064000")

        view.findViewById<ImageView>(R.id.ivHeader)?.setOnClickListener(this)
        view.findViewById<ImageView>(R.id.ivSearch)?.setOnClickListener(this)
        view.findViewById<ImageView>(R.id.ivEditSelf)?.setOnClickListener(this)

        setUpFragment()

        val tvCFD = TextView(context)
        tvCFD.setTextColor(ColorHelper.getColor(R.color.fit_text_color10))
        tvCFD.setSingleLine()
        tvCFD.ellipsize = TextUtils.TruncateAt.END
        tvCFD.setOnClickListener {
            //转至CFD
            MainRouter.gotoCFD()
        }

        // Added before ivEdit and ivSearch, so the CFD text sits at the left of flTop and its
        // weight takes the free width.
        view.findViewById<LinearLayout>(R.id.flTop)?.addView(tvCFD)

        (tvCFD.layoutParams as LinearLayout.LayoutParams).apply {
            // These are the params flTop assigned during addView, so this step has to come after
            // the add.
            this.leftMargin = UIHelper.dp2px(8f)
            this.weight = 1f
        }.run {
            tvCFD.layoutParams = this
        }

        // INVISIBLE rather than GONE keeps the weighted space, so the edit and search icons stay
        // pushed to the right.
        if (UserHelper.showCFD()) {
            tvCFD.text = ResourceHelper.getString(R.string.cfd)
            tvCFD.visibility = View.VISIBLE
        } else {
            tvCFD.text = ""
            tvCFD.visibility = View.INVISIBLE
        }

        ivEdit = ImageView(context).apply {
            setImageResource(R.drawable.icon_edit_self)
        }
        ivEdit?.setOnClickListener {
            MainRouter.jumpPage(FixedStr.PAGEKEY_EDIT_SELF_STOCK)
        }
        // This sets only the initial state; onTabSelected and login events update it later.
        ivEdit?.visibility = if (UserHelper.isLogin()) View.VISIBLE else View.GONE

        val ivSearch = ImageView(context)
        ivSearch.setImageResource(R.drawable.icon_search_wb)
        ivSearch.setOnClickListener {
            MainRouter.jumpPage("SEARCH_HOME")
        }

        view.findViewById<LinearLayout>(R.id.flTop)?.addView(ivEdit)
        view.findViewById<LinearLayout>(R.id.flTop)?.addView(ivSearch)

        (ivEdit?.layoutParams as LinearLayout.LayoutParams).apply {
            this.rightMargin = UIHelper.dp2px(20f)
        }

        (ivSearch.layoutParams as LinearLayout.LayoutParams).apply {
            this.rightMargin = ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left)
        }


        view.findViewById<TabLayout>(R.id.tabLayout)?.apply {
            // Wrap width lets the tab strip share the row instead of filling it.
            this.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        tabIndicatorColor = (
                ColorHelper.getColor(R.color.secondary)
        )
    }

    var ivEdit: ImageView? = null

    override fun onVisible() {
        super.onVisible()
        // This updates the layout's ivEditSelf, which is a different view from the ivEdit built in
        // code.
        requireView().findViewById<ImageView>(R.id.ivEditSelf)?.visibility = if (UserHelper.isLogin()) View.VISIBLE else View.GONE
        PushHelp.performResume("TAB_OPTIONAL")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEvent: LoginEvent) {
        // Events 101 and 102 rebuild the page list and then refresh every login-dependent control.
        if (loginEvent.eventId == 101
                || loginEvent.eventId == 102) {
            if (visibleFlag) {
                PushHelp.performResume("TAB_OPTIONAL")
            }
            setUpFragment()
            titleBar?.rightTitle?.visibility = if (UserHelper.isLogin()) View.VISIBLE else View.GONE
            ivEdit?.visibility = if (UserHelper.isLogin()) View.VISIBLE else View.GONE
        }
    }

    /**
     * ACTION_DOWN starts a main-thread job that opens TestActivity after longPressTimeout.
     * ACTION_UP or ACTION_CANCEL cancels the job and performs a click. Returning false leaves the
     * event to other handlers.
     */
    private fun handleLongPressTouch(longPressTimeout: Long, view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                job = GlobalScope.launch(Dispatchers.Main) {
                    delay(longPressTimeout)
                    if (this.isActive) {
                        TestActivity.start(requireContext())
                    }
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                job?.cancel()
                job = null
                view.performClick()
            }
        }
        return false
    }

    private fun onTestEntryLongClick(view: View): Boolean {
        TestActivity.start(requireContext())
        return true
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // For example, when logged in with position 1 selected, the icon is GONE; a null tab is
        // never position 0.
        ivEdit?.visibility = if (UserHelper.isLogin() && tab?.position == 0) View.VISIBLE else View.GONE
    }
}
