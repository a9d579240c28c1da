/*
 * A FlexboxLayout row that inflates its own layout under the gl_list theme and offers setters for
 * the title, the left description, the start icon and the styling. Clicks go through one
 * forwarding lambda. setOnClickListener stores the caller's listener, and addClickListener
 * attaches the same lambda to chosen children, so the item and those children all reach one
 * listener. When the row is disabled it is dimmed, and a final ACTION_UP is replaced with
 * ACTION_CANCEL. updateConfig skips fields left at their "unset" values, but it resets the
 * background on every call.
 */
package com.pelralix.core.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.google.android.flexbox.FlexboxLayout
import com.pelralix.stock.lib_core.R
import com.pelralix.stock.lib_core.databinding.GlListItemBinding

class GLListItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : FlexboxLayout(ContextThemeWrapper(context, R.style.gl_list), attrs, defStyleAttr) {

    var binding: GlListItemBinding

    init {
        binding = GlListItemBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Children keep their own enabled state. Turning the final ACTION_UP into ACTION_CANCEL
        // clears their pressed state without letting them perform a click.
        if (!isEnabled && ev?.action == MotionEvent.ACTION_UP) {
            //用 MotionEvent.ACTION_CANCEL 代替 MotionEvent.ACTION_UP
            val event = MotionEvent.obtain(ev).apply {
                action = MotionEvent.ACTION_CANCEL
            }
            val handled = super.dispatchTouchEvent(event)
            event.recycle()
            return handled
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1.0f else 0.4f
    }

    /**
     * 设置左标签的文本
     */
    fun setLeftDesText(str: String?) {
        binding.tvLeftDes.apply {
            text = str
            visibility = if (TextUtils.isEmpty(str)) View.GONE else View.VISIBLE
        }
    }

    /**
     * 设置标题
     */
    fun setTitleText(str: String) {
        binding.tvTitle.apply {
            text = str
            visibility = if (TextUtils.isEmpty(str)) View.GONE else View.VISIBLE
        }
    }

    var mDesOnClickListener: OnClickListener? = null

    // Forwards clicks on the item and on registered children to mDesOnClickListener
    private val mSrcOnClickListener: (View) -> Unit = { mDesOnClickListener?.onClick(it) }

    /**
     * The lambda reads mDesOnClickListener only when a click happens, so a later call retargets
     * the item and every registered child at once.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        mDesOnClickListener = l
        super.setOnClickListener(mSrcOnClickListener)
    }

    data class Config(
        var titleTextSize: Float = -0f,
        var titleTextColor: Int = 0,
        var leftDesTextSize: Float = 0f,
        var leftDesTextColor: Int = 0,
        var itemPaddingVertical: Int = 0,
        var showBottomLine: Boolean = true,
        var showEndArrow: Boolean = true,
        var leftTextMinWidth: Float = -1f,
        var startIconRes: Int = -1
    )


    fun updateConfig(uiConfig: Config?) {
        uiConfig ?: return

        uiConfig.run {
            // A zero value keeps the current style from the layout.
            if (titleTextSize != 0f) {
                binding.tvTitle.textSize = titleTextSize
            }
            if (titleTextColor != 0) {
                binding.tvTitle.setTextColor(titleTextColor)
            }
            if (leftDesTextSize != 0f) {
                binding.tvLeftDes.textSize = leftDesTextSize
            }
            if (leftDesTextColor != 0) {
                binding.tvLeftDes.setTextColor(leftDesTextColor)
            }
            // The left and right padding are forced to 0, so 12 gives padding (0, 12, 0, 12).
            if (itemPaddingVertical > 0) {
                binding.root.setPadding(0, itemPaddingVertical, 0, itemPaddingVertical)
            }
            // The cast requires llLeftText to sit in a Flexbox parent. A value of 80.7 becomes a
            // minWidth of 80.
            if (leftTextMinWidth > 0) {
                binding.llLeftText.layoutParams =
                    (binding.llLeftText.layoutParams as FlexboxLayout.LayoutParams).apply {
                        minWidth = leftTextMinWidth.toInt()
                    }
            }

            // The default of -1 leaves the icon alone, 0 clears and hides it, and any other id
            // shows it.
            if (startIconRes >= 0) {
                binding.ivIconStart.apply {
                    setImageResource(startIconRes)
                    visibility = if (startIconRes == 0) View.GONE else View.VISIBLE
                }
            }

            // This runs unconditionally, so the default config adds the bottom-line background.
            binding.root.setBackgroundResource(
                if (showBottomLine) R.drawable.gl_list_bg_with_bottom_line
                else R.drawable.gl_list_bg_without_bottom_line
            )

        }
    }

    /**
     * 添加点击事件的子view
     */
    fun addClickListener(childId: Int) {
        // An id that is not found is silently ignored.
        findViewById<View>(childId)?.setOnClickListener(mSrcOnClickListener)
    }

    fun getRootChildView(): View = binding.root

    fun getStartIconView(): ImageView = binding.ivIconStart

}
