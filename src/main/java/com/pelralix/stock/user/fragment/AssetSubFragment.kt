/*
 * Shows the asset tab: a transparent title bar with avatar, IM notice, refresh and message icons,
 * an account panel that switches between not-logged-in, not-opened, pending, rejected and opened
 * states, and asset entries that send each tap to a page by route name. initView wires the views,
 * sets the tip texts' visibility and starts updateUnOpenLayout, which sizes the not-opened panel
 * once both measured heights are above zero. refreshAccountStatus and onAfterRefreshUI then
 * re-apply state on each refresh; onAfterRefreshUI shares imChatNoticeView with initView to add,
 * refresh or remove the IM notice. onViewCreated starts up to four collectors that run only while
 * the view is resumed, and each LoginEvent re-runs the panel sizing.
 */
package com.pelralix.stock.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.FlexboxLayout
import com.qmuiteam.qmui.kotlin.onClick
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.SpHelper
import com.pelralix.core.pop.GLPopup
import com.pelralix.core.services.IBusinessHook
import com.pelralix.core.widget.GLBigButton
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.FixedStr
import com.pelralix.stock.common.constant.LottileRes
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.StringUtils
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.common.utils.setWH
import com.pelralix.stock.im.IMChatNoticeView
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.router.MainRouter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class AssetSubFragment : AssetSubBaseFragment() {
    /**
     * Tooltip for the transfer entry, created on first access, which needs an attached context.
     * Its width is measured from the same string at size 14f, the arrow sits at the bottom aligned
     * to the anchor, and touches on the tooltip are not passed through to the anchor.
     */
    val ballon by lazy {
        Balloon.Builder(requireContext())
            .setText(ResourceHelper.getString(R.string.trs_transform))
            .setTextSize(11f)
            .setWidth(StringUtils.getTextWidth((ResourceHelper.getString(R.string.trs_transform)), 14f))
            .setTextGravity(Gravity.START)
            .setTextColor(ColorHelper.getColor(R.color.text_h3))
            .setPadding(10)
            .setCornerRadius(10f)
            .setElevation(3)
            .setArrowColorMatchBalloon(true)
            .setArrowElevation(3)
            .setBackgroundColor(ColorHelper.getColor(R.color.card_background))
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowSize(7)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setShouldPassTouchEventToAnchor(false)
            .build()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout id comes from CloudUIHelp, so every id looked up below without ?. must exist
        // in whichever layout it returns.
        return inflater.inflate(CloudUIHelp.getAssetFragmentLayoutId(), container, false)
    }

    /**
     * 是否有今日顶部卡片展示
     */
    fun hasTodayTopCard(): Boolean {
        // Reads a global flag; refreshAccountStatus uses it to decide whether the profit/loss card
        // is shown for opened accounts.
        return CoreConstants.hasAssetTopCard
    }

    override fun initMsgView(): LottieAnimationView? {
        return LottieAnimationView(requireContext()).apply {
            // AI accounts get the light icon variant; both variants share the same notify
            // animation.
            setImageResource(if (UserHelper.isAiAccount()) R.drawable.wb_icon_msg_normal_light else R.drawable.wb_icon_msg_normal)
            setAnimation(LottileRes.msg_notify)
            setPadding(0.getDp(), 0, 0.getDp(), 0)
        }
    }

    /**
     * Ids reached with ?. (btnOpen, tvTransformMoney, tvExchange and the tip texts) may be absent
     * from the layout; the others are dereferenced directly and must be present.
     */
    override fun initView() {
        super.initView()
        // Starts transparent; the scroll listener below recolors the title bar as the page
        // scrolls.
        requireView().findViewById<TitleBarLayout>(R.id.titleBar).setBackgroundColor(ColorHelper.getColor(R.color.transparent))
        // Only the top padding changes, to the system top inset, so the bar's content sits below
        // the status bar while the other sides keep their padding.
        requireView().findViewById<TitleBarLayout>(R.id.titleBar).setPadding(
            requireView().findViewById<TitleBarLayout>(R.id.titleBar).paddingLeft,
            Constants.SYS_TOP_INSERT,
            requireView().findViewById<TitleBarLayout>(R.id.titleBar).paddingRight,
            requireView().findViewById<TitleBarLayout>(R.id.titleBar).paddingBottom
        )
        requireView().findViewById<TitleBarLayout>(R.id.titleBar).layoutParams?.also {
            requireView().findViewById<TitleBarLayout>(R.id.titleBar).layoutParams = it
            // With the header flag on, the left icon becomes a 39dp square avatar slot; with it
            // off, the icon is removed from layout.
            if (CoreConstants.hasAssetUserHeader) {
                requireView().findViewById<TitleBarLayout>(R.id.titleBar).leftIcon.setWH(39.getDp(), 39.getDp())
                // Clears the placeholder image; the avatar is loaded later by collectUserHeader.
                requireView().findViewById<TitleBarLayout>(R.id.titleBar).leftIcon.setImageResource(0)
            } else {
                requireView().findViewById<TitleBarLayout>(R.id.titleBar).leftIcon.visibility = View.GONE
            }

            requireView().findViewById<TitleBarLayout>(R.id.titleBar).requestLayout()
        }
        requireView().findViewById<TitleBarLayout>(R.id.titleBar).rightIcon.visibility = View.GONE

        // Both the outMecx row and the title bar's left group open user info only when the header
        // flag is on; otherwise the taps do nothing.
        requireView().findViewById<FlexboxLayout>(R.id.outMecx).onClick {
            if (CoreConstants.hasAssetUserHeader) UserInfoClick(it)
        }
        requireView().findViewById<TitleBarLayout>(R.id.titleBar).leftGroup.onClick {
            if (CoreConstants.hasAssetUserHeader) UserInfoClick(it)
        }
        requireView().findViewById<TitleBarLayout>(R.id.titleBar).rightGroup.onClick {
            MsgCenterClick(it)
        }

        val accept = requireView().findViewById<TitleBarLayout>(R.id.titleBar).rightGroup
        // The IM notice is shown only to logged-in users when isWB holds; otherwise any earlier
        // instance is detached and the field is cleared so onAfterRefreshUI can build a new one.
        if(UserHelper.isLogin() && CoreConstants.isWB()) {
            imChatNoticeView = IMChatNoticeView(requireContext()).apply {
                setPadding(8.getDp(), 4.getDp(), 8.getDp(),  4.getDp())
                setUseDarkImg(false)
            }
            accept.addView(imChatNoticeView)
        } else {
            imChatNoticeView?.let {
                accept.removeView(it)
                imChatNoticeView = null
            }
        }
        btnRefresh?.apply {
            accept.addView(this)
        }
        // msgView is appended after the IM notice and refresh button; -2 is WRAP_CONTENT for both
        // width and height.
        accept.addView(msgView, ViewGroup.MarginLayoutParams(-2, -2).apply {
            leftMargin = 8.getDp()
        })
        requireView().findViewById<ImageView>(R.id.ivEye).onClick {
            viewModel.toggleHiddenAsset()
        }
        requireView().findViewById<TextView>(R.id.tvAssetType).onClick {
            // The label stays selected while the picker is open. The picker refreshes the chosen type
            // itself and runs DeselectAssetType when it closes, whether a type is chosen or not.
            it.isSelected = true
            viewModel.showChangeMoneyType(it, DeselectAssetType(this))
        }
        requireView().findViewById<GLBigButton>(R.id.btnLogin).onClick {
            // Opens user info when the header flag is on, or when tvUnloginTip3 has no text; with
            // the flag off and that tip filled, the tap does nothing.
            if (CoreConstants.hasAssetUserHeader || TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.tvUnloginTip3).text)) UserInfoClick(it)
        }
        requireView().findViewById<TextView>(R.id.btnOpeningStatus).onClick {
            OpenAccountClick(it)
        }
        requireView().findViewById<GLBigButton>(R.id.btnOpen)?.onClick {
            OpenAccountClickTwo(it)
        }
        requireView().findViewById<GLBigButton>(R.id.btnReOpen).onClick {
            RejectOpenAccountClick(it)
        }

        requireView().findViewById<LinearLayout>(R.id.llAssetProfileLoss).onClick {
            // Explains the profit/loss figures in a centered dialog whose single button closes it.
            GLPopup.Builder(requireContext())
                .setTitleContent(
                    ResourceHelper.getString(
                        R.string.asset_tip_title)
                )
                .setContent(
                    ResourceHelper.getString(
                        R.string.asset_tip_content)
                )
                .setContentGravity(Gravity.START)
                .setContentColor(ColorHelper.getColor(R.color.text_h1))
                .setTitleColor(ColorHelper.getColor(R.color.text_h1))
                .setSingleBtnColor(ColorHelper.getColor(R.color.card_background))
                .isHasTitle(true)
                .isSingleButton(true)
                .setSingleBtnBg(R.drawable.bg_theme_bg_r100_stroke)
                .setSingleBtnClickListener(EmptySingleBtnClickListener())
                .isAutoDismiss(true)
                .asCenterPop().show()
        }
        requireView().findViewById<TextView>(R.id.tvInMoney).onClick {
            // TRS accounts deposit directly; every other account is sent to the IM channel page.
            if (UserHelper.isTRSAccount()) {
                MainRouter.jumpPage("ASSET_DEPOSIT")
            } else {
                MainRouter.jumpPage("IM_CHANNEL_PAGE")
            }
        }
        requireView().findViewById<TextView>(R.id.tvOutMoney).onClick {
            // TRS accounts cannot withdraw here: the tap only shows a toast and returns before
            // routing.
            if (UserHelper.isTRSAccount()) {
                ToastHelper.show(getString(R.string.trs_out_money_tip))
                return@onClick
            }

            MainRouter.jumpPage("ASSET_WITHDRAW")
        }
        requireView().findViewById<TextView>(R.id.tvTransformMoney)?.onClick {
            MainRouter.jumpPage("IM_CHANNEL_PAGE")
        }
        requireView().findViewById<TextView>(R.id.tvExchange)?.onClick {
            MainRouter.jumpPage("ASSET_EXCHANGE")
        }
        requireView().findViewById<TextView>(R.id.tvInOutRecorder).onClick {
            MainRouter.jumpPage("ASSET_TOTAL_FLOW")
        }
        requireView().findViewById<FlexboxLayout>(R.id.outSecurity).onClick {
            MainRouter.jumpPage("REFORM_ASSET")
        }
        requireView().findViewById<FlexboxLayout>(R.id.outCrypto).onClick {
            MainRouter.gotoCrypto(requireContext())
        }
        requireView().findViewById<FlexboxLayout>(R.id.outFin).onClick {
            FinancialAssetClick(it)
        }
        requireView().findViewById<FlexboxLayout>(R.id.outCFD).onClick {
            MainRouter.jumpPage("REFORM_CFD_ASSET")
        }
        requireView().findViewById<TextView>(R.id.rightSecurityEmpty).onClick {
            MainRouter.jumpPage("SCENE_STOCK")
        }
        requireView().findViewById<TextView>(R.id.rightCryptoEmpty).onClick {
            MainRouter.gotoCrypto(requireContext())
        }
        requireView().findViewById<TextView>(R.id.rightFinanceEmpty).onClick {
            FinancialAssetClick(it)
        }
        requireView().findViewById<TextView>(R.id.rightCFDEmpty).onClick {
            MainRouter.jumpPage("SCENE_CFD")
        }

        requireView().findViewById<NestedScrollView>(R.id.svFrame).setOnScrollChangeListener(object:
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // AI accounts keep a transparent bar. Otherwise the alpha argument is half of
                // scrollY for opened accounts (scrollY 100 gives 50, 200 gives 100, 400 gives 200)
                // and 0 for unopened ones; nothing here caps it.
                if (UserHelper.isAiAccount()) {
                    requireView().findViewById<TitleBarLayout>(R.id.titleBar).setBackgroundColor(com.pelralix.stock.common.helper.ColorHelper.getColor(R.color.transparent))
                } else {
                    requireView().findViewById<TitleBarLayout>(R.id.titleBar).setBackgroundColor(
                        com.pelralix.stock.common.helper.ColorHelper.getColorAlpha(
                        com.pelralix.stock.common.helper.ColorHelper.getColor(R.color.asset_top_bg),
                        if (UserHelper.isOpenAccount()) ((scrollY/200f)*100).toInt() else 0
                    ))
                }
            }
        })

        // Queued before the tip texts are set up; the sizing itself runs on a later frame.
        updateUnOpenLayout()
        // INVISIBLE rather than GONE, so an empty tip still keeps its space in the layout.
        requireView().findViewById<TextView>(R.id.tvUnloginTip1)?.let {
            it.visibility = if (TextUtils.isEmpty(it.text)) View.INVISIBLE else View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.tvUnloginTip2)?.let {
            it.visibility = if (TextUtils.isEmpty(it.text)) View.INVISIBLE else View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.tvUnloginTip3)?.let {
            it.visibility = if (TextUtils.isEmpty(it.text)) View.INVISIBLE else View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.tvNotopenedTip)?.let {
            it.visibility = if (TextUtils.isEmpty(it.text)) View.INVISIBLE else View.VISIBLE
            // When both sub-tips are empty, the main not-opened tip is centered and drawn bold to
            // stand alone.
            if (TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.tvNotopenedTip1)?.text) && TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.tvNotopenedTip2)?.text)) {
                it.gravity = Gravity.CENTER
                it.paint.isFakeBoldText = true
            }
        }
        requireView().findViewById<TextView>(R.id.tvNotopenedTip1)?.let {
            it.visibility = if (TextUtils.isEmpty(it.text)) View.INVISIBLE else View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.tvNotopenedTip2)?.let {
            it.visibility = if (TextUtils.isEmpty(it.text)) View.INVISIBLE else View.VISIBLE
        }
        // An optional business hook gets the asset scene, the root view and this fragment; the
        // safe call skips it when navigation returns no service.
        val hook = ARouter.getInstance().navigation(IBusinessHook::class.java)
        hook?.hook(FixedStr.Scene.TAB_ASSET, requireView(), this)
    }

    /**
     * Set by initView or onAfterRefreshUI when the IM notice is added to the title bar's right
     * group, and reset to null when it is removed.
     */
    var imChatNoticeView: IMChatNoticeView? = null

    override fun onAfterRefreshUI() {
        // The transfer tooltip is shown once per user: only when the fragment is visible, the user
        // has a TRS account, the stored flag is still true, the tooltip is not already showing and
        // tvTransformMoney is visible.
        if (isVisible && UserHelper.hasTRSAccount()) {
            if (SpHelper.getUserBoolean("IS_SHOW_TRS_TRANSFORM_TIP", true) && !ballon.isShowing && requireView().findViewById<TextView>(R.id.tvTransformMoney)?.visibility == View.VISIBLE) {
                // The flag is cleared before the delayed show. The coroutine belongs to the view's
                // lifecycle, so if the view is destroyed within the 500 ms the tooltip is never
                // shown and the flag stays false.
                SpHelper.putUserBoolean("IS_SHOW_TRS_TRANSFORM_TIP", false)
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(500)
                    requireView().findViewById<TextView>(R.id.tvTransformMoney)?.also {
                        // Offsets of -75dp and -50dp shift the tooltip from its right-aligned spot
                        // so the bottom arrow points at the transfer entry.
                        ballon.showAlignRight(it, -75.getDp(), -50.getDp())
                    }
                }
            }
        }
        if (isVisible) {
            // Same rule as initView: create and attach the notice if it is missing, refresh it if
            // present, and detach it when the user is logged out or isWB is false.
            if(UserHelper.isLogin() && CoreConstants.isWB()) {
                if (imChatNoticeView == null) {
                    imChatNoticeView = IMChatNoticeView(requireContext()).apply {
                        setPadding(8.getDp(), 4.getDp(), 8.getDp(), 4.getDp())
                        setUseDarkImg(false)
                    }
                    requireView().findViewById<TitleBarLayout>(R.id.titleBar).rightGroup.addView(imChatNoticeView)
                } else imChatNoticeView?.refresh()
            } else {
                imChatNoticeView?.let {
                    requireView().findViewById<TitleBarLayout>(R.id.titleBar).rightGroup.removeView(it)
                    imChatNoticeView = null
                }
            }
        }
    }

    /**
     * Each collector gets its own launch so they run side by side; calls placed in one
     * repeatOnLifecycle block would run one after another.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector runs only while the view is RESUMED and restarts on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // No model produces the open tips, the asset sort or the max count shown; these
                // collectors take the reject remark, the current asset and the settlement status.
                collectRejectRemark(this@AssetSubFragment)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectCurrentAsset(this@AssetSubFragment)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectSettlementStatus(this@AssetSubFragment)
            }
        }
        // Decided once, when the view is created. If the header is disabled, the header avatar is never
        // collected here.
        if (CoreConstants.hasAssetUserHeader)
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    collectUserHeader(this@AssetSubFragment)
                }
            }
    }

    private fun updateUnOpenLayout() {
        // Each call registers a new pre-draw listener, so it can run from initView and
        // LoginEvent. The listener removes itself only once both svFrame and flTopCat have a
        // height above zero; until then it stays registered and re-checks on every frame. It
        // always returns true, so drawing is never cancelled. It reads the view it was registered
        // on: once the fragment's view is destroyed, requireView() would throw from a later frame.
        val root = requireView()
        root.findViewById<NestedScrollView>(R.id.svFrame).viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (root.findViewById<NestedScrollView>(R.id.svFrame).height > 0 && root.findViewById<FrameLayout>(R.id.flTopCat).height > 0) {
                    root.findViewById<NestedScrollView>(R.id.svFrame).viewTreeObserver.removeOnPreDrawListener(this)
                    // oFix is 25dp only when the account is not opened and isWB holds. The panel
                    // moves up by that amount and grows by the same amount to fill the gap.
                    val oFix = if (!UserHelper.isOpened() && CoreConstants.isWB()) 25.getDp() else 0
                    (root.findViewById<LinearLayout>(R.id.llAccountNotOpend).layoutParams as? LinearLayout.LayoutParams)?.let {
                        it.topMargin = -(oFix)
                        // Height is the scroll frame minus the top card, plus 58dp and oFix. At
                        // density 1, with svFrame 1600, flTopCat 500 and oFix 25, that gives 1600
                        // - 500 + 58 + 25 = 1183 and topMargin -25.
                        it.height = root.findViewById<NestedScrollView>(R.id.svFrame).height - root.findViewById<FrameLayout>(R.id.flTopCat).height + 58.getDp() + oFix
                        root.findViewById<LinearLayout>(R.id.llAccountNotOpend).layoutParams = it
                    }
                }
                return true
            }
        })
    }

    /**
     * Shows either the not-opened panel, with one of four status blocks, or the opened panel, and
     * sets the title bar's right group and the profit/loss card to match.
     */
    override fun refreshAccountStatus() {
        super.refreshAccountStatus()
        val isOpenAccount = UserHelper.isOpenAccount()
        if (!isOpenAccount) {
            // 未开户
            requireView().findViewById<TitleBarLayout>(R.id.titleBar).rightGroup.visibility = View.GONE
            // The right group is first hidden for every unopened account, then shown again for
            // logged-in users with only the message icon, while the refresh button and right title
            // stay hidden.
            if (UserHelper.isLogin()) {
                requireView().findViewById<TitleBarLayout>(R.id.titleBar).rightGroup.visibility = View.VISIBLE
                msgView?.visibility = View.VISIBLE
                btnRefresh?.visibility = View.GONE
                requireView().findViewById<TitleBarLayout>(R.id.titleBar).rightTitle.visibility = View.GONE
            }
            requireView().findViewById<LinearLayout>(R.id.llAssetProfileLoss).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivCatBg).setImageResource(R.drawable.bg_asset_top_empty)
            requireView().findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llAccountNotOpend).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.llAccountOpend).visibility = View.GONE

            // The branch order decides the status. Logged out wins first, then not opened, then
            // rejected; any other unopened state shows the pending block. Exactly one of the four
            // blocks is left visible.
            if (!UserHelper.isLogin()) {
                requireView().findViewById<LinearLayout>(R.id.llStatusNoLogin).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llStatusNoOpend).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llStatusOpending).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llStatusReject).visibility = View.GONE
            } else if (!UserHelper.isOpened()) {
                requireView().findViewById<LinearLayout>(R.id.llStatusNoLogin).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llStatusNoOpend).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llStatusOpending).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llStatusReject).visibility = View.GONE
            } else if (UserHelper.isOpenReject()) {
                requireView().findViewById<LinearLayout>(R.id.llStatusNoLogin).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llStatusNoOpend).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llStatusOpending).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llStatusReject).visibility = View.VISIBLE
                requireView().findViewById<GLBigButton>(R.id.btnReOpen).text = ResourceHelper.getString(R.string.re_open_account)
                // The reason text uses the reject remark held at this moment, which
                // collectRejectRemark keeps up to date while the view is resumed.
                requireView().findViewById<TextView>(R.id.tvReason).text = ResourceHelper.getString(R.string.open_account_reject_reason,  userModel.rejectRemark.value)
            } else {
                requireView().findViewById<LinearLayout>(R.id.llStatusNoLogin).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llStatusNoOpend).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llStatusOpending).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llStatusReject).visibility = View.GONE
            }
        } else {
            // 已开户
            requireView().findViewById<TitleBarLayout>(R.id.titleBar).rightGroup.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llAccountNotOpend).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.llAccountOpend).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llAssetProfileLoss).visibility = if (hasTodayTopCard()) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private const val REQUEST_CODE_CHOOSE_AI = 1001
    }

    /**
     * Delivered on the main thread by EventBus. After a login the panel's content can change, so
     * the sizing listener is registered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        updateUnOpenLayout()
    }


}
