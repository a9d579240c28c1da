/*
 * A tip banner whose visibility follows the app type, login state and the market's real-time quote
 * permission, with taps leading to login, account opening or the AdvanceQuotation page.
 * showRealTimeStatus decides visibility, then wires both click targets and applies colors, texts
 * and the arrow size. While attached, the view listens on the default EventBus. For PushEvent 533
 * it reruns showRealTimeStatus with lastMarketType, which callers must set because
 * showRealTimeStatus does not store it.
 */
package com.pelralix.stock.main.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.pelralix.core.constant.BSConfig
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.constant.LocalSetting
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.manager.ActivityStackManager
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.router.MainRouter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LateQuoTipViewTop : FrameLayout {
    var lastMarketType: MarketType? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Only this constructor inflates view_late_quo2. The three-argument one leaves the frame
     * empty, while the findViewById calls in showRealTimeStatus expect the inflated children.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        LayoutInflater.from(context).inflate(R.layout.view_late_quo2, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The isRegistered check avoids unregistering a view that is not registered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PushEvent) {
        when (event.eventId) {
            533 -> if (lastMarketType != null) {
                showRealTimeStatus(lastMarketType!!)
            }
        }
    }

    fun showRealTimeStatus(marketType: MarketType) {
        // Outside cloud app 2.0, or for app type EXF, the tip shows only for HK or US without
        // real-time rights. Any other case hides it and returns before the listeners and styling
        // below are applied.
        if (!CoreConstants.isCloudApp2() || CoreConstants.appType
                .equals("EXF")
        ) {
            if ((marketType == MarketType.HK || marketType == MarketType.US) && !UserHelper.isHasRealTime(
                    marketType
                )
            ) {
                visibility = VISIBLE
            } else {
                visibility = GONE
                return
            }
        } else {
            //云app2.0 没有登录 显示购买实时行情tips，登录了，隐藏tips，没开户去开户，开户了隐藏tips
            if (!UserHelper.isLogin()) {
                visibility = VISIBLE
            } else {
                // In cloud app 2.0 a logged-in user does not see the tip, except for app types EXG
                // and EXI on HK or US without real-time rights. This branch never returns early,
                // so the styling below always runs.
                visibility = GONE
                if (("EXG".equals(CoreConstants.appType) || "EXI".equals(CoreConstants.appType)
                            ) && (marketType == MarketType.HK || marketType == MarketType.US) && !UserHelper.isHasRealTime(
                        marketType
                    )
                ) {
                    visibility = VISIBLE
                }
            }
        }
        // Listeners are replaced on every call. In cloud app 2.0 this text routes only to login or
        // account opening, and it does nothing for a logged-in user with an account. Elsewhere it
        // opens AdvanceQuotation.
        findViewById<TextView>(R.id.tvOpenFresh).setOnClickListener { v ->
            if (CoreConstants.isCloudApp2()) {
                if (!UserHelper.isLogin()) {
                    MainRouter.gotoLogin()
                } else if (!UserHelper.isOpenAccount()) {
                    MainRouter.openAccount(
                        ActivityStackManager.getInstance().getTopActivity()
                    )
                }
            } else {
                MainRouter.jumpPage("AdvanceQuotation", null)
            }
        }
        // The arrow checks login first, then account opening, and opens AdvanceQuotation only when
        // both are satisfied.
        findViewById<ImageView>(R.id.ivArrow_delay).setOnClickListener { v ->
            if (!UserHelper.isLogin()) {
                MainRouter.gotoLogin()
            } else if (!UserHelper.isOpenAccount()) {
                MainRouter.openAccount(
                    ActivityStackManager.getInstance().getTopActivity()
                )
            } else {
                MainRouter.jumpPage("AdvanceQuotation", null)
            }
        }
        // isExeApp reads appType from bsConfig.localSetting rather than CoreConstants.appType. A
        // null anywhere along the way counts as not EXE.
        val bsConfig: BSConfig? = CoreConstants.bsConfig
        var isExeApp = false
        if (bsConfig != null) {
            val localSetting: LocalSetting? = bsConfig.localSetting
            if (localSetting != null) {
                val appType: String? = localSetting.appType
                if (appType != null && appType == "EXE") {
                    isExeApp = true
                }
            }
        }
        if (isExeApp) {
            findViewById<TextView>(R.id.tvOpenFresh).setText(ResourceHelper.getString(R.string.open_refresh1))
        }

        findViewById<LinearLayout>(R.id.llDelay).setBackgroundColor(ColorHelper.getColor(R.color.secondary_4p))
        findViewById<ImageView>(R.id.ivDelay).setImageResource(R.drawable.icon_message_notify)
        findViewById<ImageView>(R.id.ivDelay).setColorFilter(ColorHelper.getColor(R.color.secondary))
        // The EXE text set above is kept; other apps get jh_sjhq.
        if (!isExeApp) findViewById<TextView>(R.id.tvOpenFresh).setText(ResourceHelper.getString(R.string.jh_sjhq))
        findViewById<TextView>(R.id.tvOpenFresh).setTextColor(ColorHelper.getColor(R.color.secondary))
        findViewById<TextView>(R.id.tvDelay).setTextColor(ColorHelper.getColor(R.color.secondary))
        // The existing layout params object is resized to 18dp square in place.
        val layoutParams: ViewGroup.LayoutParams = findViewById<ImageView>(R.id.ivArrow_delay).getLayoutParams()
        layoutParams.width = UIHelper.dp2px(18f)
        layoutParams.height = UIHelper.dp2px(18f)
        findViewById<ImageView>(R.id.ivArrow_delay).setImageTintList(
            ColorStateList.valueOf(
                ColorHelper.getColor(
                    R.color.secondary
                )
            )
        )
        findViewById<TextView>(R.id.tvDelay).setText(ResourceHelper.getString(R.string.delay_15_minute1))
    }
}
