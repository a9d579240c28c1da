/*
 * Builds the account page: a header that switches between logged-in and logged-out layouts, a
 * column of menu rows that open React Native, Flutter or login pages, and an image banner of
 * promotions. onCreateView inflates the layout, stores the banner and starts collecting
 * mBannerList. onViewCreated then configures the banner, wires the rows and applies one of three
 * layout variants chosen by CoreConstants.currentStockType. Each onVisible call refreshes the
 * login state, fetches the invite code and the banner list, and the collector turns every new list
 * into a fresh banner adapter through showBanner.
 */
package com.pelralix.stock.main.fragment

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.umeng.analytics.MobclickAgent
import com.pelralix.core.common.RnPageConstans
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.widget.GLListItem
import com.pelralix.stock.R
import com.pelralix.stock.adapter.WBBannerImageAdapter
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.LoginStatusManager
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.AppUtils
import com.pelralix.stock.common.utils.CaptureUtils
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.common.view.CustomRoundLinesIndicator
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.bean.InviteBean
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.constant.FlutterRouter
import com.pelralix.stock.rn.module.NavigatorModule
import com.pelralix.stock.user.bean.SelfBannerBean
import com.pelralix.stock.user.bean.SelfBannerBeanContent
import com.pelralix.stock.user.net.UserRetrofit
import com.youth.banner.Banner
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineCloudFragment : BaseFragment() {
    /**
     * Set to true on the first onVisible call and never reset afterwards.
     */
    var isInitial = false
    /**
     * Assigned in onCreateView, so setupBanner in onViewCreated and the mBannerList collector may
     * use it only after inflation; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var banner: Banner<String, WBBannerImageAdapter<String>>

    /**
     * Menu rows are nullable because findViewById returns null when the layout has no such id, and
     * every access below goes through safe calls.
     */
    var glitem_preipo: GLListItem? = null
    var glitem_invite: GLListItem? = null
    var glitem_help: GLListItem? = null
    var glitem_contact: GLListItem? = null
    var glitem_about_us: GLListItem? = null
    var glitem_message_center: GLListItem? = null
    var glitem_settings: GLListItem? = null
    /**
     * The same tag is passed to onPageStart and onPageEnd so the analytics SDK can pair the two
     * calls for this page.
     */
    var fgTagName = "MineCloudFragment"

    /**
     * Stays null until the first successful banner request. StateFlow emits only when the new
     * value is not equal to the current one, so assigning an equal list does not re-render the
     * banner.
     */
    var mBannerList = MutableStateFlow<List<SelfBannerBeanContent>?>(null)

    /**
     * The banner auto-loops with a loop time of 10 * 1000 = 10000 ms and uses the custom
     * rounded-line indicator; this must run after onCreateView has assigned banner.
     */
    private fun setupBanner() {
        banner.apply {
            isAutoLoop(true)
            setLoopTime(10 * 1000L)
            setIndicatorGravity(1)
            setIndicator(CustomRoundLinesIndicator(requireContext()))
        }
    }

    companion object {
        /**
         * Always attaches an empty Bundle, so the fragment takes no arguments and reads none.
         */
        fun newInstance(): MineCloudFragment {
            val args = Bundle()
            val fragment = MineCloudFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_mine_cloud, container, false)
        banner = view.findViewById(R.id.banner)
        // Tied to viewLifecycleOwner, so the collector is cancelled with the view and not with the
        // fragment. A StateFlow hands its current value to each new collection, so showBanner runs
        // every time the view reaches STARTED, and an initial null hides the banner.
        viewLifecycleOwner.lifecycleScope.launch {
            // Re-render the banner whenever the list changes while the fragment is started
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mBannerList.collectLatest {
                    showBanner()
                }
            }
        }
        return view
    }

    override fun onPause() {
        super.onPause()
        // Uses the same isCloudApp2 check as onResume so that page start and page end calls stay
        // paired; changing only one of them would leave an unmatched analytics call.
        if (!CoreConstants.isCloudApp2()) {
            MobclickAgent.onPageEnd(fgTagName)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!CoreConstants.isCloudApp2()) {
            MobclickAgent.onPageStart(fgTagName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs setupBanner after onCreateView has assigned banner. The title then gets a top
        // margin equal to the status bar height taken from the current activity, which keeps it
        // clear of the system bar.
        setupBanner()
        (requireView().findViewById<TextView>(R.id.tvTitle).layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            CaptureUtils.getStatusBarHeight(BaseApp.currentActivity)
        requireView().findViewById<ConstraintLayout>(R.id.clInfo).setOnClickListener {
            // The user info page opens only when checkLoginStatus returns true; otherwise the
            // click does nothing here.
            if (LoginStatusManager.newInstance(BaseApp.currentActivity)
                    .checkLoginStatus()
            ) {
                NavigatorModule.startReactPage(
                    BaseApp.currentActivity,
                    RnPageConstans.USERINFO
                )
            }
        }
        requireView().findViewById<TextView>(R.id.tvLogin).setOnClickListener {
            // Login and register both go through gotoLogin, which gets the same first flag; only
            // the second flag differs, true here and false for register below.
            MainRouter.gotoLogin(false, true)
        }
        requireView().findViewById<TextView>(R.id.tvRegister).setOnClickListener {
            MainRouter.gotoLogin(false, false)
        }
        // Each menu row follows the same steps: a Config with no bottom line and a start icon, an
        // empty title, the label set as left description text, the config applied, and then a
        // click handler.
        glitem_preipo = view.findViewById(R.id.glitem_preipo)
        val glitem_preipo_config = GLListItem.Config()
        glitem_preipo_config.showBottomLine = false
        glitem_preipo_config.startIconRes = R.drawable.icon_pre_ipo
        glitem_preipo?.setTitleText("")
        glitem_preipo?.setLeftDesText(ResourceHelper.getString(R.string.mine_pre_ipo))
        glitem_preipo?.updateConfig(glitem_preipo_config)
        glitem_preipo?.setOnClickListener {
            NavigatorModule.startReactPage(
                BaseApp.currentActivity,
                RnPageConstans.NewStockPage
            )
        }
        // A null bsConfig or localSetting gives a null appType, which falls into the else branch,
        // so the pre-IPO row shows only for "EXE" or "EXC".
        val appType = CoreConstants.bsConfig?.localSetting?.appType
        if (appType == "EXE" || appType == "EXC") {
            glitem_preipo?.setVisibility(View.VISIBLE)
        } else {
            glitem_preipo?.setVisibility(View.GONE)
        }

        glitem_invite = view.findViewById(R.id.glitem_invite)
        val glitem_invite_config = GLListItem.Config()
        glitem_invite_config.showBottomLine = false
        glitem_invite_config.startIconRes = R.drawable.mine_emain_img
        glitem_invite?.setTitleText("")
        glitem_invite?.setLeftDesText(ResourceHelper.getString(R.string.invite_info))
        glitem_invite?.updateConfig(glitem_invite_config)
        glitem_invite?.setOnClickListener {
            // CoreConstants.firstContext must be an Activity at click time, or the cast throws
            // ClassCastException; the invite page opens only when checkLoginStatus returns true.
            if (LoginStatusManager.newInstance(CoreConstants.firstContext as Activity)
                    .checkLoginStatus()
            ) {
                NavigatorModule.startReactPage(CoreConstants.firstContext, RnPageConstans.INVITE_INFO)
            }
        }
        // This is the same needShowSignIn flag that onVisible uses for the register link and the
        // invite-code row.
        if (!CoreConstants.needShowSignIn) {
            glitem_invite?.setVisibility(View.GONE)
        } else {
            glitem_invite?.setVisibility(View.VISIBLE)
        }

        glitem_help = view.findViewById(R.id.glitem_help)
        val glitem_help_config = GLListItem.Config()
        glitem_help_config.showBottomLine = false
        glitem_help_config.startIconRes = R.drawable.mine_help_img
        glitem_help?.setTitleText("")
        glitem_help?.setLeftDesText(ResourceHelper.getString(R.string.help_center))
        glitem_help?.updateConfig(glitem_help_config)
        glitem_help?.setOnClickListener {
            NavigatorModule.startReactPage(
                BaseApp.currentActivity,
                RnPageConstans.RN_PAGE_HELPCENTER
            )
        }

        glitem_contact = view.findViewById(R.id.glitem_contact)
        val glitem_contact_config = GLListItem.Config()
        glitem_contact_config.showBottomLine = false
        glitem_contact_config.startIconRes = R.drawable.mine_customer_service_img
        glitem_contact?.setTitleText("")
        glitem_contact?.setLeftDesText(ResourceHelper.getString(R.string.contact_us))
        glitem_contact?.updateConfig(glitem_contact_config)
        glitem_contact?.setOnClickListener {
            NavigatorModule.startReactPage(BaseApp.currentActivity, RnPageConstans.CONTACT)
        }

        glitem_about_us = view.findViewById(R.id.glitem_about_us)
        val glitem_about_us_config = GLListItem.Config()
        glitem_about_us_config.showBottomLine = false
        glitem_about_us_config.startIconRes = R.drawable.mine_about_us_img
        glitem_about_us?.setTitleText("")
        glitem_about_us?.setLeftDesText(ResourceHelper.getString(R.string.about_us))
        glitem_about_us?.updateConfig(glitem_about_us_config)
        glitem_about_us?.setOnClickListener {
            NavigatorModule.startReactPage(BaseApp.currentActivity, RnPageConstans.ABOUTUS)
        }

        glitem_message_center = view.findViewById(R.id.glitem_message_center)
        val glitem_message_center_config = GLListItem.Config()
        glitem_message_center_config.showBottomLine = false
        glitem_message_center_config.startIconRes = R.drawable.mine_message_center_img
        glitem_message_center?.setTitleText("")
        glitem_message_center?.setLeftDesText(ResourceHelper.getString(R.string.message_center))
        glitem_message_center?.updateConfig(glitem_message_center_config)
        glitem_message_center?.setOnClickListener {
            // The message center goes through the Flutter route with an empty parameter map,
            // unlike the other rows, which start React Native pages.
            MainRouter.jumpPage(FlutterRouter.msgCenter, HashMap(), true)
        }

        glitem_settings = view.findViewById(R.id.glitem_settings)
        val glitem_settings_config = GLListItem.Config()
        glitem_settings_config.showBottomLine = false
        glitem_settings_config.startIconRes = R.drawable.mine_settings_img
        glitem_settings?.setTitleText("")
        glitem_settings?.setLeftDesText(ResourceHelper.getString(R.string.setting))
        glitem_settings?.updateConfig(glitem_settings_config)
        glitem_settings?.setOnClickListener {
            NavigatorModule.startReactPage(
                BaseApp.currentActivity,
                RnPageConstans.SYSTEMSETTING
            )
        }

        // Sets the initial header state before the first onVisible; onVisible repeats this check
        // and also sets the avatar, fetches the invite code and updates account info.
        if (UserHelper.isLogin()) {
            requireView().findViewById<LinearLayout>(R.id.llLogined).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llUnLogin).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvUID).text = UserHelper.getUserId()
        } else {
            requireView().findViewById<LinearLayout>(R.id.llLogined).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llUnLogin).visibility = View.VISIBLE
        }
        // Reads the user id again at click time instead of copying the text shown in tvUID.
        requireView().findViewById<ImageView>(R.id.ivCopyUID).setOnClickListener {
            AppUtils.copy(
                UserHelper.getUserId(),
                ResourceHelper.getString(R.string.copy_succeed)
            )
        }

        // Copies whatever tvInviteCode shows at click time. Before getInviteCode succeeds, that is
        // the text from the layout.
        requireView().findViewById<ImageView>(R.id.ivCopyInviteCode).setOnClickListener {
            AppUtils.copy(
                requireView().findViewById<TextView>(R.id.tvInviteCode).text.toString(),
                ResourceHelper.getString(R.string.copy_succeed)
            )
        }

        // Layout variant depends on the current stock type
        when (CoreConstants.currentStockType) {
            // Values other than 1, 2 and 3 leave the XML layout as it is. The layout params below
            // are changed in place before the first layout pass, so they take effect without
            // calling setLayoutParams.
            1 -> {
                requireView().findViewById<ConstraintLayout>(R.id.clInfo)
                    .setBackgroundResource(R.drawable.bg_card_r20_cloud)
                requireView().findViewById<LinearLayout>(R.id.llItemInfo)
                    .setBackgroundResource(R.drawable.bg_card_r20_cloud)
                // The header height becomes 220dp and llItemInfo gets 16dp side margins; dp2px
                // converts these to pixels for the current screen density.
                requireView().findViewById<LinearLayout>(R.id.llTitle).layoutParams.height =
                    UIHelper.dp2px(220f)
                (requireView().findViewById<LinearLayout>(R.id.llItemInfo).layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                    UIHelper.dp2px(16f)
                (requireView().findViewById<LinearLayout>(R.id.llItemInfo).layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
                    UIHelper.dp2px(16f)
                // Only in variant 1, and only for appType "EXE", does the logo frame get the white
                // circle background; other app types keep the layout's background.
                if (CoreConstants.bsConfig?.localSetting?.appType == "EXE") {
                    (requireView().findViewById<FrameLayout>(R.id.fmLogo))
                        .setBackground(ResourceHelper.getDrawable(R.drawable.skin_bg_white_circle1))
                }
            }
            // Variant 2 hides the title and pushes clInfo 40dp down instead of using the status
            // bar margin set above. It also lowers the header to 180dp, enlarges the UID text to
            // fontK in pixels, and sets the logo frame's left margin to 0.
            2 -> {
                requireView().findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
                (requireView().findViewById<ConstraintLayout>(R.id.clInfo).layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    UIHelper.dp2px(40f)
                requireView().findViewById<TextView>(R.id.tvUID)
                    .setTextSize(
                        COMPLEX_UNIT_PX,
                        ResourceHelper.getDimensionPixelSize(R.dimen.fontK).toFloat()
                    )
                (requireView().findViewById<FrameLayout>(R.id.fmLogo)).setBackground(
                    ResourceHelper.getDrawable(R.drawable.skin_bg_white_circle)
                )
                (requireView().findViewById<LinearLayout>(R.id.llItemInfo).layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    0
                requireView().findViewById<LinearLayout>(R.id.llItemInfo)
                    .setBackground(ResourceHelper.getDrawable(R.drawable.bg_card_r20_cloud))
                requireView().findViewById<LinearLayout>(R.id.llTitle).layoutParams.height =
                    UIHelper.dp2px(180f)
                (requireView().findViewById<FrameLayout>(R.id.fmLogo).layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                    UIHelper.dp2px(0f)
                (requireView().findViewById<LinearLayout>(R.id.llItemInfo).layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                    UIHelper.dp2px(16f)
                (requireView().findViewById<LinearLayout>(R.id.llItemInfo).layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
                    UIHelper.dp2px(16f)
            }
            // Variant 3 uses a flat card-colored root. It removes the logo background, shifts the
            // logo 8dp right and makes the menu rows transparent.
            3 -> {
                requireView().findViewById<ConstraintLayout>(R.id.rootView)
                    .setBackgroundColor(ColorHelper.getColor(R.color.card_background))
                requireView().findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
                // The title is hidden here as well, so clInfo gets a fixed 40dp top margin in
                // place of the status bar margin set earlier.
                val layoutMarginTopPx = UIHelper.dp2px(40f)
                (requireView().findViewById<ConstraintLayout>(R.id.clInfo).layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    layoutMarginTopPx
                requireView().findViewById<TextView>(R.id.tvUID)
                    .setTextSize(
                        COMPLEX_UNIT_PX,
                        ResourceHelper.getDimensionPixelSize(R.dimen.fontK).toFloat()
                    )
                (requireView().findViewById<FrameLayout>(R.id.fmLogo)).background = null
                (requireView().findViewById<FrameLayout>(R.id.fmLogo).layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                    UIHelper.dp2px(8f)
                (requireView().findViewById<LinearLayout>(R.id.llItemInfo).layoutParams as ViewGroup.MarginLayoutParams).let {
                    // The left and right margins are cleared here and set to 16dp again at the end
                    // of this branch, so the net result is a top margin of 0 with 16dp sides.
                    it.leftMargin = 0
                    it.rightMargin = 0
                    it.topMargin = 0
                }
                requireView().findViewById<LinearLayout>(R.id.llTitle).layoutParams.height =
                    UIHelper.dp2px(180f)
                // The transparent row backgrounds let the card_background root color show through;
                // glitem_preipo is not in this list and keeps its own background.
                glitem_invite?.binding?.root?.setBackgroundColor(ColorHelper.getColor(R.color.transparent))
                glitem_help?.binding?.root?.setBackgroundColor(ColorHelper.getColor(R.color.transparent))
                glitem_contact?.binding?.root?.setBackgroundColor(ColorHelper.getColor(R.color.transparent))
                glitem_about_us?.binding?.root?.setBackgroundColor(ColorHelper.getColor(R.color.transparent))
                glitem_message_center?.binding?.root?.setBackgroundColor(ColorHelper.getColor(R.color.transparent))
                glitem_settings?.binding?.root?.setBackgroundColor(ColorHelper.getColor(R.color.transparent))
                (requireView().findViewById<LinearLayout>(R.id.llItemInfo).layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                    UIHelper.dp2px(16f)
                (requireView().findViewById<LinearLayout>(R.id.llItemInfo).layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
                    UIHelper.dp2px(16f)
            }
        }
    }

    /**
     * Runs each time the fragment becomes visible, so the login state, avatar, invite code,
     * account info, banner data and sign-in rows are all refreshed on every return to this page.
     */
    override fun onVisible() {
        super.onVisible()
        if (UserHelper.isLogin()) {
            requireView().findViewById<LinearLayout>(R.id.llLogined).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llUnLogin).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvUID).text = UserHelper.getUserId()
            requireView().findViewById<ImageView>(R.id.ivFace)
                .setImageResource(R.drawable.skin_icon_circle_ht)
            // Only a logged-in user triggers the invite-code request and the account info update.
            getInviteCode()
            UserHelper.updateAccountInfo()
        } else {
            requireView().findViewById<LinearLayout>(R.id.llLogined).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llUnLogin).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivFace)
                .setImageResource(R.drawable.skin_icon_circle_ht_gray)
        }

        // Unlike getInviteCode, no observeOn is applied here. Setting a MutableStateFlow value is
        // thread-safe, and the collector runs in lifecycleScope on the main thread, so showBanner
        // still touches views on the main thread.
        UserRetrofit.getInstance().selfBannerActivities
            .subscribe(object : BaseSingleObserver<SelfBannerBean>() {
                override fun onSuccess(result: SelfBannerBean) {
                    // filterNotNull drops null entries. A null content gives a null list and an
                    // all-null content gives an empty list, and both hide the banner.
                    mBannerList.value = result.content?.filterNotNull()
                }

                // On failure the stack trace is printed and mBannerList keeps its previous value,
                // so the banner already shown stays.
                override fun handleError(e: Throwable) {
                    e.printStackTrace()
                }
            })

        if (!isInitial) {
            isInitial = true
        }
        // When sign-in is disabled, the register link, its separator and the invite-code row are
        // all hidden, matching the invite row hidden in onViewCreated.
        if (!CoreConstants.needShowSignIn) {
            requireView().findViewById<TextView>(R.id.tvRegisterLine).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvRegister).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llInviteCode).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tvRegisterLine).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvRegister).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llInviteCode).visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds the banner from the current mBannerList. It returns early with the banner hidden
     * when the fragment is detached (activity is null) or the list is null or empty. A non-empty
     * list whose items all lack images still shows the banner, with an empty adapter.
     */
    fun showBanner() {
        if (activity == null || mBannerList.value.isNullOrEmpty()) {
            banner?.visibility = View.GONE
            return
        }
        banner?.visibility = View.VISIBLE
        // shownBanners and newImages drop entries by the same empty-image test, so their indices
        // line up. For example, [A with image, B without, C with image] gives shownBanners [A, C]
        // and images [a, c]; a click at position 1 opens C.
        val shownBanners = mBannerList.value!!.filter { !it.image.isNullOrEmpty() }
        val newImages = mBannerList.value!!.mapNotNull {
            if (it.image.isNullOrEmpty()) {
                null
            } else {
                it.image
            }
        }.toList()
        // The adapter receives only the image strings; each click is resolved back to its entry
        // through shownBanners.
        var bannerImageAdapter = WBBannerImageAdapter(newImages)
        bannerImageAdapter.setOnBannerListener { _, position ->
            if (ValidateUtil.validList(mBannerList.value)) {
                // getOrNull returns null for a position outside shownBanners, so the click does
                // nothing instead of throwing.
                val bean = shownBanners.getOrNull(position)
                bean?.let {
                    // An entry with a null link ignores the click.
                    val link = it.link ?: return@setOnBannerListener
                    // Any link that starts with "http" opens through gotoUrl with the entry's
                    // title, or an empty string when the title is null; the title bar shows only
                    // when showTitle equals 1.
                    if (link.startsWith("http")) {
                        // http/https 走跳转逻辑
                        MainRouter.gotoUrl(
                            CoreConstants.firstContext,
                            it.title ?: "",
                            link,
                            null,
                            it.showTitle == 1
                        )
                    } else {
                        // 其他页面走跳转页面的逻辑
                        MainRouter.jumpPage(link)
                    }
                }
            }
        }
        // Each call installs a new adapter that replaces the previous one, so the listener always
        // works on the snapshot from this call.
        banner.setAdapter(bannerImageAdapter)
    }

    override fun onInvisible() {
        super.onInvisible()
    }

    override fun onFirstVisiable() {
        super.onFirstVisiable()
    }

    override fun refreshData() {
        super.refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEvent: LoginEvent) {
    }

    /**
     * Returns at once for appType "EXE", which leaves tvInviteCode with its current text.
     * Otherwise it requests a code of type "REGISTER" and switches to the main thread before
     * writing the result into the view.
     */
    fun getInviteCode() {
        val appType = CoreConstants.bsConfig?.localSetting?.appType
        if (appType == "EXE") {
            return
        }
        UserRetrofit.getInstance().getInviteCode("REGISTER")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<InviteBean>() {
                override fun onSuccess(t: InviteBean) {
                    // view is null once the fragment's view is destroyed, so a late response is
                    // dropped instead of crashing. A failed request is ignored and leaves the
                    // previous code shown.
                    view?.findViewById<TextView>(R.id.tvInviteCode)?.text = t.inviteCode
                }

                override fun handleError(e: Throwable) {
                }
            })
    }
}
