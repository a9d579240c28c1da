package com.pelralix.stock.im

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.pelralix.core.bean.CommonEvent
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.NightModeHelper
import com.pelralix.stock.common.utils.dp
import com.pelralix.stock.im.bean.GetUnReadResp
import com.pelralix.stock.im.net.IMRetrofit
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.push.PushHelp
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The IM chat icon of a title bar: a red dot shows while there are unread messages, a tap opens
 * the IM home page. The unread count is fetched on attach, on refresh() and on every CommonEvent.
 */
class IMChatNoticeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val ivIcon = ImageView(context)
    private val vDot = View(context)

    init {
        addView(ivIcon, LayoutParams(24.dp, 24.dp, Gravity.CENTER))
        vDot.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(0xFFF23030.toInt())
        }
        vDot.visibility = View.GONE
        addView(vDot, LayoutParams(7.dp, 7.dp, Gravity.TOP or Gravity.END))
        setUseDarkImg(!NightModeHelper.isDark(context))
        setOnClickListener { MainRouter.jumpPage(PushHelp.PK_IM_HOME) }
    }

    /** The dark icon suits light title bars, the light one dark title bars. */
    fun setUseDarkImg(useDark: Boolean) {
        ivIcon.setImageResource(if (useDark) R.drawable.wb_icon_msg_normal else R.drawable.wb_icon_msg_normal_light)
    }

    fun refresh() {
        IMRetrofit.getInstance().unRead
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<GetUnReadResp>() {
                override fun onSuccess(t: GetUnReadResp) {
                    vDot.visibility = if (t.unreadTotal > 0) View.VISIBLE else View.GONE
                }

                override fun handleError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        refresh()
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CommonEvent) {
        refresh()
    }
}
