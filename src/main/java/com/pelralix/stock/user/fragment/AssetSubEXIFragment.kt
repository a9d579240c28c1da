/*
 * Builds the asset tab screen on top of AssetSubBaseFragment. It inflates its own layout and
 * restyles the shared title bar with an optional avatar icon, a left-aligned title and a message
 * icon. It then wires each card and button either to a router page or to a view-model action.
 * initMsgView returns a Lottie icon, and initView places msgView into the title bar's right group.
 * Two collectors tied to the view lifecycle redraw the rejection reason and the avatar each time
 * their flows emit while the view is resumed. refreshAccountStatus swaps between the asset list
 * and the not-opened panel, and onAfterRefreshUI relabels the currency selector.
 */
package com.pelralix.stock.user.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.itxca.spannablex.spannable
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.pelralix.core.common.RnPageConstans
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.pop.GLPopup
import com.pelralix.core.services.IBusinessHook
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.FixedStr
import com.pelralix.stock.common.constant.LottileRes
import com.pelralix.stock.common.constant.MoneyTypeEnum
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.common.utils.setWH
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.router.MainRouter
import kotlinx.android.synthetic.main.fragment_asset_sub_exi.*
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AssetSubEXIFragment : AssetSubBaseFragment() {

    /**
     * Picks the static icon by account type, using the light variant for AI accounts, and attaches
     * the notify animation so the same view can play it later. Horizontal padding is zero dp on
     * both sides.
     */
    override fun initMsgView(): LottieAnimationView? {
        val msgView = LottieAnimationView(requireContext())
        msgView.setImageResource(
            if (UserHelper.isAiAccount()) R.drawable.wb_icon_msg_normal_light else
                R.drawable.wb_icon_msg_normal
        )
        msgView.setAnimation(LottileRes.msg_notify)
        msgView.setPadding(getDp(0), 0, getDp(0), 0)
        return msgView
    }

    /**
     * Calls super first so the base setup runs before this fragment overrides the title bar
     * padding, icons and click targets.
     */
    override fun initView() {
        super.initView()
        // Replaces only the top padding with the system top inset so the bar content sits below
        // the status bar, while the other sides keep their values.
        titleBar.setPadding(
            titleBar.paddingLeft,
            Constants.SYS_TOP_INSERT, titleBar.paddingRight, titleBar.paddingBottom
        )
        // Runs only when the bar already has layout params. Reassigning the same params and then
        // calling requestLayout makes the bar relayout after the icon size change.
        titleBar.layoutParams?.let {
            titleBar.layoutParams = it
            // With a user header, the left icon becomes a 39 dp square with its image cleared
            // until setUserHeader loads the avatar; without one, the icon is hidden.
            if (CoreConstants.hasAssetUserHeader) {
                titleBar.leftIcon.apply {
                    setWH(this, getDp(39), getDp(39))
                    setImageResource(0)
                }
            } else {
                titleBar.leftIcon.visibility = View.GONE
            }
            titleBar.requestLayout()
        }
        titleBar.rightIcon.visibility = View.GONE
        outEsop.onClick {
            MainRouter.jumpPage("PK_ASSET_ESOP")
        }
        // WB builds open the user info page, and other builds open the user page.
        titleBar.leftGroup.onClick {
            if (CoreConstants.isWB()) {
                MainRouter.jumpPage("USER_INFO")
            } else {
                MainRouter.jumpPage("USER")
            }
        }
        titleBar.leftTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        titleBar.leftTitle.typeface = resources.getFont(R.font.medium)

        titleBar.rightGroup.onClick {
            MainRouter.jumpPage("MSG_CENTER")
        }
        // The message view is appended after the existing children of the right group, with an 8
        // dp left margin.
        titleBar.rightGroup.addView(msgView, MarginLayoutParams(
            MarginLayoutParams.WRAP_CONTENT,
            MarginLayoutParams.WRAP_CONTENT
        ).apply {
            leftMargin = getDp(8)
        })
        titleBar.setTitle(ResourceHelper.getString(R.string.asset), ITitleBarLayout.Position.LEFT)
        ivEye.onClick {
            viewModel.toggleHiddenAsset()
        }
        tvAssetType.onClick {
            viewModel.showChangeMoneyType(it)
        }
        btnLogin.onClick {
            MainRouter.gotoLogin()
        }
        btnOpen.onClick {
            MainRouter.openAccount()
        }
        // Only a rejected application restarts the account opening flow; in any other opening
        // state the tap does nothing.
        btnOpeningStatus.onClick {
            if (UserHelper.isOpenReject()) {
                MainRouter.openAccount()
            }
        }
        // Shows an explanatory popup. The single button's handler is empty, so a tap does nothing
        // beyond what the builder sets up with isAutoDismiss(true).
        llAssetProfileLoss.onClick {
            GLPopup.Builder(requireContext())
                .setTitleContent(ResourceHelper.getString(R.string.asset_tip_title))
                .setContent(ResourceHelper.getString(R.string.asset_tip_content))
                .setContentGravity(Gravity.START)
                .setContentColor(ColorHelper.getColor(R.color.text_h1))
                .setTitleColor(ColorHelper.getColor(R.color.text_h1))
                .setSingleBtnColor(ColorHelper.getColor(R.color.card_background))
                .isHasTitle(true)
                .isSingleButton(true)
                .setSingleBtnBg(R.drawable.bg_theme_bg_r100_stroke)
                .setSingleBtnClickListener(object: GLPopup.OnSingleBtnClickListener {
                    override fun onSingleBtnClick() {
                    }

                })
                .isAutoDismiss(true)
                .asCenterPop()
                .show()
        }
        tvInMoney.onClick {
            MainRouter.jumpPage("NS_RECHARGE_STEPA")
        }
        tvOutMoney.onClick {
            // TRS accounts get a toast instead of being routed to the withdrawal page.
            if(UserHelper.isTRSAccount()) {
                ToastHelper.show(getString(R.string.trs_out_money_tip))
            } else {
                MainRouter.jumpPage("ASSET_WITHDRAW")
            }
        }
        tvTransformMoney.onClick {
            MainRouter.jumpPage(RnPageConstans.TRANSFER_PAGE)
        }
        // Uses a safe call, so the click is wired only when this view is present.
        tvInOutRecorder?.onClick {
            MainRouter.jumpPage("ASSET_CHARGE_RECORD")
        }
        outSecurity.onClick {
            MainRouter.jumpPage("SECURITY_ASSET")
        }
        outFin.onClick {
            MainRouter.jumpPage("FINANCIAL_ASSET")
        }
        // The empty-state buttons reuse the same destinations as deposit and transfer.
        rightSecurityEmpty.onClick {
            MainRouter.jumpPage("NS_RECHARGE_STEPA")
        }
        rightFinanceEmpty.onClick {
            MainRouter.jumpPage(RnPageConstans.TRANSFER_PAGE)
        }
        // Looks up an optional IBusinessHook through ARouter; when the lookup returns null, the
        // hook call is skipped.
        val hook = ARouter.getInstance().navigation(IBusinessHook::class.java)
        hook?.hook(FixedStr.Scene.TAB_ASSET, view, this)
    }

    override fun onAfterRefreshUI() {
        super.onAfterRefreshUI()
        // Builds the label from the current money type's display name plus a trailing space,
        // styled black at absolute size 16; a display name of "USD" yields "USD ".
        val moneyType = "".spannable {
            (MoneyTypeEnum.displayName(viewModel.currentMoneyType.value) + " ").span {
                color(ColorHelper.getColor(R.color.black))
                absoluteSize(16)
            }
        }
        tvAssetType?.text = moneyType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs only while the view is resumed and restarts on each resume. The reason
        // text therefore follows every rejectRemark emission without outliving the view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                userModel.rejectRemark.collect {
                    tvReason.text =
                        ResourceHelper.getString(R.string.open_account_reject_reason, it)
                }
            }
        }
        if (CoreConstants.hasAssetUserHeader) {
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // collectLatest cancels the previous block when a new value arrives, but any
                    // runnable already posted stays queued, so each emission schedules its own
                    // avatar load 200 ms later. The logged width and height show whether the icon
                    // had been laid out yet.
                    CoreConstants.userHeader.collectLatest {
                        val width = titleBar?.leftIcon?.width
                        val height = titleBar?.leftIcon?.height
                        LogUtil.debug("repeatOnLifecycle RESUMED setUserHeader width:$width height:$height")
                        // Wait for the title bar icon to be laid out before loading the header image
                        BaseApp.postDelay({
                            UserHelper.setUserHeader(
                                titleBar?.leftIcon
                            )
                        }, 200)
                    }
                }
            }
        }

    }

    /**
     * Both visibilities derive from the same isOpenAccount check, so exactly one of refreshLayout
     * and llAccountNotOpend is shown.
     */
    override fun refreshAccountStatus() {
        super.refreshAccountStatus()
        refreshLayout.visibility = if (UserHelper.isOpenAccount()) View.VISIBLE else View.GONE
        llAccountNotOpend.visibility = if (UserHelper.isOpenAccount()) View.GONE else View.VISIBLE
    }

    /**
     * Inflates without attaching to the container; the fragment framework attaches the returned
     * view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_asset_sub_exi, container, false)
    }
}
