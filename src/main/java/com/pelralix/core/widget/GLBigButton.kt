/*
 * Button that follows the skin library's theme switching and shows the disabled state by dimming
 * to half opacity. Construction picks a default background when the layout sets none, then loads
 * text and background attributes into the skin helpers, which applySkin asks to reapply.
 */
package com.pelralix.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatButton

import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.lib_core.R

import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable
import skin.support.widget.SkinCompatTextHelper

class GLBigButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = skin.support.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr),
    SkinCompatSupportable {
    private var mTextHelper: SkinCompatTextHelper
    private var mBackgroundTintHelper: SkinCompatBackgroundHelper

    init {
        // Only a missing android:background gets the default drawable, so a background set in the
        // layout is kept; a global flag picks the gradient variant.
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.background))
        if (array.getResourceId(0, 0) == 0) {
            this.setBackgroundResource(if (CoreConstants.needButtonGradient) R.drawable.skin_btn_big_bg_gradient else R.drawable.skin_btn_big_bg)
        }
        array.recycle()

        this.alpha = if (this.isEnabled) 1f else 0.5f
        mTextHelper = SkinCompatTextHelper.create(this)
        mTextHelper.loadFromAttributes(attrs, defStyleAttr)
        mBackgroundTintHelper = SkinCompatBackgroundHelper(this)
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
        // Clears the state-driven animator, so pressing does not run the theme's state animations.
        this.stateListAnimator = null
    }

    override fun applySkin() {
        mTextHelper.applySkin()
        mBackgroundTintHelper.applySkin()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val result = super.onTouchEvent(event)
        // 可用时触摸后恢复不透明
        if (this.isEnabled) {
            this.alpha = 1f
        }
        return result
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Reads isEnabled back rather than the argument, so alpha follows the state the superclass
        // actually stored.
        this.alpha = if (this.isEnabled) 1f else 0.5f
    }


}
