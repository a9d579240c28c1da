/*
 * These are shared Android helpers for fragments, views, tabs, stock code text and coroutine
 * flows. The dp and sp conversions scale by the display metrics of CoreConstants.firstContext, so
 * that context must be set before any conversion, touch-area expansion or dp wrapper runs. The
 * view helpers change layout params, visibility, listeners or the parent's TouchDelegate in place.
 * The two flow helpers wrap an RxJava Single as a Flow and rate-limit a flow with a
 * leading-then-trailing debounce.
 */
package com.pelralix.stock.common.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.iterator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.quotation.helper.MarketHelper
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration

/**
 * 当前 Fragment 中递归查找指定类型的子 fragment
 */
@Suppress("UNCHECKED_CAST")
fun <T: Fragment>  FragmentManager.findFragmentRecursivelyByType(type: Class<T>): T? {
    // Depth-first search: each fragment is checked before its own children, and its whole subtree
    // is searched before the next sibling, so the first match in that order wins; null means no
    // match at any depth.
    for (fragment in fragments) {
        if (type.isInstance(fragment)) {
            return fragment as T
        } else {
            val foundFragment = fragment.childFragmentManager.findFragmentRecursivelyByType(type)
            if (foundFragment != null) {
                return foundFragment
            }
        }
    }
    return null
}

/**
 * A rightRes of -1 means no right icon and hides the right group. The back button only closes the
 * screen when the context is an Activity; otherwise its click does nothing.
 */
fun CommonTitleBar(context: Context, @DrawableRes rightRes: Int = -1, autoFitRightRes: Boolean = true, hasBackBtn: Boolean = true): TitleBarLayout {
    val layout = TitleBarLayout(context)
    layout.run {

        setBackgroundColor(ColorHelper.getColor(R.color.page_background))
        if (hasBackBtn) {
            leftGroup.onClick {
                (context as? Activity)?.finishAfterTransition()
            }
        } else {
            leftGroup.visibility = View.GONE
            setLeftIcon(0)
        }

        if (rightRes == -1) {
            rightGroup.visibility = View.GONE
        } else {
            rightIcon.setImageResource(rightRes)
            if (autoFitRightRes) {
                rightIcon.imageTintList = ColorStateList.valueOf(ColorHelper.getColor(R.color.text_h1))
            }
        }
        middleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }
    return layout
}

/**
 * When useBABIModel is true the code is returned unchanged; otherwise everything from the first
 * dot is dropped, so "00700.HK" becomes "00700" and a code without a dot is kept whole.
 */
val String.displayStockCode: String
    get() = if (CoreConstants.useBABIModel) this else (if (contains(".")) split(".")[0] else this)

/**
 * The market flag is set as the end drawable only when the code has a dot and the market is known;
 * otherwise the full code is shown and existing compound drawables are left untouched.
 */
fun TextView.setStockCodeWithMarket(code: String, marketType: MarketType?) {
    if (code.contains(".") && marketType != null) {
        text = code.split(".")[0]
        setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,MarketHelper.getMarketFlagRes(marketType), 0)
    } else {
        text = code
    }
}

fun BottomNavigationView.disableTooltipText() {
    fun consumeLongClickOnNavItem(view: View): Boolean {
        return true
    }

    // Each item view is found by its menu item id; returning true from the long-click listener
    // consumes the press, so the default tooltip does not appear. Items with no found view are
    // skipped.
    menu.iterator().forEach { menuItem ->
        // Find the view for the menu item
        val menuItemView = findViewById<View>(menuItem.itemId)
        menuItemView?.setOnLongClickListener { consumeLongClickOnNavItem(it) }
    }
}

/**
 * Unlike Int.dp this is not truncated; the Int versions drop the fraction, e.g. 3 at density 2.75
 * gives 8.25, then 8.
 */
val Float.dp: Float
    get() = this * CoreConstants.firstContext.resources.displayMetrics.density

val Int.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), CoreConstants.firstContext.resources.displayMetrics).toInt()

val Int.sp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), CoreConstants.firstContext.resources.displayMetrics).toInt()

/**
 * A null receiver does nothing, and visibility is only written when it differs from the target
 * value; visible and gone follow the same pattern.
 */
fun View?.invisible() {
    if (this?.visibility != View.INVISIBLE) {
        this?.visibility = View.INVISIBLE
    }
}

fun View?.visible() {
    if (this?.visibility != View.VISIBLE) {
        this?.visibility = View.VISIBLE
    }
}

fun View?.gone() {
    if (this?.visibility != View.GONE) {
        this?.visibility = View.GONE
    }
}

fun View.setWH(width: Int, height: Int) {
    // Nothing happens while the view has no layout params, e.g. before it has been added to a
    // parent.
    layoutParams?.let { lp ->
        lp.width = width
        lp.height = height
        layoutParams = lp
        requestLayout()
    }
}

fun View.setHeight(height: Int) {
    layoutParams?.let { lp ->
        lp.height = height
        layoutParams = lp
        requestLayout()
    }
}

/**
 * The size is in dp: "8" expands all sides, "8 4" gives horizontal then vertical, and four numbers
 * give left, top, right, bottom. A non-numeric token counts as 0. Any other token count does
 * nothing, including doubled spaces, since "8  4" splits into three tokens. At density 2, "10 5"
 * widens each side by 20 px and each of top and bottom by 10 px.
 */
fun expandTouchArea(view: View, size: String) {
    fun applyTouchAreaExpansion(view: View, size: String) {
        val hit = Rect()
        view.getHitRect(hit)

        // 根据 size 参数设置扩展的区域大小
        when (size.trim().split(" ").size) {
            1 -> {
                val expandSize = size.trim().split(" ")[0].toIntOrNull()?.dp ?: 0
                hit.left -= expandSize
                hit.top -= expandSize
                hit.right += expandSize
                hit.bottom += expandSize
            }

            2 -> {
                // 两个数字
                val horizontal = size.trim().split(" ")[0].toIntOrNull()?.dp ?: 0
                val vertical = size.trim().split(" ")[1].toIntOrNull()?.dp ?: 0
                hit.left -= horizontal
                hit.top -= vertical
                hit.right += horizontal
                hit.bottom += vertical
            }

            4 -> {
                // 四个数字: 左 上 右 下
                val left = size.trim().split(" ")[0].toIntOrNull()?.dp ?: 0
                val top = size.trim().split(" ")[1].toIntOrNull()?.dp ?: 0
                val right = size.trim().split(" ")[2].toIntOrNull()?.dp ?: 0
                val bottom = size.trim().split(" ")[3].toIntOrNull()?.dp ?: 0
                hit.left -= left
                hit.top -= top
                hit.right += right
                hit.bottom += bottom
            }

            else -> {
                return
            }
        }

        // 设置 TouchDelegate
        val touchDelegate = TouchDelegate(hit, view)
        (view.parent as? ViewGroup)?.touchDelegate = touchDelegate
    }

    // The 100 ms delay means the hit rect is read later instead of at call time. A parent holds a
    // single TouchDelegate, so expanding a second child of the same parent replaces the first.
    view.postDelayed({ applyTouchAreaExpansion(view, size) }, 100)
}

// 删除 TabLayout 中 tab 的震动效果
fun TabLayout.removeVibrate() {
    // For each tab view the background is cleared and sound and haptic feedback are switched off;
    // tabs without a view are skipped.
    for (i in 0 until tabCount) {
        getTabAt(i)?.view?.apply {
            background = null
            isSoundEffectsEnabled = false
            isHapticFeedbackEnabled = false
        }
    }
}

fun TabLayout.Tab.hideTabTip() {
    fun consumeLongClickOnTab(view: View): Boolean {
        return true
    }

    // Long-press is disabled and also consumed if it still fires, and clearing tooltipText removes
    // the tab's tooltip.
    view.apply {
        this.isLongClickable = false
        this.setBackgroundColor(Color.TRANSPARENT)
        this.setOnLongClickListener { consumeLongClickOnTab(it) }
    }

    view?.tooltipText = null
}

fun View.setMarginTop(marginTop: Int) {
    // The cast throws unless the layout params are MarginLayoutParams, which includes the case
    // where they are null.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = marginTop
    layoutParams = params
    requestLayout()
}

/**
 * True for null or for any value whose toString is empty, so "" is true but " " and 0 are false.
 */
val Any?.safeIsEmpty: Boolean
    get() = (this == null) || TextUtils.isEmpty(this.toString())

fun <T> Single<T>.asFlow(): Flow<T> = flow {
    // blockingGet runs on the IO dispatcher so the collector's thread is not blocked. Each
    // collection subscribes to the Single again, and a Single error is thrown into the flow.
    val result = withContext(Dispatchers.IO) {
        blockingGet()
    }
    emit(result)
}

/**
 * With a 300 ms delay, values at 0, 100 and 200 ms emit 0 at once and 200 at 500 ms. Each new
 * value cancels the pending one, and a value at 900 ms goes out immediately again.
 */
fun <T> Flow<T>.debounceLeading(delayMillis: Duration): Flow<T> = channelFlow {
    var isFirstEmission = true  // 用于标记是否是第一次发射
    var lastJob: Job? = null

    collect { value ->
        lastJob?.cancel() // 取消前一个协程

        if (!isFirstEmission) {
            // 如果不是第一次发射，启动延迟并处理
            lastJob = launch {
                delay(delayMillis)
                send(value)  // 发射新值
                // After a trailing send the next value is treated as leading again.
                isFirstEmission = true
            }
        } else {
            // 第一次发射：立即发射并设置防抖延迟
            send(value)  // 立即发射第一个值
            isFirstEmission = false
            // If no value arrives during this window the flag resets, so the next value is sent
            // immediately.
            lastJob = launch {
                delay(delayMillis)  // 启动防抖延迟，等待下一次事件
                isFirstEmission = true
            }
        }
    }
}

/** Function forms of dp, displayStockCode and safeIsEmpty for callers that use the getter names. */
@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp

/**
 * Separate JvmNames are required because the dp, displayStockCode and safeIsEmpty getters already
 * compile to getDp, getDisplayStockCode and getSafeIsEmpty with the same JVM signatures.
 */
@JvmName("dpOfFloat")
fun getDp(value: Float): Float = value.dp

@JvmName("intGetDp")
fun Int.getDp(): Int = this.dp

@JvmName("displayStockCodeOf")
fun String.getDisplayStockCode(): String = this.displayStockCode

@JvmName("safeIsEmptyOf")
fun getSafeIsEmpty(value: Any?): Boolean = value.safeIsEmpty

/** Other call forms of expandTouchArea, setWH, removeVibrate and hideTabTip that callers use. */
@JvmName("viewExpandTouchArea")
fun View.expandTouchArea(size: String) = expandTouchArea(this, size)

/**
 * These top-level forms compile to the same JVM signatures as the extensions they call, so each
 * needs its own JvmName.
 */
@JvmName("setWHOf")
fun setWH(view: View, width: Int, height: Int) = view.setWH(width, height)

@JvmName("removeVibrateOf")
fun removeVibrate(tabLayout: TabLayout) = tabLayout.removeVibrate()

@JvmName("hideTabTipOf")
fun hideTabTip(tab: TabLayout.Tab) = tab.hideTabTip()
