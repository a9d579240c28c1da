/*
 * Shows a bottom banner telling the user that quotes are delayed, with a close icon and an action
 * button. The constructor picks click handling and labels by CoreConstants.isCloudApp2().
 * showRealTimeStatus() then sets visibility and text from login, account and real-time flags, and
 * it runs again when a PushEvent with id 515 arrives while the view is attached. Closing the
 * banner sets the shared Constants.closeBottom flag, which later refreshes read.
 */
package com.pelralix.stock.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper.getString
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.router.MainRouter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LateQuoTipViewBottom : FrameLayout {

    lateinit var btnQuoTip: TextView
    lateinit var tvTip: TextView

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        LayoutInflater.from(context).inflate(CloudUIHelp.getLateBottomLayout(), this)
        this.onClick {

        }
        tvTip = findViewById(R.id.tvTip)
        btnQuoTip = findViewById(R.id.btnQuoTip)

        // Tapping the tinted close icon hides its parent and asks the grandparent to lay out again
        // so the space is reclaimed; the flag keeps later refreshes from showing the banner again.
        findViewById<ImageView>(R.id.iv_close)?.apply {
            setColorFilter(ColorHelper.getEqualColor())
            onClick {
                (parent as View).visibility = View.GONE
                (parent.parent as View?)?.requestLayout()
                Constants.closeBottom = true
            }
        }
        // The click target follows the user's state: logged out goes to login, no account goes to
        // account opening, and an account holder goes to AdvanceQuotation. The label depends only
        // on needShowSignIn.
        if (CoreConstants.isCloudApp2()) {
            btnQuoTip?.onClick {
                if (UserHelper.isLogin()) {
                    if (UserHelper.isOpenAccount()) {
                        MainRouter.jumpPage("AdvanceQuotation", null, true)
                    } else {
                        MainRouter.jumpPage("OPEN_ACCOUNT")
                    }
                } else {
                    MainRouter.gotoLogin()
                }
            }
            btnQuoTip?.setText(if (CoreConstants.needShowSignIn) R.string.open_account_right_now else R.string.login)
        } else {
            // Here the whole banner, not just the button, opens AdvanceQuotation. This replaces
            // the listener set earlier in the constructor.
            this.onClick {
                MainRouter.jumpPage("AdvanceQuotation", null, true)
            }
            btnQuoTip?.setText(getString(if (!UserHelper.isLogin()) R.string.open_account_right_now else R.string.jh_sjhq))
        }
        tvTip?.setText(if (CoreConstants.needShowSignIn) R.string.late_tip else R.string.late_tip1)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus rejects registering the same subscriber twice, so this check keeps a second
        // attach from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pushEvent: PushEvent) {
        when (pushEvent.eventId) {
            515 -> showRealTimeStatus()
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Every visibility change below also reaches a FrameLayout parent, so the container shows
        // or collapses with the banner.
        if (getParent() is FrameLayout) {
            (getParent() as FrameLayout).setVisibility(visibility)
        }
    }

    /**
     * Only HK and US can show the banner, and only when that market has no real-time quotes; any
     * other market hides it.
     */
    fun showRealTimeStatus(marketType: MarketType) {
        if (marketType == MarketType.HK || marketType == MarketType.US) {
            //当没有实时行情时，显示tip,提示
            if (!UserHelper.isHasRealTime(marketType)) {
                visibility = View.VISIBLE
                findViewById<TextView?>(R.id.tvTip)?.setText(getString(R.string.late_tip))
            } else {
                visibility = View.GONE
            }
        } else {
            //不在当前行情市场的，隐藏提示
            visibility = View.GONE
        }
    }

    fun showRealTimeStatus() {
        LogUtil.info("shh showRealTimeStatus")
        // For appType "EXF" this branch is skipped. A logged-out user sees the banner unless it
        // was closed. Otherwise it is hidden, then shown again for EXG when the account is neither
        // open nor waiting, and for EXI when the account is not open, whatever closeBottom says.
        if (CoreConstants.isCloudApp2() && !CoreConstants.appType.equals("EXF")) {
            LogUtil.info("lzq", "latequo2")
            if (!UserHelper.isLogin() && !Constants.closeBottom) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
                if ("EXG" == CoreConstants.appType && !UserHelper.isOpenAccount() && !UserHelper.isOpenWait()) {
                    visibility = View.VISIBLE
                }
                if ("EXI" == CoreConstants.appType && !UserHelper.isOpenAccount()) {
                    visibility = View.VISIBLE
                }
            }
        } else {
            LogUtil.info("lzq", "latequo3")
            if (UserHelper.isAllRealTime() || Constants.closeBottom) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE

                LogUtil.info("lzq", "latequo4")
                // A logged-out user gets late_tip. With neither market real-time the tip names HK
                // and US. If only HK lacks real-time it names HK. If HK is real-time it names US.
                val sb = if (!UserHelper.isLogin()) {
                    LogUtil.info("lzq", "latequo5")
                    getString(R.string.late_tip)
                } else {
                    if (!UserHelper.isHkRealTime() && !UserHelper.isUsRealTime()) {
                        LogUtil.info("lzq", "latequo6")
                        getString(
                            R.string.jh_delay_update_tip, getString(R.string.market_hk_us)
                        )
                    } else {
                        if (!UserHelper.isHkRealTime()) {
                            LogUtil.info("lzq", "latequo7")
                            getString(
                                R.string.jh_delay_update_tip, getString(R.string.market_hk)
                            )
                        } else {
                            LogUtil.info("lzq", "latequo8")
                            getString(
                                R.string.jh_delay_update_tip, getString(R.string.market_us)
                            )
                        }
                    }
                }
                tvTip?.setText(sb)
                btnQuoTip?.setText(getString(if (!UserHelper.isLogin()) R.string.open_account_right_now else R.string.jh_sjhq))
                // Asks for a new layout so the parent can resize for the new text.
                requestLayout()
            }
        }
    }
}
